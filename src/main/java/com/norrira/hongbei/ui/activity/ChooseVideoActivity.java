/*
 * Lets the user pick one local video from a three-column grid and returns it to the caller. The
 * presenter starts at the end of init and delivers the videos through onLocalVideos. That method
 * stores them in videoList and gives the adapter the same list, so tap positions index the grid on
 * screen. A tap ends the screen with RESULT_OK and the Video under "bundle_video"; the camera icon
 * in the title bar opens the video camera instead.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.Video;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.ChooseVideoPresenter;
import com.norrira.hongbei.mvp.view.activity.ChooseVideoView;
import com.norrira.hongbei.ui.adapter.VideoAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

@CreatePresenter(ChooseVideoPresenter.class)
public class ChooseVideoActivity
        extends BaseActivity<ChooseVideoView, ChooseVideoPresenter>
        implements ChooseVideoView, BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.iv_right_function)
    AppCompatImageView ivRightFunction;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;
    private VideoAdapter videoAdapter;
    private List<Video> videoList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_video;
    }

    @Override
    public void initWindow() {
        // Assigned before super.initWindow() so that call already sees the white value.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title bar's back, title and right-hand views are all made visible here, and the
        // right-hand one becomes a camera button.
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        ivRightFunction.setVisibility(View.VISIBLE);
        ivRightFunction.setImageResource(R.drawable.ic_camera);
        tvNameTitle.setText("选择视频");
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        GridLayoutManager glm = new GridLayoutManager(context, 3);
        rvVideos.setLayoutManager(glm);
        // A colour value of 0 is fully transparent in ARGB.
        rvVideos.addItemDecoration(new LineItemDecoration(context, 0, 2.0F));

        videoAdapter = new VideoAdapter(videoList);
        videoAdapter.setItemClickListener(this);
        rvVideos.setAdapter(videoAdapter);
        // Called after the adapter is attached, so onLocalVideos finds videoAdapter already
        // created when it calls setList.
        getPresenter().init();
    }

    @OnClick({R.id.iv_back_title, R.id.iv_right_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.iv_right_function:
                takeVideo();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position from the grid indexes videoList directly; this matches because
        // onLocalVideos gives the adapter the same list.
        Video video = videoList.get(position);
        Intent intent = new Intent();
        // This compiles only because Video is Parcelable or Serializable; the caller reads it back
        // under "bundle_video".
        intent.putExtra("bundle_video", video);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLocalVideos(List<Video> videoList) {
        this.videoList = videoList;
        // Passing the field just assigned keeps the adapter and videoList on the same list.
        videoAdapter.setList(this.videoList);
    }

    public void takeVideo() {
        // Started with startActivity rather than for a result, so the recorded video is not
        // returned to this screen.
        startActivity(new Intent(MediaStore.INTENT_ACTION_VIDEO_CAMERA));
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
