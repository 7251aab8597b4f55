/*
 * init must run before a crash for this handler to take effect. It is meant to be installed as the
 * single shared instance that getInstance returns.
 */
package com.pridevex.group.common.util;

import android.content.Context;

/**
 * 崩溃日志: the app-wide uncaught-exception handler. The crash is written to the crash log by
 * CrashUtils.upload(Throwable), then handed to the previous handler, which ends the process.
 */
public class AndroidCrash implements Thread.UncaughtExceptionHandler {

    public static final AndroidCrash instance = new AndroidCrash();

    /**
     * Holds whichever handler was installed before init. It is null when there was none; then the
     * crash is only recorded and this handler does nothing more.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    public static AndroidCrash getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Set once; a second init must not make this handler its own "previous" handler.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        CrashUtils.upload(ex);
        // Passing the crash on after recording it keeps the platform's usual crash handling.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
