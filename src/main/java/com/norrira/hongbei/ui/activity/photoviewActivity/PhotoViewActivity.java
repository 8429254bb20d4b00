package com.norrira.hongbei.ui.activity.photoviewActivity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.ArrayList;

/**
 * Zoomable pager over the image URLs in "bundle_image_list", opened at "bundle_image_position"
 * (0 when absent). MyImageAdapter builds the pages, and a tap on a photo closes the screen.
 */
public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.vp_photo)
    ViewPager vpPhoto;

    @Override
    public void initWindow() {
        // 黑色背景，浅色状态栏文字
        statusBarColor = Color.BLACK;
        darkFontStatusBar = false;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ArrayList<String> images = IntentUtil.getBundleStringArray(getIntent(), "bundle_image_list");
        // A null list gives an empty pager (MyImageAdapter counts it as 0 pages).
        vpPhoto.setAdapter(new MyImageAdapter(images, this));
        // ViewPager clamps a position past the last page to the last page.
        vpPhoto.setCurrentItem(IntentUtil.getBundleInt(getIntent(), "bundle_image_position"));
    }
}
