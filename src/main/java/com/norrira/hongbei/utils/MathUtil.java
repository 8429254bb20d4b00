/*
 * Each method turns both doubles into BigDecimal through their shortest decimal strings, computes
 * exactly, and converts the result back to double.
 */
package com.norrira.hongbei.utils;

import java.math.BigDecimal;

/**
 * 金额计算工具类，用BigDecimal避免double的精度误差（例如 0.1 + 0.2 得到 0.3）
 */
public class MathUtil {

    /**
     * 加法
     */
    public static double decimalAdd(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 减法
     */
    public static double decimalSubtract(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 乘法
     */
    public static double decimalMultiply(double v1, int v2) {
        // The multiplier is an int count, so 19.9 times 3 gives exactly 59.7.
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
