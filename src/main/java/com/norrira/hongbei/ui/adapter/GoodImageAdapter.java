/*
 * Binds the product detail media pager: each string is a media path, and when is_video is set the
 * entry at position 0 plays in a VideoView while every other entry shows as a Glide image passed
 * through GlideRadiusTransform2. The item layout holds both a video area and an image view, and
 * each bind sets both visibilities, so a recycled view that changes role shows only the right one.
 */
package com.norrira.hongbei.ui.adapter;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class GoodImageAdapter extends BaseRecyclerViewAdapter<String> {

    /**
     * Set by the caller when the first path in the list is a video rather than an image.
     */
    private boolean is_video = false;

    public GoodImageAdapter(List<String> list, boolean is_video) {
        super(list);
        this.is_video = is_video;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder baseViewHolder, String imagePath) {

        if (baseViewHolder.getPosition() == 0 && is_video) {
            baseViewHolder.setVisibility(R.id.line_video, View.VISIBLE);
            baseViewHolder.setVisibility(R.id.iv_good_image, View.GONE);
            VideoView videoView = baseViewHolder.getView(R.id.video_view);
            ImageView btnPlay = baseViewHolder.getView(R.id.btn_play);
            // The path is set on every bind and the play button is shown again, so a rebound cell
            // starts in its stopped state.
            videoView.setVideoPath(imagePath);
            btnPlay.setVisibility(View.VISIBLE);
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    btnPlay.setVisibility(View.VISIBLE);
                }
            });
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        btnPlay.setVisibility(View.VISIBLE);
                    }
                }
            });
            btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty path makes the play button do nothing; otherwise playback starts
                    // and the button hides until the video completes or a tap pauses it.
                    if (TextUtils.isEmpty(imagePath)) {
                        return;
                    }
                    videoView.start();
                    btnPlay.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            baseViewHolder.setVisibility(R.id.line_video, View.GONE);
            baseViewHolder.setVisibility(R.id.iv_good_image, View.VISIBLE);
            ImageView ivImage = baseViewHolder.getView(R.id.iv_good_image);
            Glide.with(baseViewHolder.getContext())
                    .load(imagePath)
                    .transform(new GlideRadiusTransform2(baseViewHolder.getContext(), 5))
                    .into(ivImage);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_good_image;
    }
}
