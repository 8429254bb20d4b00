/*
 * Lists goods as item_home_good rows. Each row shows the name, a yuan-prefixed price and an image
 * with slight rounding, and when there is no data the adapter names include_empty_view as the
 * empty layout. BaseRecyclerViewAdapter manages the list, and this subclass supplies the bind and
 * the layout ids.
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

public class HomeGoodAdapter extends BaseRecyclerViewAdapter<NewGoodsInfo> {

    public HomeGoodAdapter(List<NewGoodsInfo> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, NewGoodsInfo item) {

        // The price is passed through %s, so a price of 12.5 shows as "¥ 12.5" without any
        // rounding or fixed number of decimals.
        holder.setText(R.id.tv_good_name, item.getName())
                .setText(R.id.tv_good_price, String.format("¥ %s", item.getPrice()));
        ImageView imageView = holder.getView(R.id.iv_good);

        // A radius argument of 2 gives these images smaller corners than the banner and recommend
        // adapters, which use 5.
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

    @Override
    public int getEmptyLayoutId() {
        // Overrides the base adapter's empty layout id with include_empty_view.
        return R.layout.include_empty_view;
    }

}
