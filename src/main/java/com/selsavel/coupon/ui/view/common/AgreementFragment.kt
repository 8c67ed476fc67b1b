/*
 * Shows one agreement page chosen by the "type" argument: initView sets the title bar text and
 * loads the matching web page into the binding's WebView. The binding exists only between
 * onCreateView and onDestroyView, so mBinding must not be read outside that span.
 */
package com.selsavel.coupon.ui.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selsavel.coupon.base.BaseFragment
import com.selsavel.coupon.databinding.FragmentAgreementBinding
import com.selsavel.tools.event.EventMessage

class AgreementFragment : BaseFragment() {
    private var _binding: FragmentAgreementBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Read once, on first use; a missing argument becomes the text "null", which matches none of
     * the branches below.
     */
    private val type: String by lazy {
        arguments?.getString("type").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAgreementBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An unknown type leaves the title as the layout set it and falls to the else branch when
        // the URL is chosen.
        when (type) {
            "yhxy" -> mBinding.titleView.setTitleContent("用户协议")
            "hyxz" -> mBinding.titleView.setTitleContent("会员须知")
            "ysxy" -> mBinding.titleView.setTitleContent("隐私政策")
        }

        val url = when (type) {
            "yhxy" -> "https://api.agreements.example/coupon/web/yhxy.html"
            "hyxz" -> "https://api.agreements.example/coupon/web/hyxz.html"
            "ysxy" -> "https://agreements.example/web/ysxy.html"
            else -> ""
        }
        mBinding.webView.loadUrl(url)
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
