/*
 * Walks the school screens against the test backend. It covers the school list from the home
 * screen, a category and a keyword search, a school's courses, a course's sign-up and a school's
 * entry application. schools() opens the list and waits until both its school rows and its
 * category rows have loaded, three of each, so every test starts from the same list. The form
 * tests submit early to check each validation toast in order, use confirmDialog to pick from the
 * form's dialogs, and end by reading the records the backend stored.
 */
package com.norrira.hongbei.schools;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.ui.activity.CourseApplyActivity;
import com.norrira.hongbei.ui.activity.CourseDetailActivity;
import com.norrira.hongbei.ui.activity.EducationApplyActivity;
import com.norrira.hongbei.ui.activity.EducationDetailActivity;
import com.norrira.hongbei.ui.activity.EducationListActivity;
import com.norrira.hongbei.ui.activity.MainActivity;
import com.norrira.hongbei.ui.activity.SchoolClassifyActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import backend.Data;

import static com.norrira.hongbei.schools.Screens.column;
import static com.norrira.hongbei.schools.Screens.confirmDialog;
import static com.norrira.hongbei.schools.Screens.pick;
import static com.norrira.hongbei.schools.Screens.row;
import static com.norrira.hongbei.schools.Screens.shown;
import static com.norrira.hongbei.schools.Screens.picture;
import static com.norrira.hongbei.schools.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Schools: the list from the home tab, a category and a search, a school, its course and the sign-up; a school's entry. */
public class SchoolsTest extends AppTest {

    private EducationListActivity schools() {
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.btn_education);
        EducationListActivity list = follow(main, EducationListActivity.class);
        waitUntil("the schools", () -> column(list, R.id.rv_schools, R.id.tv_title).size() == 3
                && count(list.findViewById(R.id.rv_classify)) == 3);
        return list;
    }

    @Test
    public void aCategoryOfTheSchoolListLeadsToACourseTheUserSignsUpFor() throws Exception {
        signIn();
        EducationListActivity list = schools();
        assertEquals(Arrays.asList("朝阳咖啡烘焙学堂", "西湖裱花学院", "南山西点培训学校"), column(list, R.id.rv_schools, R.id.tv_title));
        assertEquals("西点烘焙", shown(row(list, R.id.rv_classify, 0), R.id.tv_name));

        // Category row 0 opens a screen with only that category's schools, and its single school
        // is tapped next.
        tapRow(list, R.id.rv_classify, 0);
        SchoolClassifyActivity category = follow(list, SchoolClassifyActivity.class);
        waitUntil("the category's schools", () -> !column(category, R.id.rv_schools, R.id.tv_title).isEmpty());
        assertEquals(Collections.singletonList("南山西点培训学校"), column(category, R.id.rv_schools, R.id.tv_title));

        tapRow(category, R.id.rv_schools, 0);
        EducationDetailActivity school = follow(category, EducationDetailActivity.class);
        // The school's two courses load into their own list before one is opened.
        waitUntil("the school's courses", () -> count(school.findViewById(R.id.rv_course)) == 2);
        assertEquals(Arrays.asList("面包全能班", "法式甜点班"), column(school, R.id.rv_course, R.id.tv_name));

        tapRow(school, R.id.rv_course, 0);
        CourseDetailActivity course = follow(school, CourseDetailActivity.class);
        assertEquals("面包全能班", text(course, R.id.tv_name));
        assertEquals("每月1日开班", text(course, R.id.tv_describe));

        tap(course, R.id.btn_apply);
        CourseApplyActivity apply = follow(course, CourseApplyActivity.class);
        tap(apply, R.id.btn_submit);
        assertEquals("请选择课程批次", lastToast());
        // Waits until the presenter holds the course's class list, which the batch dialog shows.
        waitUntil("the course's classes", () -> apply.getPresenter().getCourseClassList() != null);
        tap(apply, R.id.btn_course_name);
        // Confirming the dialog as it opens picks the batch it shows, stored below as
        // courseClassId "1".
        confirmDialog(apply);
        assertEquals("5月周末班", text(apply, R.id.tv_course_name));
        tap(apply, R.id.btn_submit);
        assertEquals("请输入上课人姓名", lastToast());
        type(apply, R.id.et_name, "陈小面");
        type(apply, R.id.et_phone, "13911112222");
        type(apply, R.id.et_address, "南海大道1号");
        tap(apply, R.id.btn_submit);
        assertEquals("请输入备注信息", lastToast());
        type(apply, R.id.et_remark, "周末上课");
        // The remark is 4 characters of the 300 allowed.
        assertEquals("4/300", text(apply, R.id.tv_text_count));
        tap(apply, R.id.btn_submit);

        waitUntil("the sign-up", apply::isFinishing);
        assertEquals("课程报名成功,请等候对方联系", lastToast());
        // The sign-up is found by the phone number typed in.
        JsonObject enrolled = backend.data.find("enroll_applies", "phone", "13911112222");
        assertEquals("1", Data.text(enrolled.get("courseClassId")));
        assertEquals("陈小面", Data.text(enrolled.get("name")));
        assertEquals("周末上课", Data.text(enrolled.get("enrollInfo")));
    }

    @Test
    public void aKeywordSearchesTheSchoolsByName() {
        EducationListActivity list = schools();
        tap(list, R.id.btn_search);
        assertEquals("请输入学校关键字", lastToast());

        type(list, R.id.et_search, "裱花");
        tap(list, R.id.btn_search);
        // The list clears its search field when it hands the keyword on to the search screen.
        assertEquals("", text(list, R.id.et_search));
        SchoolClassifyActivity found = follow(list, SchoolClassifyActivity.class);
        assertEquals("裱花", text(found, R.id.et_search));
        waitUntil("the schools found", () -> !column(found, R.id.rv_schools, R.id.tv_title).isEmpty());
        assertEquals(Collections.singletonList("西湖裱花学院"), column(found, R.id.rv_schools, R.id.tv_title));

        // A second search from the results screen replaces that screen's rows in place rather than
        // opening another screen.
        type(found, R.id.et_search, "咖啡");
        tap(found, R.id.btn_search);
        waitUntil("the new search", () -> column(found, R.id.rv_schools, R.id.tv_title).equals(Collections.singletonList("朝阳咖啡烘焙学堂")));
    }

    @Test
    public void aSchoolAppliesForEntryWithItsPicturesAndIsPassedToPay() throws Exception {
        String phone = signIn();
        EducationListActivity list = schools();
        tap(list, R.id.btn_apply);
        EducationApplyActivity apply = follow(list, EducationApplyActivity.class);
        tap(apply, R.id.btn_submit);
        // The door photo is the first thing the form asks for; the licence and both sides of the
        // ID card come next.
        assertEquals("请上传学校门头照", lastToast());

        pick(apply, R.id.iv_logo, "bundle_photo", new Photo(picture("door.png").getPath()));
        // Its delete icon marks the upload as done before the next submit.
        waitUntil("the door photo's upload", () -> apply.findViewById(R.id.iv_delete_logo).isShown());
        tap(apply, R.id.btn_submit);
        assertEquals("请上传教学许可证", lastToast());
        pick(apply, R.id.iv_license, "bundle_photo", new Photo(picture("licence.png").getPath()));
        pick(apply, R.id.iv_card_picture_1, "bundle_photo", new Photo(picture("front.png").getPath()));
        pick(apply, R.id.iv_card_picture_2, "bundle_photo", new Photo(picture("back.png").getPath()));
        waitUntil("the uploads", () -> apply.findViewById(R.id.iv_delete_license).isShown()
                && apply.findViewById(R.id.iv_delete_card1).isShown() && apply.findViewById(R.id.iv_delete_card2).isShown());
        type(apply, R.id.et_name, "东城烘焙学校");
        tap(apply, R.id.btn_submit);
        assertEquals("请选择区域", lastToast());
        tap(apply, R.id.tv_choose_area);
        confirmDialog(apply);
        // The area dialog, confirmed as it opens, gives the province, city and district text,
        // stored below as the area code "110101".
        assertEquals("北京市北京市东城区", text(apply, R.id.tv_choose_area));
        type(apply, R.id.et_address, "王府井1号");
        type(apply, R.id.et_apply_name, "马老师");
        type(apply, R.id.et_apply_phone, phone);
        tap(apply, R.id.btn_submit);
        assertEquals("请选择学校类型", lastToast());
        tap(apply, R.id.et_type);
        confirmDialog(apply);
        assertEquals("西点烘焙", text(apply, R.id.et_type));
        tap(apply, R.id.btn_submit);

        waitUntil("the application", apply::isFinishing);
        assertEquals("入驻申请已提交,等待审核", lastToast());
        // The form returns RESULT_OK to the list that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        JsonObject school = backend.data.find("schools", "name", "东城烘焙学校");
        assertEquals("110101", Data.text(school.get("country")));
        assertEquals("1", Data.text(school.get("sort_id")));
        assertEquals("4", Data.text(school.get("status")));
        assertTrue(Data.text(school.get("license")).contains("/uploads/"));
        assertTrue(Data.text(school.get("idcard_back")).contains("/uploads/"));
        // Submitting the application also creates a settled order for the school's user.
        assertNotNull(backend.data.find("settled_orders", "userId", Data.text(school.get("user_id"))));
    }
}
