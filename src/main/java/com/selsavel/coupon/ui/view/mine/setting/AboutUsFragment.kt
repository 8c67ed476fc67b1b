/*
 * Shows the app's version name on the about screen and opens the agreement page in a container
 * activity; the ProxyClick instance is bound into the layout, and the integer its click handler
 * receives picks which agreement key is sent.
 */
package com.selsavel.coupon.ui.view.mine.setting

import android.os.Bundle
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.databinding.FragmentAboutUsBinding
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.ui.model.mine.setting.SettingHomeViewModel
import com.selsavel.coupon.ui.view.common.AgreementFragment

class AboutUsFragment : BaseMvvmFragment<FragmentAboutUsBinding, SettingHomeViewModel>(SettingHomeViewModel::class.java) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            click = ProxyClick()
            aboutUsVersion.text = "版本号:${AppHelper.getAppVersionName()}"
        }
    }

    override fun loadDataOnce() {
    }

    override fun createObserver() {
    }

    inner class ProxyClick {
        fun onAgreementClick(type: Int) {
            val bundle = Bundle()
            // Type 1 sends "yhxy" under the "type" key; every other value sends "ysxy", so
            // AgreementFragment reads this argument to choose its content.
            bundle.putString("type", if (type == 1) "yhxy" else "ysxy")
            startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
        }
    }
}
