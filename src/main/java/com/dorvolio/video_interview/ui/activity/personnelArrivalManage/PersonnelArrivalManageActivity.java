/*
 * Shows personnel arrival sheets in three swipeable pages, each backed by its own fragment. Tab
 * titles depend on whether the stored mode is project or HR. onCreate binds the layout, then
 * loadDate sets the header and builds the paired fragment and title lists. It also wires the
 * pager, the tabs and a throttled company picker. A picked company returns with result code 23;
 * its id is copied into all three fragments and only the visible page is reloaded. Selecting a
 * page calls that page's onResume, and tab indicators are narrowed to text width by reflection
 * after layout.
 */
package com.dorvolio.video_interview.ui.activity.personnelArrivalManage;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.base.BaseFragment;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyResult;
import com.dorvolio.video_interview.ui.activity.costManage.ScreenCompanyActivity;
import com.dorvolio.video_interview.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.video_interview.ui.fragment.personnelArrivalManage.PersonnelArrivalAllFragment;
import com.dorvolio.video_interview.ui.fragment.personnelArrivalManage.PersonnelArrivalConfirmFragment;
import com.dorvolio.video_interview.ui.fragment.personnelArrivalManage.PersonnelArrivalWaitConfirmFragment;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.weight.MyPagerTransition;
import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PersonnelArrivalManageActivity extends BaseActivity {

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
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    /**
     * Kept as fields so page callbacks and company results reach the same instances that the
     * adapter shows.
     */
    private PersonnelArrivalWaitConfirmFragment waitConfirmFragment;
    private PersonnelArrivalConfirmFragment completeConfirmFragment;
    private PersonnelArrivalAllFragment allConfirmFragment;

    /**
     * fragmentList and titleList are paired by index: position 0 is the waiting page, 1 the
     * confirmed page and 2 all, matching the switch cases below.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<BaseFragment>();
    private ArrayList<String> titleList = new ArrayList<String>();
    /**
     * Selected company id as a decimal string, or null when none is chosen or the picker returned
     * -1.
     */
    private String companyId = null;
    private ScreenCompanyResult.DataBean companyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel_arrival_manage);
        ButterKnife.bind(this);

        // Runs only after ButterKnife.bind, because loadDate dereferences the bound header, pager
        // and tab fields.
        loadDate();
    }

    /**
     * Only header-left is registered, so the switch has a single case, which closes the screen.
     */
    @OnClick({
            R.id.header_left,
    })
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    private void loadDate() {
        headerCenter.setTextSize(16);
        headerCenter.setText("人员到岗单");
        headerCenter.setVisibility(View.VISIBLE);


        // After recreation the pager reuses the restored pages, so take those instances.
        waitConfirmFragment = restoredPage(PersonnelArrivalWaitConfirmFragment.class, waitConfirmFragment);
        completeConfirmFragment = restoredPage(PersonnelArrivalConfirmFragment.class, completeConfirmFragment);
        allConfirmFragment = restoredPage(PersonnelArrivalAllFragment.class, allConfirmFragment);
        // loadDate is called only from onCreate, so the fields passed as second arguments above
        // are still null. Any page still null here is created new.
        if (waitConfirmFragment == null) {
            waitConfirmFragment = new PersonnelArrivalWaitConfirmFragment();
        }
        if (completeConfirmFragment == null) {
            completeConfirmFragment = new PersonnelArrivalConfirmFragment();
        }
        if (allConfirmFragment == null) {
            allConfirmFragment = new PersonnelArrivalAllFragment();
        }
        // Clearing before adding keeps each list at exactly three entries even if this method ran
        // again.
        fragmentList.clear();
        fragmentList.add(waitConfirmFragment);
        fragmentList.add(completeConfirmFragment);
        fragmentList.add(allConfirmFragment);

        titleList.clear();
        // Project mode is checked first. If neither mode holds, no titles are added while the
        // three pages still are.
        if (SharePrefManager.isProjectModel()) {
            titleList.add("待我确认");
            titleList.add("我确认的");
            titleList.add("全部");
        } else if (SharePrefManager.isHrModel()) {
            titleList.add("待提交");
            titleList.add("待审核");
            titleList.add("全部");
        }

        CommonPageTabAdapter adapter = new CommonPageTabAdapter(titleList, fragmentList,
                getSupportFragmentManager());
        vp.setPageTransformer(false, new MyPagerTransition());
        // A limit of 3 with 3 pages keeps every page alive, since no page is more than two
        // positions from the selected one.
        vp.setOffscreenPageLimit(fragmentList.size());
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection calls the chosen page's onResume directly, because the offscreen
                // limit means pages are not recreated when revisited.
                switch (position) {
                    case 0://待确认
                        if (waitConfirmFragment != null) {
                            waitConfirmFragment.onResume();
                        }
                        break;
                    case 1://已完成
                        if (completeConfirmFragment != null) {
                            completeConfirmFragment.onResume();
                        }
                        break;
                    case 2://全部
                        if (allConfirmFragment != null) {
                            allConfirmFragment.onResume();
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Called before setupWithViewPager. This works because the width change is posted and runs
        // after this method returns, once the tabs exist.
        setIndicatorWidth(tabs, 36);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 设置tab字号
                TextView textView = new TextView(PersonnelArrivalManageActivity.this);
                // applyDimension with pixel units returns 16 unchanged, so the selected tab's text
                // is 16sp, bold and in the theme colour.
                int textSize = 16;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, getResources().getDisplayMetrics()));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.them_color));
                textView.setText(tab.getText());
                // The custom view replaces the tab's default label while the tab is selected.
                // onTabUnselected removes it to bring the default back.
                tab.setCustomView(textView);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        vp.setAdapter(adapter);
        tabs.setupWithViewPager(vp);//此方法就是让tablayout和ViewPager联动
        // Selects the first tab once adapter and tabs are linked, so the waiting page is shown
        // first.
        tabs.getTabAt(0).select();
        // throttleFirst passes the first tap and drops further taps for 2 seconds, so a double tap
        // cannot open the picker twice.
        RxView.clicks(tvCompanyName).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(PersonnelArrivalManageActivity.this, ScreenCompanyActivity.class);
                        intent.putExtra("position", 0);
                        // A null companyId is sent as -1. Otherwise the stored string is parsed
                        // back to the int it was built from in onActivityResult.
                        intent.putExtra("companyId", companyId == null ? -1 : Integer.parseInt(companyId));
                        // The result is matched on resultCode 23 in onActivityResult, not on this
                        // request code 22.
                        startActivityForResult(intent, 22);
                    }
                });
    }

    /**
     * @param leftDip 左右边距
     */
    public void setIndicatorWidth(final TabLayout tabs, final int leftDip) {
        tabs.post(new Runnable() {//往LinearLayout里找到TabView，通过设置TabView的Padding使Indicator的宽度被设置

            @Override
            public void run() {
                // Reads the tab layout's private slidingTabIndicator field. If that field is not
                // present, the NoSuchFieldException is printed and the tabs keep their default
                // width.
                Class<?> tabLayout = tabs.getClass();
                Field tabStrip = null;
                try {
                    tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
                    tabStrip.setAccessible(true);


                    LinearLayout llTab = null;

                    try {
                        llTab = (LinearLayout) tabStrip.get(tabs);

                        for (int i = 0; i < llTab.getChildCount(); i++) {
                            View child = llTab.getChildAt(i);

                            // Each child is a tab view whose private textView field supplies the
                            // label width. A child without it throws NoSuchFieldException, which
                            // ends the loop for the remaining tabs.
                            Field textViewField = child.getClass().getDeclaredField("textView");
                            textViewField.setAccessible(true);
                            TextView textView = (TextView) textViewField.get(child);


                            // Padding is removed so the child's width equals the text width set
                            // below.
                            child.setPadding(0, 0, 0, 0);

                            int width = textView.getWidth();
                            // Zero means the label has not been laid out yet. measure(0, 0) passes
                            // unspecified specs and yields its natural width.
                            if (width == 0) {
                                textView.measure(0, 0);
                                width = textView.getMeasuredWidth();
                            }

                            //指示器的宽度跟随文字宽度
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                            params.width = width;
                            // Margins are taken as pixels, so the call with 36 leaves 36 pixels on
                            // each side of every tab.
                            params.leftMargin = leftDip;
                            params.rightMargin = leftDip;
                            child.setLayoutParams(params);
                            child.invalidate();
                        }

                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 23 is handled; the chosen company arrives as a serializable extra named
        // company.
        if (resultCode == 23) {
            companyBean = (ScreenCompanyResult.DataBean) data.getSerializableExtra("company");
            if (companyBean != null) {
                tvCompanyName.setText(companyBean.getCompanyName());
                // -1 from the picker maps back to null, mirroring the -1 sent when companyId is
                // null.
                companyId = companyBean.getCompanyId() == -1 ? null : (companyBean.getCompanyId() + "");
                // All three pages get the id so each uses it later; only the current page is
                // reloaded now.
                waitConfirmFragment.companyId = companyId;
                completeConfirmFragment.companyId = companyId;
                allConfirmFragment.companyId = companyId;
                refreshDate(vp.getCurrentItem());
            }

        }
    }

    private void refreshDate(int position) {
        // Positions outside 0 to 2 fall through without loading.
        switch (position) {
            case 0://待确认
                if (waitConfirmFragment != null) {
                    waitConfirmFragment.load(companyId);
                }
                break;
            case 1://已完成
                if (completeConfirmFragment != null) {
                    completeConfirmFragment.load(companyId);
                }
                break;
            case 2://全部
                if (allConfirmFragment != null) {
                    allConfirmFragment.load(companyId);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind creates a new binding on the current views, and calling unbind on it nulls every
        // bound field and detaches the header-left listener.
        ButterKnife.bind(this).unbind();
    }
}
