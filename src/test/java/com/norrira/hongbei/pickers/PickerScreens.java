package com.norrira.hongbei.pickers;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.ui.widget.StringWheelView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the pickers' tests share: the device's media store and storage permission, screens laid out as on a
 * phone, dialogs found by their fragment, wheels turned by a finger.
 */
abstract class PickerScreens extends AppTest {

    static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    /** The device's media store (Robolectric's), empty. */
    static void mediaStore() {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    }

    /** The user has let the app read and write the device's storage. */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A file the device keeps in its media store, as its camera would, last modified at that second; its path. */
    static String putMedia(Uri collection, String name, String mime, long modified, byte[] bytes) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        Uri uri = resolver().insert(collection, values);
        String path;
        try (Cursor cursor = resolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return path;
    }

    static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Lays a view out on a 1080x1920 phone screen, so its rows and parts have their places. */
    static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The texts of a view in each row shown. */
    static List<String> rows(View list, int id) {
        RecyclerView rows = laidOut((RecyclerView) list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** How many entries a list shows (its adapter may add a row saying the list is empty). */
    static int listed(View list) {
        List<?> entries = ((BaseRecyclerViewAdapter<?>) ((RecyclerView) list).getAdapter()).getList();
        return entries == null ? 0 : entries.size();
    }

    /** Taps a row as a finger does. */
    static void tapRow(View list, int position) {
        laidOut((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog the DialogFragment of this class shows, or null when none is shown. */
    static Dialog dialog(FragmentActivity activity, Class<? extends DialogFragment> fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment shown = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(fragment.getSimpleName());
        return shown == null ? null : shown.getDialog();
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a wheel on the row that many rows below its middle one (above, when negative); it turns there. */
    static void turn(Dialog dialog, int wheelId, int rows) {
        StringWheelView wheel = dialog.findViewById(wheelId);
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The frame drawn once the scroll has ended.
        wheel.computeScroll();
    }

    /** The entry a wheel of the dialog shows in its middle row. */
    static String wheel(Dialog dialog, int wheelId) {
        return ((StringWheelView) dialog.findViewById(wheelId)).getSelectString();
    }
}
