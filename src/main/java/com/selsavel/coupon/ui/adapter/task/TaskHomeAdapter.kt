/*
 * Binds task rows that show a title, a description, an icon and an action button, and routes row
 * taps to one of four listener callbacks by item.type. Progress comes from completeNum measured
 * against size. It is appended to the titles of multi-step tasks and decides whether the button
 * reads as done.
 */
package com.selsavel.coupon.ui.adapter.task

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.widget.shape.ShapeTextView
import com.selsavel.coupon.R
import com.selsavel.coupon.data.bean.ModelResponse
import com.selsavel.coupon.helper.AppHelper
import com.selsavel.coupon.helper.GlideHelper

class TaskHomeAdapter(list: ArrayList<ModelResponse.TaskList>) :
    BaseQuickAdapter<ModelResponse.TaskList, BaseViewHolder>(
        R.layout.item_task_home, list
    ) {
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.TaskList) {
        holder.getView<TextView>(R.id.item_title).apply {
            // For example, title "Watch" with completeNum 2 and size 5 gives "Watch(2/5)". A size
            // of 1 or less shows the bare title.
            this.text = if (item.size > 1) {
                "${item.title}(${item.completeNum}/${item.size})"
            } else {
                item.title
            }
        }

        holder.setText(R.id.item_content, item.content)
        val iv: ImageView = holder.getView(R.id.item_image)
        GlideHelper.loadImage(iv, item.icon)

        if (data.size == holder.absoluteAdapterPosition) {
            holder.setGone(R.id.item_line, true)
        } else {
            holder.setVisible(R.id.item_line, true)
        }

        holder.getView<ShapeTextView>(R.id.item_btn).apply {
            // Done means completeNum reaches size while size is above 0. For example, 3 of 3 greys
            // the button and shows "已完成", while size 0 always keeps the red button with item.btn.
            if (item.completeNum >= item.size && item.size > 0) {
                setBgColor(AppHelper.getColors(R.color.line_color))
                text = "已完成"
            } else {
                setBgColor(AppHelper.getColors(R.color.textColorRed))
                text = item.btn
            }
        }

        holder.itemView.setOnClickListener {
            // 0: sign in, 1: watch ad, 2: invite, 3: add WeChat
            when (item.type) {
                0 -> {
                    // Types 0, 1 and 3 ignore taps once completeNum >= size. This test has no size
                    // > 0 condition, so a size-0 task with completeNum 0 also ignores taps. Type 2
                    // always fires, and any other type does nothing.
                    if (item.completeNum >= item.size) return@setOnClickListener
                    listener?.setShowSignAdClick(item)
                }

                1 -> {
                    if (item.completeNum >= item.size) return@setOnClickListener
                    listener?.setShowTaskAdClick(item)
                }

                2 -> {
                    listener?.setInviteTaskAdClick(item)
                }

                3 -> {
                    if (item.completeNum >= item.size) return@setOnClickListener
                    listener?.setAddWechatClick()
                }
            }
        }
    }

    interface OnItemClickListener {
        fun setAddWechatClick()
        fun setShowTaskAdClick(item: ModelResponse.TaskList)
        fun setInviteTaskAdClick(item: ModelResponse.TaskList)
        fun setShowSignAdClick(item: ModelResponse.TaskList)

    }
}
