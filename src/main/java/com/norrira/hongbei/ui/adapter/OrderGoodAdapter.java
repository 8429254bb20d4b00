/*
 * Binds the goods of a single order: name, spec, price prefixed with "¥ ", quantity prefixed with
 * "x", and the first of the good's comma-separated images. A flag hides the spec line;
 * OrderListAdapter builds one of these per order row and sets the flag when the order type is 3.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.OrderInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class OrderGoodAdapter extends BaseRecyclerViewAdapter<OrderInfo.OrderDetailsBean> {

    /**
     * When true the spec text is hidden; set by the two-argument constructor or by setis_jishu.
     */
    private boolean is_jishu=false;

    public OrderGoodAdapter(List<OrderInfo.OrderDetailsBean> dataList) {
        super(dataList);
    }

    public OrderGoodAdapter(List<OrderInfo.OrderDetailsBean> dataList,boolean is_jishu) {
        super(dataList);
        this.is_jishu=is_jishu;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_order_good;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, OrderInfo.OrderDetailsBean info) {
        holder.setText(R.id.tv_good_name, info.getGoods_name())
                .setText(R.id.tv_spec_param, info.getGoods_norm_name())
                .setText(R.id.tv_price, String.format("¥ %s", info.getPrice()))
                .setText(R.id.tv_count, String.format("x%s", info.getNum()));

        ImageView imageView = holder.getView(R.id.iv_good);
        // Visibility is set in both branches because a recycled row keeps whatever an earlier bind
        // left.
        if (is_jishu){
            holder.setVisibility(R.id.tv_spec_param, View.GONE );
        }
        else {
            holder.setVisibility(R.id.tv_spec_param, View.VISIBLE);
        }
        String images_path=info.getGoods_norm_avatar();
        // An empty or null path clears any image a recycled row still shows, then stops before
        // loading.
        if (TextUtils.isEmpty(images_path)) {
            Glide.with(holder.getContext()).clear(imageView);
            return;
        }
        // comma-separated image list; the first one is shown
         String	image[]=images_path.split(",");
        // For example "a.jpg,b.jpg" splits into two entries and only "a.jpg" is loaded; a path
        // with no comma is loaded whole.
        Glide.with(holder.getContext())
                .load(image[0])
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);
    }

    public void setis_jishu(boolean is_jishu) {
        this.is_jishu = is_jishu;
        // Rebinds all rows so each spec line follows the new flag.
        notifyDataSetChanged();
    }
}
