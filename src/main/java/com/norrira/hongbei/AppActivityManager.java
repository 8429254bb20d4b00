/*
 * Keeps one app-wide stack of open FragmentActivity instances. Code that has no activity reference
 * can use it to reach the newest activity, close them all, or send the user to the home screen.
 */
package com.norrira.hongbei;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity栈管理，BaseActivity在onCreate时入栈，onDestroy时出栈
 */
public class AppActivityManager {

    /**
     * Ordered oldest first; add appends to the end, so lastElement is the newest entry.
     */
    private Stack<FragmentActivity> activityStack = new Stack<>();

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        // The holder class is loaded on the first call, so the single instance is built lazily and
        // only once.
        return AppActivityManagerHolder.INSTANCE;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(FragmentActivity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity
     */
    public void removeActivity(FragmentActivity activity) {
        activityStack.remove(activity);
    }

    /**
     * 获取当前Activity（最后入栈的），栈为空时返回null
     */
    public FragmentActivity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // A copy is walked because each finished activity removes itself in onDestroy.
        for (FragmentActivity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing here empties the stack at once, although finish() only schedules destruction;
        // the later onDestroy removals then find nothing to remove.
        activityStack.clear();
    }

    /**
     * 退出程序，回到桌面
     */
    public void exitToHome(Context context) {
        finishAllActivity();
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK lets a non-Activity context, such as the Application, start the launcher.
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(home);
    }

    private static class AppActivityManagerHolder {
        private static final AppActivityManager INSTANCE = new AppActivityManager();
    }
}
