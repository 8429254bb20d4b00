/*
 * Lists job postings, one item_applicant row per JobInfo, showing the title, salary, location with
 * experience, employer name and logo. The three-argument constructor can turn on a delete icon
 * whose taps send the job id to the given OnStringListener. The one-argument constructor leaves
 * deletion off and sets no listener.
 */
package com.norrira.hongbei.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.JobInfo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener;

import java.util.List;

public class ApplicantAdapter extends BaseRecyclerViewAdapter<JobInfo> {
    private boolean delete = false;
    private OnStringListener OnStringListener;

    public ApplicantAdapter(List<JobInfo> list) {
        super(list);
    }

    public ApplicantAdapter(List<JobInfo> list, boolean delete, OnStringListener OnStringListener) {
        super(list);
        this.delete = delete;
        this.OnStringListener = OnStringListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_applicant;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.include_empty_view;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, JobInfo jobInfo) {
        // The icon is shown and given a click handler only when delete is true.
        if (delete) {
            holder.setVisibility(R.id.iv_delete, View.VISIBLE);
            holder.setClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnStringListener.onStringClick(jobInfo.getId());
                }
            });
        }
        holder.setText(R.id.tv_position, jobInfo.getJob_text())
                .setText(R.id.tv_salary, jobInfo.getMoney())
                .setText(R.id.tv_work_experience, jobInfo.getD_address() + "|" + jobInfo.getExperience_text())
                .setText(R.id.tv_employer_name, jobInfo.getCompany_name());

        ImageView imageView = holder.getView(R.id.iv_logo);
        Glide.with(holder.getContext())
                .load(jobInfo.getCompany_avatar())
                .placeholder(R.mipmap.ic_launcher)
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(imageView);
    }
}
