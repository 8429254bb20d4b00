/*
 * Shows notice titles as an endless, repeating list. getItemCount reports Integer.MAX_VALUE
 * whenever the list has data, and onBindViewHolder wraps the position with a modulo so that
 * scrolling cycles through the notices. Every inflated row uses this adapter as its click
 * listener. Each bind stores the item's list index as the view tag, and onClick passes that tag to
 * the registered OnHomeAfficheClickListener. setList swaps in new data and refreshes every row.
 */
package com.norrira.hongbei.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.SystemAfficheInfo;
import com.norrira.hongbei.ui.adapter.listener.OnHomeAfficheClickListener;
import com.norrira.hongbei.utils.StringUtil;

import java.util.List;

public class HomeAfficheAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {

    private List<SystemAfficheInfo> list;
    private OnHomeAfficheClickListener onHomeAfficheClickListener;

    public HomeAfficheAdapter(List<SystemAfficheInfo> list) {
        this.list = list;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layoutId = R.layout.item_home_affiche;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        view.setOnClickListener(this);
        return new BaseViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        if (list == null || list.size() == 0) return;

        // The modulo maps the very large virtual position onto a real notice: with 3 notices,
        // position 7 gives 7 % 3 = 1, the second notice.
        int index = position % list.size();
        SystemAfficheInfo item = list.get(index);

        holder.setText(R.id.tv_title, StringUtil.underLineSpan(item.getNoticeTitle()));
        // The tag is list.indexOf(item), the first index holding an equal element, and onClick
        // casts it back to Integer.
        holder.itemView.setTag(list.indexOf(item));

    }

    @Override
    public int getItemCount() {
        // A null or empty list reports 0 rows, so the modulo in onBindViewHolder never divides by
        // zero during normal binding.
        return list == null || list.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    public void setList(List<SystemAfficheInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (onHomeAfficheClickListener != null) {
            onHomeAfficheClickListener.onAfficheClick(v, (Integer) v.getTag());
        }
    }

    public void setOnHomeAfficheClickListener(OnHomeAfficheClickListener onHomeAfficheClickListener) {
        this.onHomeAfficheClickListener = onHomeAfficheClickListener;
    }

}
