package com.didi.casper.core.util

import android.content.Context
import android.view.View

/** The view a card manager gives for a card that could not be rendered. */
class CARenderErrorView(context: Context) : View(context)
