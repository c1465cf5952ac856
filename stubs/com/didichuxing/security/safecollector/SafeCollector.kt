// Stand-in for the security/device collector (com.didichuxing.security.safecollector.SafeCollector): answers from Android and the JVM.
package com.didichuxing.security.safecollector

import android.content.Context
import com.didi.tools.performance.runtime.ProcessNameUtils
import java.util.TimeZone

object SafeCollector {
    @JvmStatic
    fun getTimeZone(): String = TimeZone.getDefault().id

    @JvmStatic
    fun getCurrentProcessName(context: Context): String = ProcessNameUtils.getProcessName(context) ?: ""
}
