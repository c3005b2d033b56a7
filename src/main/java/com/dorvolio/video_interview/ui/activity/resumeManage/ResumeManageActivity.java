/*
 * Shows the resume-management screen as three swipeable pages under a tab bar, with a header back
 * button and a throttled search entry. onCreate inflates the layout, binds the views through
 * ButterKnife and then calls loadDate. loadDate builds the fragments and titles (the titles depend
 * on the stored login model), joins them to the pager through one adapter, and styles the selected
 * tab with a bold custom view. setIndicatorWidth is a separate helper that resizes each tab to its
 * text width by reading TabLayout's private fields.
 */
package com.dorvolio.video_interview.ui.activity.resumeManage;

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

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.base.BaseFragment;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.search.ResumeSearchActivity;
import com.dorvolio.video_interview.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.video_interview.ui.fragment.resumeManage.ResumeAllFragment;
import com.dorvolio.video_interview.ui.fragment.resumeManage.ResumeCompleteFragment;
import com.dorvolio.video_interview.ui.fragment.resumeManage.ResumeWaitingFragment;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.weight.MyPagerTransition;
import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ResumeManageActivity extends BaseActivity {

    /**
     * These are filled by the matching ViewBinding class during ButterKnife.bind, and are null
     * before binding and after an unbind.
     */
    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    RelativeLayout rlContainer;
    TabLayout tabs;
    ViewPager vp;
    RelativeLayout rlSearch;

    /**
     * Created lazily in loadDate and reused if it runs again, so the same fragment instances stay
     * in fragmentList.
     */
    private ResumeWaitingFragment waitingFragment;
    private ResumeCompleteFragment completeFragment;
    private ResumeAllFragment allFragment;
    /**
     * Index-aligned with titleList: page i of the pager shows fragment i under title i.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_manage);
        // Binding must come before loadDate, which dereferences vp, tabs and rlSearch.
        ButterKnife.bind(this);
        loadDate();
    }

    /**
     * The binding's click listener for the header-left view calls this; any other view ID is
     * ignored.
     */
    public void Onclick(View vid) {
        if (vid.getId() == R.id.header_left) {
            finish();
        }
    }

    private void loadDate() {
        if (waitingFragment == null) {
            waitingFragment = new ResumeWaitingFragment();
        }
        if (completeFragment == null) {
            completeFragment = new ResumeCompleteFragment();
        }
        if (allFragment == null) {
            allFragment = new ResumeAllFragment();
        }

        // Clearing before adding keeps exactly three fragments in the list even if this method
        // runs more than once.
        fragmentList.clear();
        fragmentList.add(waitingFragment);
        fragmentList.add(completeFragment);
        fragmentList.add(allFragment);
        titleList.clear();

        // If the login model matches neither constant, titleList stays empty while fragmentList
        // still holds three pages.
        if (SharePrefManager.getLoginModel() == ConstantValue.PROJECT_MODEL) {
            //项目管理端
            titleList.add("待筛选   /");
            titleList.add("已通过   /");
            titleList.add("全部简历");
        } else if (SharePrefManager.getLoginModel() == ConstantValue.HR_MODEL) {
            //hr端
            titleList.add("待筛选   /");
            titleList.add("已通过简历   /");
            titleList.add("已推送简历");
        }
        final CommonPageTabAdapter adapter = new CommonPageTabAdapter(titleList, fragmentList, getSupportFragmentManager());
        vp.setPageTransformer(false, new MyPagerTransition());
        // With three pages and a limit of 3, every page stays within the offscreen limit, so no
        // fragment's view is torn down while swiping.
        vp.setOffscreenPageLimit(fragmentList.size());

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView textView = new TextView(ResumeManageActivity.this);
                    // applyDimension with the pixel unit returns the value unchanged, so
                    // setTextSize receives 16 and reads it as 16sp.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension
                            (TypedValue.COMPLEX_UNIT_PX, 16, ResumeManageActivity.this.getResources().getDisplayMetrics()));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    textView.setTextColor(ResumeManageActivity.this.getResources().getColor(R.color.table_edit));
                    textView.setText(tab.getText());
                    // Replaces the default tab view with a bold, colored label that carries the
                    // same text for as long as the tab stays selected.
                    tab.setCustomView(textView);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Clearing the custom view restores the default tab look when another tab is
                    // chosen.
                    tab.setCustomView(null);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // pager's pages and titles.
        vp.setAdapter(adapter);
        tabs.setupWithViewPager(vp);
        // Selects the first tab after setupWithViewPager has created the tabs, so the styling
        // listener registered above can act on it.
        tabs.getTabAt(0).select();
        RxView.clicks(rlSearch)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        UIUtil.openActivity(ResumeManageActivity.this,ResumeSearchActivity.class);
                    }
                });

    }

    /**
     * 通过反射来设置indicator的宽
     *
     * @param leftDip  左右边距
     */
    public void setIndicatorWidth(TabLayout mTabLayout, final int leftDip) {
        // Posted so the body runs after the tab layout has been laid out, when tab and text widths
        // are available.
        mTabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //拿到tabLayout的slidingTabIndicator属性
                            Field mTabStripField = mTabLayout.getClass().getDeclaredField("slidingTabIndicator");

                            mTabStripField.setAccessible(true);
                            // If the field name is not present in the TabLayout class in use,
                            // NoSuchFieldException jumps to the catch, which prints the trace and
                            // leaves the tabs unchanged.
                            LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(mTabLayout);

                            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                                View tabView = mTabStrip.getChildAt(i);

                                //拿到tabView的textView属性  tab的字数不固定一定用反射取textView
                                Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                                mTextViewField.setAccessible(true);

                                TextView mTextView = (TextView) mTextViewField.get(tabView);
                                // Removing the tab's padding lets the width set below match the
                                // text width exactly.
                                tabView.setPadding(0, 0, 0, 0);


                                //测量mTextView的宽度，使tab与文字等宽
                                int width = mTextView.getWidth();
                                if (width == 0) {
                                    // measure(0, 0) passes UNSPECIFIED for both dimensions, which
                                    // gives the text's natural size when it has not been laid out
                                    // yet.
                                    mTextView.measure(0, 0);
                                    width = mTextView.getMeasuredWidth();
                                }

                                //设置tab左右间距
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                                // leftDip is applied directly as pixels; for example, text 120px
                                // wide with leftDip 20 gives a 120px tab with 20px on each side,
                                // 160px in all.
                                params.width = width;
                                params.leftMargin = leftDip;
                                params.rightMargin = leftDip;

                                tabView.setLayoutParams(params);
                                tabView.invalidate();
                            }
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }

                    }
                }

        );
    }
}
