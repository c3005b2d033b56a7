/*
 * Runs a search screen over resumes: a keyword box with a category drop-down, a history list of
 * earlier keywords stored per user in a Realm database, and a three-page ViewPager of result
 * fragments. Clicks, typing, focus and keyboard actions all end in doSearch or searchFragment,
 * which save the keyword and hand it with the chosen category index to the page on screen. The
 * history panel (llSearchShow) and the result panel (llResultShow) are swapped by visibility, and
 * several listeners flip the same two panels. Views must be bound before loadDate runs, because
 * every listener there is attached to a bound view.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.base.BaseFragment;
import com.dorvolio.video_interview.db.entity.ResumeLocalRecords;
import com.dorvolio.video_interview.db.help.BaseDbHelper;
import com.dorvolio.video_interview.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.video_interview.ui.adapter.SearchCategoryAdapter;
import com.dorvolio.video_interview.ui.adapter.SearchHistoryAdapter;
import com.dorvolio.video_interview.ui.fragment.resumeManage.ResumeAllFragment;
import com.dorvolio.video_interview.ui.fragment.resumeManage.ResumeCompleteFragment;
import com.dorvolio.video_interview.ui.fragment.resumeManage.ResumeWaitingFragment;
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
 * 描述：简历搜索
 */
public class ResumeSearchActivity extends BaseActivity implements SearchCategoryAdapter.ListenerCallback, SearchHistoryAdapter.ListenerCallback {
    EditText searchInput;
    //搜索分类集合
    private ArrayList<String> categoryList = new ArrayList<>();
    /**
     * Feeds historyAdapter; rows are matched to records by index in OnItemClickListener.
     */
    ListView lvHistory;
    //历史记录集合
    private List<ResumeLocalRecords> historyList = new ArrayList<>();
    private SearchCategoryAdapter adapter;
    private SearchHistoryAdapter historyAdapter;
    LinearLayout llSearchShow;
    TabLayout tabs;
    ViewPager vp;
    LinearLayout llResultShow;
    RelativeLayout rlContainer;
    private PopupWindow categoryPopupWindow;
    TextView tvCategory;
    TextView tvClear;

    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();
    private ResumeWaitingFragment waitingFragment;
    private ResumeCompleteFragment completeFragment;
    private ResumeAllFragment allFragment;
    ImageView headerLeft;
    ImageView ivCleanContent;
    private String inputKeyWords;
    private String userId;
    /**
     * Partition key for history records; every query, insert and delete passes it together with
     * userId, so only "0" records are seen here.
     */
    private String searchType = "0";//默认是搜索简历
    private ResumeLocalRecords resumeLocalRecords;
    private BaseDbHelper baseDbHelper;
    /**
     * Mirrors the input's focus state so afterTextChanged can tell typing apart from text set
     * while unfocused.
     */
    private boolean isHasFocus;//判断edittext是否获得焦点
    TextView tvSearch;
    LinearLayout layoutHeader;
    //以前搜索的关键词
    private String previous_keywords1;
    /**
     * One cached keyword per page (1 = waiting, 2 = complete, 3 = all), so searchFragment
     * re-queries a page only when its input changed.
     */
    private String previous_keywords2;
    private String previous_keywords3;
    //上次搜索的分类
    private int previousCategoryType1 = -1;
    /**
     * Starting at -1 differs from every valid category index, so a page's first visit always runs
     * a search, even with a null keyword.
     */
    private int previousCategoryType2 = -1;
    private int previousCategoryType3 = -1;
    //默认是岗位
    private int categoryType = 0;
    //上一个页面的位置
    private int previousPage = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_search);
        // Binding must come before loadDate, or every view field it touches is still null.
        ButterKnife.bind(this);
        loadDate();
    }

    private void loadDate() {
        userId = SharePrefManager.getUserId();
        // Opens the database file "myRealm.realm" at schema version 1; the helper is kept for
        // inserts and deletes later.
        baseDbHelper = new BaseDbHelper("myRealm.realm", 1);
        categoryList.clear();
        categoryList.add("岗位");
        categoryList.add("项目名称");
        categoryList.add("姓名");
        categoryList.add("人才方公司名称");
        // The label starts at index 0, matching the default categoryType.
        tvCategory.setText(categoryList.get(0).toString());
        historyList.clear();
        // The list is only replaced when the query returns non-null, so an empty or failed lookup
        // leaves the empty ArrayList in place.
        if (null != baseDbHelper.queryRealmObjects(ResumeLocalRecords.class, userId, searchType)) {
            historyList = (List<ResumeLocalRecords>) baseDbHelper.queryRealmObjects(ResumeLocalRecords.class, userId, searchType);
        }

        adapter = new SearchCategoryAdapter(this, categoryList);
        adapter.setCallback(this);
        // The adapter gets the list object held at this point, so later changes must go through
        // that same object.
        historyAdapter = new SearchHistoryAdapter(this, historyList);
        lvHistory.setAdapter(historyAdapter);
        historyAdapter.setCallback(this);
        // throttleFirst lets only the first click in each 2-second window through; a second tap 1
        // second later is dropped. The same throttle guards every button below.
        RxView.clicks(tvCategory).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showCategory();
                    }
                });

        RxView.clicks(headerLeft).throttleFirst(2, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Back leaves the result view first: it clears the text, which runs
                        // afterTextChanged, and shows history again. Only a back press from the
                        // history view closes the screen.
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


        RxView.clicks(ivCleanContent).throttleFirst(2, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        inputKeyWords = null;
                        searchInput.setText(inputKeyWords);
                    }
                });
        RxView.clicks(tvClear).throttleFirst(2, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Deletes this user's stored records, then empties the in-memory list and
                        // refreshes the adapter so the screen matches the database.
                        deleteCatchByUserId();
                        historyList.clear();
                        historyAdapter.notifyDataSetChanged();
                    }
                });

        RxView.clicks(tvSearch).throttleFirst(2, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // An empty box gives a toast here, while the keyboard search action below
                        // ignores it without a message.
                        if (!TextUtils.isEmpty(inputKeyWords)) {
                            doSearch();
                        } else {
                            ToastUtil.showToast("请输入搜索关键字");
                        }
                    }
                });

        //搜索框点击实时监听
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is refreshed on every edit, so any text set in code, such as a history
                // entry, also becomes the current keyword.
                inputKeyWords = searchInput.getText().toString();
                if (inputKeyWords.length() > 0 && !isHasFocus) {//长度大于0，并且输入框未获得焦点的时候，清除内容的“X”显示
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
                // Keeps the cursor at the end after text is set in code; with "java" set from
                // history, the cursor sits at 4.
                searchInput.setSelection(s.length());
            }
        };
        //搜索EditText输入监听
        searchInput.addTextChangedListener(textWatcher);
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isHasFocus = hasFocus;
                if (hasFocus) {
                    // Gaining focus shows results only if history is already hidden; losing focus
                    // always shows results.
                    if (llSearchShow.getVisibility() == View.VISIBLE) {
                        llResultShow.setVisibility(View.GONE);
                    } else {
                        llResultShow.setVisibility(View.VISIBLE);
                    }
                } else {
                    llResultShow.setVisibility(View.VISIBLE);
                }
            }
        });
        //搜索EditText搜索监听
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(inputKeyWords)) {
                        doSearch();
                    }
                }
                // Returning false leaves the keyboard's default handling of the action in place.
                return false;
            }
        });
        loadResult();
    }

    private void loadResult() {
        // After recreation the pager reuses the restored pages, so take those instances.
        waitingFragment = restoredPage(ResumeWaitingFragment.class, waitingFragment);
        completeFragment = restoredPage(ResumeCompleteFragment.class, completeFragment);
        allFragment = restoredPage(ResumeAllFragment.class, allFragment);
        // Fresh pages are created only when no restored instance was found, so each page type
        // exists once.
        if (null == waitingFragment) {
            waitingFragment = new ResumeWaitingFragment();
        }
        if (null == completeFragment) {
            completeFragment = new ResumeCompleteFragment();
        }
        if (null == allFragment) {
            allFragment = new ResumeAllFragment();
        }

        //3个Fragment
        fragmentList.clear();
        fragmentList.add(waitingFragment);
        fragmentList.add(completeFragment);
        fragmentList.add(allFragment);

        titleList.clear();
        titleList.add("待筛选   /");
        titleList.add("已通过   /");
        titleList.add("全部简历");

        //Viewpager绑定适配器
        final CommonPageTabAdapter adapter = new CommonPageTabAdapter(titleList, fragmentList, getSupportFragmentManager());
        vp.setPageTransformer(false, new MyPagerTransition());
        // Switching pages goes through searchFragment, which skips the query when that page
        // already shows the current keyword and category.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                searchFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 3 keeps all three pages attached, so results on pages not in view survive
        // swiping.
        vp.setOffscreenPageLimit(fragmentList.size());
        setIndicatorWidth(tabs, 36);//设置滑条长度
        //设置选中和未选中事件的处理
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a new bold TextView in R.color.table_edit. A
                // COMPLEX_UNIT_PX value is returned unchanged, so the size is 16 sp.
                TextView textView = new TextView(ResumeSearchActivity.this);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension
                        (TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.table_edit));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view returns the tab to TabLayout's default look.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The adapter must be set before setupWithViewPager, which builds the tabs from its
        // titles. Only then does getTabAt(0) return a tab.
        vp.setAdapter(adapter);
        tabs.setupWithViewPager(vp);
        //设置默认的选中未选中值
        tabs.getTabAt(0).select();
    }

    private void doSearch() {
        MyStatusBarUtil.hideSoftKeybord(this);
        // Forces the result panel into view, whatever the focus state.
        llResultShow.setVisibility(View.VISIBLE);
        llSearchShow.setVisibility(View.GONE);
        resumeLocalRecords = new ResumeLocalRecords();
        resumeLocalRecords.setKeyWords(inputKeyWords);
        resumeLocalRecords.setUserId(userId);
        // The id is the list size before the add: with 3 entries the new record gets "3".
        // Searching a history entry again stores a new record for it.
        resumeLocalRecords.setId("" + historyList.size());
        resumeLocalRecords.setSearchType(searchType);
        historyList.add(resumeLocalRecords);
        baseDbHelper.insertRealmObject(resumeLocalRecords);
        // Only the visible page searches now; other pages catch up when selected, through the
        // onPageSelected listener.
        searchFragment(vp.getCurrentItem());
    }

    private void showCategory() {
        // The content view is inflated again on each open, but one PopupWindow is reused, holding
        // the shared category adapter.
        View view = View.inflate(this, R.layout.pop_resume_category, null);
        if (null == categoryPopupWindow) {
            categoryPopupWindow = new PopupWindow(this);
        }
        ListView lvCategory = (ListView) view.findViewById(R.id.lv_category);
        lvCategory.setAdapter(adapter);
        categoryPopupWindow.setContentView(view);
        categoryPopupWindow.setWidth(UIUtil.dip2px(120));
        categoryPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        categoryPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the screen to 0.5 while the popup shows; the dismiss listener sets it back to 1.
        BackgroudUtil.setBackground(this, 0.5f);
        categoryPopupWindow.setOutsideTouchable(true);
        categoryPopupWindow.setFocusable(true);
        categoryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(ResumeSearchActivity.this, 1f);
            }
        });
        categoryPopupWindow.showAsDropDown(tvCategory, 0, 0, 3);
    }

    @Override
    public void OnClickListener(int i) {
        // Picking a category ignores out-of-range indexes and does not search at once. The next
        // searchFragment call sees the new categoryType and re-queries.
        if (categoryList.size() > i) {
            categoryType = i;
            tvCategory.setText(categoryList.get(i));
            categoryPopupWindow.dismiss();
        }

    }

    @Override
    public void OnItemClickListener(int i) {
        // Setting the text updates inputKeyWords through the TextWatcher, then doSearch runs on
        // the chosen keyword.
        if (i < historyList.size()) {
            inputKeyWords = historyList.get(i).getKeyWords();
            searchInput.setText(inputKeyWords);
            doSearch();
        }
    }

    private void deleteCatchByUserId() {
        // Removes records matching both userId and searchType, so history for other users or types
        // is kept.
        baseDbHelper.deletedAllRealmDate(ResumeLocalRecords.class, userId, searchType);
    }



    //设置tab下得线的宽度
    public void setIndicatorWidth(final TabLayout tabLayout, final int margin) {

        // Posted so it runs after layout, when the tab views have real widths.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads TabLayout's private fields by name through reflection. If a name is
                    // not found, the exception is printed and the tabs keep their default widths.
                    Field mTabStrip = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    mTabStrip.setAccessible(true);
                    LinearLayout mTabStripLayout = (LinearLayout) mTabStrip.get(tabLayout);
                    for (int i = 0; i < mTabStripLayout.getChildCount(); i++) {
                        View tabView = mTabStripLayout.getChildAt(i);
                        //拿到tabView的textView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        //字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // measure(0, 0) passes UNSPECIFIED specs, so a text view not yet laid
                            // out reports its natural width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab左右间距,注意这里不能使用Padding, 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab becomes exactly as wide as its text, with `margin` pixels on
                        // both sides: text 120 px wide with margin 36 takes 192 px.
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

    private void searchFragment(int position) {
        // Each page keeps its last keyword and category. With "java" searched on page 0, moving to
        // page 1 queries it once. Coming back to page 0 runs no query, since both values match.
        previousPage = position;
        switch (position) {
            case 0:
                if (!TextUtils.equals(previous_keywords1, inputKeyWords) || previousCategoryType1 != categoryType) {
                    waitingFragment.searchDate(inputKeyWords, categoryType);
                    previous_keywords1 = inputKeyWords;
                    previousCategoryType1 = categoryType;
                }
                break;
            case 1:
                if (!TextUtils.equals(previous_keywords2, inputKeyWords) || previousCategoryType2 != categoryType) {
                    completeFragment.searchDate(inputKeyWords, categoryType);
                    previous_keywords2 = inputKeyWords;
                    previousCategoryType2 = categoryType;
                }
                break;
            case 2:
                if (!TextUtils.equals(previous_keywords3, inputKeyWords) || previousCategoryType3 != categoryType) {
                    allFragment.searchDate(inputKeyWords, categoryType);
                    previous_keywords3 = inputKeyWords;
                    previousCategoryType3 = categoryType;
                }
                break;
        }

    }
}
