/*
 * A Glide target that shows a bitmap and resizes its ImageView to the view's current width and to
 * the height that keeps the bitmap's aspect ratio.
 */
package com.norrira.hongbei.glide;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norrira.hongbei.utils.LogUtil;

public class GlideZoomViewTarget extends BitmapImageViewTarget {
    private static final String TAG = "GlideZoomViewTarget";
    private ImageView mImageView;

    public GlideZoomViewTarget(ImageView view) {
        super(view);
        this.mImageView = view;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        super.onResourceReady(resource, transition);
        //获取原图的宽高
        int width = resource.getWidth();
        int height = resource.getHeight();

        //获取imageView的宽
        int imageViewWidth = mImageView.getWidth();

        //计算图片等比例放大后的高
        int imageViewHeight = height * imageViewWidth / width;
        // Example: a 400 by 300 bitmap in a 1080 px wide view gives 300 * 1080 / 400 = 810.
        // Multiplying before dividing keeps integer division from losing precision, and an
        // unmeasured view of width 0 yields height 0.
        LogUtil.d(TAG, "imageWidth:" + width + ",imageHeight" + height + ",resultSize:" + imageViewWidth + "," + imageViewHeight);
        android.view.ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        params.height = imageViewHeight;
        params.width = imageViewWidth;
        mImageView.setImageBitmap(resource);
    }
}
