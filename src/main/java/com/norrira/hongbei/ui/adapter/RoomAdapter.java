package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.EducationDetailInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

/**
 * Shows room pictures from EducationDetailInfo. Each row binds only the avatar image into
 * img_avatar of item_room.
 */
public class RoomAdapter extends BaseRecyclerViewAdapter<EducationDetailInfo.RoomImgListBean> {

    public RoomAdapter(List<EducationDetailInfo.RoomImgListBean> data) {
        super(data);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, EducationDetailInfo.RoomImgListBean item) {
        // Rows with a null or empty avatar load a null model, so the view is cleared instead of
        // showing an earlier image, and no placeholder is requested for them.
        if (!TextUtils.isEmpty(item.getAvatar())){
            Glide.with(holder.getContext())
                    .load(item.getAvatar())
                    .placeholder(R.drawable.icon_logo)
                    .transform(new GlideRadiusTransform2(holder.getContext(),5))
                    .into((android.widget.ImageView) holder.getView(R.id.img_avatar));
        } else {
            Glide.with(holder.getContext())
                    .load((String) null)
                    .into((android.widget.ImageView) holder.getView(R.id.img_avatar));
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_room;
    }
}
