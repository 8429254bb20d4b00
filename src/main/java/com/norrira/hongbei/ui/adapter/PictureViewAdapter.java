/*
 * Displays up to three image paths with rounded corners; a flag passed to the constructor decides
 * whether each row's delete icon is shown. Unlike PictureAdapter, its cap is fixed and it does not
 * override getBottomLayoutId.
 */
package com.norrira.hongbei.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.glide.GlideRadiusTransform2;
import com.norrira.hongbei.ui.adapter.listener.OnDeleteClickListener;

import java.util.List;

public class PictureViewAdapter extends BaseRecyclerViewAdapter<String> {

    private OnDeleteClickListener deleteClickListener;
   /**
    * Starts true; the two-argument constructor can replace it.
    */
   private boolean visiable=true;
    public PictureViewAdapter(List<String> dataList) {
        super(dataList);
    }
    public PictureViewAdapter(List<String> dataList,boolean visiable) {
        super(dataList);
        this.visiable=visiable;
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_picture;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, String path) {
        ImageView imageView = holder.getView(R.id.iv_picture);
        Glide.with(holder.getContext())
                .load(path)
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);
        // Set in both branches so a recycled row always matches the current flag.
        if (!visiable){
            holder.setVisibility(R.id.iv_delete_picture, View.GONE);
        }
        else {
            holder.setVisibility(R.id.iv_delete_picture, View.VISIBLE);
        }
    }

    // capped at three; an empty list still reports one item
    @Override
    public int getItemCount() {
        // For example, four paths report 3, two report 2, and an empty list reports 1.
        int  count=super.getItemCount();
        if (count>3){
            count=3;
        }else {
            if (count==0)
                count=1;
        }

        return count;
    }

    public void setDeleteClickListener(OnDeleteClickListener  deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }
}
