/*
 * Drives the app-update flow for a signed-in user against the local backend. A forced version row
 * is put into app_version, and MainActivity is started. The test then checks the
 * UpdateDialogFragment's title and notes and taps its button twice: once with storage permission
 * refused and once granted. After the grant it finds the single DownloadManager request, marks it
 * successful and broadcasts completion. It then expects the loading dialog gone and an install
 * intent started. The row is removed in a finally block, so the shared backend data stops offering
 * the version even when an assertion fails.
 */
package com.norrira.hongbei.account;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.dialog.UpdateDialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** App update: a newer version on the server opens the update dialog; its button downloads; the download's end installs. */
public class UpdateTest extends AccountScreens {

    @Test
    public void aNewerForcedVersionAsksAgainWhenRefusedThenDownloadsAndInstalls() throws Exception {
        signIn();
        JsonObject version = new JsonObject();
        version.addProperty("name", "1.1");
        version.addProperty("desc", "修复了一些问题");
        version.addProperty("is_sort", "2");
        // Points the download at the local backend's port; the request's URI is later compared to
        // this exact string.
        version.addProperty("url", "http://127.0.0.1:" + backend.port() + "/uploads/hongbei-1.1.apk");
        // Makes the version forced; after the refused permission the dialog is expected to still
        // be there because of this.
        version.addProperty("isForceUpdate", "1");
        // backend.data is locked around each change, both here and at removal.
        synchronized (backend.data) {
            backend.data.insert("app_version", version);
        }
        try {
            MainActivity main = start(MainActivity.class, "", null);
            // dialog() returns null until a fragment with the dialog's tag exists, so the test
            // polls until the version reply has been handled.
            waitUntil("the update dialog", () -> dialog(main) != null);
            assertEquals("发现新版本:1.1", ((TextView) dialog(main).requireView().findViewById(R.id.tv_update_title)).getText().toString());
            assertEquals("修复了一些问题", ((TextView) dialog(main).requireView().findViewById(R.id.tv_update_content)).getText().toString());

            // Each answerPermissions call takes the next started request in order, so the location
            // request must be answered before the update button's own request can be reached.
            answerPermissions(main, PackageManager.PERMISSION_DENIED); // the home tab's location, asked first
            tapInDialog(main, UpdateDialogFragment.class, R.id.btn_update);
            answerPermissions(main, PackageManager.PERMISSION_DENIED);
            assertEquals("更新需要获取文件读写权限", lastToast());
            assertNotNull("a forced update asks again", dialog(main));

            tapInDialog(main, UpdateDialogFragment.class, R.id.btn_update);
            answerPermissions(main, PackageManager.PERMISSION_GRANTED);
            ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
            assertEquals(1, downloads.getRequestCount());
            // The shadow's ids are not assumed to start at a known value, so the loop scans up
            // from 0 to the first id holding a request. The count check just above makes that the
            // only request, so the loop ends.
            long id = 0;
            while (downloads.getRequest(id) == null) {
                id++;
            }
            DownloadManager.Request request = downloads.getRequest(id);
            assertEquals(version.get("url").getAsString(), shadowOf(request).getUri().toString());
            assertNotNull("loading while it downloads", main.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment"));

            // The status is set before the broadcast, so anything that reads the request's status
            // on completion finds it successful.
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            // Runs the completion receiver and the work it posts on the main looper before the
            // assertions.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(main.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment"));
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The install intent's data ends in the download's id, tying the installed file to the
            // request found above.
            assertEquals(String.valueOf(id), install.getData().getLastPathSegment());
        } finally {
            synchronized (backend.data) {
                backend.data.remove("app_version", version);
            }
        }
    }

    /** Answers the system's permission request the screen made last, as the user does in its dialog. */
    private static void answerPermissions(Activity screen, int answer) {
        // In Robolectric a permission request shows up as a started activity, so the test waits
        // for one to appear.
        waitUntil("a permission request", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Every requested permission gets the same answer; names and results go back as parallel
        // arrays in the same order.
        int[] answers = new int[names.length];
        Arrays.fill(answers, answer);
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", answers));
        // Idling lets the screen's permission callback, and whatever it posts, finish before the
        // caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks the dialog up by the class's simple name as its tag; returns null when it is not
     * shown.
     */
    private static UpdateDialogFragment dialog(MainActivity main) {
        return (UpdateDialogFragment) main.getSupportFragmentManager().findFragmentByTag(UpdateDialogFragment.class.getSimpleName());
    }
}
