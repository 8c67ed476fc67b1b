package com.selsavel.coupon.weight

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The page's web view: a plain WebView that also opens followed links and redirects inside
 * itself.
 */
class X5WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        webViewClient = WebViewClient()
    }
}
