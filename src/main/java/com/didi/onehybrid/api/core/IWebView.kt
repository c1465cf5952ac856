package com.didi.onehybrid.api.core

/**
 * A web view made by an IWebViewFactory.
 */
interface IWebView
