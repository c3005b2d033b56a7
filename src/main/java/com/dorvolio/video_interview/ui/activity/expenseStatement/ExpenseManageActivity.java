/*
 * Shows the fee-settlement screen: a ViewPager of three expense-list fragments under a TabLayout,
 * plus a company label that opens ScreenCompanyActivity to pick a company filter. onCreate binds
 * the views, then loadDate builds the pages, tab titles and listeners. The picked company id is
 * kept in companyId and copied into each fragment when a result comes back. refreshDate passes it
 * to the fragment's load call whenever a page is selected and after a new pick.
 */
package com.dorvolio.video_interview.ui.activity.expenseStatement;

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
import com.dorvolio.video_interview.ui.fragment.expenseStatement.ExpenseAllConfirmFragment;
import com.dorvolio.video_interview.ui.fragment.expenseStatement.ExpenseCompleteConfirmFragment;
import com.dorvolio.video_interview.ui.fragment.expenseStatement.ExpenseWaitConfirmFragment;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.weight.MyPagerTransition;
import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 费用结算
 */

public class ExpenseManageActivity extends BaseActivity {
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
     * The page fragments are held directly so onActivityResult can set their companyId and
     * refreshDate can call their load method.
     */
    private ExpenseWaitConfirmFragment waitConfirmFragment;
    private ExpenseCompleteConfirmFragment completeConfirmFragment;
    private ExpenseAllConfirmFragment allConfirmFragment;
    /**
     * Page order here is also the position numbering used by refreshDate: 0, 1 and 2.
     */
    private ArrayList<BaseFragment> fragmentList=new ArrayList<>();
    private ArrayList<String> titleList=new ArrayList<>();
    private ScreenCompanyResult.DataBean companyBean;
    /**
     * Null means no company filter; otherwise it holds the decimal text of the picked company's
     * id, so 57 becomes "57".
     */
    public  String companyId=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_manage);
        // Must follow setContentView because the binding searches the decor view, and must precede
        // loadDate, which uses the bound header, tabs, pager and label.
        ButterKnife.bind(this);
        loadDate();
    }
    @OnClick(R.id.header_left)
    public void Onclick(View view) {
        // Only the header's left image is bound to this method, so the single case closes the
        // screen.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
    private void loadDate() {
        headerCenter.setTextSize(16);
        headerCenter.setText(R.string.fee_settlement);
        headerCenter.setVisibility(View.VISIBLE);
        // After recreation the pager reuses the restored pages, so take those instances.
        waitConfirmFragment = restoredPage(ExpenseWaitConfirmFragment.class, waitConfirmFragment);
        completeConfirmFragment = restoredPage(ExpenseCompleteConfirmFragment.class, completeConfirmFragment);
        allConfirmFragment = restoredPage(ExpenseAllConfirmFragment.class, allConfirmFragment);
        // Each page still null after the lookups above is created here, so all three fields are
        // non-null from this point on.
        if (waitConfirmFragment==null){
            waitConfirmFragment=new ExpenseWaitConfirmFragment();
        }
        if (completeConfirmFragment==null){
            completeConfirmFragment=new ExpenseCompleteConfirmFragment();
        }
        if (allConfirmFragment==null){
            allConfirmFragment=new ExpenseAllConfirmFragment();
        }
        // Clearing keeps the list at exactly three entries even if loadDate runs again on this
        // instance.
        fragmentList.clear();
        fragmentList.add(waitConfirmFragment);
        fragmentList.add(completeConfirmFragment);
        fragmentList.add(allConfirmFragment);

        titleList.clear();
        // Titles follow the stored role: project and HR mode label the first two tabs differently
        // and both end with the all tab; if neither flag is set, no titles are added.
        if (SharePrefManager.isProjectModel()) {
            titleList.add(getResources().getString(R.string.confirming));
            titleList.add(getResources().getString(R.string.confirmed));
            titleList.add(getResources().getString(R.string.all));
        }else if (SharePrefManager.isHrModel()){
            titleList.add(getResources().getString(R.string.commiting));
            titleList.add(getResources().getString(R.string.authing));
            titleList.add(getResources().getString(R.string.all));
        }
        CommonPageTabAdapter comPageTabAdapter=new CommonPageTabAdapter(titleList,fragmentList,getSupportFragmentManager());
        vp.setPageTransformer(false,  new MyPagerTransition());
        // With the limit equal to the page count (3), no page is destroyed off screen, so
        // companyId values set in onActivityResult reach live fragments.
        vp.setOffscreenPageLimit(fragmentList.size());
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // A page reloads every time it becomes the selected page, using the current
                // companyId.
                refreshDate(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setIndicatorWidth(tabs, 36);
        // Registered before the pager is attached below, so it is already in place when tabs are
        // created and selected.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab swaps its default label for a bold, theme-coloured TextView
                // with the same text; unselecting passes null to bring the default label back.
                TextView textView = new TextView(ExpenseManageActivity.this);
                // Unit 0 of applyDimension is pixels, which returns 16 unchanged, so the size ends
                // up as 16 sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(0, 16, getResources().getDisplayMetrics()));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.them_color));
                textView.setText(tab.getText());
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
        vp.setAdapter(comPageTabAdapter);//viewpage设置Adapter
        tabs.setupWithViewPager(vp);
        tabs.getTabAt(0).select();
        // throttleFirst lets the first tap through and drops the rest for 2 seconds, so a double
        // tap opens only one picker.
        RxView.clicks(tvCompanyName).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ExpenseManageActivity.this, ScreenCompanyActivity.class);
                intent.putExtra("position", 0);
                // The picker gets -1 when no company is set; otherwise companyId parses back to
                // the int it was built from in onActivityResult.
                intent.putExtra("companyId",companyId==null?-1:Integer.parseInt(companyId));
                // The request code 22 is not checked on return; onActivityResult reacts to result
                // code 23 alone.
                startActivityForResult(intent, 22);
            }
        });
    }
    public void setIndicatorWidth(final TabLayout tabLayout, final int margin) {
        // Posted, so it runs after loadDate has attached the pager and the tabs exist.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads private TabLayout fields by name through reflection; if a name is
                    // absent, the exception is printed and the tabs keep their default widths.
                    Field tabStrip = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    tabStrip.setAccessible(true);
                    LinearLayout ll_tab = (LinearLayout) tabStrip.get(tabLayout);
                    for (int i = 0; i < ll_tab.getChildCount(); i++) {
                        View child = ll_tab.getChildAt(i);
                        Field fieldTextView = child.getClass().getDeclaredField("textView");
                        fieldTextView.setAccessible(true);
                        TextView mTextView = (TextView) fieldTextView.get(child);
                        // Each tab loses its padding and becomes as wide as its label, plus the
                        // margin on both sides: a 60 px label with margin 36 takes 36 + 60 + 36 =
                        // 132 px.
                        child.setPadding(0, 0, 0, 0);
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // A label not yet laid out reports width 0; measuring with spec 0
                            // (unspecified) yields its natural width instead.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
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
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Result code 23 carries the picked company in the "company" extra; any other result code
        // leaves the filter unchanged.
        if (resultCode==23) {
            companyBean = (ScreenCompanyResult.DataBean) data.getSerializableExtra("company");
            if (companyBean!=null){
                tvCompanyName.setText(companyBean.getCompanyName());
                // A company id of -1 means no filter, so companyId goes back to null.
                if (companyBean.getCompanyId()==-1) {
                    companyId = null;
                }else{
                    companyId=companyBean.getCompanyId()+"";
                }
                // All three fragments get the new id, but only the visible page reloads now; the
                // others reload when next selected.
                waitConfirmFragment.companyId=companyId;
                completeConfirmFragment.companyId=companyId;
                allConfirmFragment.companyId=companyId;
                refreshDate(vp.getCurrentItem());
            }
        }
    }
    private void refreshDate(int pos){
        // Positions follow the order of fragmentList; any other position does nothing.
        switch (pos) {
            case 0:
                //待确认
                if (waitConfirmFragment!=null) {
                    waitConfirmFragment.load(companyId);
                }
                break;
            case 1:
                //已完成
                if (completeConfirmFragment!=null) {
                    completeConfirmFragment.load(companyId);
                }
                break;
            case 2:
                //全部
                if (allConfirmFragment!=null) {
                    allConfirmFragment.load(companyId);
                }
                break;
        }
    }
}
