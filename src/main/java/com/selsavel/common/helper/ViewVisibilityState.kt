/*
 * Sets a view's visibility to gone, visible or invisible and returns that view for chaining.
 */
package com.selsavel.common.helper

import android.view.View

// 可视状态设置
/**
 * 隐藏
 */
fun View.setGone() : View {
    visibility = View.GONE
    return this
}

/**
 * 可见
 */
fun View.setVisible() : View {
    visibility = View.VISIBLE
    return this
}

/**
 * 不可见
 */
fun View.setInvisible() : View {
    visibility = View.INVISIBLE
    return this
}
