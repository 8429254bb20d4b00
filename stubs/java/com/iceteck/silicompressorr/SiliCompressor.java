// Stand-in for SiliCompressor's com.iceteck.silicompressorr.SiliCompressor (the video compression
// library is not served here): it does not compress, it copies.
package com.iceteck.silicompressorr;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

public class SiliCompressor {
    private static SiliCompressor instance;

    private SiliCompressor() {
    }

    public static synchronized SiliCompressor with(Context context) {
        if (instance == null) {
            instance = new SiliCompressor();
        }
        return instance;
    }

    /**
     * Blocking: writes a copy of the video into destinationDir and returns the copy's path.
     */
    public String compressVideo(String videoFilePath, String destinationDir) throws URISyntaxException, IOException {
        File source = new File(videoFilePath);
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        File target = new File(destinationDir, "VIDEO_" + System.currentTimeMillis() + (dot >= 0 ? name.substring(dot) : ".mp4"));
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return target.getAbsolutePath();
    }
}
