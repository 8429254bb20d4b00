/*
 * Binds a teacher's name into tv_title, the skill into tv_content, and the avatar into img_avatar
 * in each item_teacher row.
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

public class TeacherAdapter extends BaseRecyclerViewAdapter<EducationDetailInfo.TeacherListBean> {
    public TeacherAdapter(List<EducationDetailInfo.TeacherListBean> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, EducationDetailInfo.TeacherListBean item) {
        // Text is set on every bind, so a recycled row always shows the current teacher's name and
        // skill.
        holder.setText(R.id.tv_title,item.getName());
        holder.setText(R.id.tv_content,item.getSkill());

        // A null or empty avatar clears img_avatar; otherwise icon_logo shows until the rounded
        // image arrives.
        if (!TextUtils.isEmpty(item.getAvatar())){
            Glide.with(holder.getContext()).load(item.getAvatar()).placeholder(R.drawable.icon_logo).transform(new GlideRadiusTransform2(holder.getContext(),5)).into((ImageView) holder.getView(R.id.img_avatar));
        } else {
            // The clear removes any image or pending load left from the teacher this recycled row
            // showed before.
            Glide.with(holder.getContext()).clear((ImageView) holder.getView(R.id.img_avatar));
        }
    }

    @Override
    public int getItemLayoutId(int position) {
        // Every teacher row uses item_teacher.
        return R.layout.item_teacher;
    }
}
