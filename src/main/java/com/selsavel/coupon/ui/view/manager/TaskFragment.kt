/*
 * Shows a paged list of manager task records in a pull-to-refresh RecyclerView, loading each page
 * through ManagerViewModel.getTaskList. Refresh sets page to 1 and load-more adds one, and both
 * send a request. The one LiveData observer then replaces or appends rows in list, which the
 * adapter holds. The page field is state shared by the listeners and the observer. The observer
 * reads it to choose between replace and append, and steps it back when a request fails.
 */
package com.selsavel.coupon.ui.view.manager

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentTaskBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.manager.ManagerTaskAdapter
import com.selsavel.coupon.ui.model.manager.ManagerViewModel

class TaskFragment : BaseMvvmFragment<FragmentTaskBinding, ManagerViewModel>(ManagerViewModel::class.java) {
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private val list = ArrayList<ModelResponse.ManagerTaskInfo>()
    /**
     * The adapter keeps this same list instance, so rows show only after list is changed in place
     * and notifyDataSetChanged runs.
     */
    private val mAdapter by lazy { ManagerTaskAdapter(list) }
    var page = 1

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoad()
    }

    private fun initLoad() {
        mViewModel.getTaskList(page)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)

        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)

        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            // An earlier page may have set no-more-data, and without this reset load-more would
            // stay off after a refresh.
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            initLoad()
        }

        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            page += 1
            initLoad()
        }

        setLoadSir(mSmartBinding.smartRefreshLayout) {
            page = 1
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // Keeps a repeated createObserver call from adding a second observer, which would apply
        // each result twice.
        if (!mViewModel.getTaskListLiveData.hasObservers()) {
            mViewModel.getTaskListLiveData.observe(this) { result ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                loadService.showSuccess()
                val response = result.getOrNull()
                if (response == null) {
                    // Undoes the load-more increment: if page 3 fails, page goes back to 2, so the
                    // next load-more asks for page 3 again.
                    if (page > 1) page--
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    if (page > 1) page--
                    showWarnToast(response.msg)
                    return@observe
                }
                // A success with no data stops the spinners and changes nothing else.
                val data = response.data ?: return@observe
                val tmpList = data.list
                if (page == 1) {
                    list.clear()
                }
                list.addAll(tmpList)
                mAdapter.notifyDataSetChanged()
                // For example, with total 25 and pages of 10 rows, the list holds 25 after page 3,
                // and 25 >= 25 turns load-more off.
                if (list.size >= data.total) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }
            }
        }
    }

}
