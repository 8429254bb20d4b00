/*
 * Wraps one private SharedPreferences file whose values are all strings: put(key, 12) stores "12",
 * and null is stored as "".
 */
package com.norrira.hongbei.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类，一个实例对应一个文件
 */
public class SpUtil {

    private SharedPreferences sp;

    public SpUtil(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 存储数据，值以字符串保存
     */
    public void put(String key, Object value) {
        sp.edit().putString(key, value == null ? "" : String.valueOf(value)).apply();
    }

    /**
     * 获取数据
     * @return 没有存储时返回""（请求头token不能为null）
     */
    public String getString(String key) {
        // Absent keys and stored nulls both read back as "", so the two cannot be told apart.
        return sp.getString(key, "");
    }

    /**
     * 清除文件内所有数据
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
