/*
 * Measures and clears the app's cache: the internal cache directory always, plus the external
 * cache directory when external storage is mounted. Sizes are summed recursively by getFolderSize
 * and turned into a two-decimal KB/MB/GB/TB string by getFormatSize. Clearing walks each tree
 * depth-first with deleteDir and reports success only if every tree it tried was removed.
 */
package com.norrira.hongbei.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 清除缓存工具类
 */

public class CacheUtil {

    /**
     * 获取总缓存大小
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());

        // 若手机已经安装SD卡
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }

        // 返回格式化后的缓存大小
        return getFormatSize(cacheSize);
    }

    /**
     * 清除全部缓存
     */
    public static boolean clearAllCache(Context context) {
        // deleteDir removes the cache directory itself as well as everything inside it.
        boolean result = deleteDir(context.getCacheDir());

        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The compound & still runs the external delete when the internal one failed; result
            // ends true only when both succeed.
            result &= deleteDir(context.getExternalCacheDir());
        }

        return result;
    }

    /**
     * 递归删除目录
     * @param dir 目录
     * @return 目录是否删除成功
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            // A null directory counts as a failed delete.
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();

            for(String s : children) {
                // Children are deleted before their parent; the first child that fails stops the
                // walk and leaves the remaining siblings and this directory in place.
                boolean success = deleteDir(new File(dir, s));

                if (!success) {
                    return false;
                }
            }
        }
        // Deletes the now-empty directory or, when dir is a plain file, the file itself.
        return dir.delete();
    }

    /**
     * 递归计算文件夹中的文件大小
     */
    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            // A null directory adds nothing to the total.
            return size;
        }

        File[] fileList = file.listFiles();
        for (File value : fileList) {
            // 如果下面还有文件
            if (value.isDirectory()) {
                // Subdirectories contribute the sum of their own contents; only file lengths are
                // counted, not the directory entries.
                size = size + getFolderSize(value);
            } else {
                size = size + value.length();
            }
        }
        return size;
    }

    /**
     * 格式化文件大小
     */
    private static String getFormatSize(double size) {
        // The long byte count arrives widened to double; anything under 1024 bytes is reported as
        // "0KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1){
            return "0KB";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Each unit is reached by dividing by 1024 once more: 1,536 bytes gives 1.5 KB,
            // formatted as "1.50KB", and 5,242,880 bytes gives "5.00MB".
            BigDecimal result = new BigDecimal(kiloByte);
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(megaByte);
            return result.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraByte = gigaByte / 1024;
        if(teraByte < 1){
            BigDecimal result = new BigDecimal(gigaByte);
            return result.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        // Anything of 1024 GB or more stays in TB, however large.
        BigDecimal result = new BigDecimal(teraByte);
        return result.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
