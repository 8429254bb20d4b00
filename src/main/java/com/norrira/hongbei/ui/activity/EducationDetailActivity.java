/*
 * Shows a school detail screen built from four lists, namely courses, student images, teachers and
 * room images, each with its own RecyclerView and adapter. init styles the title bar and sets each
 * list's layout manager and item decoration. It then creates the adapters while the list fields
 * are still unassigned, and only after that asks the presenter to start with the launching Intent.
 * When onEducationDetailSuccess delivers an EducationDetailInfo, each list field is replaced and
 * handed to its adapter. A tap on a course opens CourseDetailActivity with that course.
 */
package com.norrira.hongbei.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.bean.EducationDetailInfo;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.EducationDetailPresenter;
import com.norrira.hongbei.mvp.view.activity.EducationDetailView;
import com.norrira.hongbei.ui.adapter.CourseAdapter;
import com.norrira.hongbei.ui.adapter.RoomAdapter;
import com.norrira.hongbei.ui.adapter.StudentAdapter;
import com.norrira.hongbei.ui.adapter.TeacherAdapter;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.utils.StatusBarUtil;

import java.util.List;

/**
 * Names EducationDetailPresenter as the presenter this activity works with through getPresenter().
 */
@CreatePresenter(EducationDetailPresenter.class)
public class EducationDetailActivity extends BaseActivity<EducationDetailView, EducationDetailPresenter>
        implements EducationDetailView {

    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.tv_right_function)
    AppCompatTextView tvRightFunction;
    @BindView(R.id.iv_right_function)
    AppCompatImageView ivRightFunction;
    @BindView(R.id.layout_title_bar)
    ConstraintLayout layoutTitleBar;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.linear_course)
    LinearLayout linearCourse;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.linear_student)
    LinearLayout linearStudent;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.linear_teacher)
    LinearLayout linearTeacher;
    @BindView(R.id.rv_room)
    RecyclerView rvRoom;
    @BindView(R.id.linear_room)
    LinearLayout linearRoom;

    /**
     * These lists start out null and are assigned only in onEducationDetailSuccess; courseList is
     * read again on every course tap.
     */
    private List<EducationDetailInfo.CourseListBean> courseList;
    private List<EducationDetailInfo.StudentImgListBean> StudentList;
    private List<EducationDetailInfo.TeacherListBean> TeacherList;
    private List<EducationDetailInfo.RoomImgListBean> RoomList;
    private CourseAdapter courseAdapter;
    private TeacherAdapter teacherAdapter;
    private RoomAdapter roomAdapter;
    private StudentAdapter studentAdapter;
    private String video;
    private String logo;
    private String userId;

    /**
     * Sets up the title bar and all four lists, then hands the Intent to the presenter.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        ivBackTitle.setImageResource(R.drawable.ic_left_arrow_white);
        tvNameTitle.setTextColor(getResources().getColor(R.color.white));
        tvNameTitle.setText("学校详情");
        StatusBarUtil.setStatusBarTranslucent(this, false);
        layoutTitleBar.setBackgroundColor(getResources().getColor(R.color.education_top_color));
        // Courses scroll horizontally in a single row, students use a two-column grid, teachers
        // use a vertical list and rooms use a three-column grid. All four lists get the same
        // LineItemDecoration arguments.
        rvCourse.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvCourse.addItemDecoration(new LineItemDecoration(context, 0, 10f));
        rvStudent.setLayoutManager(new GridLayoutManager(context, 2));
        rvStudent.addItemDecoration(new LineItemDecoration(context, 0, 10f));
        rvTeacher.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvTeacher.addItemDecoration(new LineItemDecoration(context, 0, 10f));
        rvRoom.setLayoutManager(new GridLayoutManager(context, 3));
        rvRoom.addItemDecoration(new LineItemDecoration(context, 0, 10f));
        // The adapters are built before any data exists, so they receive the still-null list
        // fields, and the real lists arrive later through setList.
        courseAdapter = new CourseAdapter(courseList);
        teacherAdapter = new TeacherAdapter(TeacherList);
        studentAdapter = new StudentAdapter(StudentList);
        roomAdapter = new RoomAdapter(RoomList);
        // Reads the current courseList field at tap time, so a tap uses whatever list
        // onEducationDetailSuccess last set. The tapped course object itself travels as a
        // Parcelable under the key bundle_course_id.
        courseAdapter.setItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_course_id", courseList.get(position));
            toActivity(CourseDetailActivity.class, bundle);
        });
        teacherAdapter.setItemClickListener((view, position) -> {

        });
        studentAdapter.setItemClickListener((view, position) -> {

        });
        roomAdapter.setItemClickListener((view, position) -> {

        });
        rvCourse.setAdapter(courseAdapter);
        rvStudent.setAdapter(studentAdapter);
        rvTeacher.setAdapter(teacherAdapter);
        rvRoom.setAdapter(roomAdapter);
        // Called last so that every adapter exists before onEducationDetailSuccess can call
        // setList on it.
        getPresenter().init(getIntent());
    }

    /**
     * Only iv_back_title is wired to this method by the binding, and a tap on it acts like the
     * system back key.
     */
    @OnClick({R.id.iv_back_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back_title) {
            onBackPressed();
        }
    }

    /**
     * Each list field is updated to the new reference before it is passed to its adapter, so the
     * course click handler reads the same list the course adapter shows.
     */
    @Override
    public void onEducationDetailSuccess(EducationDetailInfo info) {
        courseList = info.getCourse_list();
        courseAdapter.setList(courseList);

        StudentList = info.getStudent_img_list();
        studentAdapter.setList(StudentList);

        TeacherList = info.getTeacher_list();
        teacherAdapter.setList(TeacherList);

        RoomList = info.getRoom_img_list();
        roomAdapter.setList(RoomList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_detail;
    }

    /**
     * Binds the annotated view fields once the base class has created the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) builds EducationDetailActivity_ViewBinding against the window's
        // decor view, so the content layout must be set by the time super.onCreate returns, or
        // else the required lookups throw.
        ButterKnife.bind(this);
    }
}
