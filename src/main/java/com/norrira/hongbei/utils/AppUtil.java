/*
 * Static helpers that ask the PackageManager whether given packages are installed and what version
 * this app has, and that read an asset file into one string. Both install checks go through
 * isAppInstalled, which treats any lookup failure as not installed. The version getters fall back
 * to an empty name or to code 0 and log the values they find through LogUtil.
 */
package com.norrira.hongbei.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AppUtil {

    private static final String TAG = "AppUtil";

    /**
     * 检查微信是否已安装
     */
    public static boolean isWeChatInstall(Context context) {
        return isAppInstalled(context,"com.tencent.mm");
    }

    /**
     * 检查qq是否已安装
     */
    public static boolean isQqInstall(Context context) {
        return isAppInstalled(context,"com.tencent.mobileqq");
    }

    /**
     * 通过包名检查app是否安装
     */
    private static boolean isAppInstalled(Context context,String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        // No match flags are passed, so a package that was removed with its data kept is not
        // found and is reported as not installed here.
        try {
            // 通过包名获取app包信息
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            // Serialized only for the log line below; an exception thrown here also lands in the
            // catch and makes the method return false.
            String json = new Gson().toJson(applicationInfo);
            LogUtil.i(TAG, "AppInfo:" + json);
            return true;
        } catch (Exception e) {
            // 捕获到异常代表app没有安装
            return false;
        }
    }

    /**
     * 获取应用版本号
     */
    public static String getVersionName(Context context) {
        // Stays empty when the lookup throws, so callers get "" rather than an exception.
        String versionName = "";

        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            LogUtil.d(TAG,"versionName:" + versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取应用版本码
     */
    public static long getVersionCode(Context context) {
        // Returned as 0 when the package lookup throws.
        long versionCode = 0;

        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),0);

            // From API 28 the long code is read, which also carries versionCodeMajor in its high
            // 32 bits; older devices only offer the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
            LogUtil.d(TAG,"versionCode:" + versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 从Assets中读取json文件转换成字符串
     */
    public static String getJsonFormAssets(Context context,String path) {
        StringBuilder stringBuilder = new StringBuilder();

        // An empty or null path returns "" before the assets are touched.
        if (TextUtils.isEmpty(path)) {
            return "";
        }

        try {
            AssetManager assetManager = context.getAssets();
            //打开每一个json文件，得到输入流
            if (assetManager != null) {
                // try-with-resources closes the reader and the asset stream even when reading
                // throws.
                try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                        assetManager.open(path)))) {
                String line;

                while ((line = bf.readLine()) != null) {
                    // readLine strips line terminators and none are added back, so the lines "{",
                    // "\"a\":1" and "}" come out as {"a":1}.
                    stringBuilder.append(line);
                }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any open or read failure discards what was read so far and returns "".
            return "";
        }
        return stringBuilder.toString();
    }
}
