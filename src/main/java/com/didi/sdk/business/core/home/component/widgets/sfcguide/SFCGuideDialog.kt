/*
 * Shows a full-screen guide dialog over the current activity and closes it when its acknowledge
 * button is pressed, telling the listener first. The companion show builds the dialog and hands it
 * to DialogShowManager with the current activity's fragment manager. onCreateView sets up the
 * window, schedules a top offset check, wires the button and returns the view the binding inflated
 * when the fragment was built.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.ActivityProvider
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeSfcLayoutGuideDialogBinding
import com.didi.sdk.business.view.DialogShowManager
import com.didi.sdk.tools.utils.StatusBarUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.statusBarHeight
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

// The listener defaults to null so the system can recreate the dialog; a recreated one has no listener.
class SFCGuideDialog(private val listener: OnOperateListener? = null) :
    SimpleBaseDialogFragment() {

    /**
     * Inflated once per instance with the application context, not the inflater given to
     * onCreateView, so every call to onCreateView returns this same view tree.
     */
    private val binding =
        HhHomeSfcLayoutGuideDialogBinding.inflate(LayoutInflater.from(appContext))

    companion object {

        fun show(
            listener: OnOperateListener
        ) {
            // When no activity is current, a null fragment manager is passed on.
            val activity = ActivityProvider.getInstance()
                .getCurrentActivity()
            DialogShowManager.getInstance()
                .showDialog(
                    activity?.supportFragmentManager, SFCGuideDialog(listener), 0
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        StatusBarUtils.setStatusBarColor(dialog?.window, R.color.transparent, true)
        val builder = SimpleBaseDialogFragment.DialogConfig.Builder()
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        builder.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        builder.setMode(STYLE_NO_FRAME)
        setDialogConfig(builder.build())
        adaptTopOffset()
    }

    // Moves the content down when it starts above the bottom of the status bar.
    private fun adaptTopOffset() {
        // Posting waits until the view is laid out, so the measured screen position is final.
        binding.guideContainer.post {
            val loc = IntArray(2)
            binding.guideContainer.getLocationOnScreen(loc)
            // Index 1 is the vertical screen position of the container's top edge.
            loc.getOrNull(1)?.let { top ->
                if (top < statusBarHeight) {
                    binding.guideContainer.layoutParams =
                        (binding.guideContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                            // Example: status bar 60, top 20, so margin 40 puts the top at 60.
                            it.topMargin = statusBarHeight - top
                        }
                }
            }

        }
    }

    private fun initListener() {
        binding.knownButton.setOnClickListener {
            // A recreated dialog has no listener, so the button then only dismisses.
            listener?.onClickIKnown()
            dismiss()
        }
    }

    interface OnOperateListener {
        fun onClickIKnown()
    }
}
