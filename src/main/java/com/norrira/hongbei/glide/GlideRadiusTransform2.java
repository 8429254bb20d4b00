/*
 * Rounds an image's corners for Glide, using a radius given in dp and converted to pixels once at
 * construction. equals, hashCode and the disk cache key all come from the class ID and that pixel
 * radius, so instances with the same radius share cached results.
 */
package com.norrira.hongbei.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.norrira.hongbei.utils.DensityUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideRadiusTransform2 extends CenterCrop {
    private static final String TAG = "GlideRadiusTransform";
    private static final String ID = "com.norrira.hongbei.glide.GlideRadiusTransform2";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    private int radius;

    public GlideRadiusTransform2(Context context, int radis) {
        this.radius = DensityUtil.dipToPx(context, radis);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop's cropping is not invoked: outWidth and outHeight are ignored, and only the
        // corners of the input bitmap are rounded.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRadiusTransform2 && ((GlideRadiusTransform2) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four big-endian bytes, so a radius of 12 px adds 00 00 00 0C after
        // the ID bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
