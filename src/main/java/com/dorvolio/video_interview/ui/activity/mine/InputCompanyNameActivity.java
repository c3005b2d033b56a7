/*
 * Screen where the user types or picks a company name and returns it to the caller. On each edit,
 * a text watcher on the input either asks CompanyNamePresenter for a fresh list or filters the
 * last received list locally by prefix. Results arrive in queryListSuccess, which refilters into
 * showRecordsList, the same list the SearchRecommendAdapter was built on. Tapping a suggestion
 * writes it into the input, which runs the watcher again. Saving returns the trimmed name with
 * result code 21 and finishes, while the header_left click routed by the binding class just
 * finishes.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.mvp.CompamyName.CompanyNameListResult;
import com.dorvolio.video_interview.mvp.CompamyName.CompanyNamePresenter;
import com.dorvolio.video_interview.mvp.CompamyName.CompanyNameView;
import com.dorvolio.video_interview.ui.adapter.SearchRecommendAdapter;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 修改公司名称
 */
public class InputCompanyNameActivity extends MvpActivity<CompanyNamePresenter> implements CompanyNameView, SearchRecommendAdapter.ListenerCallback {

    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    EditText etCompanyName;
    ImageView ivCleanContent;
    ListView listView;
    Button btnReload;
    RelativeLayout rlEmpty;
    TextView tvTips;
    /**
     * Trimmed input text, refreshed on every edit; this is the value the save button returns.
     */
    private String companyName;
    /**
     * True only between the initial search for the keyWord extra and the next edit.
     */
    private boolean isSearch;
    private SearchRecommendAdapter adapter;
    /**
     * Last non-empty list from the presenter; a success with empty data keeps the previous one.
     */
    private ArrayList<CompanyNameListResult.DataBean> localRecordsList = new ArrayList<>();
    /**
     * Same instance handed to the adapter; getKeyWordList clears and refills it in place.
     */
    private ArrayList<CompanyNameListResult.DataBean> showRecordsList = new ArrayList<>();

    /**
     * Trimmed text of the edit that last triggered a query; its first character decides when to
     * query again.
     */
    private String previous_keyword = null;
    private String keyword = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_company_name);
        ButterKnife.bind(this);
        loadData();
    }

    @Override
    protected CompanyNamePresenter createPresenter() {
        return new CompanyNamePresenter(this);
    }

    private void loadData() {
        headerRightTv.setVisibility(View.VISIBLE);
        headerRightTv.setText("保存");
        headerRightTv.setTextSize(14);
        tvTips.setText("暂无相关推荐");
        btnReload.setVisibility(View.GONE);
        // Optional starting text from the caller; null or empty means the screen starts blank with
        // no query.
        keyword = getIntent().getStringExtra("keyWord");
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                companyName = etCompanyName.getText().toString().trim();
                // Keeps the cursor at the end of the text after each change.
                etCompanyName.setSelection(etCompanyName.getText().length());
                if (companyName.length() > 0) {
                    ivCleanContent.setVisibility(View.VISIBLE);
                } else {
                    ivCleanContent.setVisibility(View.GONE);
                }
                keyword = companyName;
                // Right after the initial search, an edit that leaves fewer than 3 characters
                // queries once more. Otherwise a query goes out when no earlier query text exists,
                // or when the new text no longer starts with that text's first character. For
                // example, with previous "abc", "xy" queries while "ab" or "abd" only filters
                // locally. Because && binds tighter than ||, the empty-previous test alone is
                // enough to query.
                if (isSearch && keyword.length() < 3) {
                    isSearch = false;
                    mvpPresenter.queryCompanyName(keyword);
                } else if (keyword.length() > 0 && !TextUtils.isEmpty(previous_keyword) && !keyword.startsWith(previous_keyword.trim().substring(0, 1))
                        || TextUtils.isEmpty(previous_keyword)) {
                    previous_keyword = companyName;
                    //重新查询
                    mvpPresenter.queryCompanyName(keyword);
                } else {
                    // Empty text lands here once a previous query exists, and getKeyWordList then
                    // yields an empty list.
                    adapter.setList(getKeyWordList(keyword), keyword);
                }
            }
        };
        etCompanyName.addTextChangedListener(mTextWatcher);
        // throttleFirst passes the first click and drops others for 2 seconds, so a double tap
        // cannot return and finish twice.
        RxView.clicks(headerRightTv).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(companyName)) {
                    Intent intent = new Intent();
                    intent.putExtra("company", companyName);
                    // Result code 21 and the "company" extra are what the caller reads back.
                    setResult(21, intent);
                    InputCompanyNameActivity.this.finish();
                } else {
                    ToastUtil.showToast("请输入完整的公司名称");
                }
            }
        });
        RxView.clicks(ivCleanContent).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Clearing the text runs the watcher, which also hides this clear button.
                etCompanyName.setText(null);
            }
        });
        adapter = new SearchRecommendAdapter(this, showRecordsList);
        adapter.setCallback(this);
        adapter.setEmpty(rlEmpty);
        listView.setAdapter(adapter);
        //弹出输入法
        MyStatusBarUtil.showSoftInputFromWindow(this, etCompanyName);
        // setText runs the watcher before isSearch is raised, so that pass takes the
        // no-previous-query branch; isSearch then makes the next short edit query again.
        if (!TextUtils.isEmpty(keyword)) {
            etCompanyName.setText(keyword);
            mvpPresenter.queryCompanyName(keyword);
            isSearch = true;
        }

    }

    /**
     * Only header_left is handled; the binding class routes its clicks here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    /**
     * Case-sensitive prefix match over localRecordsList: prefix "Ab" keeps "Abc Ltd" but not "abc
     * Ltd". Returns the adapter's own list, left empty when there are no local records or the
     * prefix is empty.
     */
    public ArrayList<CompanyNameListResult.DataBean> getKeyWordList(String prefix) {
        showRecordsList.clear();
        if (localRecordsList.size() > 0 && !TextUtils.isEmpty(prefix)) {//筛选以prefix开头的所有词语
            for (int i = 0; i < localRecordsList.size(); i++) {
                if (localRecordsList.get(i).getCompanyName().startsWith(prefix)) {
                    showRecordsList.add(localRecordsList.get(i));
                }
            }
            Log.e("recommend", "size:" + showRecordsList.size());
        }
        return showRecordsList;
    }

    @Override
    public void OnClickListener(int position) {
        // A position beyond the current list is ignored.
        if (showRecordsList != null && showRecordsList.size() > position) {
            companyName = showRecordsList.get(position).getCompanyName();
            // setText fires the watcher, so the picked name becomes the keyword and is filtered or
            // queried like typed text.
            etCompanyName.setText(companyName);
        }
    }

    @Override
    public void queryListSuccess(CompanyNameListResult listResult) {
        // A null result or empty data keeps the old local list, but the filter still reruns
        // against the current keyword.
        if (listResult != null) {
            if (listResult.getData().size() > 0)
                localRecordsList = listResult.getData();
        }
        adapter.setList(getKeyWordList(keyword), keyword);
    }

    @Override
    public void queryListFailure(String message) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }
}
