/*
 * Drives the account screens end to end: registering with an SMS code and then logging in, the
 * checks that refuse bad input, resetting a forgotten password, and the pages opened from the
 * agreement links and a home banner. Each screen is reached with follow after a tap, and results
 * go back with giveBack. Outcomes are read from toasts, from the user preferences through sp and
 * from the records in backend.data. smsCode is asked for kind 1 when registering and kind 2 when
 * resetting.
 */
package com.norrira.hongbei.account;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.LoginActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.RegisterActivity;
import com.norrira.hongbei.ui.activity.SplashActivity;
import com.norrira.hongbei.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Comparator;

import backend.Data;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register with an SMS code, forgot password, and the web pages (agreement, privacy, banner links). */
public class LoginTest extends AccountScreens {

    @Test
    public void registerWithAnSmsCodeThenLogInToTheMainScreenWithChatConnected() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Tapping the countdown skips its wait, so the log-in screen can be followed at once.
        tap(splash, R.id.tv_count);
        LoginActivity login = follow(splash, LoginActivity.class);
        tap(login, R.id.btn_register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        assertEquals("注册", text(register, R.id.tv_name_title));

        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        assertEquals("短信验证码已发送", toastOf(register, R.id.btn_send_code));
        // After a successful send, the send button stays disabled.
        assertFalse(register.findViewById(R.id.btn_send_code).isEnabled());
        type(register, R.id.et_verify_code, smsCode(phone, "1"));
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_confirm_password, "abc123");
        // With every other field valid, the unticked agreement alone makes the registration fail.
        assertEquals("需同意用户协议与隐私协议", toastOf(register, R.id.btn_register));
        // No loading dialog means the refusal came before any request was made.
        assertNull("nothing was sent", register.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment"));
        tap(register, R.id.cb_agreement);
        assertEquals("注册成功", toastOf(register, R.id.btn_register));
        // The backend keeps the password as typed, so it is compared directly.
        assertEquals("abc123", Data.text(user(phone).get("password")));

        giveBack(register, login);
        // The registration's result carries the phone back into the log-in field, so only the
        // password is typed.
        assertEquals(phone, text(login, R.id.et_phone));
        type(login, R.id.et_password, "abc123");
        tap(login, R.id.btn_login);
        waitUntil("the log-in to go on", login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes each intent, so a second call returning null shows the
        // main screen was started only once.
        assertNull("the main screen is started once", shadowOf(login).getNextStartedActivity());
        JsonObject user = user(phone);
        String id = Data.text(user.get("id"));
        // The log-in keeps the backend token and the user id in the preferences, together with a
        // chat token built from the id; the chat client's current user being that id shows it
        // connected.
        assertEquals(Data.text(user.get("token")), sp("user_token"));
        assertEquals(id, sp("user_id"));
        assertEquals(RongIMClient.TOKEN_PREFIX + id, sp("user_im_token"));
        assertEquals(id, RongIMClient.getInstance().getCurrentUserId());
    }

    @Test
    public void logInAndRegisterRefuseABadPhonePasswordOrCode() {
        LoginActivity login = start(LoginActivity.class, "", null);
        // Ten digits, one short of an 11-digit mobile number, fail the phone check.
        type(login, R.id.et_phone, "1380000000");
        type(login, R.id.et_password, "123456");
        assertEquals("手机号码不正确", toastOf(login, R.id.btn_login));
        type(login, R.id.et_phone, "13800000000");
        // Two characters fall below the 3-to-20 length that the message asks for.
        type(login, R.id.et_password, "12");
        assertEquals("请输入3到20位密码", toastOf(login, R.id.btn_login));
        // The password is well formed but is not the demo user's, so only the backend can refuse
        // it.
        type(login, R.id.et_password, "654321");
        assertEquals("密码错误", toastOf(login, R.id.btn_login));
        assertFalse(login.isFinishing());

        tap(login, R.id.btn_register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        // Ticking the agreement first means each refusal below comes from the code or password
        // checks.
        tap(register, R.id.cb_agreement);
        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        // Only the toast is awaited here, so a code exists for this phone before the wrong ones
        // are tried.
        toastOf(register, R.id.btn_send_code);
        type(register, R.id.et_password, "abc");
        type(register, R.id.et_confirm_password, "abc");
        // Five digits fail the format check, which gives a different message from a wrong
        // six-digit code.
        type(register, R.id.et_verify_code, "12345");
        assertEquals("验证码不正确", toastOf(register, R.id.btn_register));
        // Picks a six-digit code sure to differ from the sent one: 111111 when the real code is
        // 000000, otherwise 000000.
        type(register, R.id.et_verify_code, "000000".equals(smsCode(phone, "1")) ? "111111" : "000000");
        assertEquals("验证码错误", toastOf(register, R.id.btn_register));
        // The code is still wrong at this point, so the mismatch must be caught before the code is
        // checked.
        type(register, R.id.et_confirm_password, "abd");
        assertEquals("两次输入密码不一致", toastOf(register, R.id.btn_register));
        // None of the refused attempts created an account for this phone.
        assertNull(user(phone));
    }

    @Test
    public void forgotPasswordSetsANewOneWithTheSmsCode() throws Exception {
        // signIn returns the phone of an existing account, whose password is then reset.
        String phone = signIn();
        LoginActivity login = start(LoginActivity.class, "", null);
        tap(login, R.id.btn_forget_password);
        RegisterActivity reset = follow(login, RegisterActivity.class);
        assertEquals("忘记密码", text(reset, R.id.tv_name_title));
        // Forgot-password reuses the register screen, with the agreement box hidden.
        assertEquals(View.GONE, reset.findViewById(R.id.cb_agreement).getVisibility());

        type(reset, R.id.et_phone, phone);
        assertEquals("短信验证码已发送", toastOf(reset, R.id.btn_send_code));
        type(reset, R.id.et_verify_code, smsCode(phone, "2"));
        type(reset, R.id.et_password, "new-pass");
        type(reset, R.id.et_confirm_password, "new-pass");
        assertEquals("密码重置成功", toastOf(reset, R.id.btn_register));
        assertEquals("new-pass", Data.text(user(phone).get("password")));
        giveBack(reset, login);
        assertEquals(phone, text(login, R.id.et_phone));
    }

    @Test
    public void agreementPrivacyAndBannerLinksOpenTheirPages() throws Exception {
        LoginActivity login = start(LoginActivity.class, "", null);
        tap(login, R.id.btn_register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        TextView agreement = register.findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans does not promise text order; sorting by span start makes links[0] the first
        // link in the text (the agreement) and links[1] the privacy policy.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        String[] pages = {"file:///android_asset/register.html", "file:///android_asset/privacy.html"};
        for (int i = 0; i < pages.length; i++) {
            links[i].onClick(agreement);
            WebActivity page = follow(register, WebActivity.class);
            assertEquals(pages[i], shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
            // Opening the asset throws if the page is not among the app's assets; the prefix is
            // cut off first, e.g. leaving register.html.
            page.getAssets().open(pages[i].substring("file:///android_asset/".length())).close();
        }

        // Started without a URL, the web screen shows the invalid-link toast.
        start(WebActivity.class, "", null);
        assertEquals("网页链接无效", lastToast());

        // A home banner of type 1 (h5) opens its link the same way.
        JsonObject banner = new JsonObject();
        banner.addProperty("position", "1");
        banner.addProperty("title", "活动说明");
        banner.addProperty("is_jump", 1);
        banner.addProperty("type", 1);
        banner.addProperty("real", pages[1]);
        banner.addProperty("sort", 0);
        // Inserted under backend.data's lock, the same lock user() takes for its lookups.
        synchronized (backend.data) {
            backend.data.insert("banners", banner);
        }
        try {
            // Signs in before starting the main screen, whose banner list is then awaited.
            signIn();
            MainActivity main = start(MainActivity.class, "", null);
            RecyclerView banners = main.findViewById(R.id.rv_banner);
            waitUntil("the banners", () -> count(banners) > 0);
            // A layout of 1080×400 makes the list bind its first holder, so
            // findViewHolderForAdapterPosition(0) is not null.
            banners.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            banners.layout(0, 0, 1080, 400);
            banners.findViewHolderForAdapterPosition(0).itemView.performClick();
            WebActivity page = follow(main, WebActivity.class);
            assertEquals(pages[1], shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        } finally {
            synchronized (backend.data) {
                // Removed in finally so the banner stays out of later tests even when an assertion
                // fails.
                backend.data.remove("banners", banner);
            }
        }
    }
}
