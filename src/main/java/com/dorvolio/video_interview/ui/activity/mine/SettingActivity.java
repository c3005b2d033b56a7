/*
 * The settings screen: after binding its views, it makes five rows open other screens, handles
 * back and quit clicks in Onclick, and finishes itself when a FinishActivityEvent arrives on the
 * event bus. onCreate registers with EventBus and binds the views before loadData, since loadData
 * subscribes to clicks on bound fields; onDestroy unregisters. Quitting sets the stored login
 * model to tourist, writes null to the stored user id and token, and posts a LoginEvent before
 * closing.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.event.FinishActivityEvent;
import com.dorvolio.video_interview.event.LoginEvent;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.UIUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class SettingActivity extends BaseActivity {

  /**
   * SettingActivity_ViewBinding assigns these fields during ButterKnife.bind and nulls them in
   * unbind; they are package-private so that class, in the same package, can set them.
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
  TextView tvAgreement;
  LinearLayout llAgreement;
  TextView tvPrivacyPolicy;
  LinearLayout llPrivacyPolicy;
  TextView tvServiceHelp;
  LinearLayout llServiceHelp;
  TextView tvFeedBack;
  LinearLayout llFeedBack;
  TextView tvQuit;
  RelativeLayout rlContainer;
  TextView tvSwitchRole;
  LinearLayout llSwitchRole;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting);
    // Paired with the unregister in onDestroy; onEvent only receives posts while the activity is
    // registered.
    EventBus.getDefault().register(this);
    // Must come before loadData, because RxView.clicks on a field that is still null would throw.
    ButterKnife.bind(this);

    this.loadData();
  }

  private void loadData() {

    // throttleFirst lets the first click through and ignores any others for two seconds, so a
    // double tap opens one screen, not two.
    RxView.clicks(llSwitchRole).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {

        UIUtil.openActivity(SettingActivity.this, SwitchRoleActivity.class);


      }
    });

    RxView.clicks(llFeedBack).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {

        UIUtil.openActivity(SettingActivity.this, FeedBackActivity.class);


      }
    });

    RxView.clicks(llServiceHelp).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {

        UIUtil.openActivity(SettingActivity.this, ServiceHelpActivity.class);


      }
    });

    RxView.clicks(llAgreement).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        // The agreement and privacy rows both open UserAgreementActivity; only the "type" extra
        // differs, 1 here and 0 for the privacy row.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        UIUtil.openActivity(SettingActivity.this, UserAgreementActivity.class, bundle);


      }
    });

    RxView.clicks(llPrivacyPolicy).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        UIUtil.openActivity(SettingActivity.this, UserAgreementActivity.class, bundle);


      }
    });

  }

  /**
   * Called by SettingActivity_ViewBinding's listeners, which cover only header_left and tv_quit;
   * any other id falls through the switch and does nothing.
   */
  public void Onclick(View view) {
    switch (view.getId()) {
      case R.id.header_left:
        finish();
        break;
      case R.id.tv_quit:

      /*不请求接口,直接设置tourist登录状态*/
      SharePrefManager.setLoginModel(ConstantValue.TOURIST_MODEL);
      // Writes null over the stored user id and token.
      SharePrefManager.setString("USER_ID", null);
      SharePrefManager.setString("TOKEN", null);
      // This activity's own onEvent also gets this event, because it subscribes to Object, but it
      // ignores it since it is not a FinishActivityEvent.
      LoginEvent loginEvent = new LoginEvent();
      loginEvent.agreement = true;
      EventBus.getDefault().post(loginEvent);

      finish();

      break;
    }
  }

 @Override
 protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Object obj) {
    EventBus.getDefault().removeStickyEvent(obj);
    if (obj instanceof FinishActivityEvent) {
      finish();
    }
  }
}
