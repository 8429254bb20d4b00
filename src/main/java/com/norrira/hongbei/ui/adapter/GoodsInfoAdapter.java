/*
 * Binds order line items into item_goods_info rows: it loads the product image with Glide, fills
 * in the name, spec, unit price, quantity and totals, builds an HTML summary line, and shows the
 * activity row only when the item is flagged. BaseRecyclerViewAdapter handles the list and
 * inflation, and this subclass supplies only the bind and the layout id.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.response.GoodsInfoResponse;
import com.norrira.hongbei.utils.MathUtil;

import java.util.List;

public class GoodsInfoAdapter extends BaseRecyclerViewAdapter<GoodsInfoResponse.GoodsListBean> {

    public GoodsInfoAdapter(List<GoodsInfoResponse.GoodsListBean> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, GoodsInfoResponse.GoodsListBean item) {
        ImageView imageView = holder.getView(R.id.img_goods);
        Glide.with(holder.getContext())
                .load(item.getGoods_norm_avatar())
                .into(imageView);
        // The difference between total_price and r_total_price comes from
        // MathUtil.decimalSubtract, and the "" prefix turns whatever it returns into the String
        // shown in tv_transfer.
        String transfer = ""+ MathUtil.decimalSubtract(item.getTotal_price(),item.getR_total_price());
        //商品名字
        holder.setText(R.id.tv_name, item.getGoods_name())
                //规格
                .setText(R.id.tv_guige,item.getGoods_norm_name())
                //单价
                .setText(R.id.tv_price,"¥ "+item.getUnit_price())
                //数量
                .setText(R.id.tv_num, "x"+item.getNum())
                //总价
                .setText(R.id.tv_total,"¥ "+item.getTotal_price())
                .setText(R.id.tv_transfer,"¥ "+transfer)
                //共多少件 还有小计
                .setText(R.id.tv_all, Html.fromHtml("共"+item.getNum()+"件，小计:¥ <font color='#fe5328'>"+item.getTotal_price()+"</font>"));

        //满减信息
        if (item.getIs_activity() == 1) {
            // Only an is_activity value of exactly 1 shows the activity row and fills its text.
            holder.setVisibility(R.id.linear_acticity,View.VISIBLE);
            holder.setText(R.id.tv_activity, item.getActivity_text());
        } else {
            // Hides the row explicitly so that a recycled row that showed an activity for an
            // earlier item does not keep showing it.
            holder.setVisibility(R.id.linear_acticity,View.GONE);
        }


    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_goods_info;
    }
}
