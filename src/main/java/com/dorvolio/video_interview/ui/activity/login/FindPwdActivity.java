/*
 * First step of password recovery: reads a phone number, validates it, and passes it to
 * InputMsgCodeActivity in a Bundle under "phoneNumber". The activity registers with EventBus in
 * onCreate and unregisters in onDestroy. It closes itself when a FinishActivityEvent arrives,
 * which InputMsgCodeActivity posts after a successful reset.
 */
package com.dorvolio.video_interview.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.event.FinishActivityEvent;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.utils.Validator;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class FindPwdActivity extends BaseActivity {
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
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.et_inputPhone)
    EditText etInputPhone;
    @BindView(R.id.ll_inputPhoneNumber)
    LinearLayout llInputPhoneNumber;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    /**
     * Set by checkData from the trimmed input; the next-step handler reads it only after checkData
     * returns true.
     */
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        loadData();
    }

    private void loadData() {
        // Only the first click in each 2-second window runs, so one quick double tap cannot open
        // the code screen twice.
        RxView.clicks(tvNextStep).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (checkData()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNumber",phoneNumber);
                    UIUtil.openActivity(FindPwdActivity.this,InputMsgCodeActivity.class,bundle);
                }

            }
        });
    }

    /**
     * Reached through the binding's listener on header_left; other ids do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            default:
                break;
        }
    }

    private boolean checkData() {
        phoneNumber = etInputPhone.getText().toString().trim();
        // Empty input is checked first, and otherwise Validator.isMobile decides; either failure
        // shows the same toast and returns false.
        if (TextUtils.isEmpty(phoneNumber)|| !Validator.isMobile(phoneNumber)) {
            ToastUtil.showToast(getResources().getString(R.string.tip_check_phoneno));
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and then unbinding at once clears the view fields and the header click
        // listener.
        ButterKnife.bind(this).unbind();//解除绑定
        EventBus.getDefault().unregister(this);
    }

    /**
     * 是否关闭当前界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        //移除之前的事件
        EventBus.getDefault().removeStickyEvent(event);
        // The handler takes any posted event type and removes each one from the sticky store, but
        // only FinishActivityEvent closes the screen.
        if (event instanceof FinishActivityEvent) {
            finish();
        }
    }
}
