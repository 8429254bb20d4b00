/*
 * Shows each Video's cover image in an item_video row. Glide loads the cover with centerCrop,
 * which scales the image to fill iv_cover and crops the overflow.
 */
package com.norrira.hongbei.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.Video;

import java.util.List;

public class VideoAdapter extends BaseRecyclerViewAdapter<Video> {

    public VideoAdapter(List<Video> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, Video item) {
        ImageView imageView = holder.getView(R.id.iv_cover);
        // The cover is passed to Glide with no empty check. Because into() replaces the request
        // already on this ImageView, a recycled row switches to the new cover.
        Glide.with(holder.getContext())
                .load(item.getVideoCover())
                .centerCrop()
                .into(imageView);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_video;
    }
}
