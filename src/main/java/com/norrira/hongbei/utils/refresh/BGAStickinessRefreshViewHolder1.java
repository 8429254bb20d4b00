/*
 * Builds the refresh header for the BGA refresh layout as a FrameLayout holding a StickinessView
 * and an ImageView centred on the drop's head, then maps the layout's callbacks onto them:
 * handleScale sets stretch and rotation from the pull, changeToRefreshing resets the stretch and
 * starts a spin, and changeToIdle and onEndRefreshing stop it. Resource ids given before the
 * header exists are kept and applied when it is built. The callbacks use the views
 * getRefreshHeaderView creates, so that method must run before them.
 */
package com.norrira.hongbei.utils.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

/**
 * 黏性下拉刷新样式: while pulled, a drop of the stickiness color stretches down from the top of
 * the header with the rotate image in its head, turning with the pull; while refreshing, the drop
 * shrinks back to a circle and the image spins until the refresh ends.
 */
public class BGAStickinessRefreshViewHolder1 extends BGARefreshViewHolder {
    private StickinessView mStickinessView;
    private ImageView mRotateImageView;
    private int mRotateImageRes;
    private int mStickinessColorRes;

    public BGAStickinessRefreshViewHolder1(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    /**
     * @param resId 旋转图片的资源id
     */
    public void setRotateImage(@DrawableRes int resId) {
        // Stored so that a header built later still gets it; while the id is 0,
        // getRefreshHeaderView leaves the image empty.
        mRotateImageRes = resId;
        if (mRotateImageView != null) {
            mRotateImageView.setImageResource(resId);
        }
    }

    /**
     * @param resId 黏性颜色的资源id
     */
    public void setStickinessColor(@ColorRes int resId) {
        mStickinessColorRes = resId;
        if (mStickinessView != null) {
            mStickinessView.setColor(ContextCompat.getColor(mContext, resId));
        }
    }

    @Override
    public View getRefreshHeaderView() {
        // Built on the first call only; later calls return the same header.
        if (mRefreshHeaderView == null) {
            FrameLayout header = new FrameLayout(mContext);
            mStickinessView = new StickinessView(mContext, headRadius(), margin());
            header.addView(mStickinessView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            mRotateImageView = new ImageView(mContext);
            // Example at density 2: a head radius of 32 gives a 48 px image with top margin 16 +
            // 32 - 24 = 24, which puts its centre at 48, the head's centre in StickinessView.
            int imageSize = headRadius() * 3 / 2;
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(imageSize, imageSize,
                    Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            imageParams.topMargin = margin() + headRadius() - imageSize / 2;
            header.addView(mRotateImageView, imageParams);
            if (mRotateImageRes != 0) {
                mRotateImageView.setImageResource(mRotateImageRes);
            }
            if (mStickinessColorRes != 0) {
                mStickinessView.setColor(ContextCompat.getColor(mContext, mStickinessColorRes));
            }
            mRefreshHeaderView = header;
        }
        return mRefreshHeaderView;
    }

    @Override
    public void handleScale(float scale, int moveYDistance) {
        // The drop stretches only once the pull passes twice the head radius plus margin: at
        // density 2 that is 96 px, so a 150 px pull stretches it by 54.
        mStickinessView.setStretch(Math.max(0, moveYDistance - 2 * (headRadius() + margin())));
        // One full turn per 1.0 of scale, so the image turns with the pull.
        mRotateImageView.setRotation(scale * 360);
    }

    @Override
    public void changeToIdle() {
        stopRotate();
        mStickinessView.setStretch(0);
    }

    @Override
    public void changeToPullDown() {
    }

    @Override
    public void changeToReleaseRefresh() {
    }

    @Override
    public void changeToRefreshing() {
        // A stretch of 0 draws only the head circle.
        mStickinessView.setStretch(0);
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // One turn every 800 ms at constant speed about the image's centre, repeated until
        // stopRotate clears it.
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        mRotateImageView.startAnimation(rotate);
    }

    @Override
    public void onEndRefreshing() {
        stopRotate();
    }

    private void stopRotate() {
        mRotateImageView.clearAnimation();
        // clearAnimation only ends the spin; the rotation left by handleScale is reset separately.
        mRotateImageView.setRotation(0);
    }

    private int headRadius() {
        // Truncated to whole pixels: 16 dp at density 1.33125 is 21.3, kept as 21.
        return (int) (16 * mContext.getResources().getDisplayMetrics().density);
    }

    private int margin() {
        return (int) (8 * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * The drop: a circle at the top (the head) and, when stretched, a narrowing tail below it
     * ending in a smaller circle.
     */
    private static class StickinessView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final int mRadius;
        private final int mTop;
        private int mStretch;

        /**
         * radius is the head radius and top is the gap above the head, both in pixels.
         */
        StickinessView(Context context, int radius, int top) {
            super(context);
            mRadius = radius;
            mTop = top;
            mPaint.setStyle(Paint.Style.FILL);
        }

        void setColor(int color) {
            mPaint.setColor(color);
            invalidate();
        }

        void setStretch(int stretch) {
            mStretch = stretch;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float centerX = getWidth() / 2f;
            float headY = mTop + mRadius;
            // the head gets smaller as the drop stretches, the tail end smaller still
            float headRadius = Math.max(mRadius * 0.6f, mRadius - mStretch / 8f);
            // Example with radius 32 and stretch 54: head radius 32 - 6.75 = 25.25, tail radius
            // 25.25 - 9 = 16.25, and the tail centre sits 54 px below the head.
            canvas.drawCircle(centerX, headY, headRadius, mPaint);
            if (mStretch <= 0) {
                return;
            }
            float tailY = headY + mStretch;
            float tailRadius = Math.max(mRadius * 0.25f, headRadius - mStretch / 6f);
            canvas.drawCircle(centerX, tailY, tailRadius, mPaint);
            float middleY = (headY + tailY) / 2;
            mPath.reset();
            // The outline runs from the head's left edge, bows inward through the midpoint to the
            // tail's left edge, crosses to its right edge and bows back to the head's right edge;
            // filled, it joins the two circles.
            mPath.moveTo(centerX - headRadius, headY);
            mPath.quadTo(centerX - tailRadius / 2, middleY, centerX - tailRadius, tailY);
            mPath.lineTo(centerX + tailRadius, tailY);
            mPath.quadTo(centerX + tailRadius / 2, middleY, centerX + headRadius, headY);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
