package com.norrira.hongbei.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 段落首行缩进两个汉字
     */
    public static CharSequence addIndent(String text) {
        if (text == null) {
            return "";
        }
        // Every paragraph (the text and each line after a line break) starts with two full-width
        // spaces.
        return "\u3000\u3000" + text.replace("\n", "\n\u3000\u3000");
    }

    /**
     * 文字加下划线
     */
    public static CharSequence underLineSpan(String text) {
        if (text == null) {
            return "";
        }
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
