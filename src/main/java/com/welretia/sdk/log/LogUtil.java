/*
 * Prefixes each message with a bracketed module name under a fixed Android log tag. For example,
 * of("SDK", "login").error("x") writes "[login] x" at error level under tag "SDK". progress logs
 * at info level, and exception also attaches the throwable's stack trace.
 */
package com.welretia.sdk.log;

import android.util.Log;

public class LogUtil {
    private String tag;
    private String module;

    private LogUtil(String tag, String module) {
        this.tag = tag;
        this.module = module;
    }

    public static LogUtil of(String tag, String module) {
        return new LogUtil(tag, module);
    }

    public void progress(String message) {
        Log.i(tag, "[" + module + "] " + message);
    }

    public void error(String message) {
        Log.e(tag, "[" + module + "] " + message);
    }

    public void exception(String message, Throwable throwable) {
        Log.e(tag, "[" + module + "] " + message, throwable);
    }
}
