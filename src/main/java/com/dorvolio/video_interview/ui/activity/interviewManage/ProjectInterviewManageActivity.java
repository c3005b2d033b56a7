/*
 * Hosts a four-page interview list: a ViewPager of waiting, confirming, passed and all fragments
 * linked to a TabLayout, with a header and a search bar. onCreate inflates the layout, binds the
 * views and calls loadDate. loadDate builds the fragment list and the title list in the same
 * order, so page i matches tab i. It then attaches the pager adapter, styles the selected tab and
 * picks the start page from the "type" extra. Clicking the search bar opens the search screen, and
 * the header back button reaches Onclick through the view binding.
 */
package com.dorvolio.video_interview.ui.activity.interviewManage;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.base.BaseFragment;
import com.dorvolio.video_interview.ui.activity.search.ProjectInterviewManageSearchActivity;
import com.dorvolio.video_interview.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.video_interview.ui.fragment.interviewManage.ProjectInterviewAllFragment;
import com.dorvolio.video_interview.ui.fragment.interviewManage.ProjectInterviewConfirmFragment;
import com.dorvolio.video_interview.ui.fragment.interviewManage.ProjectInterviewPassFragment;
import com.dorvolio.video_interview.ui.fragment.interviewManage.ProjectInterviewWaitingFragment;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.weight.MyPagerTransition;
import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ProjectInterviewManageActivity extends BaseActivity {
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    /**
     * The four page fragments are created in loadDate only when null and kept in fields, so a
     * repeat call reuses them instead of building new ones.
     */
    private ProjectInterviewWaitingFragment waitingFragment;
    private ProjectInterviewConfirmFragment confirmFragment;
    private ProjectInterviewPassFragment passFragment;
    private ProjectInterviewAllFragment allFragment;

    /**
     * Kept in step with titleList: index i of both lists describes the same page, and
     * CommonPageTabAdapter receives both.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<String>();
    /**
     * Holds the "type" intent extra; "1" opens on the second page, and any other value, including
     * null, leaves the first page showing.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_interview_manage);
        // Views must be bound before loadDate runs, because it uses rlContainer, vp, tabs and
        // rlSearch.
        ButterKnife.bind(this);
        loadDate();
    }

    private void loadDate() {
        setNavigationBar(this, rlContainer);
        type = getIntent().getStringExtra("type");
        if (waitingFragment == null) {
            waitingFragment = new ProjectInterviewWaitingFragment();
        }
        if (confirmFragment == null) {
            confirmFragment = new ProjectInterviewConfirmFragment();
        }
        if (passFragment == null) {
            passFragment = new ProjectInterviewPassFragment();
        }
        if (allFragment == null) {
            allFragment = new ProjectInterviewAllFragment();
        }
        // Clearing first keeps the list at exactly four entries even if this method runs again on
        // the same activity.
        fragmentList.clear();
        fragmentList.add(waitingFragment);
        fragmentList.add(confirmFragment);
        fragmentList.add(passFragment);
        fragmentList.add(allFragment);

        titleList.clear();
        // The first three titles end with spaces and a slash so the tab row reads as a separated
        // list; the last title joins two strings instead.
        titleList.add(getResources().getString(R.string.waiting_interview) + "   /");
        titleList.add(getResources().getString(R.string.confirming) + "   /");
        titleList.add(getResources().getString(R.string.passed) + "   /");
        titleList.add(getResources().getString(R.string.all) + getResources().getString(R.string.home_interview));
        CommonPageTabAdapter adapter = new CommonPageTabAdapter(titleList, fragmentList, getSupportFragmentManager());
        vp.setPageTransformer(false, new MyPagerTransition());
        // A limit equal to the page count (4) keeps every fragment alive off screen, so switching
        // tabs never rebuilds a page.
        vp.setOffscreenPageLimit(fragmentList.size());
        // Registered before setupWithViewPager, so the tab selections made during setup already
        // get the bold custom view.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new TextView is built on each selection and set as the tab's custom view,
                // giving the selected tab bold, coloured text.
                TextView textView = new TextView(ProjectInterviewManageActivity.this);
                // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so the size
                // works out to 16 sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_PX,
                                16,
                                getResources().getDisplayMetrics()));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.table_edit));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default look, so only the
                // selected tab shows the bold label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        vp.setAdapter(adapter);
        tabs.setupWithViewPager(vp);
        // Ensures the first tab is the selected one before the type check may move the pager.
        tabs.getTabAt(0).select();
        if (TextUtils.equals(type, "0")) {
            // the first tab is already selected
        } else if (TextUtils.equals(type, "1")) {
            // Moving the pager also selects tab 1 through the link made by setupWithViewPager, so
            // that tab's label gets the bold view.
            vp.setCurrentItem(1);
        }

        // throttleFirst passes the first click and drops any others in the next 2 seconds, so a
        // double tap opens the search screen only once.
        RxView.clicks(rlSearch)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        UIUtil.openActivity(ProjectInterviewManageActivity.this, ProjectInterviewManageSearchActivity.class);
                    }
                });
    }

    /**
     * Called by the binding's click listener on header_left; any other view id is ignored.
     */
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Resizes every tab to its text width plus a margin on each side, so the selection indicator
     * matches the text.
     */
    public void setIndicatorWidth(TabLayout tabLayout, final int margin) {
        // Posting defers the work until the TabLayout has been attached and laid out, when its
        // text views can have a real width.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {

                try {
                    //拿到tabLayout的slidingTabIndicator属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    // The field is private inside TabLayout, so reflection must make it
                    // accessible. If the name differs, NoSuchFieldException is caught below and
                    // the remaining tabs stay unchanged.
                    mTabStripField.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的textView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the tab's width, set below, is the text width
                        // alone.
                        tabView.setPadding(0, 0, 0, 0);

                        //字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        if (width == 0) {
                            // measure(0, 0) passes UNSPECIFIED for both sides, so a text view that
                            // has not been laid out reports its natural width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    // Either reflection failure is only logged; tabs resized before the failure
                    // keep their new size.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
