/*
 * Lets the user comment on an order by giving a star rating, a text remark with a live count
 * against 300, and photos, shown next to the order's goods. Rating and text changes go to
 * CommentEditPresenter as they happen. init passes the launching Intent to the presenter, whose
 * order data comes back through onOrderDetailSuccess. The picture strip's bottom slot opens
 * ChoosePhotoActivity with request 1000; the chosen photo is uploaded and each returned url is
 * appended. Submit sends the adapter's list, and onCommentSuccess sets RESULT_OK and closes the
 * screen.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.OrderInfo;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.CommentEditPresenter;
import com.norrira.hongbei.mvp.view.activity.CommentEditView;
import com.norrira.hongbei.ui.adapter.OrderGoodAdapter;
import com.norrira.hongbei.ui.adapter.PictureAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnDeleteClickListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.RatingBar;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@CreatePresenter(CommentEditPresenter.class)
public class CommentEditActivity extends BaseActivity<CommentEditView, CommentEditPresenter> implements CommentEditView, OnDeleteClickListener
{
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView  tvNameTitle;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout   layoutTitleBar;
    @BindView(R.id.rv_goods)
    RecyclerView       rvGoods;
    @BindView(R.id.ratingbar1)
    RatingBar          ratingbar1;
    @BindView(R.id.et_remark)
    AppCompatEditText  etRemark;
    @BindView(R.id.tv_text_count)
    AppCompatTextView  tvTextCount;
    @BindView(R.id.rv_picture)
    RecyclerView       rvPicture;

    /**
     * Holds the urls of uploaded photos; onUploadSuccess appends to it, onDeleteClick removes from
     * it, and it is the list given to PictureAdapter.
     */
    private List<String>     pictures = new ArrayList<>();
    private PictureAdapter   pictureAdapter;
    private OrderGoodAdapter orderGoodAdapter;

    @Override
    public void initWindow()
    {
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_comment_edit;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);

        tvNameTitle.setText("发表评论");

        layoutTitleBar.setBackgroundColor(Color.WHITE);

        etRemark.addTextChangedListener(new BaseTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                super.afterTextChanged(s);
                // For example, 42 characters shows "42/300"; the 300 is only displayed, and this
                // code does not enforce it.
                tvTextCount.setText(s == null ? "0/300" : String.format(Locale.getDefault(), "%d/%d", s.length(), 300));
                // The presenter always receives a string, with "" in place of null.
                getPresenter().setRemark(s == null ? "" : s.toString());
            }
        });

        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#E4E4E4")));

        // The goods list starts empty and is filled once onOrderDetailSuccess delivers the order.
        orderGoodAdapter = new OrderGoodAdapter(null);
        rvGoods.setAdapter(orderGoodAdapter);

        rvPicture.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rvPicture.addItemDecoration(new LineItemDecoration(context, 0, 10.0F));

        pictureAdapter = new PictureAdapter(pictures);
        pictureAdapter.setBottomClickListener(new BaseRecyclerViewAdapter.OnBottomClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The request code 1000 must match the check in onActivityResult, or the chosen
                // photo is ignored.
                toActivityForResult(ChoosePhotoActivity.class, 1000);
            }
        });

        pictureAdapter.setDeleteClickListener(this);
        rvPicture.setAdapter(pictureAdapter);

        initratingbar();

        // The Intent goes to the presenter only after every listener and adapter is wired, because
        // its callbacks update those adapters.
        getPresenter().init(getIntent());
    }
    private void initratingbar()
    {
        ratingbar1.setOnStarChangeListener(new RatingBar.OnStarChangeListener()
        {
            @Override
            public void OnStarChanged(float stars, int max)
            {

                // The float becomes text through concatenation, so 3.5 is sent as "3.5" and 4 as
                // "4.0".
                getPresenter().setStars(stars+"");
            }
        });
    }
    @OnClick({R.id.iv_back_title, R.id.btn_submit})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
        case R.id.iv_back_title:
            onBackPressed();
            break;
        case R.id.btn_submit:
            // Submits the urls the picture adapter currently holds, together with the rating and
            // remark already sent to the presenter.
            getPresenter().submit(pictureAdapter.getList());
            break;
        default:
            break;
        }
    }

    @Override
    public void onDeleteClick(int position)
    {
        // position comes from the adapter's delete callback, and the whole strip is redrawn after
        // the removal.
        pictures.remove(position);
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass, so a cancelled picker or a result for another request does
        // nothing.
        if (resultCode == RESULT_OK && requestCode == 1000)
        {
            // The chosen photo is read from the result under the key "bundle_photo" and then
            // handed to the presenter for upload.
            Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
            getPresenter().uploadPhoto(context, photo);
        }
    }

    @Override
    public void onUploadSuccess(String url)
    {
        pictures.add(url);
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderDetailSuccess(OrderInfo order)
    {
        orderGoodAdapter.setList(order.getOrder_details());
    }

    @Override
    public void onCommentSuccess()
    {
        showToast("评论发布成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
