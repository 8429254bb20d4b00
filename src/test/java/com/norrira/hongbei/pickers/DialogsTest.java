/*
 * Drives the app's shared dialog fragments from the screens that open them, and checks what each
 * dialog writes back. Every test signs in, starts a screen and taps the field or button that opens
 * a dialog. It then finds that dialog with dialog() by its fragment class and works it with tap(),
 * turn() and wheel() from PickerScreens. Where the screen has a presenter or saved user state, the
 * checks read that too, so a dialog that only changed the label would still fail.
 */
package com.norrira.hongbei.pickers;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.ui.activity.JobEditActivity;
import com.norrira.hongbei.ui.activity.LoginActivity;
import com.norrira.hongbei.ui.activity.ResumeEditActivity;
import com.norrira.hongbei.ui.activity.SettingActivity;
import com.norrira.hongbei.ui.dialog.AlertDialogFragment;
import com.norrira.hongbei.ui.dialog.ChooseDateDialogFragment;
import com.norrira.hongbei.ui.dialog.ChooseDialogFragment;
import com.norrira.hongbei.ui.dialog.ChooseListDialogFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared dialogs as their screens use them: one entry on a wheel, a date, several labels, a confirmation. */
public class DialogsTest extends PickerScreens {

    /** The resume's education is picked on a wheel; cancelling leaves it as it was. */
    @Test
    public void theEducationIsPickedOnAWheel() throws Exception {
        signIn();
        ResumeEditActivity resume = start(ResumeEditActivity.class, "", null);
        tap(resume, R.id.tv_study);
        Dialog wheel = dialog(resume, ChooseListDialogFragment.class);
        assertEquals("初中", wheel(wheel, R.id.wheel_choose_list));
        // Turning is relative to the wheel's current middle row: two rows down, then one more,
        // leaves the wheel three entries past its first, and confirm takes that entry.
        turn(wheel, R.id.wheel_choose_list, 2);
        turn(wheel, R.id.wheel_choose_list, 1);
        tap(wheel, R.id.btn_confirm);
        assertEquals("本科", text(resume, R.id.tv_study));
        // The presenter keeps a code for the education, not the label shown, so both are checked.
        assertEquals("4", resume.getPresenter().getResumeInfo().getEducation());

        tap(resume, R.id.tv_study);
        wheel = dialog(resume, ChooseListDialogFragment.class);
        turn(wheel, R.id.wheel_choose_list, 1);
        // The turn made before cancel must not reach the label, which still shows the earlier
        // choice.
        tap(wheel, R.id.btn_cancel);
        // Once cancel has dismissed the dialog, no fragment is found under its class name, so
        // dialog() returns null.
        assertNull(dialog(resume, ChooseListDialogFragment.class));
        assertEquals("本科", text(resume, R.id.tv_study));
    }

    /** The birth date opens on 2000-1-1 and is turned to another day on the three wheels. */
    @Test
    public void theBirthDateIsPickedOnThreeWheels() throws Exception {
        signIn();
        ResumeEditActivity resume = start(ResumeEditActivity.class, "", null);
        tap(resume, R.id.tv_born_date);
        Dialog wheels = dialog(resume, ChooseDateDialogFragment.class);
        assertEquals("2000-1-1", wheel(wheels, R.id.wheel_year) + "-" + wheel(wheels, R.id.wheel_month) + "-"
                + wheel(wheels, R.id.wheel_day));
        // From 2000-1-1, the year two rows up gives 1998, the month one down gives 2 and the day
        // two down gives 3, hence 1998-2-3 on the label and on the resume.
        turn(wheels, R.id.wheel_year, -2);
        turn(wheels, R.id.wheel_month, 1);
        turn(wheels, R.id.wheel_day, 2);
        tap(wheels, R.id.btn_confirm);
        assertEquals("1998-2-3", text(resume, R.id.tv_born_date));
        assertEquals("1998-2-3", resume.getPresenter().getResumeInfo().getBirth());
    }

    /** The welfare labels are ticked and unticked; the posting shows those left ticked. */
    @Test
    public void theWelfareLabelsAreTickedInAList() throws Exception {
        signIn();
        JobEditActivity job = start(JobEditActivity.class, "", null);
        tap(job, R.id.tv_select_welfare);
        Dialog labels = dialog(job, ChooseDialogFragment.class);
        // Row 2 is tapped twice, ticked then unticked, so only rows 0 and 3 stay ticked, and the
        // label joins their names with a comma.
        for (int row : new int[]{0, 2, 3, 2}) {
            // The list is laid out again before each tap so it has view holders for its rows after
            // the previous tap changed them.
            RecyclerView list = laidOut((RecyclerView) labels.findViewById(R.id.id_listview));
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_choose).performClick();
        }
        tap(labels, R.id.btn_confirm);
        assertEquals("包吃,公积金", text(job, R.id.tv_select_welfare));
    }

    /** Logging out asks first: cancel keeps the user in, confirm logs out; a touch outside does not close it. */
    @Test
    public void loggingOutAsksFirst() throws Exception {
        signIn();
        SettingActivity settings = start(SettingActivity.class, "", null);
        tap(settings, R.id.btn_logout);
        Dialog ask = dialog(settings, AlertDialogFragment.class);
        assertEquals("是否退出登录?", ((TextView) ask.findViewById(R.id.tv_alert_message)).getText().toString());
        assertFalse(shadowOf(ask).isCancelableOnTouchOutside());
        tap(ask, R.id.btn_cancel);
        assertNull(dialog(settings, AlertDialogFragment.class));
        // Cancel leaves the token saved under "user_token", so the user is still signed in.
        assertFalse(BaseApplication.getInstance().getUserSp().getString("user_token").isEmpty());

        tap(settings, R.id.btn_logout);
        tap(dialog(settings, AlertDialogFragment.class), R.id.btn_confirm);
        // Confirm empties the saved token, and the settings screen then opens the login screen.
        assertTrue(BaseApplication.getInstance().getUserSp().getString("user_token").isEmpty());
        follow(settings, LoginActivity.class);
    }
}
