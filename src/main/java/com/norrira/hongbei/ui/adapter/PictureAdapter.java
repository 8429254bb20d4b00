/*
 * Shows chosen image paths with rounded corners and a delete icon, capped at max_size rows, and
 * supplies a separate bottom layout for adding a picture. Delete taps pass the row's adapter
 * position to the listener set through setDeleteClickListener.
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
import com.norrira.hongbei.ui.adapter.listener.OnImageClickListener;

import java.util.List;

public class PictureAdapter extends BaseRecyclerViewAdapter<String> {
    private OnImageClickListener onImageClickListener;
    private OnDeleteClickListener deleteClickListener;
    /**
     * Defaults to three; replaced by the size passed to the two-argument constructor.
     */
    private int max_size=3;
   /**
    * Decides whether the delete icon is shown; starts true.
    */
   private boolean visiable=true;
    public PictureAdapter(List<String> dataList) {
        super(dataList);
    }
    public PictureAdapter(List<String> dataList,int size) {
        super(dataList);
        this.max_size=size;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_picture;
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.item_add_picture;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, String path) {
        ImageView imageView = holder.getView(R.id.iv_picture);
        Glide.with(holder.getContext())
                .load(path)
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);
        holder.setClickListener(R.id.iv_delete_picture, v -> {
            if (null!= deleteClickListener){
                // The position is read at click time, so it stays correct after earlier pictures
                // are deleted.
                deleteClickListener.onDeleteClick(holder.getAdapterPosition());
            }
        });
        // Visibility is set in both branches because a recycled row keeps what an earlier bind
        // left.
        if (!visiable){
            holder.setVisibility(R.id.iv_delete_picture, View.GONE);
        }
        else {
            holder.setVisibility(R.id.iv_delete_picture, View.VISIBLE);
        }
    }

    // capped at max_size; an empty list still reports one item
    @Override
    public int getItemCount() {
        // With max_size 3: five paths report 3, two report 2, and none reports 1.
        int  count=super.getItemCount();
        if (count>max_size){
            count=max_size;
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
