/*
 * Edits the user's profile: avatar, nickname, name and introduction. Each text edit is copied into
 * the presenter as it happens, and the presenter fills the fields through the show methods. A
 * photo picked in ChoosePhotoActivity is handed to the presenter for upload, and save asks the
 * presenter to store the profile. When the screen closes, the presenter's user info is returned as
 * the result if the presenter reports a change, whether the user saved or just went back.
 */
package com.norrira.hongbei.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.glide.GlideRadiusTransform2;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.ProfilePresenter;
import com.norrira.hongbei.mvp.view.activity.ProfileView;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;
import com.norrira.hongbei.utils.IntentUtil;

import java.util.Locale;

@CreatePresenter(ProfilePresenter.class)
public class ProfileActivity extends BaseActivity<ProfileView, ProfilePresenter> implements ProfileView {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.et_nickname)
    AppCompatEditText etNickname;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_introduce)
    AppCompatEditText etIntroduce;
    @BindView(R.id.tv_text_count)
    AppCompatTextView tvTextCount;

    @Override
    public void initWindow() {
        // Set before super.initWindow so that the base class applies white to the status bar.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setText("修改资料");

        // Each watcher copies its field's text into the presenter after every edit, so the
        // presenter holds the latest values when save runs. A null Editable is sent as "".
        etNickname.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setNickname(s == null ? ("") : (s.toString()));
            }
        });
        etName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getPresenter().setName(s == null ? ("") : (s.toString()));
            }
        });
        etIntroduce.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The counter shows current length over the fixed 300, so 42 characters gives
                // "42/300". The limit is only displayed here and is not enforced by this code.
                tvTextCount.setText(s == null ? ("0/300") : String.format(Locale.getDefault(), "%d/%d",
                        s.length(), 300));
                getPresenter().setIntroduce(s == null ? ("") : (s.toString()));
            }
        });

        // Runs after the watchers are attached. If the presenter fills the fields through the show
        // methods during init, those setText calls also pass through the watchers and reach the
        // presenter's setters.
        getPresenter().init(getIntent());
    }


    @OnClick({R.id.iv_back_title, R.id.btn_save, R.id.iv_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
            case R.id.iv_avatar: {
                // Request code 1000 is matched in onActivityResult to pick up the chosen photo.
                toActivityForResult(ChoosePhotoActivity.class, 1000);
            }
            break;
            case R.id.btn_save: {
                getPresenter().save();
            }
            break;
        }
    }

    @Override
    public void showAvatar(String avatar) {
        // A null or empty URL keeps the current image instead of clearing it.
        if (TextUtils.isEmpty(avatar)) return;
        // Shows ic_add_picture while the image loads and applies GlideRadiusTransform2 with 5
        // before setting the avatar view.
        Glide.with(context).load(avatar).placeholder(R.drawable.ic_add_picture).transform(new GlideRadiusTransform2(context, 5)).into(ivAvatar);
    }

    @Override
    public void showNickname(String nickname) {
        etNickname.setText(nickname);
    }

    @Override
    public void showName(String name) {
        etName.setText(name);
    }

    @Override
    public void showIntroduce(String introduce) {
        etIntroduce.setText(introduce);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 1000 is handled. A cancelled pick or any other request
        // leaves the avatar unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            Photo photo = IntentUtil.getResultParcelable(data, "bundle_photo");
            getPresenter().uploadPhoto(context, photo);
        }
    }

    @Override
    public void onUpdateSuccess() {
        showToast("资料修改成功");
        // Closes through onBackPressed rather than finish, so the changed user info is set as the
        // result.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The title-bar back icon, the system back and a successful save all end here. The caller
        // receives bundle_user_info only when the presenter reports a change; otherwise the
        // default result stays.
        if (getPresenter().isProfileChange()) {
            Intent data = new Intent();
            data.putExtra("bundle_user_info", getPresenter().getUserInfoResponse());
            setResult(Activity.RESULT_OK, data);
        }
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }
}
