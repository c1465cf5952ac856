/*
 * Shows centered custom toasts that pair a message with an icon chosen by severity. Every public
 * entry point resolves its text, picks an icon drawable and a duration, then passes them to one of
 * two private builders that differ only in the layout they inflate. Each builder wraps the
 * inflate-and-show work in a Runnable. It runs that Runnable at once on the main thread or posts
 * it to a handler bound to the main looper, so callers may use any method from any thread.
 * Nullable-text variants do nothing on null, and resource-id variants look the text up first.
 */
package com.didi.map.lib.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.LENGTH_SHORT
import com.didi.map.lib.R

/**
 * 公共Toast帮助类
 */
object MapPublicToastHelper {

    /**
     * Choices for the enum-driven show overload; each constant maps to exactly one fixed-icon
     * helper there.
     */
    enum class IconType {
        INFO,
        WARING ,
        COMPLETE,
        ERROR
    }

    /**
     * Created once on the main looper, so posts from background threads all run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Shows a toast with the general layout. If the inflated view has no icon view, imgId is
     * simply not applied, but a missing message view throws at the non-null assertion inside the
     * Runnable.
     */
    private fun showToast(context: Context, sequence: CharSequence, imgId: Int, duration: Int) {
        // Centered with zero x and y offsets, so every toast from this builder sits in the middle
        // of the screen.
        val toastParams = ToastParams(
            R.layout.didimap_common_toast_driver_entrace,
            Gravity.CENTER,
            0,
            0
        )
        // The steps are wrapped in a Runnable so the same code can run inline or be posted;
        // context and sequence stay captured until it runs.
        val run = Runnable {
            // Inflating with a null parent gives a detached view that the Toast itself will host.
            val v = LayoutInflater.from(context).inflate(
                toastParams.layoutId,
                null
            )
            val imgView = v.findViewById<ImageView>(R.id.icon)
            imgView?.setImageResource(
                imgId
            )
            val textView = v.findViewById<TextView>(R.id.message)!!
            textView.text = sequence
            // A new Toast is built on every call, so repeated calls produce separate toasts rather
            // than updating one.
            val toast = Toast(context)
            toast.duration = duration
            toast.view = v
            toast.setGravity(toastParams.gravity, toastParams.xOffset, toastParams.yOffset)
            toast.show()
        }
        // On the main thread the toast is shown before this method returns; from any other thread
        // it is only queued, and it may appear after the caller has moved on.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run()
        } else {
            handler.post(run)
        }
    }

    /**
     * Same flow as showToast but inflates the complete-content layout; that layout must also
     * provide the icon and message ids.
     */
    private fun showCompleteContentToast(
        context: Context,
        sequence: CharSequence,
        imgId: Int,
        duration: Int,
    ) {
        val toastParams = ToastParams(
            R.layout.didimap_common_complete_content_toast_driver_entrace,
            Gravity.CENTER,
            0,
            0
        )
        val run = Runnable {
            val v = LayoutInflater.from(context).inflate(
                toastParams.layoutId,
                null
            )
            val imgView = v.findViewById<ImageView>(R.id.icon)
            imgView?.setImageResource(
                imgId
            )
            val textView = v.findViewById<TextView>(R.id.message)!!
            textView.text = sequence
            val toast = Toast(context)
            toast.duration = duration
            toast.view = v
            toast.setGravity(toastParams.gravity, toastParams.xOffset, toastParams.yOffset)
            toast.show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run()
        } else {
            handler.post(run)
        }
    }

    /**
     * Uses getText rather than getString, so styled spans in the string resource reach the message
     * TextView.
     */
    @JvmStatic
    fun show(context: Context, imgId: Int, msgId: Int, duration: Int) {
        val msg = context.resources.getText(msgId)
        showToast(context, msg, imgId, duration)
    }

    @JvmStatic
    fun show(context: Context, imgId: Int, msg: String, duration: Int) {
        showToast(context, msg, imgId, duration)
    }

    @JvmStatic
    fun show(context: Context, icon: IconType, msg: String, duration: Int) {
        // Example: IconType.ERROR goes to showError, which uses the error drawable with the
        // general layout.
        when (icon) {
            IconType.INFO -> showInfo(context, msg, duration)
            IconType.WARING -> showWaring(context, msg, duration)
            IconType.ERROR -> showError(context, msg, duration)
            IconType.COMPLETE -> showCompleted(context, msg, duration)
        }
    }

    @JvmStatic
    fun showWaring(context: Context, msg: String, dur: Int) {
        showToast(context, msg, R.drawable.didimap_common_pub_toast_icon_waring, dur)
    }

    /**
     * A null msg is dropped silently, with no toast and no error; the other nullable-text variants
     * behave the same way.
     */
    @JvmStatic
    fun showShortWaring(context: Context, msg: String?) {
        msg?.let {
            showWaring(context, it, LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showLongWaring(context: Context, msg: String?) {
        msg?.let {
            showWaring(context, it, LENGTH_LONG)
        }
    }

    /**
     * getString throws Resources.NotFoundException for an unknown id and returns a plain String,
     * which drops the styling that the msgId show overload keeps.
     */
    @JvmStatic
    fun showShortWaring(context: Context, msgId: Int) {
        val msg = context.resources.getString(msgId)
        showWaring(context, msg, LENGTH_SHORT)
    }

    @JvmStatic
    fun showLongWaring(context: Context, msgId: Int) {
        val msg = context.resources.getString(msgId)
        showWaring(context, msg, LENGTH_LONG)
    }


    @JvmStatic
    fun showInfo(context: Context, msg: String, dur: Int) {
        showToast(context, msg, R.drawable.didimap_common_pub_toast_icon_info, dur)
    }

    @JvmStatic
    fun showShortInfo(context: Context, msg: String?) {
        msg?.let {
            showInfo(context, it, LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showLongInfo(context: Context, msg: String?) {
        msg?.let {
            showInfo(context, it, LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showShortInfo(context: Context, msgId: Int) {
        val msg = context.resources.getString(msgId)
        showInfo(context, msg, LENGTH_SHORT)
    }

    @JvmStatic
    fun showLongInfo(context: Context, msgId: Int) {
        val msg = context.resources.getString(msgId)
        showInfo(context, msg, LENGTH_LONG)
    }

    /**
     * Pairs the complete-content layout with the info icon, not the complete icon that
     * showCompleted uses.
     */
    @JvmStatic
    fun showCompleteContent(context: Context, msg: String, dur: Int) {
        showCompleteContentToast(
            context,
            msg,
            R.drawable.didimap_common_pub_toast_icon_info,
            dur
        )
    }

    /**
     * This short, nullable wrapper is the only convenience variant for the complete-content
     * layout.
     */
    @JvmStatic
    fun showShortCompleteInfo(context: Context, msg: String?) {
        msg?.let {
            showCompleteContent(context, it, LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showError(context: Context, msg: String, dur: Int) {
        showToast(context, msg, R.drawable.didimap_common_pub_toast_icon_error, dur)
    }

    @JvmStatic
    fun showShortError(context: Context, msg: String?) {
        msg?.let {
            showError(context, it, LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showLongError(context: Context, msg: String?) {
        msg?.let {
            showError(context, it, LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showShortError(context: Context, msgId: Int) {
        val msg = context.resources.getString(msgId)
        showError(context, msg, LENGTH_SHORT)
    }

    @JvmStatic
    fun showLongError(context: Context, msgId: Int) {
        val msg = context.resources.getString(msgId)
        showError(context, msg, LENGTH_LONG)
    }

    /**
     * Uses the complete icon with the general layout; compare showCompleteContent.
     */
    @JvmStatic
    fun showCompleted(context: Context, msg: String, dur: Int) {
        showToast(context, msg, R.drawable.didimap_common_pub_toast_icon_complete, dur)
    }

    @JvmStatic
    fun showShortCompleted(context: Context, msg: String?) {
        msg?.let {
            showCompleted(context, it, LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showLongCompleted(context: Context, msg: String?) {
        msg?.let {
            showCompleted(context, it, LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showLongCompleted(context: Context, msgId: Int) {
        val msg = context.resources.getString(msgId)
        showCompleted(context, msg, LENGTH_LONG)
    }

    @JvmStatic
    fun showShortCompleted(context: Context, msgId: Int) {
        val msg = context.resources.getString(msgId)
        showCompleted(context, msg, LENGTH_SHORT)
    }

    /**
     * Shows the loading icon on the general layout; the toast still disappears after dur, and
     * nothing here tracks or cancels a loading state.
     */
    @JvmStatic
    fun showLoading(context: Context, msg: String ,dur: Int) {
        showToast(context, msg, R.drawable.didimap_common_pub_toast_icon_loading, dur)
    }

    /**
     * Unlike the other wrappers, msg is non-null here, so there is no null check before showing.
     */
    @JvmStatic
    fun showLongLoading(context: Context, msg: String) {
        showLoading(context, msg, LENGTH_LONG)
    }

    @JvmStatic
    fun showShortLoading(context: Context, msg: String) {
        showLoading(context, msg, LENGTH_SHORT)
    }

}
