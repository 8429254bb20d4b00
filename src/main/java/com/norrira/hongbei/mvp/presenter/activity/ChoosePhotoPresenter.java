/*
 * Loads every JPEG and PNG image from the device's media store for the photo picker, once storage
 * permission is granted. init asks the view for the read and write storage permissions, and on a
 * grant getAlbumPhoto starts a cursor load through LoaderModel tied to the view's activity. The
 * loader callbacks turn each row's file path into a Photo and hand the list to the view, newest
 * first.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.Manifest;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.LoaderModel;
import com.norrira.hongbei.mvp.view.activity.ChoosePhotoView;
import com.norrira.hongbei.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChoosePhotoPresenter extends BasePresenter<ChoosePhotoView> {

    public void init(){
        // On denial the user only gets a toast; nothing is loaded and the view's list callback is
        // never called.
        getView().requestPermission(granted -> {
                    if (granted){
                        getAlbumPhoto();
                    }else {
                        getView().showToast("获取图片需要文件读取权限");
                    }
                }
                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 获取本地相册中的所有图片
     */
    private void getAlbumPhoto(){

        // The LoaderManager comes from the view's activity, so the load follows that activity's
        // lifecycle.
        LoaderModel.getLocalFile(LoaderManager.getInstance(getView().getActivity()), new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // A null projection returns all columns, the two placeholders match either MIME
                // type, and the rows are sorted by DATE_MODIFIED ascending because no direction is
                // given.
                return new CursorLoader(BaseApplication.getInstance(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"},
                        MediaStore.Images.Media.DATE_MODIFIED);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // A null cursor ends the callback without notifying the view.
                if (cursor == null) {
                    return;
                }
                LogUtil.d(TAG,"onLoadFinished:"+cursor.getCount());
                List<Photo> photoList = new ArrayList<>();
                // An empty cursor still delivers an empty list, and this return also keeps the
                // do-while below from reading a cursor with no rows.
                if (cursor.getCount()==0){
                    getView().onLocalPictures(photoList);
                    return;
                }
                cursor.moveToFirst();
                do {
                    // The DATA column holds the image's file path, which is all a Photo is built
                    // from.
                    String photoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    Photo photo = new Photo(photoPath);
                    LogUtil.d(TAG,"photoPath:"+ photoPath);
                    photoList.add(photo);
                } while (cursor.moveToNext());
                // Reversing the ascending order puts the most recent first: files modified at 100,
                // 200 and 300 end up as 300, 200, 100.
                Collections.reverse(photoList);
                getView().onLocalPictures(photoList);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
                LogUtil.d(TAG,"onLoaderReset");
            }
        });
    }
}
