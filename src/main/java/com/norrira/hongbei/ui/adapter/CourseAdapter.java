package com.norrira.hongbei.ui.adapter;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.EducationDetailInfo;

import java.util.List;

/**
 * 课程: one card per course of the school, its name in tv_name and its description in
 * tv_describe.
 */
public class CourseAdapter extends BaseRecyclerViewAdapter<EducationDetailInfo.CourseListBean> {

    public CourseAdapter(List<EducationDetailInfo.CourseListBean> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, EducationDetailInfo.CourseListBean item) {
        holder.setText(R.id.tv_name, item.getCourseName())
                .setText(R.id.tv_describe, item.getCourseDescribe());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_course;
    }
}
