package com.didi.sdk.business.core.orderselector.constants

/** One step of the grab-order loading dialog: tip text, animation URL, and its time on screen in ms. */
data class GrabDialogRes(val title: String?, val animUrl: String?, val duration: Long)
