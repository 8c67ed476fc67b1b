/*
 * Shows a consent dialog whose text carries two tappable links, each opening AgreementFragment
 * with its type code through startContainerActivity. The layout's buttons call ProxyClick.
 * Declining asks the listener to exit. Accepting records the first-open flag, initialises further
 * SDKs and asks the listener to continue. Both paths then dismiss the dialog. The listener is
 * optional, so without one the buttons only dismiss, after accept's side effects.
 */
package com.selsavel.coupon.ui.view.login

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selsavel.coupon.MyApplication
import com.selsavel.coupon.R
import com.selsavel.coupon.base.BaseDialogFragment
import com.selsavel.coupon.databinding.FragmentAgreementDialogBinding
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.helper.CacheHelper
import com.selsavel.coupon.ui.view.common.AgreementFragment
import com.selsavel.tools.event.EventMessage

class AgreementDialog : BaseDialogFragment() {

    private var _binding: FragmentAgreementDialogBinding? = null
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentAgreementDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        val content = AppHelper.getString(R.string.agreement_dialog_content)
        val ssb = SpannableString(content)
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan objects below;
        // without it their onClick does not fire.
        mBinding.textView.movementMethod = LinkMovementMethod.getInstance()
        mBinding.textView.setHintTextColor(Color.parseColor("#00000000"))
        // ClickableSpan可点击对话的内容，这里指的是方法里面的文字。
        val userAppointment = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = AppHelper.getColors(R.color.textColorRed)
                //去掉下划线
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("type", "yhxy")
                // "yhxy" is one of the type codes AgreementFragment maps to a title and a page.
                startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
            }
        }

        // The resource text must contain this marker, because indexOf would give -1 and setSpan
        // would throw. The end is start + 6, the length of 《用户协议》 counting both brackets; for
        // example, start 5 gives the span 5..11.
        ssb.setSpan(userAppointment,
            content.indexOf("《用户协议》"),
            content.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val privacyAppointment = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = AppHelper.getColors(R.color.textColorRed)
                //去掉下划线
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("type", "ysxy")
                startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
            }
        }

        // The same rule applies to the 《隐私政策》 marker, which is also six characters long.
        ssb.setSpan(privacyAppointment,
            content.indexOf("《隐私政策》"),
            content.indexOf("《隐私政策》") + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.textView.text = ssb

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    inner class ProxyClick {
        /** 不同意协议，退出应用.  */
        fun onDismissClick() {
            listener?.setExitAppClick()
            dismiss()
        }

        fun onSubmitClick() {
            // The first-open flag is recorded before other SDKs are initialised and before the
            // listener is told to move on.
            CacheHelper.setIsFirstOpen()
            MyApplication.instance.initOtherSdk()
            listener?.setNextAppClick()
            dismiss()
        }
    }

    /**
     * Implemented by the host: setNextAppClick is called after acceptance and setExitAppClick
     * after refusal.
     */
    interface OnItemClickListener {
        fun setNextAppClick()
        fun setExitAppClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
