/*
 * Binds product detail content blocks. Each block shows optional text above an image with slight
 * rounding. Tapping an image reports that row's position, as a String, to the OnStringListener3
 * given through setOnStringListener3. When the list is empty, the adapter names include_empty_view
 * as the empty layout.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.response.GoodDetailResponse;
import com.norrira.hongbei.glide.GlideRadiusTransform2;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener3;

import java.util.List;

public class IntroduceAdapter extends BaseRecyclerViewAdapter<GoodDetailResponse.details_contentBean> {

    private OnStringListener3 onStringListener;
    public IntroduceAdapter(List<GoodDetailResponse.details_contentBean> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(final BaseViewHolder holder, GoodDetailResponse.details_contentBean item) {
        holder.setText(R.id.tv_good_name, item.getText());
        // Empty or null text hides tv_good_name, and the explicit VISIBLE branch restores it on
        // rows recycled from a text-less block.
        if(TextUtils.isEmpty(item.getText())){
            holder.setVisibility(R.id.tv_good_name, View.GONE);
        }else {
            holder.setVisibility(R.id.tv_good_name, View.VISIBLE);
        }


            ImageView imageView = holder.getView(R.id.iv_good);
            // Each bind attaches a new click listener. The position is read from the holder when
            // the tap happens, not when the row is bound, and then turned into a String, so a tap
            // on position 2 sends "2".
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onStringListener.onStringClick3(""+holder.getPosition());
                }
            });

            // The image is decoded as a bitmap and rounded with radius argument 2.
            Glide.with(holder.getContext())
                    .asBitmap()
                    .load(item.getUrl())
                    .transform(new GlideRadiusTransform2(holder.getContext(), 2))
                    .into(imageView);

    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_introduce;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.include_empty_view;
    }

    public void setOnStringListener3(OnStringListener3 onStringListener) {
        this.onStringListener = onStringListener;
    }
}
