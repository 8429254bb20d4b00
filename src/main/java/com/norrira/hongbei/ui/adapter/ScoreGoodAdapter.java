/*
 * Binds NewGoodsInfo into item_home_good cards, showing goods_name, a price built from the
 * integral value and an avatar decoded as a bitmap.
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

public class ScoreGoodAdapter extends BaseRecyclerViewAdapter<NewGoodsInfo> {

    public ScoreGoodAdapter(List<NewGoodsInfo> data) {
        super(data);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, NewGoodsInfo item) {
        holder.setText(R.id.tv_good_name, item.getGoods_name());
        // The integral is placed straight before the unit with no space, so 300 becomes "300积分".
        // ScoreGoodAdapter100 puts a space there instead.
        holder.setText(R.id.tv_good_price, String.format("%s积分", item.getIntegral()));
        ImageView imageView = holder.getView(R.id.iv_good);
        // asBitmap decodes a single still image, so an animated avatar shows only its first frame.
        // The transform here is given 2.
        Glide.with(holder.getContext())
                .asBitmap()
                .load(item.getAvatar())
                .transform(new GlideRadiusTransform2(holder.getContext(), 2))
                .into(imageView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_good;
    }
}
