/*
 * Shows a list of image URL strings in item_img cells, with one Glide load per string into
 * img_avatar.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class SimpleImgAdapter extends BaseRecyclerViewAdapter<String> {

    public SimpleImgAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, String item) {
        // A null or empty string makes no Glide request at all. A non-empty one shows icon_logo
        // until the image arrives, then applies the transform with 5.
        if (!TextUtils.isEmpty(item)){
            Glide.with(holder.getContext())
                    .load(item)
                    .placeholder(R.drawable.icon_logo)
                    .transform(new GlideRadiusTransform2(holder.getContext(),5))
                    .into((android.widget.ImageView) holder.getView(R.id.img_avatar));
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_img;
    }
}
