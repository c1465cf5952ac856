/*
 * Extension that closes a nullable Closeable, swallowing any exception and returning the receiver.
 */
package com.didi.sdk.tools.utils

import java.io.Closeable

/***
  * 文件描述：流关闭扩展土方法
 */
inline fun Closeable?.closeQuietly() = this?.apply {
    runCatching {
        close()
    }
}
