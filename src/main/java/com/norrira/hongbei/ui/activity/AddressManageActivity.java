/*
 * Shows the user's saved addresses in a list and lets them add, edit or delete one. Depending on
 * the action the presenter holds, a tap can instead pick an address and return it to the caller.
 * init sets up the title bar and adapter, then passes the launching intent to the presenter, whose
 * list results arrive in onAddressListSuccess. That callback replaces addressList, which every
 * click handler indexes by adapter position. A RESULT_OK from the add or edit screen, or a
 * successful delete, makes the presenter fetch the list again.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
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
import com.norrira.hongbei.bean.AddressInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.AddressManagePresenter;
import com.norrira.hongbei.mvp.view.activity.AddressManageView;
import com.norrira.hongbei.ui.adapter.AddressAdapter;
import com.norrira.hongbei.ui.adapter.listener.OnEditAddressClickListener;
import com.norrira.hongbei.ui.dialog.AlertDialogFragment;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.DialogUtil;

import java.util.List;

@CreatePresenter(AddressManagePresenter.class)
public class AddressManageActivity extends BaseActivity<AddressManageView,AddressManagePresenter> implements
    AddressManageView, BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnItemLongClickListener,
    OnEditAddressClickListener {
  @BindView(R.id.iv_back_title)
  AppCompatImageView ivBackTitle;
  @BindView(R.id.tv_name_title)
  AppCompatTextView tvNameTitle;
  @BindView(R.id.layout_title_bar)
  ConstraintLayout layoutTitleBar;
  @BindView(R.id.rv_addresses)
  RecyclerView rvAddresses;
  @BindView(R.id.tv_right_function)
  AppCompatTextView tvRightFunction;

  /**
   * Null until the first onAddressListSuccess; click handlers index it by adapter position, so it
   * must be the same list the adapter shows.
   */
  private List<AddressInfo> addressList;
  private AddressAdapter addressAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_address_manage;
  }

  @Override
  public void initWindow() {
    // 沉浸式状态
    statusBarColor= Color.WHITE;
    super.initWindow();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    ivBackTitle.setVisibility(View.VISIBLE);
    tvNameTitle.setVisibility(View.VISIBLE);
    tvRightFunction.setVisibility(View.VISIBLE);
    tvRightFunction.setText("添加新地址");
    tvNameTitle.setText(" 我的收货地址");
    layoutTitleBar.setBackgroundColor(Color.WHITE);

    rvAddresses.setLayoutManager(new LinearLayoutManager(context));
    rvAddresses.addItemDecoration(new LineItemDecoration(context, Color.TRANSPARENT, 10.0F));
    // addressList is still null at this point, so the rows come from the later setList call in
    // onAddressListSuccess.
    addressAdapter = new AddressAdapter(addressList);
    addressAdapter.setItemClickListener(this);
    addressAdapter.setItemLongClickListener(this);
    addressAdapter.setOnEditAddressClickListener(this);
    rvAddresses.setAdapter(addressAdapter);
    // Runs only after the adapter exists, because the presenter's list result is written into
    // addressAdapter.
    getPresenter().init(getIntent());
  }

  @OnClick({R.id.iv_back_title, R.id.tv_right_function})
  public void onViewClicked(View view) {
    switch (view.getId()) {
    case R.id.iv_back_title:
      onBackPressed();
      break;
    case R.id.tv_right_function:
      // Request code 1008 marks an add; onActivityResult reloads the list when this request
      // returns RESULT_OK.
      toActivityForResult(AddressEditActivity.class, "add_address", 1008);
      break;
    }
  }

  @Override
  public void onItemClick(View view, int position) {
    // The presenter's action decides what a tap means. In "manage_address" mode it opens the
    // editor. In "choose_address" mode it returns the tapped AddressInfo under
    // "bundle_address_info" and closes the screen. Any other action ignores the tap.
    if (TextUtils.equals(getPresenter().getAction(), "manage_address")) {
      onEditAddressClick(position);
    } else if (TextUtils.equals(getPresenter().getAction(), "choose_address")) {
      Intent intent = new Intent();
      intent.putExtra("bundle_address_info", addressList.get(position));
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override
  public void onEditAddressClick(int position) {
    // 跳转到编辑地址页
    Bundle bundle = new Bundle();
    // Only the address id is sent to the editor, under the same key that choose mode uses for the
    // whole object.
    bundle.putString("bundle_address_info", addressList.get(position).getId());
    // Request code 1009 marks an edit, which is handled the same way as an add when the result
    // comes back.
    toActivityForResult(AddressEditActivity.class, "edit_address", bundle,
        1009);
  }

  @Override
  public void onItemLongClick(View view, int position) {
    // Deletion happens only after the user confirms, and the item is read from addressList at the
    // moment confirm is tapped.
    DialogUtil.showAlertDialog(this, "是否删除该收货地址?", new AlertDialogFragment.OnConfirmClickListener() {
      @Override
      public void onConfirmClick() {
        getPresenter().deleteAddress(addressList.get(position));
      }
    });
  }

  @Override
  public void onAddressListSuccess(List<AddressInfo> addressInfoList) {
    // The reference is stored rather than copied, so position lookups and the adapter work on the
    // same list.
    this.addressList = addressInfoList;
    // 更新视图
    addressAdapter.setList(addressList);
  }

  @Override
  public void onDeleteSuccess() {
    // Refetches the whole list rather than removing the row locally, so addressList and the
    // adapter are both replaced together.
    getPresenter().getUserAddressList();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results leave the list as it is; only RESULT_OK for request 1008 or 1009
    // triggers a reload.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
      case 1008:
      case 1009:
        getPresenter().getUserAddressList();
        break;
      }
    }
  }
}
