/*
 * Shows employ list entries with the job, the name, and a location-plus-experience line. Each
 * row's add button passes that entry's id and name to a MyTogetherInterface callback. The logo
 * comes from the first URL of the comma-separated imgpath, and ic_head is used when that URL is
 * empty.
 */
package com.norrira.hongbei.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.response.EmployResponse;
import com.norrira.hongbei.glide.GlideRadiusTransform2;
import com.norrira.hongbei.ui.adapter.listener.MyTogetherInterface;

import java.util.List;

public class TogetherAdapter extends BaseRecyclerViewAdapter<EmployResponse.ListBean>{

    /**
     * The field is named like its type and is set only by the two-argument constructor.
     */
    private MyTogetherInterface MyTogetherInterface;
    public TogetherAdapter(List<EmployResponse.ListBean> list) {
        super(list);
    }

    /**
     * This constructor is needed for the iv_add click to reach a callback.
     */
    public TogetherAdapter(List<EmployResponse.ListBean> list,MyTogetherInterface my) {
        super(list);
        MyTogetherInterface=my;
    }

    @Override
    protected void onBindSimpleViewHolder(BaseViewHolder holder, EmployResponse.ListBean employInfo) {
        holder
                .setText(R.id.tv_position, employInfo.getJob_text())
                .setText(R.id.tv_employer_name, employInfo.getName())
                .setText(R.id.tv_work_experience,employInfo.getCity_text()+employInfo.getCountry_text()+"|"+employInfo.getExperience())
                .setClickListener(R.id.iv_add, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is set again on every bind and captures employInfo, so a
                        // recycled row reports the entry it currently shows.
                        MyTogetherInterface.TogetherAdd(employInfo.getId(),employInfo.getName());
                    }
                });

        // split returns [""] for an empty string, so "" yields "". "a.jpg,b.jpg" yields "a.jpg",
        // and ",b.jpg" yields "" and falls through to the default head image.
        String avatar=employInfo.getImgpath().split(",")[0];
        ImageView ivLogo= holder.getView(R.id.iv_logo);
        // Returning here skips only the image, which is back to ic_head; the text and the click
        // listener are already set.
        if (TextUtils.isEmpty(avatar)){
            // Loading ic_head through Glide, rather than setting the drawable directly, replaces
            // any request still pending on this recycled ImageView.
            Glide.with(holder.getContext()).load(R.drawable.ic_head).into(ivLogo);
            return;
        }
        // ic_head is shown as the placeholder until the URL resolves, then the image is drawn with
        // corner radius 5.
        Glide.with(holder.getContext())
                .load(avatar)
                .placeholder(R.drawable.ic_head)
                .transform(new GlideRadiusTransform2(holder.getContext(), 5))
                .into(ivLogo);

    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_search_together;
    }
}
