/*
 * Binds only the student's avatar into each item_student row and sets no text. It relies on the
 * base class for the empty-state layout.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.EducationDetailInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class StudentAdapter  extends BaseRecyclerViewAdapter<EducationDetailInfo.StudentImgListBean> {
    public StudentAdapter(List<EducationDetailInfo.StudentImgListBean> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, EducationDetailInfo.StudentImgListBean item) {
        // A null or empty avatar clears img_avatar; icon_logo shows while a load is pending.
        if (!TextUtils.isEmpty(item.getAvatar())){
            Glide.with(holder.getContext()).load(item.getAvatar()).placeholder(R.drawable.icon_logo).transform(new GlideRadiusTransform2(holder.getContext(),5)).into((ImageView) holder.getView(R.id.img_avatar));
        } else {
            // Rows are recycled, so without this clear a reused row would keep showing the
            // previous student's image.
            Glide.with(holder.getContext()).clear((ImageView) holder.getView(R.id.img_avatar));
        }

    }

    @Override
    public int getItemLayoutId(int position) {
        // The same layout is used at every position, so there is only one view type.
        return R.layout.item_student;
    }
}
