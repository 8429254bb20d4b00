/*
 * Generic list adapter that turns a List into item rows plus up to two extra rows, a placeholder
 * and a footer, each enabled by returning a non-zero layout id. getItemCount and getItemViewType
 * apply the same tests, so counts and types stay in step. onCreateViewHolder inflates by view type
 * and attaches click handlers, and onBindViewHolder passes only real item rows to the subclass.
 * Subclasses must supply getItemLayoutId and onBindSimpleViewHolder.
 */
package com.norrira.hongbei.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView适配器基类
 * Rows are the list's items, then an optional footer (getBottomLayoutId). An empty list shows the
 * optional empty layout (getEmptyLayoutId) instead. A null list counts as empty.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * 空布局类型
     */
    private static final int TYPE_EMPTY = -1;

    /**
     * 底部布局类型
     */
    private static final int TYPE_BOTTOM = -2;

    /**
     * 数据
     */
    protected List<T> list;

    /**
     * Receives the adapter position of a tapped item row; placeholder and footer rows never reach
     * it.
     */
    protected OnItemClickListener itemClickListener;

    protected OnItemLongClickListener itemLongClickListener;

    protected OnBottomClickListener bottomClickListener;

    /**
     * 是否正在加载，加载中不显示空布局
     */
    private boolean isloading;

    public BaseRecyclerViewAdapter(List<T> list) {
        this.list = list;
    }

    /**
     * 条目布局
     */
    public abstract int getItemLayoutId(int viewType);

    /**
     * 绑定条目数据
     */
    protected abstract void onBindSimpleViewHolder(BaseViewHolder holder, T item);

    /**
     * 空布局，0为没有
     */
    public int getEmptyLayoutId() {
        return 0;
    }

    /**
     * 底部布局，0为没有；点击回调OnBottomClickListener
     */
    public int getBottomLayoutId() {
        return 0;
    }

    /**
     * Treats a null list as size 0, so the count, type and bind checks never dereference it.
     */
    private int getListSize() {
        return list == null ? 0 : list.size();
    }

    private boolean isShowEmpty() {
        // Example: an empty list with an empty layout set and isloading false gives true. While
        // loading it gives false, so getItemCount falls through to 0, or 1 if a footer exists.
        return getListSize() == 0 && getEmptyLayoutId() != 0 && !isloading;
    }

    @Override
    public int getItemCount() {
        if (isShowEmpty()) {
            return 1;
        }
        // Example: 5 items with a footer layout gives 6 rows, and the footer sits at position 5.
        return getListSize() + (getBottomLayoutId() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowEmpty()) {
            return TYPE_EMPTY;
        }
        // Any position past the list is the footer. Item rows report type 0, so getItemLayoutId
        // receives 0 unless a subclass overrides this method.
        if (position >= getListSize() && getBottomLayoutId() != 0) {
            return TYPE_BOTTOM;
        }
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == TYPE_EMPTY) {
            layoutId = getEmptyLayoutId();
        } else if (viewType == TYPE_BOTTOM) {
            layoutId = getBottomLayoutId();
        } else {
            layoutId = getItemLayoutId(viewType);
        }
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(parent.getContext(), view);
        if (viewType == TYPE_BOTTOM) {
            // The listener field is read at click time, so setBottomClickListener also works after
            // rows exist.
            view.setOnClickListener(v -> {
                if (bottomClickListener != null) {
                    bottomClickListener.onClick(v);
                }
            });
        } else if (viewType != TYPE_EMPTY) {
            // The position is read at click time, so it matches the row after inserts and removals.
            view.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(v, position);
                }
            });
            view.setOnLongClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (itemLongClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemLongClickListener.onItemLongClick(v, position);
                    // Returning true consumes the long press, so no normal click follows. With no
                    // listener it returns false and the click can still fire.
                    return true;
                }
                return false;
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // A subclass may report more rows than the list holds (for example one row for an empty
        // list); those rows are left unbound.
        if (holder.getItemViewType() == TYPE_EMPTY || holder.getItemViewType() == TYPE_BOTTOM
                || position >= getListSize()) {
            return;
        }
        // Item rows start at position 0, so the row position is also the list index.
        onBindSimpleViewHolder(holder, list.get(position));
    }

    /**
     * 替换数据并刷新
     */
    public void setList(List<T> list) {
        this.list = list;
        // Recomputes every row, including the placeholder and footer. The list is held by
        // reference, not copied.
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setBottomClickListener(OnBottomClickListener bottomClickListener) {
        this.bottomClickListener = bottomClickListener;
    }

    public void setIsloading(boolean isloading) {
        // Only stores the flag; the placeholder appears or disappears on the next notify call,
        // such as setList.
        this.isloading = isloading;
    }

    /**
     * 条目点击
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 条目长按
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * 底部布局点击
     */
    public interface OnBottomClickListener {
        void onClick(View view);
    }
}
