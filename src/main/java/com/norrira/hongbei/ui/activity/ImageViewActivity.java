/*
 * Full-screen horizontal image browser with a position/total counter and a save-to-gallery action.
 * initView builds a horizontal list that snaps one page at a time and refreshes the counter
 * whenever scrolling stops. initData then reads the URL list and start index from the Intent,
 * fills the adapter and jumps to that index. A tap closes the screen. A long press opens a dialog
 * whose callback downloads the pressed image through Glide and inserts it into the media store.
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.ui.adapter.ImageViewAdapter;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.IntentUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Locale;

public class ImageViewActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnItemLongClickListener {

    @BindView(R.id.tv_position)
    AppCompatTextView tvPosition;
    @BindView(R.id.tv_total)
    AppCompatTextView tvTotal;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;

    private ImageViewAdapter imageViewAdapter;
    /**
     * URL list from the Intent; it is null until initData runs and stays null when the extra is
     * absent.
     */
    private ArrayList<String> images;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView must run first, because initData uses the adapter and RecyclerView that
        // initView sets up.
        initView();
        initData();
    }

    private void initView() {
        rvPicture.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is created before images is read; initData passes the list in later through
        // setList.
        imageViewAdapter = new ImageViewAdapter(images);
        imageViewAdapter.setItemClickListener(this);
        imageViewAdapter.setItemLongClickListener(this);
        rvPicture.setAdapter(imageViewAdapter);
        // Snaps to one image per page, so after a fling the first completely visible item is the
        // page on screen.
        new PagerSnapHelper().attachToRecyclerView(rvPicture);
        rvPicture.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The counter updates only when scrolling settles, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }

                    // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible; the
                    // index >= 0 check below keeps the old number in that case.
                    int index = layoutManager.findFirstCompletelyVisibleItemPosition();

                    // unbind sets tvPosition to null, so scroll events that arrive after unbinding
                    // are dropped.
                    if (tvPosition == null) {
                        return;
                    }

                    if (index >= 0) {
                        // Positions are zero-based; for example, index 2 shows "3".
                        tvPosition.setText(String.valueOf(index + 1));
                    }
                }
            }
        });
    }

    private void initData() {
        // A missing list leaves the counter and the adapter empty.
        images = IntentUtil.getBundleStringArray(getIntent(), "bundle_image_list");

        if (images == null) {
            return;
        }
        int position = IntentUtil.getBundleInt(getIntent(), "bundle_image_position");

        // An out-of-range start index, such as position 3 with 3 images, leaves the screen empty
        // and does not scroll past the end.
        if (position > images.size() - 1) {
            return;
        }
        tvPosition.setText(String.valueOf(position + 1));
        // The total carries a leading slash, so 5 images give "/5" beside the position.
        tvTotal.setText(String.format(Locale.getDefault(), "/%d", images.size()));
        imageViewAdapter.setList(images);
        // Scrolls after setList so the target position exists in the adapter.
        rvPicture.scrollToPosition(position);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any tap on an image closes the viewer.
        finish();
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // The URL is read by position when the dialog callback runs.
        DialogUtil.showImageDealDialog(ImageViewActivity.this, () -> saveImage(images.get(position)));
    }

    private void saveImage(String url) {
        // Glide fetches the URL as a local File and calls the target back on the main thread.
        Glide.with(context)
                .asFile()
                .load(url)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        try {
                            // insertImage copies the file into the gallery; it returns null on
                            // failure and throws FileNotFoundException if the path cannot be
                            // opened, and both cases show the same failure toast.
                            if (MediaStore.Images.Media.insertImage(context.getContentResolver(), resource.getAbsolutePath(), resource.getName(), null) == null) {
                                showToast("图片保存失败");
                                return;
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            showToast("图片保存失败");
                            return;
                        }

                        // Asks the media scanner to index the downloaded file.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(resource);
                        intent.setData(uri);
                        context.sendBroadcast(intent);
                        showToast("图片保存成功");
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed download shows the same message as a failed insert.
                        showToast("图片保存失败");
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
