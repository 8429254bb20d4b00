/*
 * Exercises the picture and video choosers as the feedback form and the store form use them. The
 * test puts rows into the device's media store, checks that the chooser lists only the accepted
 * types, and passes the chooser's result intent back to the form with receiveResult. The form then
 * uploads the file to the test backend, and the test checks its upload directory for the file. The
 * store form plays its video through VideoView's shadow. The first two tests grant storage before
 * a chooser opens. The last one refuses it, then grants it to check the 200M video limit.
 * fragmentsShown records each fragment started, so the loading overlay can be asserted after it
 * has gone.
 */
package com.norrira.hongbei.pickers;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norrira.hongbei.R;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.ui.activity.ChoosePhotoActivity;
import com.norrira.hongbei.ui.activity.ChooseVideoActivity;
import com.norrira.hongbei.ui.activity.FeedbackActivity;
import com.norrira.hongbei.ui.activity.StoreApplyActivity;
import com.norrira.hongbei.ui.activity.VideoViewActivity;
import com.norrira.hongbei.ui.dialog.LoadingDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pictures and videos picked on the device, handed to the form that asked, uploaded, played back. */
public class DevicePickersTest extends PickerScreens {

    /** The newest JPEG or PNG on the device is offered first; the one tapped is uploaded and sent with the feedback. */
    @Test
    public void aPhotoPickedOnTheDeviceIsUploadedBehindTheLoadingOverlayAndSentWithTheFeedback() throws Exception {
        signIn();
        mediaStore();
        grantStorage();
        putMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "old.jpg", "image/jpeg", 1000, jpeg());
        String newest = putMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "new.png", "image/png", 2000, jpeg());
        // The GIF is the newest row (3000) but is not offered, so new.png (2000) comes first in
        // the grid.
        putMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "moving.gif", "image/gif", 3000, new byte[]{'G', 'I', 'F'});
        FeedbackActivity feedback = start(FeedbackActivity.class, "", null);
        // The recorder is registered before anything is tapped, so it catches the overlay shown
        // and dismissed during the upload.
        List<Class<?>> shown = fragmentsShown(feedback.getSupportFragmentManager());
        View pictures = feedback.findViewById(R.id.rv_picture);
        // The feedback's picture list has one row before a pick; after the upload it has two.
        tapRow(pictures, 0);

        ChoosePhotoActivity choose = follow(feedback, ChoosePhotoActivity.class);
        View grid = choose.findViewById(R.id.rv_photos);
        waitUntil("the device's pictures", () -> count(grid) > 0);
        assertEquals("选择图片", text(choose, R.id.tv_name_title));
        assertEquals("the GIF is not offered", 2, count(grid));
        tapRow(grid, 0);
        assertTrue(choose.isFinishing());
        Intent picked = shadowOf(choose).getResultIntent();
        // The chosen Photo travels as the "bundle_photo" parcelable, and its path is the one the
        // media store row was given.
        assertEquals(newest, ((Photo) picked.getParcelableExtra("bundle_photo")).getImagePath());

        shadowOf(feedback).receiveResult(choose.getIntent(), Activity.RESULT_OK, picked);
        waitUntil("the upload", () -> count(pictures) == 2);
        // The overlay was started during the upload and is no longer showing.
        assertTrue(shown.contains(LoadingDialogFragment.class));
        assertNull("the overlay is gone", dialog(feedback, LoadingDialogFragment.class));
        type(feedback, R.id.et_content, "上传的图片看不清");
        tap(feedback, R.id.btn_submit);
        waitUntil("the feedback kept", () -> backend.data.find("feedbacks", "content", "上传的图片看不清") != null);
        String sent = Data.text(backend.data.find("feedbacks", "content", "上传的图片看不清").get("images"));
        // The feedback's images value is the server's upload URL for the file.
        assertTrue(sent, sent.startsWith(HttpManager.getInstance().getBaseUrl() + "uploads/"));
        // The URL's last path segment names a non-empty file in the backend's upload directory.
        assertTrue(new File(backend.uploadDir, sent.substring(sent.lastIndexOf('/') + 1)).length() > 0);
    }

    /** An MP4 on the device is uploaded by the store form, which then plays it from the server. */
    @Test
    public void aVideoPickedOnTheDeviceIsUploadedByTheStoreFormAndPlaysFromIt() throws Exception {
        signIn();
        mediaStore();
        grantStorage();
        // These 12 bytes open an MP4 'ftyp' box: a 24-byte size, then the brand mp42.
        byte[] film = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        putMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "shop.mp4", "video/mp4", 1000, film);
        // The WebM row is newer but is not offered.
        putMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.webm", "video/webm", 2000, film);
        StoreApplyActivity apply = start(StoreApplyActivity.class, "", null);
        tap(apply, R.id.iv_video);

        ChooseVideoActivity choose = follow(apply, ChooseVideoActivity.class);
        View grid = choose.findViewById(R.id.rv_videos);
        waitUntil("the device's videos", () -> count(grid) > 0);
        assertEquals("选择视频", text(choose, R.id.tv_name_title));
        assertEquals("the WebM is not offered", 1, count(grid));
        tapRow(grid, 0);
        shadowOf(apply).receiveResult(choose.getIntent(), Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // The play icon appearing is the sign that the upload has finished.
        waitUntil("the upload", () -> apply.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE);

        // With a video uploaded, the same view now opens the player instead of the chooser.
        tap(apply, R.id.iv_video);
        VideoViewActivity player = follow(apply, VideoViewActivity.class);
        VideoView video = player.findViewById(R.id.video_view);
        ShadowVideoView screen = shadowOf(video);
        String url = screen.getVideoPath();
        assertTrue(url, url.startsWith(HttpManager.getInstance().getBaseUrl() + "uploads/"));
        // The file served is byte for byte the one put into the media store.
        assertArrayEquals(film, Files.readAllBytes(new File(backend.uploadDir, url.substring(url.lastIndexOf('/') + 1)).toPath()));
        // The prepared and completion listeners are fired by hand: the first starts playback, the
        // second shows the finished toast and closes the player.
        screen.getOnPreparedListener().onPrepared(null);
        assertTrue(video.isPlaying());
        screen.getOnCompletionListener().onCompletion(null);
        assertEquals("视频播放完毕", lastToast());
        assertTrue(player.isFinishing());
    }

    /** Storage refused: nothing is listed and the user is told why; a video over 200M is refused before upload. */
    @Test
    public void thePickersNeedTheStoragePermissionAndTheFormTakesNoVideoOver200M() throws Exception {
        signIn();
        mediaStore();
        String big = putMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "big.mp4", "video/mp4", 1000, new byte[0]);
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // The empty file is grown to 201 × 1024 × 1024 = 210763776 bytes, just over 200M
            // counted in 1024-byte units.
            file.setLength(201L * 1024 * 1024);
        }
        StoreApplyActivity apply = start(StoreApplyActivity.class, "", null);
        tap(apply, R.id.iv_license);
        ChoosePhotoActivity photos = follow(apply, ChoosePhotoActivity.class);
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The photo chooser asks for both read and write storage access.
        assertArrayEquals(asked, shadowOf(photos).getLastRequestedPermission().requestedPermissions);
        // The system's dialog: the user refuses.
        photos.onRequestPermissionsResult(shadowOf(photos).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Idling runs the work the refused result posts, including the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取图片需要文件读取权限", lastToast());
        assertEquals(0, count(photos.findViewById(R.id.rv_photos)));
        // The camera button still starts the system's still-image camera without the storage
        // permission.
        tap(photos, R.id.iv_right_function);
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(photos).getNextStartedActivity().getAction());

        grantStorage();
        tap(apply, R.id.iv_video);
        ChooseVideoActivity videos = follow(apply, ChooseVideoActivity.class);
        View grid = videos.findViewById(R.id.rv_videos);
        waitUntil("the device's videos", () -> count(grid) > 0);
        tapRow(grid, 0);
        shadowOf(apply).receiveResult(videos.getIntent(), Activity.RESULT_OK, shadowOf(videos).getResultIntent());
        // The form refuses the video after the pick, before any upload.
        waitUntil("the refusal", () -> "请上传不超过200M的视频".equals(lastToast()));
        assertNull("the overlay is gone", dialog(apply, LoadingDialogFragment.class));
        // The play icon stays INVISIBLE because nothing was uploaded.
        assertEquals(View.INVISIBLE, apply.findViewById(R.id.iv_play).getVisibility());
        // The 201 MiB file is removed once the checks pass.
        new File(big).delete();
    }

    /** The classes of the fragments started on this manager from now on (dialogs shown and gone included). */
    private static List<Class<?>> fragmentsShown(FragmentManager manager) {
        List<Class<?>> shown = new ArrayList<>();
        // Passing false leaves out fragments on child managers; the returned list fills as
        // fragments start, after this call returns.
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                shown.add(f.getClass());
            }
        }, false);
        return shown;
    }
}
