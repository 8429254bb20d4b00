/*
 * Mirrors ChoosePhotoView with Video items: local videos arrive as a list, and getActivity must
 * return the implementer's FragmentActivity.
 */
package com.norrira.hongbei.mvp.view.activity;

import androidx.fragment.app.FragmentActivity;

import com.norrira.hongbei.bean.Video;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface ChooseVideoView extends BaseView {

    /**
     * 获取本地视频成功
     *
     * @param videoList 视频列表
     */
    void onLocalVideos(List<Video> videoList);

    /**
     * 获取Activity
     *
     * @return Activity
     */
    FragmentActivity getActivity();

}
