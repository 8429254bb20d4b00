/*
 * Tests the mine tab and the screens it opens, each one starting from a signed-in user and the
 * main screen on that tab. What a screen should show is first inserted into backend.data, and what
 * it saves is read back from the same records, from the preferences through sp, or from the toasts
 * and result screens it shows. SMS codes are asked for kind 2 for a password change and kind 3 for
 * binding a new phone.
 */
package com.norrira.hongbei.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.AboutUsActivity;
import com.norrira.hongbei.ui.activity.AddressManageActivity;
import com.norrira.hongbei.ui.activity.AfterSaleOrderActivity;
import com.norrira.hongbei.ui.activity.ApplyResultActivity;
import com.norrira.hongbei.ui.activity.BindPhoneActivity;
import com.norrira.hongbei.ui.activity.ChoosePhotoActivity;
import com.norrira.hongbei.ui.activity.CollectionsActivity;
import com.norrira.hongbei.ui.activity.CommentCenterActivity;
import com.norrira.hongbei.ui.activity.CustomerServiceActivity;
import com.norrira.hongbei.ui.activity.FeedbackActivity;
import com.norrira.hongbei.ui.activity.LoginActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.NoticeCenterActivity;
import com.norrira.hongbei.ui.activity.OrderPageActivity;
import com.norrira.hongbei.ui.activity.ProfileActivity;
import com.norrira.hongbei.ui.activity.ResumeEditActivity;
import com.norrira.hongbei.ui.activity.SettingActivity;
import com.norrira.hongbei.ui.activity.UpdatePasswordActivity;
import com.norrira.hongbei.ui.dialog.AlertDialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "mine" tab and what it opens: profile, settings, bound phone, password, feedback, about us. */
public class MineTest extends AccountScreens {

    @Test
    public void mineTabShowsTheUserWithOrderAndCollectionCountsAndOpensItsScreens() throws Exception {
        String phone = signIn();
        String id = Data.text(user(phone).get("id"));
        synchronized (backend.data) {
            // Each pair is an order's status and refund_status, and every row belongs to this
            // user's id.
            for (String[] order : new String[][]{{"1", ""}, {"1", ""}, {"3", ""}, {"2", "1"}}) {
                JsonObject row = new JsonObject();
                row.addProperty("app_uid", id);
                row.addProperty("status", order[0]);
                row.addProperty("refund_status", order[1]);
                backend.data.insert("orders", row);
            }
            JsonObject collection = new JsonObject();
            collection.addProperty("app_uid", id);
            collection.addProperty("goods_id", "1");
            backend.data.insert("collections", collection);
        }
        MainActivity main = mineTab();
        // The default nickname is 用户 plus the phone's last four digits: for an 11-digit phone such
        // as 13800001234, substring(7) is 1234.
        assertEquals("用户" + phone.substring(7), text(main, R.id.tv_nick_name));
        assertEquals("1", text(main, R.id.tv_collection_count));
        // The order counts can show after the user info that mineTab waits for, so the pay badge's
        // visibility is awaited.
        waitUntil("the order counts", () -> main.findViewById(R.id.tv_pay_count).getVisibility() == View.VISIBLE);
        // Four rows give five counts (2, 1 and 1, plus 1 for after-sale), so one row is counted
        // twice; the comment badge is GONE rather than showing a number.
        assertEquals("2", text(main, R.id.tv_pay_count));
        assertEquals("1", text(main, R.id.tv_send_count));
        assertEquals("1", text(main, R.id.tv_take_count));
        assertEquals(View.GONE, main.findViewById(R.id.tv_comment_count).getVisibility());
        assertEquals("1", text(main, R.id.tv_after_count));
        assertEquals("V 1.0", text(main, R.id.version_code));

        // Each row holds the button, the screen it opens and the expected intent action; an empty
        // action must be exactly the empty string, not null.
        Object[][] buttons = {
                {R.id.btn_view_all, OrderPageActivity.class, "all_order"},
                {R.id.btn_wait_pay, OrderPageActivity.class, "wait_pay_order"},
                {R.id.btn_wait_send, OrderPageActivity.class, "wait_send_order"},
                {R.id.btn_wait_take, OrderPageActivity.class, "wait_take_order"},
                {R.id.btn_wait_comment, OrderPageActivity.class, "4"},
                {R.id.btn_apply_after_sale, AfterSaleOrderActivity.class, ""},
                {R.id.tv_collection_goods, CollectionsActivity.class, ""},
                {R.id.btn_customer_service, CustomerServiceActivity.class, ""},
                {R.id.btn_comment, CommentCenterActivity.class, ""},
                {R.id.btn_notice, NoticeCenterActivity.class, ""},
                {R.id.btn_address, AddressManageActivity.class, "manage_address"},
                {R.id.btn_resume, ResumeEditActivity.class, ""},
                {R.id.btn_setting, SettingActivity.class, ""}};
        for (Object[] button : buttons) {
            tapMine(main, (Integer) button[0]);
            // getNextStartedActivity removes the intent it returns, so each row sees only the
            // start caused by its own tap.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), next.getComponent().getClassName());
            assertEquals(button[2], next.getAction());
            // resolveActivity returns null for an activity that the manifest does not declare.
            assertNotNull("declared in the manifest", main.getPackageManager().resolveActivity(next, 0));
        }
    }

    @Test
    public void editTheProfileWithAnUploadedAvatar() throws Exception {
        String phone = signIn();
        MainActivity main = mineTab();
        tapMine(main, R.id.btn_profile);
        ProfileActivity profile = follow(main, ProfileActivity.class);
        // The nickname field starts with the default nickname.
        assertEquals("用户" + phone.substring(7), text(profile, R.id.et_nickname));
        type(profile, R.id.et_nickname, "面包师");
        type(profile, R.id.et_introduce, "做面包十年");
        // With the nickname and introduction filled in, saving is still refused until an avatar
        // has been uploaded.
        assertEquals("请上传头像图片", toastOf(profile, R.id.btn_save));

        tap(profile, R.id.iv_avatar);
        Intent choose = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChoosePhotoActivity.class.getName(), choose.getComponent().getClassName());
        // Hands the chooser's result straight back, as though a photo had been picked, and this
        // starts the upload.
        shadowOf(profile).receiveResult(choose, Activity.RESULT_OK, pickedPhoto());
        // The presenter's user info holds a head only after the upload has been answered.
        waitUntil("the avatar uploaded", () -> !profile.getPresenter().getUserInfoResponse().getHead().isEmpty());
        // With the avatar in place, the missing real name is the next refusal.
        assertEquals("请填写姓名", toastOf(profile, R.id.btn_save));
        type(profile, R.id.et_name, "李烘焙");
        assertEquals("资料修改成功", toastOf(profile, R.id.btn_save));

        JsonObject user = user(phone);
        String avatar = Data.text(user.get("avatar"));
        // The stored avatar is a URL on the backend's port under /uploads/, and its last path
        // segment names a non-empty file in uploadDir.
        assertTrue(avatar, avatar.contains(":" + backend.port() + "/uploads/"));
        assertTrue(new File(backend.uploadDir, avatar.substring(avatar.lastIndexOf('/') + 1)).length() > 0);
        // Screen fields map to record fields: nickname to nick_name, name to real_name and
        // introduction to memo.
        assertEquals("面包师", Data.text(user.get("nick_name")));
        assertEquals("李烘焙", Data.text(user.get("real_name")));
        assertEquals("做面包十年", Data.text(user.get("memo")));
        // Handing the profile's result back refreshes the nickname on the mine tab.
        giveBack(profile, main);
        assertEquals("面包师", text(main, R.id.tv_nick_name));
        tapMine(main, R.id.btn_profile);
        assertEquals("做面包十年", text(follow(main, ProfileActivity.class), R.id.et_introduce));
    }

    @Test
    public void settingsShowThePhoneAndAboutUsClearTheCacheAndLogOut() throws Exception {
        String phone = signIn();
        MainActivity main = mineTab();
        // A 4096-byte file in the cache directory makes the shown cache size non-zero before
        // clearing.
        File junk = new File(main.getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        tapMine(main, R.id.btn_setting);
        SettingActivity setting = follow(main, SettingActivity.class);
        assertEquals(phone, text(setting, R.id.tv_phone));
        // The WeChat status reads as not bound.
        assertEquals("未绑定", text(setting, R.id.tv_bind_we_chat_status));
        assertFalse(text(setting, R.id.tv_cache_size).equals("0KB"));

        tap(setting, R.id.btn_about_us);
        AboutUsActivity about = follow(setting, AboutUsActivity.class);
        // The about page must come to show the content of the first about_us row.
        String content = Data.text(backend.data.table("about_us").get(0).getAsJsonObject().get("content"));
        waitUntil("the introduction", () -> content.equals(text(about, R.id.tv_content)));

        // Clearing the cache asks for confirmation in an AlertDialogFragment before it runs.
        tap(setting, R.id.btn_clear_cache);
        tapInDialog(setting, AlertDialogFragment.class, R.id.btn_confirm);
        waitUntil("the cache cleared", () -> "清除缓存成功".equals(lastToast()));
        // The file is deleted and the size reads 0KB again.
        assertFalse(junk.exists());
        assertEquals("0KB", text(setting, R.id.tv_cache_size));

        // Logging out empties the saved token, finishes the main screen and starts the log-in
        // screen from settings.
        tap(setting, R.id.btn_logout);
        tapInDialog(setting, AlertDialogFragment.class, R.id.btn_confirm);
        assertEquals("", sp("user_token"));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeTheBoundPhoneWithTheCodeSentToTheNewOne() throws Exception {
        String phone = signIn();
        String id = Data.text(user(phone).get("id"));
        SettingActivity setting = settings();
        tap(setting, R.id.btn_bind_phone);
        BindPhoneActivity bind = follow(setting, BindPhoneActivity.class);
        // The currently bound phone is shown first, and the new number is typed over it.
        assertEquals(phone, text(bind, R.id.et_phone));

        String newPhone = newPhone();
        type(bind, R.id.et_phone, newPhone);
        assertEquals("短信验证码已发送", toastOf(bind, R.id.btn_send_code));
        // Kind 3 is the binding code, and it is sent to the new phone.
        String code = smsCode(newPhone, "3");
        // Uses a code sure to differ from the real one, as in the registration checks.
        type(bind, R.id.et_verify_code, "000000".equals(code) ? "111111" : "000000");
        assertEquals("验证码错误", toastOf(bind, R.id.btn_confirm));
        type(bind, R.id.et_verify_code, code);
        tap(bind, R.id.btn_confirm);
        // A successful change finishes this screen and opens a result screen.
        waitUntil("the phone changed", bind::isFinishing);

        ApplyResultActivity result = follow(bind, ApplyResultActivity.class);
        assertEquals("手机号绑定成功", text(result, R.id.tv_result));
        // The new phone finds the same user id, so the existing account was changed rather than a
        // new one made.
        assertEquals(id, Data.text(user(newPhone).get("id")));
        // Returning to settings shows the new phone.
        giveBack(bind, setting);
        assertEquals(newPhone, text(setting, R.id.tv_phone));
    }

    @Test
    public void changeThePasswordWithTheSmsCode() throws Exception {
        String phone = signIn();
        SettingActivity setting = settings();
        tap(setting, R.id.btn_update_password);
        UpdatePasswordActivity update = follow(setting, UpdatePasswordActivity.class);
        assertEquals(phone, text(update, R.id.et_phone));
        // The code goes to the prefilled phone, so nothing is typed before sending.
        assertEquals("短信验证码已发送", toastOf(update, R.id.btn_send_code));
        type(update, R.id.et_verify_code, smsCode(phone, "2"));
        type(update, R.id.et_new_password, "pass-99");
        // The repeated password differs only in its last character, and saving is refused.
        type(update, R.id.et_repeat_password, "pass-98");
        assertEquals("两次输入的密码不一致", toastOf(update, R.id.btn_confirm_update));
        type(update, R.id.et_repeat_password, "pass-99");
        tap(update, R.id.btn_confirm_update);
        waitUntil("the password changed", update::isFinishing);

        assertEquals("密码修改成功", text(follow(update, ApplyResultActivity.class), R.id.tv_result));
        // The backend record holds the new password.
        assertEquals("pass-99", Data.text(user(phone).get("password")));
    }

    @Test
    public void feedbackWithAPictureIsKept() throws Exception {
        String phone = signIn();
        String id = Data.text(user(phone).get("id"));
        SettingActivity setting = settings();
        tap(setting, R.id.btn_feedback);
        FeedbackActivity feedback = follow(setting, FeedbackActivity.class);
        // Empty content is refused before anything else is checked.
        assertEquals("请填写反馈内容", toastOf(feedback, R.id.btn_submit));

        RecyclerView pictures = feedback.findViewById(R.id.rv_picture);
        // Laying out the list creates its first child, the cell whose tap opens the photo chooser.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1080, 300);
        pictures.getChildAt(0).performClick();
        Intent choose = shadowOf(feedback).getNextStartedActivity();
        assertEquals(ChoosePhotoActivity.class.getName(), choose.getComponent().getClassName());
        shadowOf(feedback).receiveResult(choose, Activity.RESULT_OK, pickedPhoto());
        // After one picture the list holds two items: the picture and one other.
        waitUntil("the picture uploaded", () -> count(pictures) == 2);
        type(feedback, R.id.et_content, "希望增加配送时间选择");
        // The counter shows typed characters over the 300 limit, and the text typed is 10
        // characters long.
        assertEquals("10/300", text(feedback, R.id.tv_text_count));
        tap(feedback, R.id.btn_submit);
        waitUntil("the feedback sent", feedback::isFinishing);

        assertEquals("反馈提交成功,感谢您的宝贵意见", text(follow(feedback, ApplyResultActivity.class), R.id.tv_result));
        List<JsonObject> kept;
        synchronized (backend.data) {
            // Looks up the kept feedback by this user's id under the data lock.
            kept = backend.data.where("feedbacks", f -> id.equals(Data.text(f.get("app_uid"))));
        }
        assertEquals("希望增加配送时间选择", Data.text(kept.get(0).get("content")));
        // The uploaded picture's path is stored in images and points under /uploads/.
        assertTrue(Data.text(kept.get(0).get("images")).contains("/uploads/"));
    }

    /** The settings screen, reached from the mine tab. */
    private static SettingActivity settings() {
        // Each call starts a new main screen through mineTab, and follow takes the settings screen
        // that it starts.
        MainActivity main = mineTab();
        tapMine(main, R.id.btn_setting);
        return follow(main, SettingActivity.class);
    }
}
