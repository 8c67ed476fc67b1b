/*
 * Shows the task home screen: a coin summary, a banner ad in a list header, and a pull-to-refresh
 * list of tasks loaded through TaskHomeViewModel. initView wires the binding, header, adapter and
 * listeners, and createObserver attaches one observer to the task-list LiveData. That observer
 * overwrites both coin counters and refills the shared list. Task clicks either post a bundle on
 * the event bus or redirect to login, and incoming event messages trigger reloads.
 */
package com.selsavel.coupon.ui.view.task

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.coupon.R
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.ad.csj.CsjBannerAdHelper
import com.selsavel.coupon.ad.show.BannerAdHelper
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentTaskHomeBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.databinding.TaskHomeHeadBinding
import com.selsavel.coupon.ui.adapter.task.TaskHomeAdapter
import com.selsavel.coupon.ui.model.task.TaskHomeViewModel
import com.selsavel.coupon.ui.view.login.LoginActivity
import com.selsavel.coupon.ui.view.mine.coin.CoinHistoryFragment
import com.selsavel.coupon.ui.view.mine.dialog.ServiceFragment
import com.selsavel.coupon.ui.view.mine.invite.InviteHomeFragment
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage

class TaskHomeFragment : BaseMvvmFragment<FragmentTaskHomeBinding, TaskHomeViewModel>(TaskHomeViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private lateinit var mHeadBinding: TaskHomeHeadBinding

    /**
     * Backing list handed to the adapter by reference, so the observer's clear-and-addAll followed
     * by notifyDataSetChanged is what updates the rows.
     */
    private val list = arrayListOf<ModelResponse.TaskList>()

    private val mAdapter: TaskHomeAdapter by lazy {
        TaskHomeAdapter(list)
    }

    /**
     * Also reused for pull-to-refresh and the REFRESH_POINT event, so every reload goes through
     * the same view-model request.
     */
    override fun loadDataOnce() {
        mViewModel.getTaskList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarDarkMode()
        mBinding.click = ProxyClick()
        // Binds onto the existing root rather than inflating, so the refresh layout and recycler
        // view are the ones already on screen.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mHeadBinding = TaskHomeHeadBinding.inflate(layoutInflater)
        // Clearing first keeps a single header if initView runs again with a newly inflated header
        // binding.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(mHeadBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)

        initShowCoin()
        initShowBanner()
        //刷新监听
        mSmartBinding.smartRefreshLayout.apply {
            // Load-more is fully disabled, so the list only ever reloads through pull-to-refresh.
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
            setNoMoreData(true)
            setOnRefreshListener {
                loadDataOnce()
            }
        }
        //适配器点击监听
        mAdapter.setOnItemClickListener(object : TaskHomeAdapter.OnItemClickListener{
            // Sign-in and ordinary task clicks share one handler; the task's type in the bundle is
            // what tells them apart downstream.
            override fun setShowSignAdClick(item: ModelResponse.TaskList) {
                showTaskVideoAd(item)
            }

            override fun setShowTaskAdClick(item: ModelResponse.TaskList) {
                showTaskVideoAd(item)
            }

            // Inviting needs a logged-in user: with no cached user info it warns and opens the
            // login screen instead.
            override fun setInviteTaskAdClick(item: ModelResponse.TaskList) {
                if (appViewModel.userInfo.value != null) {
                    startContainerActivity(InviteHomeFragment::class.java.canonicalName)
                }else{
                    showWarnToast("用户未登录")
                    startActivity(LoginActivity::class.java)
                }
            }

            override fun setAddWechatClick() {
                ServiceFragment.newInstance().showNow(mActivity.supportFragmentManager, "ServiceFragment")
            }
        })
    }

    /**
     * Seeds the counters from cached user info, or "0" when logged out; the task-list response
     * later overwrites both with point and todayPoint.
     */
    private fun initShowCoin() {
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            mBinding.mineCoin.text = userInfo.coin.toString()
            mBinding.tvTodayCoin.text = userInfo.todayCoin.toString()
        }else {
            mBinding.mineCoin.text = "0"
            mBinding.tvTodayCoin.text = "0"
        }
    }

    private fun initShowBanner() {
        // Banner and its bottom divider stay hidden until the listener reports a shown ad; close
        // and error both strip the container and hide both again.
        BannerAdHelper.loadBannerAd(
            mActivity, mHeadBinding.taskBannerContainer,
            object : CsjBannerAdHelper.OnAdShowListener{
                override fun onShowAd(ecpm: Double) {
                    mHeadBinding.taskBannerContainer.setVisible()
                    mHeadBinding.taskBannerBottomLine.setVisible()
                }

                override fun onCloseAd() {
                    mHeadBinding.taskBannerContainer.removeAllViews()
                    mHeadBinding.taskBannerContainer.setGone()
                    mHeadBinding.taskBannerBottomLine.setGone()
                }

                override fun onAdError() {
                    mHeadBinding.taskBannerContainer.removeAllViews()
                    mHeadBinding.taskBannerContainer.setGone()
                    mHeadBinding.taskBannerBottomLine.setGone()
                }
            })
    }

    //签到/领取回调点击
    private fun showTaskVideoAd(item: ModelResponse.TaskList) {
        // Posts the task id as a string, isSign fixed to false and the task type under
        // SHOW_TASK_VIDEO_AD, leaving the ad to whichever subscriber handles that event;
        // logged-out users are sent to login instead.
        if (appViewModel.userInfo.value != null) {
            val bundle = Bundle().apply {
                putString("taskId", item.id.toString())
                putBoolean("isSign", false)
                putInt("type", item.type)
            }
            EventBusHelper.postBundleOk("SHOW_TASK_VIDEO_AD", bundle)
        }else {
            showWarnToast("用户未登录")
            startActivity(LoginActivity::class.java)
        }
    }

    override fun createObserver() {
        initGetTaskListLiveData()
    }

    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "REFRESH_POINT" -> {
                loadDataOnce()
            }
            "REFRESH_TASK_LIST" -> {
                // Unlike REFRESH_POINT, this also reloads the banner before requesting the task
                // list again.
                initShowBanner()
                mViewModel.getTaskList()
            }
        }
    }

    private fun initGetTaskListLiveData() {
        // The hasObservers guard keeps a repeated call from stacking observers, which would
        // otherwise process each result more than once.
        if (!mViewModel.getTaskListLiveData.hasObservers()) {
            mViewModel.getTaskListLiveData.observe(this) { result ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A null from getOrNull shows the generic network error; a response flagged as
                // failure shows its own msg; with null data nothing on screen changes.
                result.getOrNull().also {
                    if (it != null) {
                        if (it.isFailure()) {
                            showWarnToast(it.msg)
                        }else {
                            it.data?.let { task ->
                                val point = task.point
                                val todayPoint = task.todayPoint
                                mBinding.mineCoin.text = point.toString()
                                mBinding.tvTodayCoin.text = todayPoint.toString()

                                val tasks = task.list
                                // Replaces the whole list rather than appending; for example, a
                                // response of 3 tasks after 5 leaves exactly 3 rows.
                                list.clear()
                                list.addAll(tasks)
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }else {
                        showWarnToast(R.string.net_error)
                    }
                }
            }
        }
    }

    /**
     * Click handlers exposed to the layout through mBinding.click; both open CoinHistoryFragment
     * and differ only in the "type" argument, "all" or "today".
     */
    inner class ProxyClick {
        fun onCoinClick() {
            if (appViewModel.userInfo.value != null) {
                val bundle = Bundle().apply {
                    putString("type", "all")
                }
                startContainerActivity(CoinHistoryFragment::class.java.canonicalName, bundle)
            }else {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            }
        }

        fun onTodayClick() {
            if (appViewModel.userInfo.value != null) {
                val bundle = Bundle().apply {
                    putString("type", "today")
                }
                startContainerActivity(CoinHistoryFragment::class.java.canonicalName, bundle)
            }else {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            }
        }
    }
}
