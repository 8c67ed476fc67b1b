/*
 * A bottom dialog that offers ad choices and hands the chosen type to a listener. The binding's
 * click variable is set to a ProxyClick, whose methods the layout can call. An ad tap is passed
 * unchanged to the listener registered with setOnItemClickListener. Closing passes bottomGroup to
 * dismissDialog, the same view given to showDialog when the view is set up.
 */
package com.selsavel.coupon.ui.view.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.coupon.base.BaseDialogFragment
import com.selsavel.coupon.databinding.FragmentAdSettingDialogBinding
import com.selsavel.tools.event.EventMessage

class AdSettingDialogFragment : BaseDialogFragment() {

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that span throws.
     */
    private val mBinding get() = _binding!!
    private var _binding: FragmentAdSettingDialogBinding? = null

    /**
     * Stays null until setOnItemClickListener is called; while null, ad taps do nothing.
     */
    private var listener : OnItemClickListener? = null

    companion object{
        @JvmStatic
        fun newInstance(): AdSettingDialogFragment {
            return AdSettingDialogFragment()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentAdSettingDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        mBinding.click = ProxyClick()
    }

    override fun createObserver() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone; mBinding must not be read after this.
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {

    }


    inner class ProxyClick{
        /**
         * The dialog stays open after an ad tap; only setOnCloseClick dismisses it.
         */
        fun setOnAdClick(type:Int){
            listener?.setOnItemClick(type)
        }

        fun setOnCloseClick(){
            dismissDialog(mBinding.bottomGroup)
        }
    }

    interface OnItemClickListener{
        fun setOnItemClick(type:Int)
    }

}
