/*
 * Shows a search start screen with stored history words and server-provided hot words, both in
 * flexbox lists that use the same adapter type. initView fills the history synchronously from
 * CacheHelper, while loadDataOnce and pull-to-refresh ask the view model for hot words, which
 * arrive through the observer set up in createObserver. Typing keeps searchContent in step with
 * the edit box. Searching by the button, a history tap or a hot word records the word in history,
 * opens SearchInfoFragment with it under the "word" key, and finishes the current activity.
 */
package com.selsavel.coupon.ui.view.shop.search

import android.os.Bundle
import androidx.lifecycle.Observer
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.common.helper.init
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentSearchHomeBinding
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.ui.adapter.home.SearchHistoryAdapter
import com.selsavel.coupon.ui.model.shop.SearchViewModel
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper
import com.google.android.flexbox.FlexboxLayoutManager

class SearchHomeFragment : BaseMvvmFragment<FragmentSearchHomeBinding, SearchViewModel>(SearchViewModel::class.java) {

    /**
     * Backing list held by the history adapter; it is cleared and refilled in place and then
     * notifyDataSetChanged is called, so it must never be replaced by a new list object.
     */
    private val listSearch = ArrayList<String>()
    private val mSearchHistoryAdapter by lazy { SearchHistoryAdapter(listSearch) }

    private val listHot = ArrayList<String>()
    private val mSearchHotAdapter by lazy { SearchHistoryAdapter(listHot) }

    /**
     * Mirrors the edit box text through afterTextChanged, so btnSearch reads this field rather
     * than the view.
     */
    private var searchContent = ""

    override fun loadDataOnce() {
        mViewModel.getHotSearch()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initShowSearch()

        // A flexbox layout manager lets the short words wrap across lines instead of forming one
        // column.
        mBinding.historyRecyclerView.init(FlexboxLayoutManager(mActivity), mSearchHistoryAdapter)
        mBinding.hotRecyclerView.init(FlexboxLayoutManager(mActivity), mSearchHotAdapter)

        mBinding.editText.afterTextChanged {
            searchContent = it
            if (StringHelper.isEmpty(it)) {
                mBinding.inputClear.setGone()
            } else {
                mBinding.inputClear.setVisible()
            }
        }
        mBinding.inputClear.setOnClickListener {
            mBinding.editText.setText("")
        }

        mBinding.btnSearch.setOnClickListener {
            // An empty box only shows a warning toast and opens nothing.
            if (StringHelper.isEmpty(searchContent)) {
                showWarnToast("请输入要搜索的内容")
            } else {
                // SearchInfoFragment.onCreate reads the "word" key; finishing this activity
                // removes the start screen from the back stack.
                addHistory(searchContent)
                val bundle = Bundle()
                bundle.putString("word", searchContent)
                startContainerActivity(SearchInfoFragment::class.java.canonicalName, bundle)
                mActivity.finish()
            }
        }

        // Refresh only asks for hot words again; the history list is not reloaded here.
        mBinding.smartRefreshLayout.setOnRefreshListener { loadDataOnce() }

        mSearchHistoryAdapter.setOnItemClickListener(object : SearchHistoryAdapter.OnItemClickListener {
            override fun setOnItemClick(item: String) {
                addHistory(item)
                val bundle = Bundle()
                bundle.putString("word", item)
                startContainerActivity(SearchInfoFragment::class.java.canonicalName, bundle)
                mActivity.finish()
            }

            override fun setOnItemLongClick(item: String) {
                // Removes the entry from the stored history through CacheHelper; listSearch is not
                // changed here.
                CacheHelper.removeHistorySearch(item)
            }
        })

        mSearchHotAdapter.setOnItemClickListener(object : SearchHistoryAdapter.OnItemClickListener {
            override fun setOnItemClick(item: String) {
                addHistory(item)
                val bundle = Bundle()
                bundle.putString("word", item)
                startContainerActivity(SearchInfoFragment::class.java.canonicalName, bundle)
                mActivity.finish()
            }

            // A long press on a hot word searches it just like a click.
            override fun setOnItemLongClick(item: String) {
                addHistory(item)
                val bundle = Bundle()
                bundle.putString("word", item)
                startContainerActivity(SearchInfoFragment::class.java.canonicalName, bundle)
                mActivity.finish()
            }
        })
    }

    private fun addHistory(content: String) {
        CacheHelper.addHistorySearch(content)
    }

    /**
     * Copies the cached history into listSearch and hides searchGroup when there is none, for
     * example an empty cache gives size 0 and a hidden group.
     */
    private fun initShowSearch() {
        listSearch.clear()
        listSearch.addAll(CacheHelper.getHistorySearch())
        mSearchHistoryAdapter.notifyDataSetChanged()
        if (listSearch.size == 0) {
            mBinding.searchGroup.setGone()
        } else {
            mBinding.searchGroup.setVisible()
        }
    }

    override fun createObserver() {
        // The hasObservers check keeps a second observer from being attached if createObserver
        // runs again.
        if (!mViewModel.getHotSearchLiveData.hasObservers()) {
            mViewModel.getHotSearchLiveData.observe(this, Observer {
                // Both spinners are stopped before any early return, so a failed request still
                // ends the refresh.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                // A null Result value shows the network error, a failed response shows its
                // message, and null data returns early and leaves the current hot words unchanged.
                val response = it.getOrNull() ?: return@Observer showWarnToast(R.string.net_error)
                if (response.isFailure()) {
                    return@Observer showWarnToast(response.msg)
                }
                val list = response.data ?: return@Observer

                // The whole list is replaced; for example an empty server list clears listHot and
                // hides hotGroup.
                listHot.clear()
                listHot.addAll(list)
                mSearchHotAdapter.notifyDataSetChanged()

                if (listHot.size == 0) {
                    mBinding.hotGroup.setGone()
                } else {
                    mBinding.hotGroup.setVisible()
                }
            })

        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }
}
