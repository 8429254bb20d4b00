/*
 * Renders GoodsListBean lines into item_score_info rows. A type string fixed at construction picks
 * one of two bindings. With "1", the row uses the norm-level image and the norm name. With any
 * other value, it uses the goods image and hides the norm text. Unit integral, "x"-prefixed
 * quantity and total integral are shown the same way in both bindings.
 */
package com.norrira.hongbei.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.response.GoodsInfoResponse;
import com.norrira.hongbei.utils.MathUtil;

import java.util.List;

public class ScoreInfoAdapter extends BaseRecyclerViewAdapter<GoodsInfoResponse.GoodsListBean> {

    /**
     * Compared with "1" on every bind. It never changes after construction, so all rows of one
     * adapter take the same branch.
     */
    private String TYPE ="";
    public ScoreInfoAdapter(List<GoodsInfoResponse.GoodsListBean> data,String type) {
        super(data);
        TYPE = type;
    }



    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, GoodsInfoResponse.GoodsListBean item) {

        if (TYPE.equals("1")){
            ImageView view = holder.getView(R.id.img_goods);
            Glide.with(holder.getContext()).load(item.getGoods_norm_avatar()).into(view);
            String reduceAmount = MathUtil.decimalSubtract(item.getTotal_price(), item.getR_total_price())+"";

            holder.setText(R.id.tv_name,item.getGoods_name());
            holder.setText(R.id.tv_guige,item.getGoods_norm_name());
            //商品价格
            holder.setText(R.id.tv_price,item.getUnit_integral()+"积分");
            //商品数量
            holder.setText(R.id.tv_num,"x"+item.getNum());
           //商品总价
            holder.setText(R.id.tv_total,item.getTotal_integral()+"积分");
        }else {
            ImageView view = holder.getView(R.id.img_goods);
            Glide.with(holder.getContext()).load(item.getGoods_avatar()).into(view);
            holder.setText(R.id.tv_name,item.getGoods_name());
            // Hiding tv_guige is never undone. That holds because a holder of this adapter is
            // never bound through the "1" branch.
            holder.setVisibility(R.id.tv_guige,View.GONE);
            //商品价格
            holder.setText(R.id.tv_price,item.getUnit_integral()+"积分");
            //商品数量
            holder.setText(R.id.tv_num,"x"+item.getNum());
           //商品总价
            holder.setText(R.id.tv_total,item.getTotal_integral()+"积分");
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_score_info;
    }
}
