package com.norrira.hongbei.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.norrira.hongbei.utils.DensityUtil;

public class GlideRadiusTransform2 extends CenterCrop {
    private static final String TAG = "GlideRadiusTransform";
    private int radius;

    /**
     * radis is in dp and is converted to pixels once here.
     */
    public GlideRadiusTransform2(Context context, int radis) {
        this.radius = DensityUtil.dipToPx(context, radis);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Only the corners are rounded. outWidth and outHeight are unused, so the bitmap keeps its
        // source size and is not cropped.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }
}
