/*
 * Finds the current process name by trying several sources in turn and caching the first non-empty
 * answer in a static field. getProcessName checks the cache, then Application.getProcessName on
 * Android P and later, then a reflective call to ActivityThread.currentProcessName, and finally
 * scans the running processes from ActivityManager for this pid. The three source methods are
 * public and can be called directly, which bypasses the cache.
 */
package com.didi.tools.performance.runtime;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.peltelin.driver.util.ContextUtils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 获取进程名称的方法封装
 */
public class ProcessNameUtils {

    /**
     * Overwritten at each fallback step, so a failed step leaves null or empty here until the next
     * step replaces it.
     */
    private static String cachedProcessName;

    public static String getProcessName(Context context) {
        // 1、通过缓存的数据获取
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // 2、通过application直接获取
        cachedProcessName = getProcessNameFromApplication();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // 3、通过反射获取
        cachedProcessName = getProcessNameByReflection();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // 4、通过AMS获取当前进程的名称
        cachedProcessName = getProcessNameByActivityManager(context);
        // If the last source also fails, null is returned and nothing usable is cached, so the
        // next call repeats the whole chain.
        return cachedProcessName;
    }


    public static String getProcessNameFromApplication() {
        // Application.getProcessName exists only from API 28, hence the version guard; older
        // devices get null and fall through to reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public static String getProcessNameByReflection() {
        String procName = null;
        // Catches Throwable, not only Exception, so any lookup, access or invocation failure
        // yields null instead of propagating.
        try {
            // Passing false loads the class without running its static initializer; only the
            // static method is needed.
            Class<?> activityThreadCls = Class.forName("android.app.ActivityThread",
                    false, Application.class.getClassLoader());
            Method declaredMethod = activityThreadCls
                    .getDeclaredMethod("currentProcessName");
            declaredMethod.setAccessible(true);
            Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                procName = (String) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return procName;
    }

    public static String getProcessNameByActivityManager(Context context) {
        try {
            // Matches this process by pid: if myPid is 1234, the entry whose pid is 1234 supplies
            // the name. A null service, a null list or no match returns null.
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) ContextUtils.getService(context, Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();
                if (runningAppProcessInfoList != null) {
                    for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfoList) {
                        if (appProcess.pid == pid) {
                            return appProcess.processName;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
