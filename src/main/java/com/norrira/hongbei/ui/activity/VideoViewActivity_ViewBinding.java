/*
 * Connects VideoViewActivity to its layout: the constructor finds the video view and the back icon
 * by id inside the source view, stores the video view on the activity, and sends debounced
 * back-icon taps to onViewClicked. unbind() clears those references and the listener, and it may
 * be called only once per binding.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

/**
 * @see VideoViewActivity
 */
public class VideoViewActivity_ViewBinding implements Unbinder {
    private VideoViewActivity target;
    /**
     * Kept only so unbind() can detach the click listener from the back icon.
     */
    private View ivBackTitleView;

    public VideoViewActivity_ViewBinding(VideoViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoViewActivity_ViewBinding(VideoViewActivity target, View source) {
        this.target = target;

        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_title, "method 'onViewClicked'");
        ivBackTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        VideoViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;

        ivBackTitleView.setOnClickListener(null);
        ivBackTitleView = null;
    }
}
