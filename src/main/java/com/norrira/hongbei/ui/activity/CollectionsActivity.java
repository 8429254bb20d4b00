/*
 * Shows the user's saved goods as a list with a manage mode for selecting and deleting entries.
 * init sets up the title bar and attaches CollectionGoodAdapter with this activity as its
 * select-all and item-click listener. It then asks CollectionsPresenter to load, and the presenter
 * answers through onCollectionsSuccess, which stores the list and hands it to the adapter. The
 * manage toggle, the select-all button and the adapter's onAllSelect callback together keep
 * btnSelectAll's selected state and text consistent. Delete asks for confirmation, passes the
 * selection to the presenter, and onDeleteSuccess removes the rows and sets RESULT_OK.
 */
package com.norrira.hongbei.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.CollectionGoodsInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.CollectionsPresenter;
import com.norrira.hongbei.mvp.view.activity.CollectionsView;
import com.norrira.hongbei.ui.adapter.CollectionGoodAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnAllSelectListener;
import com.norrira.hongbei.ui.dialog.AlertDialogFragment;
import com.norrira.hongbei.ui.widget.DrawableTextView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DialogUtil;

import java.util.List;

/**
 * One instance serves as the MVP view, the select-all listener and the item-click listener, so
 * presenter and adapter callbacks all arrive here.
 */
@CreatePresenter(CollectionsPresenter.class)
public class CollectionsActivity extends BaseActivity<CollectionsView, CollectionsPresenter> implements CollectionsView, OnAllSelectListener, BaseRecyclerViewAdapter.OnItemClickListener
{
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView  tvNameTitle;
    @BindView(R.id.tv_right_function)
    AppCompatTextView  tvRightFunction;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout   layoutTitleBar;
    @BindView(R.id.rv_collections)
    RecyclerView rvCollections;

    @BindView(R.id.btn_select_all)
    DrawableTextView btnSelectAll;
    @BindView(R.id.fl_manage)
    FrameLayout      flManage;

    private CollectionGoodAdapter  collectionGoodAdapter;
    /**
     * Stays null until onCollectionsSuccess runs; onItemClick looks up rows by position in this
     * list.
     */
    private List<CollectionGoodsInfo> collectionGoodInfoList;

    @Override
    public void initWindow()
    {
        // Assigned before delegating so the value is in place when the base window setup runs.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_collections;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvRightFunction.setVisibility(View.VISIBLE);

        tvNameTitle.setText("我的收藏");
        tvRightFunction.setText("管理");

        layoutTitleBar.setBackgroundColor(Color.WHITE);

        rvCollections.setLayoutManager(new LinearLayoutManager(context));
        rvCollections.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#E4E4E4")));

        // The list is still null at this point; rows arrive later through setList in
        // onCollectionsSuccess.
        collectionGoodAdapter = new CollectionGoodAdapter(collectionGoodInfoList);
        collectionGoodAdapter.setOnAllSelectListener(this);
        collectionGoodAdapter.setItemClickListener(this);
        rvCollections.setAdapter(collectionGoodAdapter);

        // Loading starts last, after the adapter exists, because the success callback writes
        // straight into that adapter.
        getPresenter().init();
    }

    @OnClick({R.id.iv_back_title, R.id.tv_right_function, R.id.btn_select_all, R.id.btn_delete})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
        case R.id.iv_back_title:
            onBackPressed();
            break;
        case R.id.tv_right_function:
            // Flips manage mode and rebinds every row so each one is redrawn in the new mode.
            collectionGoodAdapter.setManage(!collectionGoodAdapter.isManage());
            collectionGoodAdapter.notifyDataSetChanged();

            if (collectionGoodAdapter.isManage())
            {
                tvRightFunction.setText("取消");
                flManage.setVisibility(View.VISIBLE);
            }
            else
            {
                // Leaving manage mode hides the bottom bar, resets the select-all button and
                // clears every selection, so re-entering starts with nothing selected.
                tvRightFunction.setText("管理");
                flManage.setVisibility(View.GONE);
                btnSelectAll.setSelected(false);
                btnSelectAll.setText("全选");
                collectionGoodAdapter.selectAll(false);
            }

            break;
        case R.id.btn_select_all:
            // The clicked view here is btnSelectAll, so its new selected state drives both the
            // label and the adapter's selection.
            view.setSelected(!view.isSelected());
            btnSelectAll.setText(view.isSelected() ? "取消全选" : "全选");
            collectionGoodAdapter.selectAll(view.isSelected());
            break;

        case R.id.btn_delete:
            final List<CollectionGoodsInfo> selectList = collectionGoodAdapter.getSelectList();
            // With nothing selected, a toast is shown and no dialog opens.
            if (selectList.size() == 0)
            {
                showToast("请选择要删除的收藏");
                return;
            }
            else
            {
                DialogUtil.showAlertDialog(this, "是否删除已选中收藏?", new AlertDialogFragment.OnConfirmClickListener()
                {
                    @Override
                    public void onConfirmClick()
                    {
                        // selectList is captured when delete is tapped, so the presenter receives
                        // that selection and only after the user confirms.
                        getPresenter().delete(selectList);
                    }
                });
            }
            break;
        default:
            break;
        }
    }

    @Override
    public void onCollectionsSuccess(List<CollectionGoodsInfo> collectionGoodsInfoList)
    {
        this.collectionGoodInfoList = collectionGoodsInfoList;
        collectionGoodAdapter.setList(collectionGoodsInfoList);
    }

    @Override
    public void onDeleteSuccess()
    {
        // Rows are removed locally only after the presenter reports success, and RESULT_OK tells
        // the opening screen that the collection changed.
        collectionGoodAdapter.delete();
        setResult(RESULT_OK);
    }

    @Override
    public void onAllSelect(boolean switchAll)
    {
        // Called by the adapter so the button follows selections the user makes row by row.
        btnSelectAll.setSelected(switchAll);
        btnSelectAll.setText(switchAll ? "取消全选" : "全选");
    }

    @Override
    public void onItemClick(View view, int position)
    {
        // In manage mode a tap only selects the row and does not open the detail page.
        if (collectionGoodAdapter.isManage())
        {
            return;
        }

        CollectionGoodsInfo collectionGoodsInfo = collectionGoodInfoList.get(position);

        Bundle bundle = new Bundle();

        // The goods id travels to GoodDetailActivity under the key "bundle_good_id".
        bundle.putString("bundle_good_id", collectionGoodsInfo.getGoods_id());
        toActivity(GoodDetailActivity.class, bundle);
    }
}
