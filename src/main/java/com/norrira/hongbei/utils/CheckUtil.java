package com.norrira.hongbei.utils;

import android.text.TextUtils;

/**
 * 校验工具类
 */

public class CheckUtil {

    /**
     * 中国大陆手机号码长度
     */
    public static final int CHINA_PHONE_LENGTH = 11;

    /**
     * 校验中国大陆手机号码
     * @param phoneNumber 手机号码
     * @return true：号码无效，反之则false
     */
    public static boolean checkChinaPhone(String phoneNumber) {
        return checkPhone(phoneNumber,CHINA_PHONE_LENGTH);
    }

    /**
     * 校验手机号码
     * @param phoneNumber 手机号码
     * @param requireLength 号码长度
     * @return true：号码无效，反之则false
     */
    public static boolean checkPhone(String phoneNumber,int requireLength) {
        // Like every check here, this returns true when the value is invalid. Only the length is
        // compared, so any 11 characters pass checkChinaPhone.
        return TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != requireLength;
    }

    /**
     * 校验验证码
     * @param code 验证码
     * @param requireLength 验证码长度
     * @return true：验证码无效，反之则false
     */
    public static boolean checkCode(String code,int requireLength) {
        return TextUtils.isEmpty(code) || code.length() != requireLength;
    }

    /**
     * 校验密码
     * @param password 密码
     * @param min 最小长度
     * @param max 最大长度
     * @return true：无效，反之则false
     */
    public static boolean checkPassword(String password,int min,int max) {
        // Both bounds are inclusive: with min 6 and max 16, lengths 6 through 16 are valid.
        return TextUtils.isEmpty(password) ||
                !(password.length() >= min && password.length() <= max);
    }

    /**
     * 判断对象是否为空
     * @param o 对象
     * @return true：为空，反之则false
     */
    public static boolean checkNull(Object o) {
        return o == null;
    }
}
