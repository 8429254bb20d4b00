package com.norrira.hongbei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.http.HttpManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Data;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the backend stand-in, started once on the port the app's setting names; a user
 * signed up and logged in through it; starting screens as the app starts them; waiting for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static Backend backend;
    private static int phones = 0;

    @Before
    public void startBackend() throws IOException {
        if (backend == null) {
            // The setting's port, unless -Dbackend.port gives another (for test runs side by side).
            URI url = URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url));
            int port = Integer.getInteger("backend.port", url.getPort());
            backend = Backend.start(port);
        }
        URI url = URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        HttpManager.getInstance().setBaseUrl(url.toString().replace(":" + url.getPort() + "/", ":" + backend.port() + "/"));
    }

    /** A new phone number for each user a test makes. */
    protected static String newPhone() {
        return String.format("139%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
    }

    /** Posts a form to the backend stand-in as the app would, and returns its reply. */
    protected static JsonObject post(String path, String token, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder()
                .url(HttpManager.getInstance().getBaseUrl() + path)
                .header("token", token)
                .post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** The SMS code the backend stand-in sent to this phone for this purpose. */
    protected static String smsCode(String phone, String type) {
        synchronized (backend.data) {
            for (JsonObject sms : backend.data.where("sms_codes", s -> phone.equals(Data.text(s.get("phone")))
                    && type.equals(Data.text(s.get("type"))))) {
                return Data.text(sms.get("code"));
            }
        }
        return null;
    }

    /** Registers a new user through the backend and stores its log-in as LoginPresenter does; returns the phone. */
    protected static String signIn() throws IOException {
        String phone = newPhone();
        post("api.php/login/getsmscode", "", "phone", phone, "type", "1");
        post("api.php/login/register", "", "phone", phone, "code", smsCode(phone, "1"),
                "password", "123456", "tpassword", "123456", "type", "1");
        JsonObject login = post("api.php/login/dologin", "", "phone", phone, "password", "123456")
                .getAsJsonObject("data");
        BaseApplication.getInstance().getUserSp().put("user_id", Data.text(login.get("id")));
        BaseApplication.getInstance().getUserSp().put("user_token", Data.text(login.get("token")));
        BaseApplication.getInstance().getUserSp().put("user_mobile", phone);
        return phone;
    }

    /** Runs the main looper, with real time passing, until the condition holds (replies come from other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for: " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts a screen as BaseActivity.toActivity does: its Bundle under the extra "bundle". */
    protected static <T extends Activity> T start(Class<T> screen, String action, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).setAction(action).putExtra("bundle", bundle);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that this one asked for last, with the intent it was given, and returns it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to be started, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static int count(View recycler) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) recycler).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
