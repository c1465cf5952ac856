package com.didi.map.lib.toast

/**
 * What a toast is built from: the layout to inflate, and where it stands on the screen.
 */
class ToastParams(val layoutId: Int, val gravity: Int, val xOffset: Int, val yOffset: Int)
