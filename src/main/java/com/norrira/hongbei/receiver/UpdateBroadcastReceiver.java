package com.norrira.hongbei.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norrira.hongbei.AppActivityManager;
import com.norrira.hongbei.ui.dialog.LoadingDialogFragment;
import com.norrira.hongbei.utils.DialogUtil;
import com.norrira.hongbei.utils.LogUtil;

/**
 * Registered by MainActivity.startUpdate for DownloadManager's ACTION_DOWNLOAD_COMPLETE. It ends
 * the loading state startUpdate showed and hands the downloaded APK to the package installer.
 */
public class UpdateBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        // 隐藏MainActivity.startUpdate显示的加载框
        DialogUtil.hideDialog(AppActivityManager.getInstance().currentActivity(), LoadingDialogFragment.class);

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The file is found by the download id, not by a fixed path: DownloadManager may have
        // renamed it (hongbei-1.apk) when an older hongbei.apk was still there. A failed download
        // has no file and gives null.
        Uri apkUri = manager.getUriForDownloadedFile(downloadId);
        if (apkUri == null) {
            LogUtil.e("UpdateBroadcastReceiver", "download failed:" + downloadId);
            return;
        }

        //调起安装程序
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // The uri is a content uri of the download provider, so the installer needs the read
        // grant. NEW_TASK because this may be a non-activity context.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(installIntent);
    }
}
