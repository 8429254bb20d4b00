/*
 * Binds NewGoodsInfo into item_recommend_good cards with goods_name, an integral price and a
 * bitmap avatar. It differs from ScoreGoodAdapter only in its layout, its transform value and the
 * spacing of the price.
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

public class ScoreGoodAdapter100 extends BaseRecyclerViewAdapter<NewGoodsInfo> {

    public ScoreGoodAdapter100(List<NewGoodsInfo> data) {
        super(data);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, NewGoodsInfo item) {
        holder.setText(R.id.tv_good_name, item.getGoods_name());
        // A space separates the number from the unit, so an integral of 300 reads "300 积分".
        holder.setText(R.id.tv_good_price, String.format("%s 积分",item.getIntegral()));
        ImageView imageView = holder.getView(R.id.iv_good);
        // The transform is given 5 here and 2 in ScoreGoodAdapter, so the two card styles use
        // different transform settings.
        Glide.with(holder.getContext())
                .asBitmap()
                .load(item.getAvatar())
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_recommend_good;
    }
}
