/*
 * RecyclerView holder that caches child views by id, so each lookup under the item root happens
 * once per holder. The setters fetch views through getView and return the holder, so calls can be
 * chained. The context passed in is only stored and handed back by getContext.
 */
package com.norrira.hongbei.base;

import android.content.Context;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * 用来存放已经被初始化过的View（没必要每次都findViewById，增加消耗）
     */
    private SparseArray<View> views;

    private View convertView;

    private Context context;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        convertView = itemView;
        views = new SparseArray<>();
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder setSelect(int viewId, boolean select) {
        getView(viewId).setSelected(select);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int colorId) {
        ((TextView) getView(viewId)).setTextColor(colorId);
        return this;
    }

    public BaseViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setClickListener(int viewId, View.OnClickListener onClickListener) {
        getView(viewId).setOnClickListener(onClickListener);
        return this;
    }

    /**
     * The view must be an AppCompatEditText, or getView's unchecked cast fails here with
     * ClassCastException. Listeners are added, not replaced, so calling this again on a reused
     * holder stacks watchers.
     */
    public BaseViewHolder setTextWather(int viewId, TextWatcher textWatcher) {

        AppCompatEditText editText = getView(viewId);
        editText.addTextChangedListener(textWatcher);
        return this;
    }

    /**
     * Returns the cached view, or finds it under the item root and caches it; the cast to T is
     * unchecked, so a wrong type fails where the caller uses it. An id that is not in the layout
     * yields null, which reads back as a miss, so it is searched again on the next call.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }


    public Context getContext() {
        return context;
    }
}
