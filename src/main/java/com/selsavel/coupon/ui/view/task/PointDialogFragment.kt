/*
 * Shows a dialog with a point count and a close button. newInstance puts the count into the
 * arguments, onCreate reads it back with a default of 0, and initView writes it into taskPoint.
 * Close calls the optional listener and then dismisses the dialog at once. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.selsavel.coupon.ui.view.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.coupon.base.BaseDialogFragment
import com.selsavel.coupon.databinding.FragmentPointDialogBinding

class PointDialogFragment : BaseDialogFragment() {
    private var _binding: FragmentPointDialogBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has set the backing field to null.
     */
    private val mBinding get() = _binding!!

    interface OnItemClickListener {
        fun setOnDismissClick()
    }

    private var point = 0
    /**
     * Kept only in a field and not in the arguments, so a recreated dialog has no listener until
     * one is set again.
     */
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentPointDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.taskPoint.text = point.toString()
        mBinding.btnClose.setOnClickListener {
            // The listener runs before the dialog is dismissed, so the callback happens while the
            // dialog is still attached.
            listener?.setOnDismissClick()
            dismissNow()    //立即销毁弹窗
        }
    }

    override fun createObserver() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { point = it.getInt("point", 0) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view hierarchy is not held after the view is
        // gone.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(
            point: Int
        ) = PointDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("point", point)
            }
        }
    }
}
