/*
 * Runs the recruitment screens against the local backend. Each test signs in, seeds or reads
 * tables such as resumes, companies, recruits and resume_deliveries in backend.data, and drives
 * screens with taps, typed text and wheel pickers. It then checks both what the screens show and
 * what the backend kept. An RxJava error handler collects every error thrown during a test, and
 * the check after each test fails if any were collected. The helpers act on a view and then idle
 * the main looper so posted work and dialogs settle. Dialogs are found by fragment tag, and
 * results of started screens are handed back by hand.
 */
package com.norrira.hongbei.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.ui.activity.ChooseIdentityActivity;
import com.norrira.hongbei.ui.activity.ChoosePhotoActivity;
import com.norrira.hongbei.ui.activity.CompanyViewActivity;
import com.norrira.hongbei.ui.activity.EmployApplyActivity;
import com.norrira.hongbei.ui.activity.EmployConversationActivity;
import com.norrira.hongbei.ui.activity.EmployListActivity;
import com.norrira.hongbei.ui.activity.JobEditActivity;
import com.norrira.hongbei.ui.activity.JobListActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.ResumeEditActivity;
import com.norrira.hongbei.ui.activity.ResumeViewActivity;
import com.norrira.hongbei.ui.activity.SearchTogetherActivity;
import com.norrira.hongbei.ui.widget.StringWheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Data;
import io.reactivex.plugins.RxJavaPlugins;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static com.norrira.hongbei.news.NewsTest.tapWhenLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recruitment (人才招聘): the hub of resumes and postings with a resume and a posting opened from it, applying as a
 * recruiter, a recruiter's own postings, a job seeker's resume, the chat about a posting, the identity screen.
 */
public class JobsTest extends AppTest {

    /** What the app's Rx callbacks threw: each would crash the app. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void catchCrashes() {
        // Without a handler, RxJava passes such errors to the thread's uncaught-exception handler.
        // Here they are collected so the @After step can report them.
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void noCrash() {
        // Reset comes before the assertion, so the handler is removed even when the assertion
        // fails.
        RxJavaPlugins.reset();
        // Comparing with an empty list makes a failure print every collected throwable.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void hubListsResumesAndPostingsByTypeAndAreaPagesAndOpensEach() throws Exception {
        signIn();
        synchronized (backend.data) {
            for (int i = 0; i < 10; i++) {
                JsonObject r = new JsonObject();
                r.addProperty("name", "学徒" + i);
                r.addProperty("sort_id", "4");
                r.addProperty("is_show", "1");
                backend.data.insert("resumes", r);
            }
        }
        // The expected total after paging is every resume row with is_show "1", the ten seeded
        // here included.
        int shown = backend.data.where("resumes", r -> "1".equals(Data.text(r.get("is_show")))).size();
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.btn_employ);
        EmployListActivity hub = follow(main, EmployListActivity.class);
        RecyclerView rows = hub.findViewById(R.id.rv_employ);
        // The first load stops at Data.PAGE_SIZE rows; scrolling far past the end then loads more
        // until the count reaches shown.
        waitUntil("the first page of resumes", () -> count(rows) == Data.PAGE_SIZE);
        assertTrue(count(hub.findViewById(R.id.rv_banner)) > 0);
        rows.scrollBy(0, 100000);
        waitUntil("the next page", () -> count(rows) == shown);

        // 类型: 全部, 面包师, 裱花师…
        tap(hub, R.id.cb_type);
        // The filter list comes from the most recent popup window; its rows run 全部, 面包师, 裱花师, so
        // position 2 picks 裱花师.
        ListView types = popup().getContentView().findViewById(R.id.lv_filter);
        types.performItemClick(types.getChildAt(2), 2, 2);
        waitUntil("the 裱花师 resumes", () -> rows(rows, R.id.tv_employer_name).equals(Arrays.asList("王小烘")));
        assertEquals("裱花师", text(hub, R.id.cb_type));
        rows.getChildAt(0).performClick();
        ResumeViewActivity resume = follow(hub, ResumeViewActivity.class);
        waitUntil("the resume", () -> text(resume, R.id.tv_name_title).equals("王小烘的简历"));
        // The age is matched as any digits rather than a fixed number; the other parts are fixed
        // text.
        assertTrue(text(resume, R.id.tv_user_id), text(resume, R.id.tv_user_id).matches("女  \\d+岁  专科 裱花师"));
        assertEquals("擅长奶油霜裱花，做事细心。", text(resume, R.id.tv_advantage));
        assertEquals(0, count(resume.findViewById(R.id.rv_image)));

        // Switching to postings keeps the 裱花师 filter, which is why a single posting is expected.
        tap(hub, R.id.btn_applicant);
        waitUntil("the 裱花师 postings", () -> rows(rows, R.id.tv_employer_name).equals(Arrays.asList("甜心蛋糕工坊")));
        assertEquals(Arrays.asList("浙江省杭州市西湖区文三路88号|1-3年"), rows(rows, R.id.tv_work_experience));
        // The same list view from the popup is reused; position 0 is 全部, which clears the type
        // filter.
        types.performItemClick(types.getChildAt(0), 0, 0);
        waitUntil("all postings", () -> rows(rows, R.id.tv_employer_name).size() > 1);
        tap(hub, R.id.cb_place);
        View area = dialog(hub, "ChooseAreaDialogFragmentWithAll");
        // Wheels move 3, 1 and 2 rows down from their first entries; the place button then shows
        // only the district, 南山区.
        pick(area.findViewById(R.id.wheel_province), 3);
        pick(area.findViewById(R.id.wheel_city), 1);
        pick(area.findViewById(R.id.wheel_area), 2);
        tap(area, R.id.btn_confirm);
        assertEquals("南山区", text(hub, R.id.cb_place));
        waitUntil("the 南山区 postings", () -> rows(rows, R.id.tv_position).equals(Arrays.asList("店长", "面包师")));

        rows.getChildAt(0).performClick();
        CompanyViewActivity posting = follow(hub, CompanyViewActivity.class);
        waitUntil("the posting", () -> text(posting, R.id.tv_company_name).equals("麦田烘焙连锁"));
        assertEquals("学历：专科|经验：3-5年|招聘人数：1", text(posting, R.id.tv_user_id));
        assertEquals("9000-12000", text(posting, R.id.tv_salary));
        assertTrue(text(posting, R.id.tv_advantage).startsWith("公司福利：包吃,包住,五险,公积金"));
        // Calling asks for confirmation in an AlertDialogFragment first; confirming starts a dial
        // intent with the company's number as a tel: URI.
        tap(posting, R.id.btn_connect);
        tap(dialog(posting, "AlertDialogFragment"), R.id.btn_confirm);
        assertEquals("tel:13900000001", shadowOf(posting).getNextStartedActivity().getDataString());
    }

    @Test
    public void applyingAsARecruiterUploadsTheFourPicturesAndKeepsTheApplication() throws Exception {
        String phone = signIn();
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.btn_employ);
        EmployListActivity hub = follow(main, EmployListActivity.class);
        // Waits for both the button label and the area list, so the screen's state and the area
        // data are in place before the taps below.
        waitUntil("the user's state", () -> text(hub, R.id.btn_apply).equals("申请入驻")
                && BaseApplication.getInstance().getResponsedata().getList() != null);
        tap(hub, R.id.btn_apply);
        EmployApplyActivity apply = follow(hub, EmployApplyActivity.class);

        // Submitting the empty form shows the first validation message, for the company name.
        tap(apply, R.id.btn_submit);
        assertEquals("请输入公司名称", lastToast());
        type(apply, R.id.et_name, "新星面包坊");
        type(apply, R.id.et_apply_name, "孙先生");
        type(apply, R.id.et_apply_phone, "13911112222");
        type(apply, R.id.et_address, "深南大道1号");
        type(apply, R.id.et_remark, "社区面包店");
        tap(apply, R.id.tv_choose_area);
        View area = dialog(apply, "ChooseAreaDialogFragment");
        // Province down 2 and city down 1, with the district wheel untouched, give 广东省深圳市罗湖区,
        // which is stored as 440000, 440300 and 440303.
        pick(area.findViewById(R.id.wheel_province), 2);
        pick(area.findViewById(R.id.wheel_city), 1);
        tap(area, R.id.btn_confirm);
        assertEquals("广东省深圳市罗湖区", text(apply, R.id.tv_choose_area));
        tap(apply, R.id.btn_submit);
        assertEquals("请上传营业执照", lastToast());

        choosePhoto(apply, R.id.iv_logo, R.id.iv_delete_logo);
        choosePhoto(apply, R.id.iv_license, R.id.iv_delete_license);
        choosePhoto(apply, R.id.iv_card_picture_1, R.id.iv_delete_card1);
        choosePhoto(apply, R.id.iv_card_picture_2, R.id.iv_delete_card2);
        // Removing one of four filled pictures makes submission name exactly that slot, showing
        // that deleting clears it.
        tap(apply, R.id.iv_delete_card2);
        tap(apply, R.id.btn_submit);
        assertEquals("请上传身份证背面照片", lastToast());
        choosePhoto(apply, R.id.iv_card_picture_2, R.id.iv_delete_card2);
        tap(apply, R.id.btn_submit);
        waitUntil("the application", apply::isFinishing);
        assertEquals("入驻申请已提交,等待审核", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());

        JsonObject user = backend.data.find("users", "phone", phone);
        JsonObject company = backend.data.find("companies", "user_id", Data.text(user.get("id")));
        assertEquals("4", Data.text(company.get("status")));
        assertEquals("新星面包坊|孙先生|13911112222|440000|440300|440303|深南大道1号|社区面包店", String.join("|",
                Data.text(company.get("name")), Data.text(company.get("contact")), Data.text(company.get("phone")),
                Data.text(company.get("province")), Data.text(company.get("city")), Data.text(company.get("country")),
                Data.text(company.get("address")), Data.text(company.get("desc"))));
        // Each of the four picture fields must hold a URL of a non-empty uploaded file.
        for (String picture : new String[]{"avatar", "license", "idcard_face", "idcard_back"}) {
            assertTrue(picture, uploaded(Data.text(company.get(picture))));
        }
    }

    @Test
    public void aRecruiterAddsEditsAndDeletesItsPostings() throws Exception {
        // A settled company makes the hub's button read 我的岗位 and lead to the user's postings.
        JsonObject company = settleCompany(signIn());
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.btn_employ);
        EmployListActivity hub = follow(main, EmployListActivity.class);
        waitUntil("the recruiter's state", () -> text(hub, R.id.btn_apply).equals("我的岗位"));
        tap(hub, R.id.btn_apply);
        JobListActivity jobs = follow(hub, JobListActivity.class);
        RecyclerView rows = jobs.findViewById(R.id.rv_joblist);

        tap(jobs, R.id.tv_add);
        JobEditActivity add = follow(jobs, JobEditActivity.class);
        tap(add, R.id.btn_save);
        assertEquals("请选择岗位类型", lastToast());
        // Each picker label maps to a stored id one above the row index. Type down 3 gives 西点学徒
        // and 4, education down 3 gives 本科 and 4, and experience down 1 gives 1-3年 and 2.
        assertEquals("西点学徒", choose(add, R.id.tv_select_type, 3));
        assertEquals("本科", choose(add, R.id.tv_select_edu, 3));
        assertEquals("1-3年", choose(add, R.id.tv_select_exp, 1));
        tap(add, R.id.btn_save);
        assertEquals("请输入招聘人数", lastToast());
        type(add, R.id.et_num, "2");
        type(add, R.id.et_salary, "5000-6000");
        type(add, R.id.et_remark, "学做面包");
        tap(add, R.id.tv_select_welfare);
        View welfare = dialog(add, "ChooseDialogFragment");
        RecyclerView welfares = welfare.findViewById(R.id.id_listview);
        // Called only for its layout, so the welfare rows exist before getChildAt.
        rows(welfares, R.id.tv_name);
        welfares.getChildAt(1).findViewById(R.id.ll_choose).performClick();
        // Welfare rows 1 and 3 are picked; the field shows 包住,公积金 and the row keeps 2,4.
        welfares.getChildAt(3).findViewById(R.id.ll_choose).performClick();
        tap(welfare, R.id.btn_confirm);
        assertEquals("包住,公积金", text(add, R.id.tv_select_welfare));
        tap(add, R.id.btn_save);
        waitUntil("the posting to be saved", add::isFinishing);
        assertEquals("编辑岗位成功", lastToast());
        List<JsonObject> kept = backend.data.where("recruits", j -> Data.text(company.get("id")).equals(Data.text(j.get("company_id"))));
        assertEquals(1, kept.size());
        JsonObject job = kept.get(0);
        assertEquals("4|4|2|2|2,4|学做面包|5000-6000", String.join("|", Data.text(job.get("job_sort_id")), Data.text(job.get("education")),
                Data.text(job.get("experience")), Data.text(job.get("people")), Data.text(job.get("welfare")), Data.text(job.get("desc")),
                Data.text(job.get("money"))));

        // Hands the editor's result back to the list, which then shows the new posting.
        returnResult(jobs, add);
        waitUntil("the new posting in the list", () -> rows(rows, R.id.tv_position).equals(Arrays.asList("西点学徒")));
        assertEquals(Arrays.asList("5000-6000"), rows(rows, R.id.tv_salary));
        rows.getChildAt(0).performClick();
        JobEditActivity edit = follow(jobs, JobEditActivity.class);
        waitUntil("the posting's values", () -> text(edit, R.id.et_salary).equals("5000-6000") && text(edit, R.id.tv_select_type).equals("西点学徒"));
        assertEquals("本科|1-3年|包住,公积金|2", String.join("|", text(edit, R.id.tv_select_edu), text(edit, R.id.tv_select_exp),
                text(edit, R.id.tv_select_welfare), text(edit, R.id.et_num)));
        type(edit, R.id.et_salary, "5500-6500");
        tap(edit, R.id.btn_save);
        waitUntil("the change to be saved", edit::isFinishing);
        // Reads the same JsonObject fetched earlier, so the save must have changed the stored row
        // itself. Type and welfare stay 4 and 2,4.
        assertEquals("5500-6500|4|2,4", String.join("|", Data.text(job.get("money")), Data.text(job.get("job_sort_id")), Data.text(job.get("welfare"))));

        returnResult(jobs, edit);
        waitUntil("the changed posting", () -> rows(rows, R.id.tv_salary).equals(Arrays.asList("5500-6500")));
        // Deleting goes through the row's icon and a confirm dialog; the row and the backend
        // record both have to disappear.
        rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        tap(dialog(jobs, "AlertDialogFragment"), R.id.btn_confirm);
        waitUntil("the deletion", () -> "删除成功".equals(lastToast()) && rows(rows, R.id.tv_position).isEmpty());
        assertTrue(backend.data.where("recruits", j -> Data.text(company.get("id")).equals(Data.text(j.get("company_id")))).isEmpty());
    }

    @Test
    public void aJobSeekerWritesAResumeWithPicturesAndACompanionThatTheHubThenLists() throws Exception {
        String phone = signIn();
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.rb_mine);
        waitUntil("the areas", () -> BaseApplication.getInstance().getResponsedata().getList() != null);
        tapWhenLoaded(main, R.id.btn_resume);
        ResumeEditActivity edit = follow(main, ResumeEditActivity.class);
        // tv_right_function saves; with nothing filled in, it stops at the name.
        tap(edit, R.id.tv_right_function);
        assertEquals("请输入姓名", lastToast());

        type(edit, R.id.et_name, "赵面包");
        assertEquals("女", choose(edit, R.id.tv_sex, 1));
        assertEquals("本科", choose(edit, R.id.tv_study, 3));
        tap(edit, R.id.tv_born_date);
        // Confirming the date dialog unchanged gives 2000-1-1.
        tap(dialog(edit, "ChooseDateDialogFragment"), R.id.btn_confirm);
        assertEquals("2000-1-1", text(edit, R.id.tv_born_date));
        tap(edit, R.id.tv_right_function);
        assertEquals("请选择求职岗位", lastToast());
        assertEquals("面包师", choose(edit, R.id.tv_work, 0));
        tap(edit, R.id.tv_expected_city);
        View area = dialog(edit, "ChooseAreaDialogFragment");
        pick(area.findViewById(R.id.wheel_province), 1);
        pick(area.findViewById(R.id.wheel_area), 1);
        tap(area, R.id.btn_confirm);
        // The field shows province and city only, yet the saved row carries the district picked
        // here (330106), which the reopened screen shows as 西湖区.
        assertEquals("浙江省杭州市", text(edit, R.id.tv_expected_city));

        tap(edit, R.id.tv_together);
        SearchTogetherActivity search = follow(edit, SearchTogetherActivity.class);
        TextView keywords = search.findViewById(R.id.et_search);
        // Searching with empty text gives a toast instead of a query.
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入同行者姓名", lastToast());
        keywords.setText("王");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_brand);
        waitUntil("the people found", () -> rows(found, R.id.tv_employer_name).equals(Arrays.asList("王小烘", "王大力")));
        // Tapping add on the first result finishes the search screen; returnResult carries the
        // chosen person back to the editor.
        found.getChildAt(0).findViewById(R.id.iv_add).performClick();
        assertTrue(search.isFinishing());
        returnResult(edit, search);
        assertEquals("王小烘", text(edit, R.id.tv_together));

        type(edit, R.id.et_phone, "13722223333");
        // Toggling the switch is what stores is_show as 1 and lets the hub list the resume at the
        // end.
        tap(edit, R.id.switch_show_resume);
        type(edit, R.id.et_advantage, "会做欧包");
        type(edit, R.id.et_work_experience, "面包房3年");
        choosePhoto(edit, R.id.iv_card_picture_1, R.id.iv_delete_card1);
        tap(edit, R.id.tv_right_function);
        waitUntil("the resume to be saved", edit::isFinishing);
        assertEquals("保存成功", lastToast());

        JsonObject user = backend.data.find("users", "phone", phone);
        JsonObject kept = backend.data.find("resumes", "user_id", Data.text(user.get("id")));
        // Sex is kept as the label 女, while education and job type are kept as ids: 4 for 本科 and 1
        // for 面包师, which is row 0 plus one.
        assertEquals("赵面包|女|4|2000-1-1|1|330000|330100|330106|13722223333|1|会做欧包|面包房3年|1", String.join("|",
                Data.text(kept.get("name")), Data.text(kept.get("sex")), Data.text(kept.get("education")), Data.text(kept.get("birth")),
                Data.text(kept.get("sort_id")), Data.text(kept.get("province")), Data.text(kept.get("city")), Data.text(kept.get("country")),
                Data.text(kept.get("phone")), Data.text(kept.get("is_show")), Data.text(kept.get("introduce")),
                Data.text(kept.get("experience")), Data.text(kept.get("together_id"))));
        assertTrue(uploaded(Data.text(kept.get("imgpath"))));

        // The main screen is still alive, so its button reopens the editor, which loads the saved
        // resume.
        tap(main, R.id.btn_resume);
        ResumeEditActivity again = follow(main, ResumeEditActivity.class);
        waitUntil("the saved resume", () -> text(again, R.id.et_name).equals("赵面包"));
        assertEquals("女|本科|面包师|浙江省杭州市西湖区|王小烘", String.join("|", text(again, R.id.tv_sex), text(again, R.id.tv_study),
                text(again, R.id.tv_work), text(again, R.id.tv_expected_city), text(again, R.id.tv_together)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_delete_card1).getVisibility());

        EmployListActivity hub = start(EmployListActivity.class, "", null);
        RecyclerView rows = hub.findViewById(R.id.rv_employ);
        waitUntil("the resume in the hub", () -> rows(rows, R.id.tv_employer_name).contains("赵面包"));
    }

    @Test
    public void chatWithTheRecruiterOfAPostingSendsTextAndTheResume() throws Exception {
        String phone = signIn();
        JsonObject user = backend.data.find("users", "phone", phone);
        // A one-element array lets the anonymous callback set a flag the lambda below can read.
        boolean[] connected = new boolean[1];
        // The IM token is TOKEN_PREFIX followed by the user's id.
        RongIMClient.connect(RongIMClient.TOKEN_PREFIX + Data.text(user.get("id")), new RongIMClient.ConnectCallback() {
            public void onTokenIncorrect() {
            }

            public void onSuccess(String id) {
                connected[0] = true;
            }

            public void onError(RongIMClient.ErrorCode code) {
            }
        });
        waitUntil("the IM sign-in", () -> connected[0]);
        Bundle bundle = new Bundle();
        // Opens the chat about posting 2, the same id the delivery check below filters on.
        bundle.putString("bundle_employ_id", "2");
        EmployConversationActivity chat = start(EmployConversationActivity.class, "", bundle);
        waitUntil("the posting", () -> text(chat, R.id.tv_name_title).equals("与麦田烘焙连锁的聊天"));
        assertEquals("店长|9000-12000|麦田烘焙连锁", String.join("|", text(chat, R.id.tv_name), text(chat, R.id.tv_salary), text(chat, R.id.tv_store_name)));

        type(chat, R.id.et_message, "您好，店长岗位还招吗？");
        tap(chat, R.id.btn_send);
        RecyclerView messages = chat.findViewById(R.id.rv_messages);
        waitUntil("the message sent", () -> count(messages) == 1);
        assertEquals("", text(chat, R.id.et_message));
        List<Message> toRecruiter = new ArrayList<>();
        // Reads the private conversation with target 9201 and expects exactly the one message just
        // sent.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "9201", -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
            public void onSuccess(List<Message> list) {
                toRecruiter.addAll(list);
            }

            public void onError(RongIMClient.ErrorCode code) {
            }
        });
        waitUntil("the conversation with the posting's recruiter", () -> toRecruiter.size() == 1);

        tap(chat, R.id.btn_send_resume);
        tap(dialog(chat, "AlertDialogFragment"), R.id.btn_confirm);
        // Sending needs a resume; without one the screen only shows this toast.
        assertEquals("您还没有编辑您的简历,请前往\"我的简历\"设置", lastToast());
        JsonObject resume = new JsonObject();
        resume.addProperty("user_id", Data.text(user.get("id")));
        synchronized (backend.data) {
            backend.data.insert("resumes", resume);
        }
        // insert filled in the resume's id, and storing it as resume_id in the user preferences is
        // what lets the screen find the resume.
        BaseApplication.getInstance().getUserSp().put("resume_id", Data.text(resume.get("id")));
        tap(chat, R.id.btn_send_resume);
        tap(dialog(chat, "AlertDialogFragment"), R.id.btn_confirm);
        waitUntil("the resume sent", () -> "您的简历已经发送给对方".equals(lastToast()));
        // Exactly one delivery row must exist for this resume and posting 2.
        assertEquals(1, backend.data.where("resume_deliveries", d -> Data.text(resume.get("id")).equals(Data.text(d.get("resumeId")))
                && "2".equals(Data.text(d.get("postId")))).size());
        // A second sending of the same resume to the same posting is refused.
        tap(chat, R.id.btn_send_resume);
        tap(dialog(chat, "AlertDialogFragment"), R.id.btn_confirm);
        waitUntil("the second sending refused", () -> "您已投递过该岗位".equals(lastToast()));
    }

    @Test
    public void chooseIdentityOpens() {
        ChooseIdentityActivity screen = Robolectric.buildActivity(ChooseIdentityActivity.class).setup().get();
        // Passes as soon as the layout put any view into the content frame.
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    /** Makes the user's company settled, as the operator's approval and the paid fee do (the stand-in never pays). */
    private static JsonObject settleCompany(String phone) {
        // The user lookup, the change to that user row and the insert all happen under one lock.
        // is_company is set on the stored user object itself.
        synchronized (backend.data) {
            JsonObject user = backend.data.find("users", "phone", phone);
            JsonObject company = new JsonObject();
            company.addProperty("user_id", Data.text(user.get("id")));
            company.addProperty("name", "测试烘焙" + phone);
            company.addProperty("phone", phone);
            company.addProperty("province", "110000");
            company.addProperty("city", "110100");
            company.addProperty("country", "110102");
            company.addProperty("address", "西单1号");
            company.addProperty("status", "5");
            user.addProperty("is_company", 1);
            // The returned object is the stored company, and later tests read its id from it.
            return backend.data.insert("companies", company);
        }
    }

    /** Opens a list picker of a screen (once its choices have come), moves it down that many rows and confirms; returns the label. */
    private static String choose(FragmentActivity screen, int field, int down) {
        // A one-element array carries the open picker out of the polling lambda.
        View[] picker = new View[1];
        waitUntil("the choices", () -> {
            tap(screen, field);
            picker[0] = dialog(screen, "ChooseListDialogFragment");
            // An empty selection means the choices have not arrived. The picker is then cancelled
            // and reopened on the next poll; on success it is left open.
            if (!((StringWheelView) picker[0].findViewById(R.id.wheel_choose_list)).getSelectString().isEmpty()) {
                return true;
            }
            tap(picker[0], R.id.btn_cancel);
            return false;
        });
        pick(picker[0].findViewById(R.id.wheel_choose_list), down);
        tap(picker[0], R.id.btn_confirm);
        // Returns the field's label after confirming, so callers can check the choice made.
        return text(screen, field);
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    private static void returnResult(Activity caller, Activity finished) {
        // The finished screen's own intent identifies the request being answered, and its recorded
        // result code and data are delivered with it.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an empty picture slot and plays the picker's reply with a new picture; waits for its upload. */
    private static void choosePhoto(Activity screen, int slot, int delete) throws IOException {
        tap(screen, slot);
        // Takes the next started-for-result request, which must be the photo picker.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ChoosePhotoActivity.class.getName(), pick.intent.getComponent().getClassName());
        File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a small 40×30 PNG into a temporary cache file to serve as the chosen picture.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("bundle_photo", new Photo(file.getPath())));
        // The slot's delete button becoming visible marks the upload as done.
        waitUntil("the upload", () -> screen.findViewById(delete).getVisibility() == View.VISIBLE);
    }

    /** Whether a URL names a file the backend stand-in keeps. */
    private static boolean uploaded(String url) {
        String prefix = HttpManager.getInstance().getBaseUrl() + "uploads/";
        // The URL must begin with the base URL plus uploads/, and the rest must name a non-empty
        // file in backend.uploadDir. A missing file has length 0, so it returns false.
        return url.startsWith(prefix) && new File(backend.uploadDir, url.substring(prefix.length())).length() > 0;
    }

    /** The texts of one view in each row of a list, in order, after laying the list out. */
    private static List<String> rows(RecyclerView list, int id) {
        // Measuring and laying out at 1080×1920 makes the list bind its rows; before layout it may
        // have no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            // Rows without the view, such as rows of another kind, are skipped.
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The content of the dialog the screen shows under this tag (DialogUtil tags them by class name). */
    private static View dialog(FragmentActivity screen, String tag) {
        // Idling first lets a pending show commit. If no dialog has the tag, the cast gives null
        // and the next call throws.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog.getDialog().getWindow().getDecorView();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Idles so the work the click posts has run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a wheel's rows below the middle one until the one that many rows down is in the middle. */
    private static void pick(View wheel, int down) {
        // A wheel not yet laid out has height 0, so it is measured at its natural size first.
        if (wheel.getHeight() == 0) {
            wheel.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            wheel.layout(0, 0, wheel.getMeasuredWidth(), wheel.getMeasuredHeight());
        }
        // Treats the wheel as five rows tall. With height 500 a row is 100, and a tap at 250 +
        // 2×100 = 450 lands two rows below the middle.
        float row = wheel.getHeight() / 5f;
        while (down > 0) {
            // Moves at most two rows per tap, so a move of 3 becomes a tap of 2 and then one of 1.
            int step = Math.min(down, 2);
            float y = wheel.getHeight() / 2f + step * row;
            long now = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
            // One second of idling lets the scroll run; computeScroll then applies its final
            // offset before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            wheel.computeScroll();
            down -= step;
        }
    }
}
