/*
 * Shows a list of companies to filter by and returns the one the user taps to the activity that
 * opened it. loadData puts an "all companies" entry with id -1 at the head of the list and asks
 * the presenter for company names. It sends the token, user id and login model from
 * SharePrefManager. queryListSuccess appends the results and, when a companyId extra was passed,
 * marks the matching entry as checked. The adapter calls back into OnClickListener with a row
 * index, and the activity then finishes with result code 23 and the chosen bean.
 */
package com.dorvolio.video_interview.ui.activity.costManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyParameter;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyPresenter;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyResult;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyView;
import com.dorvolio.video_interview.ui.adapter.ScreenCompanyAdapter;
import com.dorvolio.video_interview.utils.SharePrefManager;

import java.util.ArrayList;

public class ScreenCompanyActivity extends MvpActivity<ScreenCompanyPresenter> implements ScreenCompanyView, ScreenCompanyAdapter.ListenerCallback {

    /**
     * These view fields are package-private so ScreenCompanyActivity_ViewBinding, in the same
     * package, can assign them during ButterKnife.bind.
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
    ListView listView;
    Button btnReload;
    RelativeLayout rlEmpty;
    TextView tvTips;

    /**
     * Holds the "all companies" entry. It is added before any server data, so it always sits at
     * index 0.
     */
    private ScreenCompanyResult.DataBean dataBean = new ScreenCompanyResult.DataBean();
    private ArrayList<ScreenCompanyResult.DataBean> localRecordsList = new ArrayList<>();
    private ScreenCompanyAdapter adapter;
    private ScreenCompanyParameter parameter = new ScreenCompanyParameter();
    private String position;
    /**
     * Set to -1 when the extra is absent, the same id as the "all companies" entry. In that case
     * the pre-check loop in queryListSuccess is skipped.
     */
    private int companyId;
    private ScreenCompanyResult.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_company);
        ButterKnife.bind(this);
        loadData();
    }

    @Override
    protected ScreenCompanyPresenter createPresenter() {
        return new ScreenCompanyPresenter(this);
    }

    /**
     * Must run after ButterKnife.bind, because it uses tvTips and listView, which stay null until
     * binding has filled them.
     */
    private void loadData() {
        tvTips.setText(R.string.no_recommend);
        position = getIntent().getStringExtra("position");
        companyId = getIntent().getIntExtra("companyId", -1);
        // The adapter and this activity share the same list object, so later additions are made to
        // the list the adapter was built with.
        adapter = new ScreenCompanyAdapter(this, localRecordsList);
        adapter.setCallback(this);
        adapter.setEmpty(rlEmpty);
        listView.setAdapter(adapter);
        dataBean.setCompanyName(getResources().getString(R.string.all_company));
        dataBean.setCompanyId(-1);
        dataBean.setChecked(true);
        localRecordsList.add(dataBean);
        parameter.setToken(SharePrefManager.getToken());
        parameter.setUserId(SharePrefManager.getUserId());
        // Appending an empty string turns the login model value into the text form the parameter
        // expects.
        parameter.setUserType(SharePrefManager.getLoginModel() + "");
        mvpPresenter.queryCompanyName(parameter);
    }

    /**
     * Reached through the debouncing listener set up by the binding class. It finishes without
     * calling setResult, so the caller receives RESULT_CANCELED.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    @Override
    public void OnClickListener(int position) {
        // Ignores a position at or beyond the list size. Every entry is unchecked before the
        // chosen bean is read.
        if (null != localRecordsList && localRecordsList.size() > position) {
            for (ScreenCompanyResult.DataBean dataBean : localRecordsList) {
                dataBean.setChecked(false);
            }
            bean = localRecordsList.get(position);
            selectedItem();
        }
    }


    @Override
    public void queryListSuccess(ScreenCompanyResult result) {
        // If the response has no entries, the list still holds only the "all companies" entry.
        if (null != result && result.getData().size() > 0) {
            localRecordsList.addAll(result.getData());
        }
        // Example: with companyId 5 and a list of ids [-1, 3, 5], only id 5 ends up checked and
        // "all companies" is unchecked. If no id matches, no entry stays checked.
        if (companyId != -1) {
            for (int i = 0; i < localRecordsList.size(); i++) {
                if (localRecordsList.get(i).getCompanyId() == companyId) {
                    localRecordsList.get(i).setChecked(true);
                } else {
                    localRecordsList.get(i).setChecked(false);
                }
            }
        }
        // Hands the updated list to the adapter so the rows are redrawn with the new checked
        // flags.
        adapter.setList(localRecordsList);
    }

    @Override
    public void queryListFailure(String msg) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    private void selectedItem() {
        Intent intent = new Intent();
        intent.putExtra("company", bean);
        // Result code 23 is fixed, so the caller must check for 23 and read the "company" extra.
        // putExtra accepts the bean, so DataBean must be Serializable or Parcelable.
        setResult(23, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the list and the "all companies" entry when the activity is destroyed.
        dataBean = null;
        localRecordsList.clear();
        localRecordsList = null;
    }
}
