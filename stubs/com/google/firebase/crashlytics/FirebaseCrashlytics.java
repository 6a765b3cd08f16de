// Stand-in for Firebase Crashlytics, which is not served: no upload and no crash handler, so
// collection reads as disabled. The one process-wide instance keeps in memory what the code hands
// it (breadcrumbs, non-fatal exceptions, custom keys and the user id).
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> recordedExceptions = new ArrayList<>();
    public final Map<String, Object> customKeys = new LinkedHashMap<>();
    public String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, boolean value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, int value) {
        customKeys.put(key, value);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    /** Nothing is collected for upload. */
    public boolean isCrashlyticsCollectionEnabled() {
        return false;
    }

    /** Nothing here records a crash, so no earlier run ended in one. */
    public boolean didCrashOnPreviousExecution() {
        return false;
    }
}
