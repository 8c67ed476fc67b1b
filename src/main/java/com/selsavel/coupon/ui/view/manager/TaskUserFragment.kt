/*
 * Lists task users in the same pull-to-refresh layout, with a box for searching by UID. targetUid
 * follows the box. When it is empty, loadData pages through all users. When it is a six-digit
 * number, loadData asks for that one user on page 1 and load-more is turned off. The text
 * listener, the search button, refresh and the load-service retry all end up calling loadData with
 * page set first. The observer then shows the rows and decides when no more pages remain.
 */
package com.selsavel.coupon.ui.view.manager

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.common.helper.init
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentTaskUserBinding
import com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.coupon.helper.LoadServiceHelper
import com.selsavel.coupon.ui.adapter.manager.TaskUserAdapter
import com.selsavel.coupon.ui.model.manager.ManagerViewModel
import com.selsavel.tools.helper.KeyBoardHelper
import com.selsavel.tools.helper.StringHelper

class TaskUserFragment :
    BaseMvvmFragment<FragmentTaskUserBinding, ManagerViewModel>(ManagerViewModel::class.java) {
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private val list = ArrayList<ModelResponse.TaskUserInfo>()
    private val mAdapter by lazy { TaskUserAdapter(list) }
    private var page = 1
    /**
     * Written by the text listener on every change, and read by each load path to pick between the
     * all-users list and a UID search.
     */
    private var targetUid = ""

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    // An empty UID lists all users; a six-digit UID queries that single user.
    private fun loadData() {
        // A value that is neither empty nor six digits, such as "123", matches no branch, so no
        // request is sent.
        when {
            StringHelper.isEmpty(targetUid) ->
                mViewModel.getTaskUserList(null, page)

            StringHelper.isIntNumber(targetUid) && targetUid.length == 6 -> {
                // Any load-more increment is dropped here, so a UID search always asks for page 1.
                page = 1
                mViewModel.getTaskUserList(targetUid.toInt(), page)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.editText.afterTextChanged { s ->
            targetUid = s
            // Emptying the box brings back the full list from page 1 and turns load-more back on.
            if (StringHelper.isEmpty(s)) {
                page = 1
                mSmartBinding.smartRefreshLayout.resetNoMoreData()
                loadDataOnce()
                return@afterTextChanged
            }
            // Partial input such as five digits sends nothing until the sixth digit is typed.
            if (StringHelper.isIntNumber(targetUid) && targetUid.length == 6) {
                page = 1
                mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                loadDataOnce()
            }
        }

        mBinding.searchBtn.setOnClickListener {
            KeyBoardHelper.hideInputMethod(mActivity, mBinding.editText)
            when {
                // For a six-digit UID, loadData itself sets page to 1.
                StringHelper.isNotEmpty(targetUid) && StringHelper.isIntNumber(targetUid) && targetUid.length == 6 ->
                    loadDataOnce()

                StringHelper.isEmpty(targetUid) -> {
                    page = 1
                    mSmartBinding.smartRefreshLayout.resetNoMoreData()
                    loadDataOnce()
                }
                else -> showWarnToast("填写的UID错误")
            }
        }

        // The text listener above reads mSmartBinding, so this assignment must happen before any
        // text change reaches it.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)

        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)

        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            // A refresh with a valid UID runs the single-user search again and keeps load-more
            // off.
            if (StringHelper.isNotEmpty(targetUid) && StringHelper.isIntNumber(targetUid) && targetUid.length == 6) {
                mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                mViewModel.getTaskUserList(targetUid.toInt(), page)
            } else {
                mSmartBinding.smartRefreshLayout.resetNoMoreData()
                // A refresh with no valid UID clears the box and reloads the full list.
                mBinding.editText.setText("")
                loadData()
            }
        }

        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            // When a UID search is active, loadData sets this back to 1.
            page += 1
            loadData()
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            page = 1
            loadDataOnce()
        }
    }

    override fun createObserver() {
        if (!mViewModel.getTaskUserListLiveData.hasObservers()) {
            mViewModel.getTaskUserListLiveData.observe(this) { result ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                loadService.showSuccess()
                val response = result.getOrNull()
                if (response == null) {
                    // Steps back the load-more increment so the failed page is asked for again.
                    if (page > 1) page--
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    if (page > 1) page--
                    showWarnToast(response.msg)
                    return@observe
                }
                val data = response.data ?: return@observe
                // The keyboard is hidden only when a result with data arrives.
                KeyBoardHelper.hideInputMethod(mActivity, mBinding.editText)
                val tmpList = data.list
                // Uses the page number the server returns, not the local page, to decide whether
                // the list is replaced.
                if (data.page == 1) {
                    list.clear()
                }
                // This check runs before the new rows are added, so it compares the rows already
                // shown against total.
                if (list.size >= data.total) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }
                // A page with fewer than five rows is taken as the last one. For example, 2 rows
                // on page 3 turn load-more off.
                if (tmpList.size < 5) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }
                list.addAll(tmpList)
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}
