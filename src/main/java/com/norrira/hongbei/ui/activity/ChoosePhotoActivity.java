/*
 * Lets the user pick one local photo from a three-column grid and returns it to the caller. The
 * presenter starts at the end of init and delivers the photos through onLocalPictures. That method
 * stores them in photoList and gives the same list to the adapter, so tap positions index the grid
 * on screen. A tap ends the screen with RESULT_OK and the Photo under "bundle_photo"; the camera
 * icon in the title bar opens the still-image camera instead.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.ChoosePhotoPresenter;
import com.norrira.hongbei.mvp.view.activity.ChoosePhotoView;
import com.norrira.hongbei.ui.adapter.PhotoAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.List;

@CreatePresenter(ChoosePhotoPresenter.class)
public class ChoosePhotoActivity
        extends BaseActivity<ChoosePhotoView, ChoosePhotoPresenter>
        implements ChoosePhotoView, BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.iv_right_function)
    AppCompatImageView ivRightFunction;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;
    private PhotoAdapter photoAdapter;
    private List<Photo> photoList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_photo;
    }

    @Override
    public void initWindow() {
        // Assigned before super.initWindow() so that call already sees the white value.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title bar's back, title and right-hand views are all made visible here, and the
        // right-hand one becomes a camera button.
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        ivRightFunction.setVisibility(View.VISIBLE);
        ivRightFunction.setImageResource(R.drawable.ic_camera);
        tvNameTitle.setText("选择图片");
        layoutTitleBar.setBackgroundColor(Color.WHITE);

        GridLayoutManager glm = new GridLayoutManager(context, 3);
        rvPhotos.setLayoutManager(glm);
        // A colour value of 0 is fully transparent in ARGB.
        rvPhotos.addItemDecoration(new LineItemDecoration(context, 0, 2.0F));

        photoAdapter = new PhotoAdapter(photoList);
        photoAdapter.setItemClickListener(this);
        rvPhotos.setAdapter(photoAdapter);
        // Called after the adapter is attached, so onLocalPictures finds photoAdapter already
        // created when it calls setList.
        getPresenter().init();
    }

    @OnClick({R.id.iv_back_title, R.id.iv_right_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.iv_right_function:
                takePhoto();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position from the grid indexes photoList directly; this matches because
        // onLocalPictures gives the adapter the same list.
        Photo photo = photoList.get(position);
        Intent intent = new Intent();
        // This compiles only because Photo is Parcelable or Serializable; the caller reads it back
        // under "bundle_photo".
        intent.putExtra("bundle_photo", photo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLocalPictures(List<Photo> photoList) {
        this.photoList = photoList;
        photoAdapter.setList(photoList);
    }

    public void takePhoto() {
        // Started with startActivity rather than for a result, so the captured picture is not
        // returned to this screen.
        startActivity(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
