/*
 * Shows the entry-management screen: a header, a three-page ViewPager tied to a TabLayout, and a
 * company name that opens a company picker. onCreate binds the views and then calls loadDate,
 * which builds or recovers one EntryFragment per page and wires the pager, the tabs and the click
 * handling. The chosen company id is kept in companyId and copied into every page's fragment. Page
 * selection and the picker result both go through refreshDate, which asks only the page at the
 * given position to load with that id.
 */
package com.dorvolio.video_interview.ui.activity.entryManage;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.text.TextUtils;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.base.BaseFragment;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyResult;
import com.dorvolio.video_interview.ui.activity.costManage.ScreenCompanyActivity;
import com.dorvolio.video_interview.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.video_interview.ui.fragment.entryManage.EntryFragment;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.weight.MyPagerTransition;
import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 入职管理
 */
public class EntryManageActivity extends BaseActivity {

    /**
     * Header and layout views below are assigned when ButterKnife.bind runs in onCreate, so they
     * are null before that call.
     */
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;

    /**
     * Pages and their tab titles are kept in matching order: index 0 is wait, 1 is confirmed and 2
     * is all, the same positions refreshDate switches on.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList();
    private ArrayList<String> titleList = new ArrayList();

    private EntryFragment waitConfirmFragment;
    private EntryFragment completeConfirmFragment;
    private EntryFragment allConfirmFragment;

    /**
     * Last company returned by the picker; companyId holds its id as a string, or null when
     * nothing has been picked or the picker returned -1.
     */
    private ScreenCompanyResult.DataBean companyBean;

    private String companyId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setTranslucentStatus(this);
        MyStatusBarUtil.setRootViewFitsSystemWindows(this, false);
        setContentView(R.layout.activity_enter_manage);
        // Binding must come before loadDate, which uses headerCenter, tabs, vp and tvCompanyName.
        ButterKnife.bind(this);

        loadDate();
    }

    @OnClick(R.id.header_left)
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    private void loadDate() {
        headerCenter.setTextSize(16);
        headerCenter.setText(R.string.entry);
        headerCenter.setVisibility(View.VISIBLE);

        // After recreation the pager reuses the restored pages, so take those instances.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EntryFragment) {
                // Matches a restored page to its slot by its "type" argument; fragments with any
                // other type are left out.
                String type = fragment.getArguments().getString("type");
                if (TextUtils.equals(type, ConstantValue.ENTRY_MANAGE_WAIT)) {
                    waitConfirmFragment = (EntryFragment) fragment;
                } else if (TextUtils.equals(type, ConstantValue.ENTRY_MANAGE_CONFIRM)) {
                    completeConfirmFragment = (EntryFragment) fragment;
                } else if (TextUtils.equals(type, ConstantValue.ENTRY_MANAGE_TOTAL)) {
                    allConfirmFragment = (EntryFragment) fragment;
                }
            }
        }
        // Only slots not filled from restored state get a new instance, so each slot ends up with
        // one fragment.
        if (waitConfirmFragment == null) {
            waitConfirmFragment = EntryFragment.getInstance(ConstantValue.ENTRY_MANAGE_WAIT);
        }
        if (completeConfirmFragment == null) {
            completeConfirmFragment = EntryFragment.getInstance(ConstantValue.ENTRY_MANAGE_CONFIRM);
        }
        if (allConfirmFragment == null) {
            allConfirmFragment = EntryFragment.getInstance(ConstantValue.ENTRY_MANAGE_TOTAL);
        }
        // Clearing first keeps both lists at three entries even if this method runs again.
        fragmentList.clear();
        fragmentList.add(waitConfirmFragment);
        fragmentList.add(completeConfirmFragment);
        fragmentList.add(allConfirmFragment);

        titleList.clear();
        titleList.add(getResources().getString(R.string.wait_entry));
        titleList.add(getResources().getString(R.string.confirm_entry));
        titleList.add(getResources().getString(R.string.all));

        CommonPageTabAdapter pagerAdapter = new CommonPageTabAdapter(titleList, fragmentList, getSupportFragmentManager());
        vp.setPageTransformer(false, new MyPagerTransition());
        //viewpage缓存页面的个数
        vp.setOffscreenPageLimit(fragmentList.size());
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reloads the newly shown page with the current companyId.
                refreshDate(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setIndicatorWidth(tabs, 36);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = new TextView(EntryManageActivity.this);
                // applyDimension with a pixel unit returns the value unchanged, so 16 passes
                // through and the text size is 16 sp.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16,
                        getResources().getDisplayMetrics()));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置粗体
                tv.setTextColor(getResources().getColor(R.color.them_color));
                tv.setText(tab.getText());
                // The selected tab shows this bold view in the theme colour; onTabUnselected
                // removes it, so that tab falls back to its default text.
                tab.setCustomView(tv);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapter is attached before setupWithViewPager, so the tabs are built from its three
        // titles.
        vp.setAdapter(pagerAdapter);
        //TabLayout与ViewPager绑定
        tabs.setupWithViewPager(vp);
        tabs.getTabAt(0).select();

        // throttleFirst lets the first tap through and drops further taps for 2 seconds, so a
        // burst of taps opens the picker once.
        RxView.clicks(tvCompanyName).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //切换公司
                Intent intent = new Intent(EntryManageActivity.this, ScreenCompanyActivity.class);
                intent.putExtra("position", 0);
                // A null id is sent as -1; otherwise the string is parsed back to a number, e.g.
                // "15" becomes 15. onActivityResult acts on the result code alone, not on request
                // code 22.
                intent.putExtra("companyId", companyId == null ? -1 : Integer.parseInt(companyId));
                startActivityForResult(intent, 22);


            }
        });
    }

    //左右margin一样
    public void setIndicatorWidth(final TabLayout tabLayout, final int margin) {
        // Posting defers the work until the tabs have been laid out, so their text widths are
        // usually known by then.
        tabLayout.post(new Runnable() {
            public void run() {
                Class<?> tabLayoutClass = tabLayout.getClass();
                Field tabStrip = null;
                try {
                    // Reads TabLayout's private slidingTabIndicator field by reflection; if it or
                    // a tab's textView field is absent, the exception is printed and the remaining
                    // tabs are not resized.
                    tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
                    tabStrip.setAccessible(true);
                    LinearLayout ll_tab;
                    ll_tab = (LinearLayout) tabStrip.get(tabLayout);
                    for (int i = 0; i < ll_tab.getChildCount(); i++) {
                        View child = ll_tab.getChildAt(i);
                        Field mTextView = child.getClass().getDeclaredField("textView");
                        mTextView.setAccessible(true);
                        TextView mTextViewValue = (TextView) mTextView.get(child);
                        child.setPadding(0, 0, 0, 0);
                        int width = mTextViewValue.getWidth();
                        //width为0
                        if (width == 0) {
                            mTextViewValue.measure(0, 0);
                            width = mTextViewValue.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        // Each tab becomes as wide as its text, plus the margin on both sides;
                        // with text 80 px wide and a margin of 36, the tab takes 152 px.
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 23 is handled; data is read without a null check, so that result must
        // come with an intent.
        if (resultCode == 23) {
            companyBean = (ScreenCompanyResult.DataBean) data.getSerializableExtra("company");
            if (companyBean != null) {
                tvCompanyName.setText(companyBean.getCompanyName());
                // -1 maps back to null, the same value companyId has before any pick.
                if (companyBean.getCompanyId() == -1) companyId = null;
                else companyId = companyBean.getCompanyId() + "";
                // All three pages get the id, so any page selected later loads with it, but only
                // the current page is reloaded here.
                waitConfirmFragment.companyId = companyId;
                completeConfirmFragment.companyId = companyId;
                allConfirmFragment.companyId = companyId;
                int position = vp.getCurrentItem();
                refreshDate(position);
            }
        }
    }

    /**
     * Positions outside 0 to 2 do nothing; each null check skips a page whose fragment is not
     * assigned.
     */
    private void refreshDate(int position) {
        switch (position) {
            case 0:
                if (waitConfirmFragment != null)
                    waitConfirmFragment.load(companyId);
                break;
            case 1:
                if (completeConfirmFragment != null)
                    completeConfirmFragment.load(companyId);
                break;
            case 2:
                if (allConfirmFragment != null)
                    allConfirmFragment.load(companyId);
                break;
        }
    }
}
