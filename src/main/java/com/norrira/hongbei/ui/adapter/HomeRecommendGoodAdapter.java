/*
 * Shows recommended goods as item_recommend_good rows, each with the name, a yuan-prefixed price
 * and a rounded image loaded by Glide. It caps the row count at three, so only the first three
 * items of the list are ever bound.
 */
package com.norrira.hongbei.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class HomeRecommendGoodAdapter extends BaseRecyclerViewAdapter<NewGoodsInfo> {

    public HomeRecommendGoodAdapter(List<NewGoodsInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, NewGoodsInfo item) {

        holder.setText(R.id.tv_good_name, item.getName())
                .setText(R.id.tv_good_price, String.format("¥ %s", item.getPrice()));
        ImageView imageView = holder.getView(R.id.iv_good);

        Glide.with(holder.getContext())
                .asBitmap()
                .load(item.getAvatar())
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        // Takes the base count and limits it to 3: a base count of 7 yields 3 rows, and a base
        // count of 2 stays 2.
        int count = super.getItemCount();
        return count > 3 ? 3 : count;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_recommend_good;
    }

}
