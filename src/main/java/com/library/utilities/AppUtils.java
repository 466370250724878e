/*
 * Static helpers that return the app's fixed package id and debug flag, detect Amazon devices or
 * builds, and find the current process's name. isKindle relies on getApplicationId.
 */
package com.library.utilities;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public class AppUtils {

    public static boolean isKindle() {
        if(AppUtils.getApplicationId().contains("amazon")) {
            return true;
        }
        // A device counts as Amazon when the manufacturer mentions Amazon, when the model names
        // both Kindle and Fire, or when the model begins with KF.
        return Build.MANUFACTURER.contains("Amazon") || ( Build.MODEL.contains("Kindle") && Build.MODEL.contains("Fire") ) || Build.MODEL.startsWith("KF");
    }
    public static String getProcessName(Context context) {
        try {
            ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        // Null when no running process has this pid, or when any exception is printed, including
        // one from a null process list.
        return null;
    }
    public static String getApplicationId() {
        return "com.samplegazette.android.prod";
    }

    public static boolean isDebug() {
        return true;
    }
}
