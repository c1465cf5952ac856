/*
 * A frame layout inflated from a layout resource that switches between a loading view and an error
 * view, and forwards clicks on a close view to a caller's listener.
 */
package com.didi.casper.core.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.didi.casper.core.R

class CADialogErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflation must come before the property initializers below, because their findViewById calls
     * need the child views attached.
     */
    init {
        inflate(context, R.layout.ca_layout_dialog_retry_half, this)
    }

    /**
     * The !! makes construction throw if the layout lacks any of these ids.
     */
    private val errorView = findViewById<View>(R.id.error_view)!!
    private val loadingView = findViewById<View>(R.id.loading_view)!!
    private val closeDialogView = findViewById<View>(R.id.close_dialog_view)!!

    fun showLoading() {
        // INVISIBLE, not GONE, keeps the hidden view's space, so the layout does not shift when
        // switching.
        errorView.visibility = View.INVISIBLE
        loadingView.visibility = View.VISIBLE
    }

    fun showErrView() {
        errorView.visibility = View.VISIBLE
        loadingView.visibility = View.INVISIBLE
    }

    fun setCloseDialogViewClickListener(listener: OnClickListener) {
        closeDialogView.setOnClickListener(listener)
    }
}
