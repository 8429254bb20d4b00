/*
 * Shows at most five thumbnails, one per entry, taking the first path of each comma-separated
 * entry, and draws a mask over the last shown thumbnail when there are more entries than are
 * displayed.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class GoodsImageAdapter extends BaseRecyclerViewAdapter<String> {

    public GoodsImageAdapter(List<String> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder baseViewHolder, String imagePathList) {
        // An empty entry loads null so Glide clears any image left in a recycled view, and the
        // mask is hidden.
        if (TextUtils.isEmpty(imagePathList)) {
            ImageView ivImage = baseViewHolder.getView(R.id.iv_image);
            Glide.with(baseViewHolder.getContext()).load((String) null).into(ivImage);
            baseViewHolder.setVisibility(R.id.iv_mask, View.INVISIBLE);
            return;
        }
        String imagePath = imagePathList.split(",")[0];
        ImageView ivImage = baseViewHolder.getView(R.id.iv_image);
        Glide.with(baseViewHolder.getContext())
                .load(imagePath)
                .transform(new GlideRadiusTransform2(baseViewHolder.getContext(), 5))
                .into(ivImage);
        // With 8 entries getItemCount is 5, so position 4 gets the mask; with exactly 5 entries no
        // mask shows.
        baseViewHolder.setVisibility(R.id.iv_mask, (baseViewHolder.getAdapterPosition() == getItemCount() - 1 && list.size() > getItemCount()) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // Caps the count at five: 3 entries stay 3, and 8 become 5.
        int itemCount = super.getItemCount();
        return itemCount > 5 ? 5 : itemCount;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_image;
    }
}
