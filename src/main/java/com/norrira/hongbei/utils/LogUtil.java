package com.norrira.hongbei.utils;

import android.util.Log;

/**
 * 日志工具类
 * The level uses android.util.Log's priorities: a message is printed only when its priority is at
 * least the level, so setLevel(Log.ERROR = 6) keeps only e().
 */
public class LogUtil {

    /**
     * 日志级别，默认全部输出
     */
    private static int level = Log.VERBOSE;

    public static void setLevel(int level) {
        LogUtil.level = level;
    }

    public static void v(String tag, String msg) {
        if (level <= Log.VERBOSE) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (level <= Log.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
