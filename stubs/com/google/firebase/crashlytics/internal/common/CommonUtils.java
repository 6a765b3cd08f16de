// Stand-in for Firebase Crashlytics' device check, which is not served: a device counts as rooted
// when an su binary is present in one of the usual system folders.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public class CommonUtils {
    private static final String[] SU_DIRS = {"/system/bin", "/system/xbin", "/sbin", "/system/sbin", "/vendor/bin"};

    public static boolean isRooted() {
        for (String dir : SU_DIRS) {
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
