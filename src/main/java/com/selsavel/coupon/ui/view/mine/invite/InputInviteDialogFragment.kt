/*
 * A dialog in which the user types an invite code. The text is copied into content on every edit,
 * and submit reads that copy rather than the view. A valid entry is passed as an Int to the
 * registered OnItemClickListener and the dialog closes. Any other entry shows a warning toast and
 * leaves the dialog open.
 */
package com.selsavel.coupon.ui.view.mine.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.coupon.base.BaseDialogFragment
import com.selsavel.coupon.databinding.FragmentInputInviteDialogBinding
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

class InputInviteDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentInputInviteDialogBinding? = null
    /**
     * This accessor force-unwraps _binding, so it throws if used before onCreateView or after
     * onDestroyView.
     */
    private val mBinding get() = _binding!!
    /**
     * The caller may set this after show(). If it is still null, a valid submit only closes the
     * dialog.
     */
    private var listener: OnItemClickListener? = null
    private var content = ""

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInputInviteDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun initView(savedInstanceState: Bundle?) {

        mBinding.editText.apply { afterTextChanged { content = it } }

        mBinding.btnCancel.apply {
            setOnClickListener { dismissNow() }
        }
        mBinding.btnSubmit.apply {
            setOnClickListener {
                // Only text that StringHelper accepts as both non-empty and an integer goes on to
                // toInt(). For example, "10234" reaches the listener as 10234.
                if (StringHelper.isNotEmpty(content) && StringHelper.isIntNumber(content)) {
                    listener?.setOnItemClick(content.toInt())
                    dismissNow()
                } else {
                    showWarnToast("输入的邀请码有误")
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun createObserver() {
    }

    /**
     * The caller gets the parsed code, and InviteHomeFragment sends it to inviteUser.
     */
    interface OnItemClickListener {
        fun setOnItemClick(content: Int)
    }

    override fun eventMessageOk(message: EventMessage) {
    }

}
