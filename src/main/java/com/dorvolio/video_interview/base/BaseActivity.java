/*
 * Shared activity base that gives subclasses empty initView/initData hooks, window helpers for a
 * white status bar and for bottom padding above a virtual navigation bar, a double-press exit
 * timer, and one lazily built modal progress dialog. The dialog is created on the first
 * showProgressDialog call, reused afterwards, and dismissed in onDestroy before the superclass
 * runs, so an open dialog does not outlive the window. exitTime is read and written only by exit.
 */
package com.dorvolio.video_interview.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorvolio.video_interview.utils.NavigationBarUtils;
import com.dorvolio.video_interview.utils.ToastUtil;

/**
 * Activity基类。onCreate不设置布局，也不调用initView/initData，由子类自己决定
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Null until the first showProgressDialog; after that the same instance is shown and hidden
     * again.
     */
    private ProgressDialog progressDialog;
    /**
     * 上一次按返回键的时间，用于两次返回退出
     */
    private long exitTime;

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * 重建后FragmentManager恢复的该类页面（ViewPager显示的是它，而不是新建的实例）；没有时返回current
     */
    protected <T extends Fragment> T restoredPage(Class<T> type, T current) {
        // Returns the first fragment of the requested type in the manager's list, so with two
        // restored pages of one type the earlier one wins; null entries fail isInstance and are
        // skipped.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return current;
    }

    /**
     * 白色状态栏、深色状态栏图标（6.0以上才能设置深色图标，低版本保持系统默认）。需在setContentView之前调用
     */
    public void setStatusBarWhiteColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // The translucent flag has to be cleared and the bar-background flag set, otherwise
            // the status bar colour set below is not drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            View decorView = window.getDecorView();
            // ORs in the light-bar flag so visibility flags already set on the decor view are
            // kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 窗口延伸到虚拟导航栏下面时，给容器底部留出导航栏的高度，避免底部内容被导航栏遮挡
     */
    public void setNavigationBar(Activity act, View container) {
        if (!NavigationBarUtils.checkDeviceHasNavigationBar(act)) {
            return;
        }
        Window window = act.getWindow();
        boolean translucentNavigation = (window.getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0;
        boolean layoutHideNavigation = (window.getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) != 0;
        if (translucentNavigation || layoutHideNavigation) {
            // Only the bottom padding is replaced, by the bar height rather than added to it, so
            // calling this twice leaves the same padding.
            container.setPadding(container.getPaddingLeft(), container.getPaddingTop(),
                    container.getPaddingRight(), NavigationBarUtils.getVirtualBarHeight(act));
        }
    }

    /**
     * 2秒内连按两次返回键退出应用
     */
    public void exit() {
        // Example: a first press at 10,000 ms with exitTime 0 shows the toast and stores 10,000; a
        // press at 11,500 (gap 1,500) exits, and a gap of exactly 2,000 also exits because the
        // test is strictly greater.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            exitApp();
        }
    }

    /**
     * 关闭当前任务栈里的所有页面，退出应用
     */
    public void exitApp() {
        finishAffinity();
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 可以重复调用，也可以在没有show过的情况下调用
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
