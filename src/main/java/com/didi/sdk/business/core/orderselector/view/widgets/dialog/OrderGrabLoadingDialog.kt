/*
 * Shows a full-width, bottom-anchored loading dialog that cannot be cancelled and plays a series
 * of steps, each with a title and an animation. The steps depend on the dispatch type stored in
 * the arguments. onViewCreated loads the steps and plays the first one. Each step posts
 * playAnimTask after its duration, and that task moves on to the next step. onDestroyView removes
 * any pending task so the chain stops with the view.
 */
package com.didi.sdk.business.core.orderselector.view.widgets.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes
import com.didi.sdk.business.core.orderselector.constants.GrabDialogResConfig
import com.didi.sdk.business.view.DialogShowManager
import com.didi.sdk.foundation.tools.TextHelper
import com.didi.sdk.tools.utils.HandlerUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.LottieSupportNetImageView

class OrderGrabLoadingDialog : DialogFragment() {

    companion object {

        const val KEY_ORDER_DISPATCH_TYPE = "key_order_dispatch_type"

        /**
         * The type goes into the arguments bundle so it survives a recreated fragment. Showing the
         * dialog is left to DialogShowManager.
         */
        fun show(fragmentManager: FragmentManager, orderDispatchType: Int): OrderGrabLoadingDialog {
            return OrderGrabLoadingDialog().apply {
                arguments = bundleOf(KEY_ORDER_DISPATCH_TYPE to orderDispatchType)
            }.also {
                DialogShowManager.getInstance().show(fragmentManager, it, 0)
            }
        }
    }

    /**
     * Cleared and refilled on every view creation, so steps never pile up across recreations.
     */
    private val animRes = arrayListOf<GrabDialogRes>()
    /**
     * Ranges from 0 to animRes.size. Once it reaches the size, nothing more plays.
     */
    private var animIndex = 0
    private var animView: LottieSupportNetImageView? = null
    private var tipsView: KfTextView? = null

    // Advances to the next animation step once the current one has finished.
    private val playAnimTask = Runnable {
        animIndex++
        performPlayAnim()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.KfDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.hh_orderselector_dialog_grab_order_loading)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.windowAnimations = R.style.HHBottomDialogAnimStyle
            attributes = lp
        }
        return dialog
    }

    /**
     * Returns quietly if the fragment is not added or is hidden. Dismissing with state loss avoids
     * the exception thrown after state is saved, and any other throwable is swallowed.
     */
    override fun dismiss() {
        if (!isAdded || isHidden) return
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Throwable) {
            return
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        return inflater.inflate(R.layout.hh_orderselector_dialog_grab_order_loading, container, false).also {
            animView = it.findViewById(R.id.animView)
            tipsView = it.findViewById(R.id.loading_text)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments or no key, type 0 is used.
        val type = arguments?.getInt(KEY_ORDER_DISPATCH_TYPE, 0) ?: 0
        animRes.run {
            clear()
            addAll(GrabDialogResConfig.getGrabDialogRes(type))
        }
        // Restarts at the first step whenever the view is created again.
        animIndex = 0
        performPlayAnim()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Without this, a pending step could advance the chain after the views are gone.
        HandlerUtils.removeCallbacks(playAnimTask)
        super.onDestroyView()
    }

    private fun performPlayAnim() {
        // With three steps, indexes 0 to 2 play. When the task moves the index to 3, nothing plays
        // and nothing new is posted, so the chain ends.
        if (animIndex < animRes.size) {
            playAnim(animRes[animIndex])
        }
    }

    private fun playAnim(res: GrabDialogRes) {
        tipsView?.text = TextHelper.format(res.title)
        animView?.run {
            load(res.animUrl)
        }
        HandlerUtils.postDelayed(playAnimTask, res.duration)
    }
}
