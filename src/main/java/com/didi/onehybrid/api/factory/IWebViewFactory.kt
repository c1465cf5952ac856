/*
 * Declares one method that builds an IWebView from a given Context.
 */
package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.IWebView

/**
 * webView工厂接口
 */
interface IWebViewFactory {

    fun createWebView(context: Context): IWebView
}
