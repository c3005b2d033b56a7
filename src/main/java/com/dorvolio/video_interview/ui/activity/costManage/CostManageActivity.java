/*
 * Shows a pager of three cost-list pages (awaiting confirmation, confirmed, all) with tab titles
 * chosen by the stored work model, and reloads pages for a chosen company. onCreate binds the
 * views and calls loadDate, which builds the fragments, adapter, tab styling and the company-name
 * click handler. Choosing a page calls refreshDate, which calls load on that page's fragment with
 * the current companyId. Picking a company opens ScreenCompanyActivity with request code 22. A
 * result code of 23 copies the new companyId into all three fragments and reloads only the visible
 * page.
 */
package com.dorvolio.video_interview.ui.activity.costManage;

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

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.base.BaseFragment;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyResult;
import com.dorvolio.video_interview.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.video_interview.ui.fragment.costManage.CostAllConfirmFragment;
import com.dorvolio.video_interview.ui.fragment.costManage.CostCompleteConfirmFragment;
import com.dorvolio.video_interview.ui.fragment.costManage.CostWaitConfirmFragment;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.weight.MyPagerTransition;
import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * These view fields are filled in directly by the binding class, so they must not be made private
 * or renamed without changing it.
 */
public class CostManageActivity extends BaseActivity {

    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    TabLayout tabs;
    ViewPager vp;
    RelativeLayout rlContainer;
    TextView tvCompanyName;

    /**
     * Parallel to titleList: the fragment at index i sits under title i, and positions 0, 1 and 2
     * match the cases in refreshDate.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();
    private ScreenCompanyResult.DataBean companyBean;
    /**
     * Null stands for the company id -1; otherwise it holds the id as a decimal string, for
     * example 15 becomes "15".
     */
    private String companyId = null;

    private CostWaitConfirmFragment waitConfirmFragment;
    private CostCompleteConfirmFragment completeConfirmFragment;
    private CostAllConfirmFragment allConfirmFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setTranslucentStatus(this);
        MyStatusBarUtil.setRootViewFitsSystemWindows(this,false);
        // The layout must be set before binding, and binding must come before loadDate because
        // loadDate uses the bound views.
        setContentView(R.layout.activity_cost_manage);
        ButterKnife.bind(this);
        loadDate();
    }


    /**
     * Reached through the binding for the back arrow only; other ids fall through the switch and
     * do nothing.
     */
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    private void loadDate() {
        headerCenter.setTextSize(16);
        headerCenter.setText(getResources().getString(R.string.quote));
        headerCenter.setVisibility(View.VISIBLE);

        // After recreation the pager reuses the restored pages, so take those instances.
        waitConfirmFragment = restoredPage(CostWaitConfirmFragment.class, waitConfirmFragment);
        completeConfirmFragment = restoredPage(CostCompleteConfirmFragment.class, completeConfirmFragment);
        allConfirmFragment = restoredPage(CostAllConfirmFragment.class, allConfirmFragment);
        if (waitConfirmFragment == null){
            waitConfirmFragment = new CostWaitConfirmFragment();
        }
        if (completeConfirmFragment == null){
            completeConfirmFragment = new CostCompleteConfirmFragment();
        }
        if (allConfirmFragment == null){
            allConfirmFragment = new CostAllConfirmFragment();
        }
        // Clearing first keeps the list at exactly three entries even if this setup runs more than
        // once.
        fragmentList.clear();
        fragmentList.add(waitConfirmFragment);
        fragmentList.add(completeConfirmFragment);
        fragmentList.add(allConfirmFragment);


        titleList.clear();
        // The project model is checked first, so if both model flags were true, the project titles
        // would be used.
        if (SharePrefManager.isProjectModel()) {
            titleList.add(getResources().getString(R.string.confirming));
            titleList.add(getResources().getString(R.string.passed));
            titleList.add(getResources().getString(R.string.all));
        }else if (SharePrefManager.isHrModel()){
            titleList.add(getResources().getString(R.string.feeing));
            titleList.add(getResources().getString(R.string.finished));
            titleList.add(getResources().getString(R.string.all));
        }


        CommonPageTabAdapter adapter = new CommonPageTabAdapter(titleList, fragmentList, getSupportFragmentManager());
        //给ViewPager添加切换动画
        vp.setPageTransformer(false, new MyPagerTransition());
        // With a limit of 3, every page stays alive while off screen, so the fragment fields and
        // their companyId values stay in use.
        vp.setOffscreenPageLimit(fragmentList.size());
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page change reloads that page with the current companyId, even when the
                // page was shown before.
                refreshDate(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The resizing runs later through post, after the tabs added by setupWithViewPager below
        // have been laid out.
        setIndicatorWidth(tabs, 36);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(CostManageActivity.this);
                // Converting 16 from px to px returns 16 unchanged, so the selected tab's text is
                // 16sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, 16, CostManageActivity.this.getResources().getDisplayMetrics()));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.them_color));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default text style, so only the
                // selected tab appears bold and in the theme colour.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        vp.setAdapter(adapter);
        tabs.setupWithViewPager(vp);
        // Makes the first page, awaiting confirmation, the starting selection.
        tabs.getTabAt(0).select();


        // 更改公司
        RxView.clicks(tvCompanyName)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(CostManageActivity.this, ScreenCompanyActivity.class);
                        intent.putExtra("position",0);
                        // companyId is only ever built from an int, so parseInt recovers the same
                        // number; -1 is sent when no company is set.
                        intent.putExtra("companyId",companyId == null ? -1 : Integer.parseInt(companyId));
                        startActivityForResult(intent,22);
                    }
                });
    }



    /**
     * 设置tablayout两边的间距
     *
     * @param tabLayout 要调整的TabLayout
     * @param leftDip   每个tab左右两边的间距（像素）
     */
    public void setIndicatorWidth(final TabLayout tabLayout, final int leftDip) {
        // Posting defers the work until the tab views exist and have been measured.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                Class<?> tabLayoutClass = tabLayout.getClass();
                Field tabStrip = null;
                try {
                    // Reads TabLayout's private tab strip by field name; if the field is missing,
                    // the exception is printed and the tabs are left as they are from that point
                    // on.
                    tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
                    tabStrip.setAccessible(true);
                    LinearLayout llTab = (LinearLayout) tabStrip.get(tabLayout);

                    for (int i = 0; i < llTab.getChildCount(); i++) {
                        View child = llTab.getChildAt(i);
                        Field textView = child.getClass().getDeclaredField("textView");
                        textView.setAccessible(true);
                        TextView tabTextView = (TextView) textView.get(child);
                        // Padding is zeroed so the tab, and the indicator drawn under it, is only
                        // as wide as its text.
                        child.setPadding(0, 0, 0, 0);

                        int textWidth = tabTextView.getWidth();
                        // A width of 0 means the text view has not been laid out yet. measure(0,
                        // 0) uses unspecified sizes and gives the text's natural width.
                        if (textWidth == 0) {
                            tabTextView.measure(0, 0);
                            textWidth = tabTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        // For example, text 60px wide with leftDip 36 makes the tab 60px wide and
                        // take up 132px in total.
                        params.width = textWidth;
                        params.leftMargin = leftDip;
                        params.rightMargin = leftDip;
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
        // Only the result code is checked; 23 is what the company screen returns together with a
        // "company" extra.
        if (resultCode ==23){

            companyBean = (ScreenCompanyResult.DataBean)data.getSerializableExtra("company");
            if (companyBean != null){
                tvCompanyName.setText(companyBean.getCompanyName());
                //此处做数据刷新
                if (companyBean.getCompanyId() == -1){
                    companyId = null;
                }else {
                    companyId = companyBean.getCompanyId()+"";
                }
                // All three fragments get the id so that pages shown later by swiping load the
                // same company; only the current page is reloaded now.
                waitConfirmFragment.companyId = companyId;
                completeConfirmFragment.companyId = companyId;
                allConfirmFragment.companyId = companyId;

                refreshDate(vp.getCurrentItem());
            }
        }
    }

    private void refreshDate(int index){
        // Indexes other than 0 to 2 are ignored, and each case skips a fragment that has not been
        // created.
        switch (index) {
            case 0:
                if (waitConfirmFragment != null){
                    waitConfirmFragment.load(companyId);
                }

                break;

            case 1:
                if (completeConfirmFragment != null){
                    completeConfirmFragment.load(companyId);
                }
                break;

            case 2:
                if (allConfirmFragment != null){
                    allConfirmFragment.load(companyId);
                }
                break;
        }
    }
}
