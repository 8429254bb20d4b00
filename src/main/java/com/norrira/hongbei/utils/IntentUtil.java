/*
 * Reads Intent values without callers checking for nulls: a null intent, a missing "bundle" extra
 * or a missing key yields "" for the action, 0 for the int and null for everything else.
 */
package com.norrira.hongbei.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Intent取值工具类
 * toActivity puts its Bundle under the extra "bundle", which getBundleX reads; results set with
 * setResult come back as plain extras, which getResultX reads.
 */
public class IntentUtil {

    /**
     * 页面跳转携带的数据key
     */
    private static final String BUNDLE = "bundle";

    /**
     * 获取Action
     * @return 没有时返回""
     */
    public static String getAction(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return "";
        }
        return intent.getAction();
    }

    private static Bundle getBundle(Intent intent) {
        return intent == null ? null : intent.getBundleExtra(BUNDLE);
    }

    public static String getBundleString(Intent intent, String key) {
        Bundle bundle = getBundle(intent);
        return bundle == null ? null : bundle.getString(key);
    }

    /**
     * @return 没有时返回0
     */
    public static int getBundleInt(Intent intent, String key) {
        Bundle bundle = getBundle(intent);
        // Bundle.getInt also gives 0 for a missing key, so a stored 0 and no value look the same.
        return bundle == null ? 0 : bundle.getInt(key);
    }

    public static ArrayList<String> getBundleStringArray(Intent intent, String key) {
        Bundle bundle = getBundle(intent);
        return bundle == null ? null : bundle.getStringArrayList(key);
    }

    public static Parcelable getBundleParcelable(Intent intent, String key) {
        Bundle bundle = getBundle(intent);
        return bundle == null ? null : bundle.getParcelable(key);
    }

    /**
     * 获取页面返回的Parcelable
     */
    public static <T extends Parcelable> T getResultParcelable(Intent data, String key) {
        // T is taken from the caller's assignment; a stored Parcelable of another type fails with
        // a ClassCastException at that assignment, not here.
        return data == null ? null : data.<T>getParcelableExtra(key);
    }

    /**
     * 获取页面返回的String
     */
    public static String getResultString(Intent data, String key) {
        return data == null ? null : data.getStringExtra(key);
    }
}
