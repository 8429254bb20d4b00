/*
 * Binds job listings into item_employ rows: each row shows the job title, the employer name, a
 * combined city-and-experience line and a logo loaded with Glide. The list and the view holder
 * lookups come from BaseRecyclerViewAdapter, and this class only supplies the layouts and the
 * per-item binding.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.response.EmployResponse;
import com.norrira.hongbei.glide.GlideRadiusTransform2;

import java.util.List;

public class EmployAdapter extends BaseRecyclerViewAdapter<EmployResponse.ListBean> {
    
    public EmployAdapter(List<EmployResponse.ListBean> list) {
        super(list);
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder baseViewHolder, EmployResponse.ListBean employerInfo) {

        // Experience is cut to its first 10 characters so the combined line stays short: a
        // 14-character value keeps characters 0 to 9, and values of 10 or fewer characters pass
        // through unchanged.
        String experience="";
        if(employerInfo.getExperience().length()>10){
            experience=employerInfo.getExperience().substring(0,10);
        }else{
            experience=employerInfo.getExperience();
        }

        // The third field joins the city and the shortened experience with a bar, so city "Lyon"
        // and experience "5 years" give "Lyon|5 years".
        baseViewHolder.setText(R.id.tv_position,employerInfo.getJob_text())
                .setText(R.id.tv_employer_name,employerInfo.getName())
                .setText(R.id.tv_work_experience,employerInfo.getCity_text()+"|"+experience);

        // The image field is a comma-separated list and only its first entry is shown. An empty
        // field splits to a single empty entry, so the placeholder is shown instead.
        String imagePath = employerInfo.getImgpath().split(",")[0];
    ImageView ivImage = baseViewHolder.getView(R.id.iv_logo);
    // An empty first entry loads the bundled head drawable without rounding and returns early, so
    // the rounded network load below never runs for it.
    if (TextUtils.isEmpty(imagePath)) {
        Glide.with(baseViewHolder.getContext())
                .load(R.drawable.ic_head)
                .into(ivImage);
        return;
    }
    Glide.with(baseViewHolder.getContext())
            .load(imagePath )
            .placeholder(R.drawable.ic_head)
            .transform(new GlideRadiusTransform2(baseViewHolder.getContext(), 5))
            .into(ivImage);
    }

    /**
     * 空布局
     */
    @Override
    public int getEmptyLayoutId() {
        return R.layout.include_empty_view;
    }
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_employ;
    }
}
