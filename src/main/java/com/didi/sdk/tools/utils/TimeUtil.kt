/*
 * Static time helpers read the clock as seconds or milliseconds, format timestamps with the
 * pattern constants below, format countdowns, compare days and split a timestamp into calendar
 * fields. No state is shared between calls. formatCurrentTime passes through currentTimeMillis and
 * then formatTime, so the pattern rules of formatTime apply to it too.
 */
package com.didi.sdk.tools.utils

import com.didichuxing.security.safecollector.SafeCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtil {
    companion object {
        const val DATE_FORMAT: String = "yyyy-MM-dd"
        const val DATE_TIME_FORMAT: String = "yyyy-MM-dd HH:mm:ss"
        const val HOUR_MINUTE_FORMAT: String = "HH:mm"
        const val MINUTE_SECOND_FORMAT: String = "mm分ss秒"
        const val SLASH_DATE_TIME_FORMAT: String = "MM/dd HH:mm"
        const val CHINESE_DATE_FORMAT: String = "yyyy年MM月dd日"
        const val MONTH_DAY_HOUR_MINUTE_FORMAT: String = "MM-dd HH:mm"
        const val MONTH_DAY_TIME_FORMAT: String = "MM-dd HH:mm:ss"
        const val MILLISECOND_FORMAT: String = "yyyy-MM-dd HH:mm:ss.SSS"
        const val CHINESE_MONTH_DAY_HOUR_MINUTE_FORMAT: String = "MM月dd日 HH:mm"
        const val CHINESE_MONTH_DAY_FORMAT: String = "MM月dd日"
        private const val MILLIS_PER_SECOND = 1000
        /**
         * Both clock helpers compare against this bound: currentTimeSeconds divides only above it,
         * and currentTimeMillis multiplies only below it.
         */
        private const val TIME_THRESHOLD = 100000000000.0

        @JvmStatic
        fun getSafeCollectorTimeZone(): String {
            val timeZone: Any? = SafeCollector.getTimeZone()
            return timeZone.toString()
        }

        @JvmStatic
        fun currentTimeSeconds(): Long {
            val time = System.currentTimeMillis()
            // With 1,700,000,000,123 ms the value exceeds the bound, so integer division gives
            // 1,700,000,000; the milliseconds are truncated.
            return if (time > TIME_THRESHOLD) time / MILLIS_PER_SECOND else time
        }

        /**
         * 倒计时格式化为 分:秒，不关注毫秒部分，参数单位毫秒
         */
        @JvmStatic
        fun getFormattedCountdown(time: Long): String {
            val allSeconds = time / MILLIS_PER_SECOND
            val second = allSeconds % 60
            val minute = allSeconds / 60 % 60
            // Hours are dropped by the modulo: 3,725,000 ms gives 3725 s, second 5, minute 62 % 60
            // = 2, so "02:05".
            return String.format(Locale.getDefault(), "%02d:%02d", minute, second)
        }

        /**
         * 时间戳根据格式转换时间
         */
        @JvmStatic
        fun formatTime(time: Long, formatType: String?): String {
            if (StringUtils.isEmpty(formatType)) return ""
            // A new formatter is built on each call, using the default locale and the device time
            // zone; a null or empty pattern returns "" before this point.
            val formatter = SimpleDateFormat(formatType)
            val date = Date(time)
            return formatter.format(date)
        }

        @JvmStatic
        fun formatCurrentTime(formatType: String?): String {
            return formatTime(currentTimeMillis(), formatType)
        }

        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val cal1 = Calendar.getInstance()
            // Both calendars use a fixed GMT+08:00 zone rather than the device zone, so day
            // boundaries fall at midnight in that offset, whatever the device setting.
            cal1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal1.timeInMillis = millisec1
            val cal2 = Calendar.getInstance()
            cal2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal2.timeInMillis = millisec2
            return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] ==
                    cal2[Calendar.DAY_OF_YEAR]
        }

        /**
         * 获取时间戳
         * 13位毫秒
         * 返回毫秒
         */
        @JvmStatic
        fun currentTimeMillis(): Long {
            val time = System.currentTimeMillis()
            // Returns the system value unchanged when it is at or above the bound.
            return if (time < TIME_THRESHOLD) time * MILLIS_PER_SECOND else time
        }

        /**
         * `@Description` : 根据时间戳获取日时分
         * @param time 时间戳，毫秒
         * `@Return` : int[day, hour, min]
         */
        @JvmStatic
        fun getDayHourMin(time: Long): IntArray {
            val res = IntArray(3)
            // The default time zone applies here, unlike isSameDay, and index 0 holds the day of
            // the month, not a count of elapsed days.
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(time)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            res[0] = day
            res[1] = hour
            res[2] = minute
            return res
        }
    }
}
