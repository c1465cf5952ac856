/*
 * load remembers the requested URL and then picks a path by scheme. An empty URL clears the image,
 * a non-http scheme goes to setImageURI, and http(s) starts a new thread per call and posts the
 * decoded bitmap back through HandlerUtils.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import com.didi.sdk.tools.utils.HandlerUtils
import java.net.URL
import kotlin.concurrent.thread

/**
 * Shows the image at a URL: local ones (android.resource, file, content) at once, http(s) ones
 * fetched off the main thread and shown if the URL is still the current one.
 */
open class LottieSupportNetImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * The latest URL passed to load. A finished download is compared with it, so a slower, older
     * download cannot cover a newer image.
     */
    private var url: String? = null

    fun load(url: String?) {
        // Stored before any branch, so an empty or local URL also makes pending downloads stale.
        this.url = url
        if (url.isNullOrEmpty()) {
            setImageDrawable(null)
            return
        }
        val uri = Uri.parse(url)
        if (uri.scheme != "http" && uri.scheme != "https") {
            setImageURI(uri)
            return
        }
        thread {
            // Any failure (bad URL, I/O, undecodable data) gives a null bitmap instead of an
            // exception.
            val bitmap = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            // The check runs on the main thread, where load writes url.
            HandlerUtils.post { if (this.url == url) setImageBitmap(bitmap) }
        }
    }
}
