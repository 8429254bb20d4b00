/*
 * Plays one video whose path comes from the launching intent under "bundle_video". Playback starts
 * once the video is prepared, and the screen closes when it ends. A missing or empty path shows a
 * toast and leaves the screen open without loading anything.
 */
package com.norrira.hongbei.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.utils.IntentUtil;

public class VideoViewActivity extends BaseActivity {

    @BindView(R.id.video_view)
    VideoView videoView;

    @Override
    public void initWindow() {
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String url = IntentUtil.getBundleString(getIntent(), "bundle_video");
        if (TextUtils.isEmpty(url)) {
            showToast("视频地址有误,无法播放");
            return;
        }
        // Both listeners are set before setVideoPath, so the prepared and completion callbacks are
        // in place before loading begins.
        videoView.setOnCompletionListener(mediaPlayer -> {
            showToast("视频播放完毕");
            finish();
        });
        videoView.setOnPreparedListener(mediaPlayer -> videoView.start());
        videoView.setVideoPath(url);
    }

    @OnClick(R.id.iv_back_title)
    public void onViewClicked(View view) {
        onBackPressed();
    }
}
