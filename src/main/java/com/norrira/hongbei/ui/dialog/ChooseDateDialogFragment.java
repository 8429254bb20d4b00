package com.norrira.hongbei.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseDialogFragment;
import com.norrira.hongbei.ui.widget.StringWheelView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Describe: 选择年月日对话框
 */
public class ChooseDateDialogFragment extends BaseDialogFragment {

    /**
     * 可选的最早年份
     */
    private static final int START_YEAR = 1950;

    @BindView(R.id.wheel_year)
    StringWheelView wheelYear;
    @BindView(R.id.wheel_month)
    StringWheelView wheelMonth;
    @BindView(R.id.wheel_day)
    StringWheelView wheelDay;

    private OnDateResultListener onDateResultListener;

    @Override
    public int getDialogLayoutId() {
        return R.layout.dialog_choose_date;
    }

    /**
     * 从arguments中获取回显的年月日，如 "2000","1","1"（不补零）
     */
    @Override
    public void init(View view, Bundle savedInstanceState) {
        String year = null;
        String month = null;
        String day = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            year = arguments.getString("bundle_year");
            month = arguments.getString("bundle_month");
            day = arguments.getString("bundle_day");
        }

        // 年份：START_YEAR 到今年
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<String> years = new ArrayList<>();
        for (int i = START_YEAR; i <= currentYear; i++) {
            years.add(String.valueOf(i));
        }
        ArrayList<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(String.valueOf(i));
        }
        // A value not in the list gives -1, which the wheel takes as its first entry.
        wheelYear.initData(years, years.indexOf(year));
        wheelMonth.initData(months, months.indexOf(month));
        initDay(day);

        // The number of days follows the chosen year and month (February, leap years).
        wheelYear.setOnStringChangeListener(new StringWheelView.OnStringChangeListener() {
            @Override
            public void onStringChange(String item, int itemPosition) {
                initDay(wheelDay.getSelectString());
            }
        });
        wheelMonth.setOnStringChangeListener(new StringWheelView.OnStringChangeListener() {
            @Override
            public void onStringChange(String item, int itemPosition) {
                initDay(wheelDay.getSelectString());
            }
        });
    }

    /**
     * Fills the day wheel for the selected year and month, keeping the given day when that month
     * has it, or else its last day (the first day when no day is given).
     */
    private void initDay(String day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(wheelYear.getSelectString()), Integer.parseInt(wheelMonth.getSelectString()) - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        ArrayList<String> days = new ArrayList<>(maxDay);
        for (int i = 1; i <= maxDay; i++) {
            days.add(String.valueOf(i));
        }
        int position = days.indexOf(day);
        // 所选月份没有这一天时（如31日切到2月），选中该月最后一天
        if (position == -1 && day != null) {
            position = maxDay - 1;
        }
        wheelDay.initData(days, position);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Both buttons close the dialog; only confirm reports the date.
        if (view.getId() == R.id.btn_confirm && onDateResultListener != null) {
            onDateResultListener.onDateResult(wheelYear.getSelectString(), wheelMonth.getSelectString(), wheelDay.getSelectString());
        }
        dismiss();
    }

    /**
     * 设置对话框在底部显示
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    public void setOnDateResultListener(OnDateResultListener onDateResultListener) {
        this.onDateResultListener = onDateResultListener;
    }

    /**
     * Year, month and day as shown on the wheels, without leading zeros, e.g. "2000","1","1".
     */
    public interface OnDateResultListener {
        void onDateResult(String year, String month, String day);
    }
}
