/*
 * Feeds a ViewPager with full-screen zoomable pictures: each page is a PhotoView built on demand
 * for one URL in the list and loaded by Glide, and a tap on the picture finishes the hosting
 * activity. Two private helpers save a picture to the device gallery: one decodes a bitmap on a
 * background thread, and the other lets Glide download the file. Each page is keyed by its own
 * view, and getItemPosition forces the pager to rebuild its pages whenever the data set changes.
 */
package com.norrira.hongbei.ui.activity.photoviewActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.internal.runner.junit4.statement.UiThreadStatement;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norrira.hongbei.utils.SaveImageUtils;
import com.norrira.hongbei.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class MyImageAdapter extends PagerAdapter {
    /**
     * track the log.
     */
    public static final String TAG = MyImageAdapter.class.getSimpleName();
    private List<String> imageUrls;
    private AppCompatActivity activity;

    public MyImageAdapter(List<String> imageUrls, AppCompatActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        String url = imageUrls.get(position);
        // A new view is built for every page request and destroyItem removes it again, so no view
        // is reused between positions.
        final PhotoView photoView = new PhotoView(activity);
        Glide.with(activity).load(url).into(photoView);
        container.addView(photoView);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                activity.finish();
            }

            public void onOutsidePhotoTap() {

            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so it has no effect of its own
                // here.
                return false;
            }
        });
        return photoView;
    }

    private void saveImage2(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Glide's get() blocks until the 500 by 500 center-cropped bitmap is ready,
                    // which is why this work runs on a new thread instead of the main one.
                    final Bitmap myBitmap = Glide.with(activity)
                            .asBitmap()
                            .load(url)
                            .centerCrop().into(500, 500)
                            .get();
                    Log.d("sevaImage", "onClick: " + myBitmap.getByteCount());
                    // Once the bitmap exists, the gallery save is handed back to the main thread.
                    UiThreadStatement.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //调用我们自己写的保存图片方法
                            SaveImageUtils.saveImageToGallerys(activity, myBitmap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }).start();
    }

    private void saveImage(String url) {
        Glide.with(activity)
                .asFile()
                .load(url)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        //这里的resoucre就是下载得到的图片,可以选择存储或者显示
                        //保存图片到相册
                        try {
                            // insertImage returns null when the gallery entry cannot be created,
                            // and that case is reported the same way as a missing file.
                            if (MediaStore.Images.Media.insertImage(activity.getContentResolver(), resource.getAbsolutePath(),
                                    resource.getName(), null) == null) {
                                ToastUtil.showShortToast(activity, "图片保存失败");
                                return;
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            ToastUtil.showShortToast(activity, "图片保存失败");
                            return;
                        }
                        // 最后通知图库更新
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(resource);
                        intent.setData(uri);
                        activity.sendBroadcast(intent);
                        ToastUtil.showShortToast(activity, "图片保存成功");
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        ToastUtil.showShortToast(activity, "图片保存失败");
                    }
                });
    }


    @Override
    public int getCount() {
        // A null list counts as zero pages instead of causing a failure.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    //防止刷新无效
    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and recreate all pages after
        // notifyDataSetChanged, so changed URLs are displayed.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }
}
