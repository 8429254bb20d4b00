package com.norrira.hongbei.pickers;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.ui.activity.ChoosePhotoActivity;
import com.norrira.hongbei.ui.activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;

import java.io.OutputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ExploreTest extends AppTest {

    private static String putPicture(String name, String mime, long modified) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null);
        c.moveToFirst();
        String data = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
        new java.io.File(data).getParentFile().mkdirs();
        try (OutputStream out = new java.io.FileOutputStream(data)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.out.println("EXPLORE put " + uri + " data=" + data + " exists=" + new java.io.File(data).length());
        return data;
    }

    @Test
    public void photo() throws Exception {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        signIn();
        String old = putPicture("old.jpg", "image/jpeg", 1000);
        String fresh = putPicture("new.png", "image/png", 2000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackActivity feedback = start(FeedbackActivity.class, "", null);
        RecyclerView pics = feedback.findViewById(R.id.rv_picture);
        pics.measure(0, 0); pics.layout(0, 0, 1080, 400);
        System.out.println("EXPLORE pics children " + pics.getChildCount());
        pics.getChildAt(0).performClick();
        ChoosePhotoActivity choose = follow(feedback, ChoosePhotoActivity.class);
        RecyclerView photos = choose.findViewById(R.id.rv_photos);
        waitUntil("photos", () -> count(photos) == 2);
        photos.measure(0, 0); photos.layout(0, 0, 1080, 2000);
        photos.getChildAt(0).performClick();
        assertTrue(choose.isFinishing());
        Intent result = shadowOf(choose).getResultIntent();
        Photo photo = result.getParcelableExtra("bundle_photo");
        System.out.println("EXPLORE chosen " + photo.getImagePath());
        Intent asked = shadowOf(feedback).getNextStartedActivityForResult().intent;
        shadowOf(feedback).receiveResult(asked, Activity.RESULT_OK, result);
        waitUntil("upload", () -> count(pics) == 2 || lastToast() != null);
        System.out.println("EXPLORE toast " + lastToast() + " count " + count(pics));
    }
}
