/*
 * Shows a list of image sources. Each String item is handed to Glide and loaded into the
 * ZoomImageView of an item_image_view row.
 */
package com.norrira.hongbei.ui.adapter;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.ui.widget.ZoomImageView;

import java.util.List;

public class ImageViewAdapter extends BaseRecyclerViewAdapter<String> {

    public ImageViewAdapter(List<String> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, String item) {

        ZoomImageView imageView = holder.getView(R.id.iv_image);
        // No transform or placeholder is applied, so the ZoomImageView receives the image as Glide
        // decodes it.
        Glide.with(holder.getContext()).load(item).into(imageView);

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_image_view;
    }

}
