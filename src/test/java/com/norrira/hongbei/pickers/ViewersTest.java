/*
 * Checks the two full-screen picture viewers: the one the store form opens for its uploaded
 * licence, and the gallery viewer whose long press offers to save a picture. The first test
 * uploads a picture through the form's picker result and waits for the server's copy before
 * tapping it. The second starts the gallery viewer on two server URLs, one present and one absent,
 * and saves each. DeviceGallery replaces MediaStore's insertImage for the second test, so a saved
 * picture becomes a media store row with a real file that the test reads back.
 */
package com.norrira.hongbei.pickers;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrira.hongbei.R;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.ui.activity.ImageViewActivity;
import com.norrira.hongbei.ui.activity.StoreApplyActivity;
import com.norrira.hongbei.ui.activity.photoviewActivity.PhotoViewActivity;
import com.norrira.hongbei.ui.dialog.ImageDealDialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen viewers: the uploaded picture shown from the form, the viewer that saves to the gallery. */
public class ViewersTest extends PickerScreens {

    /** The store form's uploaded licence opens full screen from the server, and a tap on it closes the viewer. */
    @Test
    public void theUploadedLicenceOpensFullScreenAndATapClosesIt() throws Exception {
        signIn();
        // The picture the device picker hands back, written as a small JPEG into the app's cache.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.jpg");
        Files.write(picture.toPath(), jpeg());
        StoreApplyActivity apply = start(StoreApplyActivity.class, "", null);
        tap(apply, R.id.iv_license);
        // The tap starts the photo picker; its intent is taken only so it can be answered.
        Intent picker = shadowOf(apply).getNextStartedActivity();
        // The picker's answer (see DevicePickersTest): the photo chosen on the device.
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("bundle_photo", new Photo(picture.getPath())));
        // The delete icon beside the licence appears once the upload has finished, so its
        // visibility marks the upload's end.
        waitUntil("the upload", () -> apply.findViewById(R.id.iv_delete_license).getVisibility() == View.VISIBLE);

        tap(apply, R.id.iv_license);
        PhotoViewActivity viewer = follow(apply, PhotoViewActivity.class);
        ViewPager pager = laidOut(viewer.getWindow().getDecorView()).findViewById(R.id.vp_photo);
        // One uploaded picture gives the pager exactly one page, opened on it.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        PhotoView photo = (PhotoView) pager.getChildAt(0);
        waitUntil("the picture from the server", () -> photo.getDrawable() != null);
        // The picture arrived after the first layout, so the view is laid out again before the tap
        // at the screen's centre.
        laidOut(viewer.getWindow().getDecorView());
        long now = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540, 900, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 540, 900, 0));
        // Half a second of idle time lets the single tap be handled and the viewer finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(viewer.isFinishing());
    }

    /** A long press offers to save the picture: it lands in the gallery, or the user is told it could not. */
    @Test
    @Config(shadows = DeviceGallery.class)
    public void aLongPressSavesThePictureToTheGalleryOrSaysItFailed() throws Exception {
        mediaStore();
        // Only cake.jpg exists in the backend's upload folder; gone.jpg is never written, so
        // saving it must fail.
        Files.write(new File(backend.uploadDir, "cake.jpg").toPath(), jpeg());
        String base = HttpManager.getInstance().getBaseUrl() + "uploads/";
        Bundle pictures = new Bundle();
        pictures.putStringArrayList("bundle_image_list", new ArrayList<>(Arrays.asList(base + "gone.jpg", base + "cake.jpg")));
        // Position 1 opens the viewer on the second URL, which the position and total labels show
        // as "2/2".
        pictures.putInt("bundle_image_position", 1);
        ImageViewActivity viewer = start(ImageViewActivity.class, "", pictures);
        assertEquals("2/2", text(viewer, R.id.tv_position) + text(viewer, R.id.tv_total));

        RecyclerView rows = laidOut(viewer.getWindow().getDecorView()).findViewById(R.id.rv_picture);
        laidOut(rows).findViewHolderForAdapterPosition(1).itemView.performLongClick();
        Dialog offer = dialog(viewer, ImageDealDialogFragment.class);
        tap(offer, R.id.btn_save_local);
        waitUntil("the picture saved", () -> "图片保存成功".equals(lastToast()));
        try (Cursor gallery = resolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // Exactly one row: saving cake.jpg added it to an empty media store. Its file holds
            // the same bytes as jpeg(), which encodes the same blank 40x30 bitmap on each call.
            assertEquals(1, gallery.getCount());
            gallery.moveToFirst();
            assertArrayEquals(jpeg(), Files.readAllBytes(new File(gallery.getString(
                    gallery.getColumnIndex(MediaStore.Images.Media.DATA))).toPath()));
        }

        // Clears the success toast so lastToast() can match only the outcome of the next save.
        ShadowToast.reset();
        // Row 0 is scrolled back into view before it is laid out, so a view holder exists for it.
        rows.scrollToPosition(0);
        laidOut(rows).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        tap(dialog(viewer, ImageDealDialogFragment.class), R.id.btn_save_local);
        waitUntil("the failure told", () -> "图片保存失败".equals(lastToast()));

        // A plain tap on a row closes the viewer.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(viewer.isFinishing());
    }

    /**
     * The device's MediaStore.Images.Media.insertImage: Robolectric's cannot decode a file, so here the device keeps
     * the downloaded file as it is.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class DeviceGallery {
        /**
         * Copies the downloaded file's bytes, unchanged, into a new image row named name plus
         * ".jpg" and dated now in seconds, and returns that row's file path.
         */
        @Implementation
        protected static String insertImage(ContentResolver resolver, String imagePath, String name, String description)
                throws FileNotFoundException {
            try {
                return putMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name + ".jpg", "image/jpeg",
                        System.currentTimeMillis() / 1000, Files.readAllBytes(new File(imagePath).toPath()));
            } catch (IOException e) {
                // A failure to read or write becomes a FileNotFoundException naming the source
                // path, the one checked exception the method declares.
                throw new FileNotFoundException(imagePath);
            }
        }
    }
}
