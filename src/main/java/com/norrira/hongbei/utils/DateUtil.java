/*
 * Date and time text helpers: a year-only age, the parts of a dash-separated date with today's
 * value as fallback, an hours-and-minutes countdown, and a relative "time ago" label. The *_MILLIS
 * constants are chained multiples used only by getTimeFromNow; DAY_MILLIS is 86,400,000, which
 * still fits in an int.
 */
package com.norrira.hongbei.utils;

import android.text.TextUtils;

import java.util.Calendar;

public class DateUtil {

    /**
     * 一秒的毫秒数
     */
    private static final int SECOND_MILLIS = 1000;

    /**
     * 一分钟的毫秒数
     */
    private static final int MINUTE_MILLIS = SECOND_MILLIS * 60;

    /**
     * 一小时的毫秒数
     */
    private static final int HOUR_MILLIS = MINUTE_MILLIS * 60;

    /**
     * 一天的毫秒数
     */
    private static final int DAY_MILLIS = HOUR_MILLIS * 24;

    /**
     * 通过出生日期计算年龄
     */
    public static String getAge(String birthday) {
        String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        // An empty or null birthday gives "0".
        if (TextUtils.isEmpty(birthday)) {
            return "0";
        }
        // Only the first four characters are read as the birth year and month and day are ignored,
        // so someone born late in year Y is reported as currentYear minus Y even before their
        // birthday.
        return  "" + (Integer.parseInt(currentYear) - Integer.parseInt(birthday.substring(0, 4)));
    }

    /**
     * 取出格式为yyyy-xx-xx中的年份
     */
    public static String getYear(String date) {
        String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        if (TextUtils.isEmpty(date)) {
            return  currentYear;
        }

        // Only exactly three dash-separated parts are accepted and the first is returned as
        // written; any other shape falls back to the current year.
        String[] dates = date.split("-");
        if (dates.length != 3) {
            return currentYear;
        }
        return dates[0];
    }

    /**
     * 取出格式为xx-yyyy-xx中的月份
     */
    public static String getMonth(String date) {
        // Calendar.MONTH is zero-based, hence the +1; this fallback is unpadded, while a parsed
        // month is returned exactly as written, padding included.
        String currentMonth = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        if (TextUtils.isEmpty(date)) {
            return currentMonth;
        }

        String[] dates = date.split("-");
        if (dates.length != 3) {
            return currentMonth;
        }
        return dates[1];
    }

    /**
     * 取出格式为xx-xx-yyyy中的日
     */
    public static String getDay(String date) {
        String currentDay = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        if (TextUtils.isEmpty(date)) {
            return  currentDay;
        }

        // Returns the third part as written; fewer or more than three parts fall back to today's
        // day of the month.
        String[] dates = date.split("-");
        if (dates.length != 3) {
            return currentDay;
        }
        return dates[2];
    }

    /**
     * 计算剩余时间
     * @param lotteryTime 单位:秒
     */
    public static String remainTime(int lotteryTime) {
        StringBuilder appendTime = new StringBuilder();

        // Whole hours come first and are omitted when zero, minutes always appear and leftover
        // seconds are dropped: 3,725 s gives 1小时2分 and 59 s gives 0分.
        int hour = lotteryTime  / (60 * 60);
        if (hour > 0) {
            appendTime.append(hour);
            appendTime.append("小时");
        }

        int minute = (lotteryTime % (60 * 60)) / 60;
        appendTime.append(minute);
        appendTime.append("分");

        return appendTime.toString();
    }

    /**
     * 得到从当前时间到目标时间距离的文本显示
     * @param time 单位:毫秒
     */
    public static String getTimeFromNow(long time) {
        // 获取当前时间的毫秒值
        long now = System.currentTimeMillis();
        // 毫秒值为0也是未知时间
        if (time > now || time <= 0) {
            return "未知时间";
        }
        // 两个时间相差毫秒数
        long diff = now - time;
        // 刚刚
        if (diff < MINUTE_MILLIS) {
            return "刚刚";
        }
        // 一分钟前
        if (diff < 2 * MINUTE_MILLIS) {
            return "1分钟前";
        }
        // n分钟前
        if (diff < HOUR_MILLIS) {
            // Long division truncates: 150,000 ms gives 2分钟前 and 3,599,999 ms is still 59分钟前.
            return diff / MINUTE_MILLIS + "分钟前";
        }
        // 一小时前
        if (diff < 2 * HOUR_MILLIS) {
            return "1小时前";
        }
        // n小时前
        if (diff < DAY_MILLIS) {
            // Same truncation by hours, covering 2 up to 23 hours.
            return diff / HOUR_MILLIS + "小时前";
        }
        // 昨天
        if (diff < 2 * DAY_MILLIS) {
            // Based on 24 to 48 elapsed hours, not on calendar days.
            return "昨天";
        }
        // n天前
        return diff / DAY_MILLIS + "天前";
    }
}
