/*
 * Writes a string to a named file at the root of external storage and closes the stream in a
 * finally block, so it is closed even when the write throws. closeStream accepts null and lets
 * exceptions from close() propagate to the caller.
 */
package com.norrira.hongbei.utils;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 关于文件基本操作的封装
 */
public class FileUtil {

    public static void saveDataToFile(String filename, String data) throws Exception {
        // An existing file of that name is overwritten, since FileOutputStream opens it without
        // append.
        File cacheLocation = new File(Environment.getExternalStorageDirectory(), filename);
        FileOutputStream fileOutputStream = new FileOutputStream(cacheLocation);
        try {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            fileOutputStream.write(data.getBytes());
        } finally {
            closeStream(fileOutputStream);
        }
    }

    public static void closeStream(Closeable closeStream) throws IOException {
        if (closeStream != null) {
            closeStream.close();
        }
    }
}
