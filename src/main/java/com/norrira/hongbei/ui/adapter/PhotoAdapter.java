/*
 * Shows photos, one per row, loading each Photo's image path with Glide, center-cropped into the
 * row's image view.
 */
package com.norrira.hongbei.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.Photo;

import java.util.List;

public class PhotoAdapter extends BaseRecyclerViewAdapter<Photo> {
    public PhotoAdapter(List<Photo> dataList) {
        super(dataList);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_photo;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, Photo photo) {
        ImageView imageView = holder.getView(R.id.iv_photo);
        // Calling into on a recycled view replaces the request left from its previous bind, so old
        // images don't persist.
        Glide.with(holder.getContext())
                .load(photo.getImagePath())
                .centerCrop()
                .into(imageView);
    }
}
