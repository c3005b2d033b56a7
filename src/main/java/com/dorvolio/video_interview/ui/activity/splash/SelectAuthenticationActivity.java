/*
 * Screen for choosing how to verify an enterprise: the credit-code row and the mailbox row both
 * open InputEnterpriseCreditCodeActivity, with type "1" or "2" telling them apart. Unless the
 * intent's type is 1, a grey header-right skip text is shown, and tapping it opens MainActivity.
 * The activity registers with EventBus in onCreate and unregisters in onDestroy. In between, it
 * finishes itself when a FinishActivityEvent arrives, such as the one ResumeAuthorityActivity
 * posts when its countdown ends.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.event.FinishActivityEvent;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.utils.UIUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class SelectAuthenticationActivity extends BaseActivity {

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
    @BindView(R.id.ll_creditCode)
    LinearLayout llCreditCode;
    @BindView(R.id.ll_enterpriseMailboxCode)
    LinearLayout llEnterpriseMailboxCode;
    private int type;
    private boolean isSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_authentication);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        loadDate();
    }

    private void loadDate() {
        // A missing extra gives type 0, which shows the skip text.
        type = getIntent().getIntExtra("type", 0);
        isSuccess = getIntent().getBooleanExtra("success", false);

        // Type 1 leaves the header-right text as the layout defines it.
        if (type != 1) {
            headerRightTv.setVisibility(View.VISIBLE);
            headerRightTv.setTextSize(15);
            headerRightTv.setText("跳过,暂不认证");
            headerRightTv.setTextColor(getResources().getColor(R.color.them_gray));
        }

        // The skip listener is attached for every type and opens MainActivity without finishing
        // this screen; throttleFirst passes only the first tap in each two seconds.
        RxView.clicks(headerRightTv)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        UIUtil.openActivity(SelectAuthenticationActivity.this, MainActivity.class);
                    }
                });

        RxView.clicks(llCreditCode)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Bundle bundle = new Bundle();
                        // The type is sent as a String extra, while this screen reads its own type
                        // as an int.
                        bundle.putString("type","1");
                        UIUtil.openActivity(SelectAuthenticationActivity.this, InputEnterpriseCreditCodeActivity.class,bundle);
                    }
                });

        RxView.clicks(llEnterpriseMailboxCode)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type","2");
                        UIUtil.openActivity(SelectAuthenticationActivity.this, InputEnterpriseCreditCodeActivity.class,bundle);
                    }
                });
    }

    /**
     * Only the header-left id finishes the screen; other ids fall through and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Pairs with the register in onCreate, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Taking Object subscribes to every posted event type, and each one is delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // Each received event's sticky copy is removed first, so it isn't delivered again to later
        // subscribers.
        EventBus.getDefault().removeStickyEvent(event);
        if (event instanceof FinishActivityEvent) {
            finish();
        }
    }
}
