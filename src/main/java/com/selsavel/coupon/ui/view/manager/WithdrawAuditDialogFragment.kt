/*
 * Shows a bottom dialog where a manager picks an audit outcome for a withdrawal and hands the
 * chosen integer to a registered listener. newInstance stores a status string in the arguments,
 * and onCreate copies it into the status field. The binding exists only between onCreateView and
 * onDestroyView. initView animates bottomGroup in through showDialog and gives the layout a
 * ProxyClick, whose handlers close the dialog with dismissDialog. A listener set before a tap is
 * notified; without one, a tap only closes the dialog.
 */
package com.selsavel.coupon.ui.view.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.coupon.base.BaseDialogFragment
import com.selsavel.coupon.databinding.FragmentWithdrawAuditDialogBinding
import com.selsavel.tools.event.EventMessage

class WithdrawAuditDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentWithdrawAuditDialogBinding? = null

    /**
     * This non-null view of _binding throws NullPointerException if it is read before onCreateView
     * or after onDestroyView.
     */
    private val mBinding: FragmentWithdrawAuditDialogBinding
        get() = _binding!!

    private var listener: OnItemClickListener? = null

    private var status = ""


    companion object {
        @JvmStatic
        fun newInstance(status: String): WithdrawAuditDialogFragment = WithdrawAuditDialogFragment().apply {
            arguments = Bundle().apply {
                putString("status", status)
            }
        }
    }

    /**
     * 设置点击事件回调监听
     *
     * @param listener 具体回调实现
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(status: Int)
    }

    override fun createObserver() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWithdrawAuditDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        mBinding.click = ProxyClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Falls back to an empty string when the key is absent.
            status = it.getString("status","")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // itself may live on.
        _binding = null
    }

    inner class ProxyClick {

        fun onCancelClick() {
            dismissDialog(mBinding.bottomGroup)
        }

        /**
         * The layout's binding expression supplies type. The listener is notified before the
         * dialog is dismissed, and a missing listener is skipped silently.
         */
        fun onAuditClick(type: Int) {
            listener?.setOnItemClick(type)
            dismissDialog(mBinding.bottomGroup)
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }
}
