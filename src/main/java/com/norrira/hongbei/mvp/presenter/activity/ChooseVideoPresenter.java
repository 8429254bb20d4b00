/*
 * Loads MP4 and AVI videos from the device's media store for the video picker once storage
 * permission is granted. init requests the storage permissions through the view, and on a grant
 * getLocalVideo starts a cursor load through LoaderModel bound to the view's activity. Each row
 * becomes a Video carrying a path and a cover, and the list reaches the view with the most
 * recently modified first.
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

import com.google.gson.Gson;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.bean.Video;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.LoaderModel;
import com.norrira.hongbei.mvp.view.activity.ChooseVideoView;
import com.norrira.hongbei.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseVideoPresenter extends BasePresenter<ChooseVideoView> {

    public void init(){
        // If the permission is refused, a toast explains why and no load starts.
        getView().requestPermission(granted -> {
                    if (granted){
                        getLocalVideo();
                    }else {
                        getView().showToast("获取视频需要文件读取权限");
                    }
                }
                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 获取本地所有视频资源
     */
    private void getLocalVideo() {
        LoaderModel.getLocalFile(LoaderManager.getInstance(getView().getActivity()), new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
               // Selects rows whose MIME type is either of the two video types, with all columns,
               // ordered by modification time ascending.
               return new CursorLoader(BaseApplication.getInstance(),
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        null,
                        MediaStore.Video.Media.MIME_TYPE + "=? or "
                                + MediaStore.Video.Media.MIME_TYPE + "=?",
                        new String[]{"video/mp4", "video/x-msvideo"},
                        MediaStore.Files.FileColumns.DATE_MODIFIED);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // With a null cursor nothing is reported to the view.
                if (cursor == null) {
                    return;
                }
                List<Video> videos = new ArrayList<>();
                LogUtil.d(TAG,"onLoadFinished:"+cursor.getCount());
                // With no rows, an empty list is reported and the loop is skipped, since the
                // do-while assumes moveToFirst found a row.
                if (cursor.getCount()==0){
                    getView().onLocalVideos(videos);
                    return;
                }
                cursor.moveToFirst();
                do {
                    // Path and cover are read from the same DATA column, so each Video's cover
                    // holds its own file path.
                    String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    String videoCover = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    Video video = new Video();
                    video.setVideoPath(videoPath);
                    video.setVideoCover(videoCover);
                    // Each video is logged as JSON through a new Gson instance.
                    LogUtil.d(TAG,"video:"+ new Gson().toJson(video));
                    videos.add(video);
                } while (cursor.moveToNext());
                // The cursor comes back in ascending modification order; reversing it shows the
                // newest video first.
                Collections.reverse(videos);
                getView().onLocalVideos(videos);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
                LogUtil.d(TAG,"onLoaderReset");
            }
        });
    }

}
