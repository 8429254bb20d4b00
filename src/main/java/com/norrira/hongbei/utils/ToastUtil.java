/*
 * Wraps Toast.makeText with LENGTH_SHORT and shows the toast at once, so callers pass only a
 * context and a message that may be null.
 */
package com.norrira.hongbei.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具类
 */
public class ToastUtil {

    /**
     * 短时间显示Toast，message为null时显示空文本
     */
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message == null ? "" : message, Toast.LENGTH_SHORT).show();
    }
}
