/*
 * Extends Glide's BitmapTransformation. transform() does the image work, while updateDiskCacheKey,
 * equals and hashCode let Glide tell instances apart by their pixel radius. The radius is fixed at
 * construction, so each instance always produces the same corner size.
 */
package com.norrira.hongbei.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.norrira.hongbei.utils.DensityUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide圆角变换：先居中裁剪到目标尺寸，再按给定的dp切圆角
 */
public class GlideRadiusTransform extends BitmapTransformation {
    private static final String ID = "com.norrira.hongbei.glide.GlideRadiusTransform";
    private int radius;

    /**
     * radis的单位是dp，这里换算成px
     */
    public GlideRadiusTransform(Context context, int radis) {
        this.radius = DensityUtil.dipToPx(context, radis);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are cut on the bitmap at its final size, so all four
        // rounded corners stay visible. Rounding first could let the crop trim some corners away.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, bitmap, radius);
    }

    /**
     * Glide caches by this key, so the radius is part of it.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // ByteBuffer writes the int as four bytes in its default big-endian order.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        // Only the radius is compared, matching the cache key. Two instances built from different
        // dp values that convert to the same px count are therefore equal, and hashCode gives them
        // the same hash.
        return o instanceof GlideRadiusTransform && ((GlideRadiusTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }
}
