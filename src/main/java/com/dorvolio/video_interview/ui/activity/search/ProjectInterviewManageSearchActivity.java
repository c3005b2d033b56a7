/*
 * Search screen for interview records, from the user's point of view: the user picks one of four
 * categories from a popup, types a keyword, and starts a search with the search button, the
 * keyboard's search action, or a tap on a history entry. Each search becomes a local history
 * record, saved through BaseDbHelper under the current user and searchType. The keyword and
 * category index then go to the fragment on the current pager page. Each of the four pages
 * remembers the keyword and category it last received, so moving to another page only queries it
 * again when one of them has changed. The text watcher, focus listener, back button and doSearch
 * switch between the history panel and the tabbed result panel.
 */
package com.dorvolio.video_interview.ui.activity.search;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.base.BaseFragment;
import com.dorvolio.video_interview.db.entity.ProjectInterviewLocalRecords;
import com.dorvolio.video_interview.db.help.BaseDbHelper;
import com.dorvolio.video_interview.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.video_interview.ui.adapter.ProjectSearchHistoryAdapter;
import com.dorvolio.video_interview.ui.adapter.SearchCategoryAdapter;
import com.dorvolio.video_interview.ui.fragment.interviewManage.ProjectInterviewAllFragment;
import com.dorvolio.video_interview.ui.fragment.interviewManage.ProjectInterviewConfirmFragment;
import com.dorvolio.video_interview.ui.fragment.interviewManage.ProjectInterviewPassFragment;
import com.dorvolio.video_interview.ui.fragment.interviewManage.ProjectInterviewWaitingFragment;
import com.dorvolio.video_interview.utils.BackgroudUtil;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.weight.MyPagerTransition;
import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Serves as the callback for both adapters set up in loadDate: OnClickListener receives a category
 * index from the popup, and OnItemClickListener receives a row of the history list.
 */
public class ProjectInterviewManageSearchActivity extends BaseActivity implements SearchCategoryAdapter.ListenerCallback, ProjectSearchHistoryAdapter.ListenerCallback {

    @BindView(R.id.et_input)
    EditText searchInput;
    @BindView(R.id.lv_history)
    ListView lvHistory;
    /**
     * The history panel (ll_history) and the result panel below it are shown one at a time.
     */
    @BindView(R.id.ll_history)
    LinearLayout llSearchShow;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_resultShow)
    LinearLayout llResultShow;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.iv_cleanContent)
    ImageView ivCleanContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.layout_header)
    LinearLayout layoutHeader;

    /**
     * The four category labels; a label's index is the categoryType passed to the fragments.
     */
    private ArrayList<String> categoryList = new ArrayList<>();
    /**
     * Replaced by the database query in loadDate before the history adapter is built, so the
     * adapter and doSearch share this same list.
     */
    private List<ProjectInterviewLocalRecords> historyList = new ArrayList<>();

    /**
     * Parallel to titleList: the same index gives a page's fragment and its tab title.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();

    private ProjectSearchHistoryAdapter historyAdapter;
    //输入关键字
    private String inputKeyWords;
    //分类适配器
    private SearchCategoryAdapter adapter;
    //弹出框
    private PopupWindow categoryPopupWindow;
    //数据库记录
    private BaseDbHelper baseDbHelper;
    private ProjectInterviewLocalRecords resumeLocalRecords;
    //搜索种类
    private String searchType = "1";
    //用户ID
    private String userId;
    //上次请求的关键字
    private String previous_keywords1;
    /**
     * One keyword and one category per page, at positions 0 to 3. The category starts at -1, which
     * no list index matches, so the first searchFragment call for each page always queries.
     */
    private String previous_keywords2;
    private String previous_keywords3;
    private String previous_keywords4;
    private int previousCategoryType1 = -1;
    private int previousCategoryType2 = -1;
    private int previousCategoryType3 = -1;
    private int previousCategoryType4 = -1;

    /**
     * Index into categoryList, 0 to 3; only OnClickListener changes it.
     */
    private int categoryType = 0;
    /**
     * Mirrors the focus state of searchInput; the text watcher reads it.
     */
    private boolean isHasFocus;
    private int previousPage = -1;

    private ProjectInterviewWaitingFragment waitingFragment;
    private ProjectInterviewConfirmFragment confirmFragment;
    private ProjectInterviewPassFragment completeFragment;
    private ProjectInterviewAllFragment allFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_interview_manage_search);
        ButterKnife.bind(this);
        // Must run after bind, because it configures the bound views.
        loadDate();
    }

    private void loadDate() {

        userId = SharePrefManager.getUserId();
        //初始化数据库
        baseDbHelper = new BaseDbHelper("myRealm.realm", 1);
        //界面初始化
        categoryList.clear();
        categoryList.add("岗位");
        categoryList.add("项目名称");
        categoryList.add("姓名");
        categoryList.add("人才公司名称");
        // The header label starts on the first category, which matches the initial categoryType of
        // 0.
        tvCategory.setText(categoryList.get(0).toString());
        //历史记录，按用户和搜索种类查询
        historyList.clear();
        // If the query returns null, historyList stays the empty list, so the adapter is never
        // given null.
        if (baseDbHelper.queryRealmObjects(ProjectInterviewLocalRecords.class, userId, searchType) != null) {
            historyList = (List<ProjectInterviewLocalRecords>) baseDbHelper.queryRealmObjects(ProjectInterviewLocalRecords.class, userId, searchType);
        }
        //分类适配器
        adapter = new SearchCategoryAdapter(this, categoryList);
        // This one adapter is reused each time showCategory opens the popup.
        adapter.setCallback(this);
        //历史记录适配器
        historyAdapter = new ProjectSearchHistoryAdapter(this, historyList);
        lvHistory.setAdapter(historyAdapter);
        historyAdapter.setCallback(this);

        //点击事件
        RxView.clicks(tvCategory).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showCategory();
            }
        });

        RxView.clicks(headerLeft).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Back from the results goes to the history panel and clears the keyword; back
                // from the history panel closes the screen.
                if (llResultShow.getVisibility() == View.VISIBLE) {
                    inputKeyWords = null;
                    searchInput.setText(inputKeyWords);
                    llResultShow.setVisibility(View.GONE);
                    llSearchShow.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
        });
        RxView.clicks(ivCleanContent).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // setText fires the watcher, which reads the now-empty field back into
                // inputKeyWords and shows the history panel again.
                inputKeyWords = null;
                searchInput.setText(inputKeyWords);
            }
        });
        RxView.clicks(tvClear).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Deletes the stored rows for this user and searchType, then empties the in-memory
                // list the adapter displays.
                deleteCatchByUserId();
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
            }
        });
        RxView.clicks(tvSearch).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // An empty keyword is refused here. The keyboard's search action below applies
                // the same check.
                if (!TextUtils.isEmpty(inputKeyWords)) {
                    doSearch();
                } else ToastUtil.showToast("请输入搜索关键字");
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit recomputes inputKeyWords from the field, and doSearch and
                // searchFragment read it from there. Non-empty text with the field unfocused shows
                // the clear icon and the results. Empty text, or a focused field, hides both and
                // shows the history.
                inputKeyWords = searchInput.getText().toString();
                if (inputKeyWords.length() > 0 && !isHasFocus) {
                    ivCleanContent.setVisibility(View.VISIBLE);
                    llSearchShow.setVisibility(View.GONE);
                    llResultShow.setVisibility(View.VISIBLE);
                } else if (inputKeyWords.length() != 0 && !isHasFocus) {
                    ivCleanContent.setVisibility(View.GONE);
                    llSearchShow.setVisibility(View.GONE);
                } else {
                    ivCleanContent.setVisibility(View.GONE);
                    llResultShow.setVisibility(View.GONE);
                    llSearchShow.setVisibility(View.VISIBLE);
                }
                // Keeps the cursor at the end after programmatic text, such as a keyword loaded
                // from a history entry.
                searchInput.setSelection(s.length());

            }
        };
        searchInput.addTextChangedListener(textWatcher);
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus while history is visible hides the results; any other focus change
                // shows the result panel.
                isHasFocus = hasFocus;
                if (hasFocus && llSearchShow.getVisibility() == View.VISIBLE) {
                    llResultShow.setVisibility(View.GONE);
                } else {
                    llResultShow.setVisibility(View.VISIBLE);
                }

            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(inputKeyWords)) {
                        doSearch();
                    } else ToastUtil.showToast("请输入搜索关键字");
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        loadResult();
    }

    private void loadResult() {

        // After recreation the pager reuses the restored pages, so take those instances.
        waitingFragment = restoredPage(ProjectInterviewWaitingFragment.class, waitingFragment);
        confirmFragment = restoredPage(ProjectInterviewConfirmFragment.class, confirmFragment);
        completeFragment = restoredPage(ProjectInterviewPassFragment.class, completeFragment);
        allFragment = restoredPage(ProjectInterviewAllFragment.class, allFragment);
        // Any page not taken from restored state is created fresh here.
        if (waitingFragment == null) {
            waitingFragment = new ProjectInterviewWaitingFragment();
        }
        if (confirmFragment == null) {
            confirmFragment = new ProjectInterviewConfirmFragment();
        }
        if (completeFragment == null) {
            completeFragment = new ProjectInterviewPassFragment();
        }
        if (allFragment == null) {
            allFragment = new ProjectInterviewAllFragment();
        }
        // This order sets the page indices that searchFragment switches on: 0 waiting, 1 confirm,
        // 2 passed, 3 all.
        fragmentList.clear();
        fragmentList.add(waitingFragment);
        fragmentList.add(confirmFragment);
        fragmentList.add(completeFragment);
        fragmentList.add(allFragment);
        titleList.clear();
        titleList.add("待面试   /");
        titleList.add("待确认   /");
        titleList.add("已通过   /");
        titleList.add("全部面试");
        CommonPageTabAdapter xmyPageTabAdapter = new CommonPageTabAdapter(titleList, fragmentList, getSupportFragmentManager()
        );
        vp.setPageTransformer(false, new MyPagerTransition());
        // With the limit at four, every page stays attached off-screen, so a page keeps the
        // results that searchFragment's caching assumes it already has.
        vp.setOffscreenPageLimit(fragmentList.size());
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping or tapping a tab runs searchFragment for the new page; it queries only
                // when the keyword or category differs from that page's last query.
                searchFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Gives each tab the width of its text plus 36 px on each side.
        setIndicatorWidth(tabs, 36);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a bold custom TextView; clearing the custom view in
                // onTabUnselected brings back the default look.
                TextView tv = new TextView(ProjectInterviewManageSearchActivity.this);
                // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, so the text size is 16
                // sp.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, ProjectInterviewManageSearchActivity.this.getResources().getDisplayMetrics()));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextColor(getResources().getColor(R.color.table_edit));
                tv.setText(tab.getText());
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
        // The adapter is set before setupWithViewPager, so the tabs are built from its four
        // titles.
        vp.setAdapter(xmyPageTabAdapter);
        tabs.setupWithViewPager(vp);
        tabs.getTabAt(0).select();
    }

    /**
     * Hides the keyboard, shows the results, appends and saves a history record, then queries the
     * visible page. The callers make sure the keyword is non-empty, or take it from a stored
     * entry.
     */
    private void doSearch() {
        MyStatusBarUtil.hideSoftKeybord(ProjectInterviewManageSearchActivity.this);
        llResultShow.setVisibility(View.VISIBLE);
        llSearchShow.setVisibility(View.GONE);
        resumeLocalRecords = new ProjectInterviewLocalRecords();
        resumeLocalRecords.setKeyWords(inputKeyWords);
        resumeLocalRecords.setUserId(userId);
        // The id is the list size before the append: with three entries, the new record gets "3".
        // Repeating a keyword adds another record.
        resumeLocalRecords.setId("" + historyList.size());
        resumeLocalRecords.setSearchType(searchType);
        historyList.add(resumeLocalRecords);

        baseDbHelper.insertRealmObject(resumeLocalRecords);

        // Only the visible page is queried now; the other pages catch up when they are selected.
        searchFragment(vp.getCurrentItem());
    }


    /**
     * A new layout is inflated on each call, but the same PopupWindow instance is reused.
     */
    private void showCategory() {

        View view = View.inflate(this, R.layout.pop_resume_category, null);
        if (categoryPopupWindow == null) {
            categoryPopupWindow = new PopupWindow(this);
        }
        ListView lv = (ListView) view.findViewById(R.id.lv_category);
        lv.setAdapter(adapter);

        categoryPopupWindow.setContentView(view);
        categoryPopupWindow.setWidth(UIUtil.dip2px(120));
        categoryPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);


        // A background drawable is set so that a touch outside the popup dismisses it.
        categoryPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the activity to 0.5 while the popup is open; the dismiss listener restores it to 1.
        BackgroudUtil.setBackground(this, 0.5f);

        categoryPopupWindow.setOutsideTouchable(true);
        categoryPopupWindow.setFocusable(true);
        categoryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(ProjectInterviewManageSearchActivity.this, 1f);
            }
        });

        categoryPopupWindow.showAsDropDown(tvCategory, 0, 0, Gravity.LEFT);
    }

    @Override
    public void OnClickListener(int position) {

        // The bounds check protects categoryList.get. A new category takes effect on the next
        // search or page switch, not right away.
        if (categoryList.size() > position) {
            categoryType = position;
            tvCategory.setText(categoryList.get(position));
            categoryPopupWindow.dismiss();
        }

    }

    @Override
    public void OnItemClickListener(int position) {
        // Puts the stored keyword in the field and searches, which also adds another history
        // record for it.
        if (position < historyList.size()) {
            inputKeyWords = historyList.get(position).getKeyWords();
            searchInput.setText(inputKeyWords);

            doSearch();
        }
    }

    /**
     * Removes every stored record matching this user and searchType.
     */
    private void deleteCatchByUserId() {
        baseDbHelper.deletedAllRealmDate(ProjectInterviewLocalRecords.class, userId, searchType);

    }

    /***
     * TableLayout 设置indicator的宽度
     */
    public void setIndicatorWidth(TabLayout tabLayout, final int margin) {
        // Posted so it runs after layout, when the tab text widths are known.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的slidingTabIndicator属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    mTabStripField.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的textView属性 tab的字数不固定一定用反射取textView
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);


                        int width = 0;
                        // Clearing the padding makes the tab's own width equal to its text width.
                        tabView.setPadding(0, 0, 0, 0);

                        width = mTextView.getWidth();
                        // Before layout the width is 0; measure(0, 0) passes UNSPECIFIED specs,
                        // which gives the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // For example, 48 px of text with a margin of 36 takes 36 + 48 + 36 = 120
                        // px.
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * position is a pager index from 0 to 3 in fragmentList order; any other value does nothing.
     */
    private void searchFragment(int position) {

        previousPage = position;
        switch (position) {
            case 0:
                // TextUtils.equals handles null, so a null keyword matching a null cache counts as
                // unchanged. The cache is updated only after the request is sent.
                if (!TextUtils.equals(previous_keywords1, inputKeyWords) || previousCategoryType1 != categoryType) {

                    //请求数据
                    waitingFragment.searchDate(inputKeyWords, categoryType);

                    previous_keywords1 = inputKeyWords;
                    previousCategoryType1 = categoryType;
                }


                break;
            case 1:
                if (!TextUtils.equals(previous_keywords2, inputKeyWords) || previousCategoryType2 != categoryType) {

                    confirmFragment.searchDate(inputKeyWords, categoryType);

                    previous_keywords2 = inputKeyWords;
                    previousCategoryType2 = categoryType;

                }


                break;
            case 2:
                if (!TextUtils.equals(previous_keywords3, inputKeyWords) || previousCategoryType3 != categoryType) {
                    //请求数据
                    completeFragment.searchDate(inputKeyWords, categoryType);

                    previous_keywords3 = inputKeyWords;
                    previousCategoryType3 = categoryType;

                }


                break;
            case 3:
                if (!TextUtils.equals(previous_keywords4, inputKeyWords) || previousCategoryType4 != categoryType) {
                    //请求数据
                    allFragment.searchDate(inputKeyWords, categoryType);

                    previous_keywords4 = inputKeyWords;
                    previousCategoryType4 = categoryType;

                }
                break;
        }

    }

}
