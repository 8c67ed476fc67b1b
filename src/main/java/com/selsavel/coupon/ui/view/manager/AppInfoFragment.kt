/*
 * Shows app statistics fetched with getAppInfo. It also opens two ad setting screens in a
 * container activity. loadDataOnce and pull-to-refresh both call getAppInfo. The answer arrives on
 * getAppInfoLiveData, and its observer passes valid data to initShowInfo to fill the text views.
 */
package com.selsavel.coupon.ui.view.manager

import android.os.Bundle
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.databinding.FragmentAppInfoBinding
import com.selsavel.coupon.ui.model.manager.ManagerViewModel

class AppInfoFragment : BaseMvvmFragment<FragmentAppInfoBinding,ManagerViewModel>(
    ManagerViewModel::class.java) {
    override fun loadDataOnce() {
        mViewModel.getAppInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Refresh repeats the same request; the observer finishes the refresh when the answer
        // arrives.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            loadDataOnce()
        }

        mBinding.editAppAdSetting.setOnClickListener {
            // The screen to open is named by its fragment's canonical class name.
            startContainerActivity(EditAppAdSettingFragment::class.java.canonicalName)
        }

        mBinding.userAdSetting.setOnClickListener {
            startContainerActivity(AppAdSettingFragment::class.java.canonicalName)
        }
    }

    override fun createObserver() {
        // This guard keeps createObserver from attaching a duplicate observer on later calls.
        if (!mViewModel.getAppInfoLiveData.hasObservers()){
            mViewModel.getAppInfoLiveData.observe(this){
                // Called before the checks, so the spinner also stops on a network or server
                // failure.
                mBinding.smartRefreshLayout.finishRefresh()

                val response = it.getOrNull()

                // A failed Result gives null here.
                if (response == null){
                    showWarnToast(R.string.net_error)
                    return@observe
                }

                // The server's message is shown, and the views keep their previous values.
                if (response.isFailure()){
                    showWarnToast(response.msg)
                    return@observe
                }

                // Null data leaves every view unchanged.
                response.data?.let { info ->
                    initShowInfo(info)
                }
            }
        }
    }

    /**
     * Each value is shown by toString with no added formatting. Fields come in today/month pairs,
     * plus app-wide totals for money, earnings, tasks, points and withdrawals.
     */
    private fun initShowInfo(response: ModelResponse.AppInfo){
        mBinding.todayUserNumber.text = response.todayNewUser.toString()
        mBinding.monthUserNumber.text = response.monthNewUser.toString()

        mBinding.todayActiveUser.text = response.todayUser.toString()
        mBinding.monthActiveUser.text = response.monthUser.toString()

        mBinding.todayEarn.text = response.todayEarn.toString()
        mBinding.monthEarn.text = response.monthEarn.toString()

        mBinding.todayMoney.text = response.todayMoney.toString()
        mBinding.monthMoney.text = response.monthMoney.toString()

        mBinding.appMoney.text = response.money.toString()
        mBinding.appEarn.text = response.earn.toString()

        mBinding.todayPoint.text = response.todayPoint.toString()
        mBinding.monthPoint.text = response.monthPoint.toString()

        mBinding.todayTask.text = response.todayTask.toString()
        mBinding.monthTask.text = response.monthTask.toString()

        mBinding.appTask.text = response.task.toString()
        mBinding.appPoint.text = response.point.toString()

        mBinding.appWithdraw.text = response.withdraw.toString()
        mBinding.appTodayWithdraw.text = response.todaywithdraw.toString()
        mBinding.appMonthWithdraw.text = response.monthWithdraw.toString()
        mBinding.appLastWithdraw.text = response.lastMonthWithdraw.toString()
    }

}
