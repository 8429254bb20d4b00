/*
 * Saves a bitmap to the shared images collection in two steps: a MediaStore row is inserted to get
 * a Uri, then the JPEG is streamed into it; if the write does not succeed, the row is deleted
 * again.
 */
package com.norrira.hongbei.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * 保存图片到相册
 */
public class SaveImageUtils {

    private static final String TAG = "SaveImageUtils";

    /**
     * 通过MediaStore把Bitmap存入系统相册（Pictures）
     * @return 是否保存成功
     */
    public static boolean saveImageToGallerys(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The name carries the current time in milliseconds to keep saves apart.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only set from Android 10, where MediaStore has this column; it files the image under
            // Pictures.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            LogUtil.e(TAG, "insert image failed");
            return false;
        }
        try (OutputStream outputStream = resolver.openOutputStream(uri)) {
            // A null stream or a false return from compress falls through to the delete below, as
            // does any exception.
            if (outputStream != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                return true;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "save image failed:" + e.getMessage());
        }
        // The empty entry is removed so the gallery shows no broken image.
        resolver.delete(uri, null, null);
        return false;
    }
}
