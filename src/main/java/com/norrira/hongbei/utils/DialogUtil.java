/*
 * Static helpers that put the app's DialogFragments on a FragmentActivity's support
 * FragmentManager. Most show methods tag the dialog with its class's simple name, look that tag up
 * first and reuse a fragment already there instead of adding a second one; hideDialog dismisses by
 * the same tag, so the tags must stay in step. Inputs reach each new dialog as Bundle arguments
 * under string keys that must match the ones the dialog class uses, while listeners are set
 * directly on the instance. The three area pickers first require their region list in
 * BaseApplication to be loaded.
 */
package com.norrira.hongbei.utils;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseDialogFragment;
import com.norrira.hongbei.bean.VersionInfo;
import com.norrira.hongbei.ui.dialog.AlertDialogFragment;
import com.norrira.hongbei.ui.dialog.ChooseAreaDialogFragment;
import com.norrira.hongbei.ui.dialog.ChooseAreaDialogFragment2;
import com.norrira.hongbei.ui.dialog.ChooseAreaDialogFragmentWithAll;
import com.norrira.hongbei.ui.dialog.ChooseDateDialogFragment;
import com.norrira.hongbei.ui.dialog.ChooseDialogFragment;
import com.norrira.hongbei.ui.dialog.ChooseListDialogFragment;
import com.norrira.hongbei.ui.dialog.ImageDealDialogFragment;
import com.norrira.hongbei.ui.dialog.UpdateDialogFragment;

import java.util.ArrayList;

public class DialogUtil {

    private static final String TAG = "DialogUtil";

    /**
     * 隐藏对应Dialog
     */
    public static <D extends BaseDialogFragment> void hideDialog(FragmentActivity activity,
                                                                 Class<D> clazz) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Uses the same tag the show methods give their dialogs: the class's simple name.
        Fragment dialogFragment = fragmentManager.findFragmentByTag(clazz.getSimpleName());

        // Nothing happens when no dialog of that class is attached; dismissAllowingStateLoss does
        // not throw when called after the activity has saved its state.
        if (dialogFragment != null) {
            ((BaseDialogFragment) dialogFragment).dismissAllowingStateLoss();
        }
    }

    /**
     * 显示对应Dialog
     */
    public static void showAlertDialog(FragmentActivity activity,String message,
                                       AlertDialogFragment.OnConfirmClickListener listener) {
        FragmentManager fragmentManager  = activity.getSupportFragmentManager();
        // Each call begins a transaction; DialogFragment.show below adds the new fragment under
        // the tag and commits this transaction.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 查找Tag标记为Class类的Fragment
        Fragment dialogFragment = fragmentManager
                .findFragmentByTag(AlertDialogFragment.class.getSimpleName());

        // A new dialog is created only when no fragment carries the tag yet, so a repeated call
        // doesn't stack a second copy.
        if (dialogFragment == null) {
            // 生成 specify Fragment
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            // 初始化 Bundle
            Bundle bundle = new Bundle();
            // The message travels as a fragment argument under "alert_message"; the confirm
            // listener is set on the instance instead of going into the Bundle.
            bundle.putString("alert_message",message);
            alertDialogFragment.setArguments(bundle);
            alertDialogFragment.setOnConfirmClickListener(listener);
            // 使用FragmentTransaction生成一个Fragment时，commit之后，系统会自动调用生成 specify Fragment 的 onCreateView 和 onActivityCreated
            alertDialogFragment.show(transaction,alertDialogFragment.getClass().getSimpleName());
        } else {
            // An already attached dialog is reused by passing it to show on this transaction
            // instead of adding another.
            transaction.show(dialogFragment);
        }
    }

    /**
     * 显示对应Dialog
     */
    public static <D extends BaseDialogFragment> void showSimpleDialog(FragmentActivity activity,
                                                                       Class<D> clazz) {
        FragmentManager fragmentManager  = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 查找Tag标记为Class类的Fragment
        Fragment dialogFragment = fragmentManager.findFragmentByTag(clazz.getSimpleName());

        if (dialogFragment == null) {
            // Reflection creates the dialog, so D needs an accessible no-argument constructor; any
            // failure is logged and no dialog appears.
            try {
                // 生成 specify Fragment
                D simpleDialog =  clazz.newInstance();
                // 使用FragmentTransaction生成一个Fragment时，commit之后，系统会自动调用生成 specify Fragment 的 onCreateView 和 onActivityCreated
                simpleDialog.show(transaction,clazz.getSimpleName());
            } catch (Exception e) {
                LogUtil.e(TAG,"Create simpleDialog failed!");
            }
        } else {
            transaction.show(dialogFragment);
        }
    }

    /**
     * 显示对应Dialog
     */
    public static void showChooseListDialog(FragmentActivity activity,ArrayList<String> list,int position,
                                            ChooseListDialogFragment.OnStringSelectListener listener) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Unlike the other show methods, this one and showChooseDialog skip the tag lookup and
        // create a new dialog on every call.
        ChooseListDialogFragment chooseListDialogFragment  = new ChooseListDialogFragment();
        Bundle bundle = new Bundle();
        // 装入要显示的列表
        bundle.putStringArrayList("string_array_list", list);
        // 列表位置编号
        bundle.putInt("string_array_position", position);

        // The keys "string_array_list" and "string_array_position" are the same ones
        // showChooseDialog uses.
        chooseListDialogFragment.setArguments(bundle);
        chooseListDialogFragment.setOnStringSelectListener(listener);
        chooseListDialogFragment.show(transaction,chooseListDialogFragment.getClass().getSimpleName());
    }

    /**
     * 显示带OK、Cancel的 dialog
     * @param listener 监听
     */
    public static void showChooseDialog(FragmentActivity activity,ArrayList<String> list,int position,
                                        ChooseDialogFragment.OnStringSelectListener listener) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Same flow as showChooseListDialog, but with ChooseDialogFragment, tagged by its own
        // simple name.
        ChooseDialogFragment chooseDialogFragment  = new ChooseDialogFragment();
        Bundle bundle = new Bundle();
        // 装入要显示的列表
        bundle.putStringArrayList("string_array_list", list);
        // 列表位置编号
        bundle.putInt("string_array_position", position);

        chooseDialogFragment.setArguments(bundle);
        chooseDialogFragment.setOnStringSelectListener(listener);
        chooseDialogFragment.show(transaction,chooseDialogFragment.getClass().getSimpleName());
    }

    /**
     * 显示选择省市地区
     * @param province 选中的省 （用于回显）
     * @param city 选中的市 （用于回显）
     * @param area 选中的地区 （用于回显）
     * @param listener 监听
     */
    public static void showChooseAreaDialog(FragmentActivity activity, String province,
                                            String city,String area,ChooseAreaDialogFragment.OnAreaResultListener listener) {
        // Shows a toast and returns while BaseApplication's region list is still null, so the
        // picker never opens without data.
        if (BaseApplication.getInstance().getResponsedata().getList() == null) {
            ToastUtil.showShortToast(activity,"数据加载中，请稍后");
            return;
        }

        FragmentManager fragmentManager  = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 查找Tag标记为Class类的Fragment
        DialogFragment dialogFragment = (DialogFragment) fragmentManager
                .findFragmentByTag(ChooseAreaDialogFragment.class.getSimpleName());

        if (dialogFragment == null) {
            // 生成 specify Fragment
            ChooseAreaDialogFragment chooseAreaDialogFragment = new ChooseAreaDialogFragment();
            // 初始化 Bundle
            Bundle bundle = new Bundle();
            // The three preselected values go in under "bundle_province", "bundle_city" and
            // "bundle_area"; Bundle accepts null strings, so unset values are allowed.
            bundle.putString("bundle_province",province);
            bundle.putString("bundle_city",city);
            bundle.putString("bundle_area",area);
            chooseAreaDialogFragment.setArguments(bundle);
            chooseAreaDialogFragment.setOnAreaResultListener(listener);
            // 使用FragmentTransaction生成一个Fragment时，commit之后，系统会自动调用生成 specify Fragment 的 onCreateView 和 onActivityCreated
            chooseAreaDialogFragment.show(transaction,chooseAreaDialogFragment.getClass().getSimpleName());
        } else {
            transaction.show(dialogFragment);
        }
    }

    /**
     * 显示选择省市地区
     * @param province 选中的省 （用于回显）
     * @param city 选中的市 （用于回显）
     * @param area 选中的地区 （用于回显）
     * @param listener 监听
     */
    public static void showChooseAreaDialogWithAll(FragmentActivity activity, String province,
                                            String city,String area,ChooseAreaDialogFragmentWithAll.OnAreaResultListener listener) {
        // Same as showChooseAreaDialog, but gated on getResponsedataWithAll() and using
        // ChooseAreaDialogFragmentWithAll, whose tag differs.
        if (BaseApplication.getInstance().getResponsedataWithAll().getList() == null) {
            ToastUtil.showShortToast(activity,"数据加载中，请稍后");
            return;
        }

        FragmentManager fragmentManager  = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 查找Tag标记为Class类的Fragment
        DialogFragment dialogFragment = (DialogFragment) fragmentManager
                .findFragmentByTag(ChooseAreaDialogFragmentWithAll.class.getSimpleName());

        if (dialogFragment == null) {
            // 生成 specify Fragment
            ChooseAreaDialogFragmentWithAll chooseAreaDialogFragmentWithAll = new ChooseAreaDialogFragmentWithAll();
            // 初始化 Bundle
            Bundle bundle = new Bundle();
            bundle.putString("bundle_province",province);
            bundle.putString("bundle_city",city);
            bundle.putString("bundle_area",area);
            chooseAreaDialogFragmentWithAll.setArguments(bundle);
            chooseAreaDialogFragmentWithAll.setOnAreaResultListener(listener);
            // 使用FragmentTransaction生成一个Fragment时，commit之后，系统会自动调用生成 specify Fragment 的 onCreateView 和 onActivityCreated
            chooseAreaDialogFragmentWithAll.show(transaction,chooseAreaDialogFragmentWithAll.getClass().getSimpleName());
        } else {
            transaction.show(dialogFragment);
        }
    }

    /**
     * 显示选择省市
     * @param province 选中的省 （用于回显）
     * @param city 选中的市 （用于回显）
     * @param area 选中的地区 （用于回显）
     * @param listener 监听
     */
    public static void showChooseAreaDialog2(FragmentActivity activity, String province,
                                            String city,String area,ChooseAreaDialogFragment2.OnAreaResultListener listener) {
        // Gated on getResponsedata2() instead; the Bundle keys match those of the other two area
        // pickers.
        if (BaseApplication.getInstance().getResponsedata2().getList() == null) {
            ToastUtil.showShortToast(activity,"数据加载中，请稍后");
            return;
        }

        FragmentManager fragmentManager  = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 查找Tag标记为Class类的Fragment
        DialogFragment dialogFragment = (DialogFragment) fragmentManager
                .findFragmentByTag(ChooseAreaDialogFragment2.class.getSimpleName());

        if (dialogFragment == null) {
            // 生成 specify Fragment
            ChooseAreaDialogFragment2 chooseAreaDialogFragment = new ChooseAreaDialogFragment2();
            // 初始化 Bundle
            Bundle bundle = new Bundle();
            bundle.putString("bundle_province",province);
            bundle.putString("bundle_city",city);
            bundle.putString("bundle_area",area);
            chooseAreaDialogFragment.setArguments(bundle);
            chooseAreaDialogFragment.setOnAreaResultListener(listener);
            // 使用FragmentTransaction生成一个Fragment时，commit之后，系统会自动调用生成 specify Fragment 的 onCreateView 和 onActivityCreated
            chooseAreaDialogFragment.show(transaction,chooseAreaDialogFragment.getClass().getSimpleName());
        } else {
            transaction.show(dialogFragment);
        }
    }
    /**
     * 显示图片操作的Dialog
     * @param listener 监听
     */
    public static void showImageDealDialog(FragmentActivity activity,ImageDealDialogFragment.onSaveImageClickListener listener) {
        FragmentManager fragmentManager  = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 查找Tag标记为Class类的Fragment
        DialogFragment dialogFragment = (DialogFragment) fragmentManager
                .findFragmentByTag(ImageDealDialogFragment.class.getSimpleName());

        if (dialogFragment == null) {
            // No arguments are passed; only the save listener is set.
            ImageDealDialogFragment imageDealDialogFragment = new ImageDealDialogFragment();
            imageDealDialogFragment.setOnSaveImageClickListener(listener);
            imageDealDialogFragment.show(transaction,imageDealDialogFragment.getClass().getSimpleName());
        } else {
            transaction.show(dialogFragment);
        }
    }

    /**
     * 显示选择年月日
     * @param listener 监听
     */
    public static void showChooseDateDialog(FragmentActivity activity,String year,String month, String day,
                                            ChooseDateDialogFragment.OnDateResultListener listener) {
        FragmentManager fragmentManager  = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 查找Tag标记为Class类的Fragment
        DialogFragment dialogFragment = (DialogFragment) fragmentManager
                .findFragmentByTag(ChooseDateDialogFragment.class.getSimpleName());

        if (dialogFragment == null) {
            // 生成 specify Fragment
            ChooseDateDialogFragment chooseDateDialogFragment = new ChooseDateDialogFragment();
            // 初始化 Bundle
            Bundle bundle = new Bundle();
            // Year, month and day go in as strings under "bundle_year", "bundle_month" and
            // "bundle_day", the same string form DateUtil's getYear, getMonth and getDay return.
            bundle.putString("bundle_year",year);
            bundle.putString("bundle_month",month);
            bundle.putString("bundle_day",day);
            chooseDateDialogFragment.setArguments(bundle);
            chooseDateDialogFragment.setOnDateResultListener(listener);
            // 使用FragmentTransaction生成一个Fragment时，commit之后，系统会自动调用生成 specify Fragment 的 onCreateView 和 onActivityCreated
            chooseDateDialogFragment.show(transaction,chooseDateDialogFragment.getClass().getSimpleName());
        } else {
            transaction.show(dialogFragment);
        }
    }

    /**
     * 显示更新的Dialog
     * @param versionInfo 包含有更新信息的类
     * @param listener 监听
     */
    public static void showUpdateDialog(FragmentActivity activity, VersionInfo versionInfo,
                                        UpdateDialogFragment.OnUpdateClickListener listener) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        DialogFragment dialogFragment = (DialogFragment) fragmentManager
                .findFragmentByTag(UpdateDialogFragment.class.getSimpleName());

        // Only one update dialog is created while a previous one is still attached under its tag.
        if (dialogFragment == null) {
            UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
            Bundle bundle = new Bundle();
            // Stored with putParcelable under "bundle_version", so VersionInfo must implement
            // Parcelable.
            bundle.putParcelable("bundle_version",versionInfo);
            updateDialogFragment.setArguments(bundle);
            updateDialogFragment.setOnUpdateClickListener(listener);
            updateDialogFragment.show(transaction,updateDialogFragment.getClass().getSimpleName());
        } else {
            transaction.show(dialogFragment);
        }
    }
}
