/*
 * Maps a URL to a MIME type by its file extension, using Android's MimeTypeMap.
 */
package com.didi.onehybrid.util

import android.webkit.MimeTypeMap

object MimeTypeUtils {

    /**
     * The MIME type of the URL path's file extension, or null when it has none known.
     */
    fun getMimeType(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension.isNullOrEmpty()) return null
        // The extension is lowercased first, so page.PNG and page.png give the same type.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }
}
