/*
 * Lets a user enter or pick a company name and save it to their profile before going on to choose
 * an authentication type. loadDate fills the name from shared preferences and attaches a watcher
 * that caps the name at 50 non-space characters and enables or disables the next button. It also
 * wires throttled clicks: tapping the name row or text opens a name-input screen, and a result
 * with code 21 fills the field. The next button runs checkData and then asks the presenter to
 * modify the user info, and on success modifyUserInfoSuccess opens the type-selection screen. A
 * FinishActivityEvent posted on the event bus closes this screen.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.event.FinishActivityEvent;
import com.dorvolio.video_interview.mvp.EnterpriseAuthentication.EnterpriseAuthenticationPresenter;
import com.dorvolio.video_interview.mvp.EnterpriseAuthentication.EnterpriseAuthenticationView;
import com.dorvolio.video_interview.mvp.UserInfo.ModifyUserInfoParameter;
import com.dorvolio.video_interview.ui.activity.splash.SelectAuthenticationActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * 企业认证
 */
public class EnterpriseAuthenticationActivity extends MvpActivity<EnterpriseAuthenticationPresenter> implements EnterpriseAuthenticationView {
	private static final String TAG = "EnterpriseAuthenticationActivity";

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

	@BindView(R.id.tv_subTitle)
	TextView tvSubTitle;
	@BindView(R.id.tv_switchType)
	TextView tvSwitchType;
	@BindView(R.id.tv_nextStep)
	TextView tvNextStep;
	@BindView(R.id.tv_companyName)
	TextView tvCompanyName;
	@BindView(R.id.iv_cleanContent)
	ImageView ivCleanContent;

	@BindView(R.id.rl_companyName)
	RelativeLayout rlCompanyName;

	/**
	 * One request object is reused; checkData overwrites its fields on every next-step click
	 * before it is sent.
	 */
	private ModifyUserInfoParameter modifyUserInfoParameter = new ModifyUserInfoParameter();

	private String userId;//用户id
	private String token;
	/**
	 * Read from the "type" intent extra (0 when absent) and passed on unchanged to the
	 * type-selection screen on success.
	 */
	private int type;

	/**
	 * Current name, written by the watcher (all spaces removed), by the picker result and by
	 * checkData (only trimmed); it is also sent to the picker as the "keyWord" extra.
	 */
	private String companyName;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enterprise_authentication);
		// Registered here and unregistered in onDestroy, so onEvent receives events only while
		// this screen exists.
		EventBus.getDefault().register(this);
		ButterKnife.bind(this);
		// Must run after ButterKnife.bind because it uses the bound views.
		loadDate();
	}

	@Override
	protected EnterpriseAuthenticationPresenter createPresenter() {
		return new EnterpriseAuthenticationPresenter(this);
	}

	/**
	 * 固定的onclick事件,在此处添加Onclik事件
	 */
	@OnClick({R.id.header_left,})
	public void Onclick(View v) {
		switch (v.getId()) {
			case R.id.header_left:
				finish();
				break;
		}
	}

	private void loadDate() {
		userId = SharePrefManager.getUserId();
		token = SharePrefManager.getToken();
		type = getIntent().getIntExtra("type", 0);
		if (!TextUtils.isEmpty(SharePrefManager.getCompanyName())) {
			companyName = SharePrefManager.getCompanyName();
			// The watcher is attached further down, so this prefilled text does not run it; the
			// enabled button styling is therefore applied here by hand.
			tvCompanyName.setText(companyName);
			tvNextStep.setBackgroundResource(R.drawable.default_shape_corner_them_color);
			tvNextStep.setTextColor(getResources().getColor(R.color.white));
			ivCleanContent.setVisibility(View.VISIBLE);
			tvNextStep.setClickable(true);
		}

		// Created before the watcher is attached because afterTextChanged reads and writes it as
		// the last accepted text.
		stringBuffer = new StringBuffer();
		tvCompanyName.addTextChangedListener(mTextWatcher);

		// throttleFirst lets only the first click in each two-second window through, so rapid taps
		// do not open the picker twice or submit twice.
		RxView.clicks(ivCleanContent).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				// Clearing the text runs the watcher, which hides this clear icon and disables the
				// next button.
				tvCompanyName.setText(null);
			}
		});

		RxView.clicks(rlCompanyName).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				Intent intent = new Intent(EnterpriseAuthenticationActivity.this, InputCompanyNameActivity.class);
				intent.putExtra("keyWord", companyName);
				// Request code 20; onActivityResult does not check it and acts on result code 21
				// alone.
				startActivityForResult(intent, 20);
			}
		});

		// Same action as the row above, so taps landing on the text itself also open the picker.
		RxView.clicks(tvCompanyName).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				Intent intent = new Intent(EnterpriseAuthenticationActivity.this, InputCompanyNameActivity.class);
				intent.putExtra("keyWord", companyName);
				startActivityForResult(intent, 20);
			}
		});

		/**
		 * 下一页按钮点击
		 */
		RxView.clicks(tvNextStep).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				// checkData fills modifyUserInfoParameter, and the request is sent only when the
				// name is non-empty.
				if (checkData()) {
					mvpPresenter.modifyUserInfo(modifyUserInfoParameter);
				}
			}
		});
	}


	private StringBuffer stringBuffer;
	/**
	 * Enforces the 50-character limit without counting spaces. Example: with 50 letters and no
	 * spaces, typing two more makes beforeTextChanged see 50+2 > 50+0, so it records the replaced
	 * text (empty for a plain insert) and shows a toast. onTextChanged records the start and a
	 * count of 2. afterTextChanged sees 52 > 50, swaps the two inserted characters back for the
	 * recorded text, and resets the field to stringBuffer.
	 */
	TextWatcher mTextWatcher = new TextWatcher() {

		private CharSequence beforeSeq;

		/**
		 * 字数上限（不含空格）
		 */
		private int limit = 50;
		/**
		 * 记录光标开始位置
		 */
		private int afterStart;
		/**
		 * 记录新增字符数量
		 */
		private int afterCount;
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// Net change in length: characters about to be inserted minus the characters being
			// replaced.
			int i = after - count;
			if ((s.length() + i) > (limit + getSpace(s.toString())))//大于设置字数
			{
				//记录下被替换的原文本
				beforeSeq = s.subSequence(start, start + count);
				ToastUtil.showToast(getResources().getString(R.string.no_over) + limit + getResources().getString(R.string.zi) + "！");
			}
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Only growing edits that end past the limit are recorded, so deletions never move the
			// range that afterTextChanged undoes.
			if (count > before && s.length() > (limit + getSpace(s.toString()))) {
				afterStart = start;
				afterCount = count;
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
			//排除空格字节长度
			String separate = s.toString().replace(" ", "");
			// Every space is removed from the stored name here, while checkData only trims the
			// ends.
			companyName = s.toString().replace(" ", "");
			if (separate.length() > limit)//大于设置字数
			{
				try {
					// Swaps the over-limit insertion back for the text it replaced; an index error
					// is only logged, so the reset below still happens.
					s.replace(afterStart, (afterStart + afterCount), beforeSeq);
				}
				catch (IndexOutOfBoundsException e) {
					Log.d("EnterpriseAuthenticationActivity", Log.getStackTraceString(e));
				}
				// Restores the last text that was within the limit.
				tvCompanyName.setText(stringBuffer.toString());
				ToastUtil.showToast(getResources().getString(R.string.tip_over_max));
			} else {
				// Text within the limit becomes the new fallback for later over-limit edits.
				stringBuffer.delete(0, stringBuffer.length());
				stringBuffer.append(s.toString());
			}

			// A name made only of spaces counts as empty: the next button is greyed and
			// unclickable and the clear icon is hidden.
			if (separate.length() > 0) {
				tvNextStep.setBackgroundResource(R.drawable.default_shape_corner_them_color);
				tvNextStep.setTextColor(getResources().getColor(R.color.white));
				ivCleanContent.setVisibility(View.VISIBLE);
				tvNextStep.setClickable(true);
			} else {
				tvNextStep.setBackgroundResource(R.drawable.default_shape_normal_gray);
				tvNextStep.setTextColor(getResources().getColor(R.color.title));
				ivCleanContent.setVisibility(View.GONE);
				tvNextStep.setClickable(false);
			}

		}
	};

	/**
	 * 获取空格的数量
	 *
	 * @param sequence 传入的数据
	 * @return 空格的数量
	 */
	public int getSpace(String sequence) {
		// TextUtils.isEmpty is true for null as well as "", so both give 0. Only the plain space
		// character is counted, not tabs or other whitespace; "a b c" gives 2.
		if (TextUtils.isEmpty(sequence))
			return 0;
		else {
			int space = 0;
			char[] chars = sequence.toCharArray();
			for (int i = 0; i < sequence.length(); i++) {
				if (chars[i] == ' ')//空格ASCII码为32
				{
					space++;
				}
			}
			return space;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 21 is handled, so a cancelled picker (result 0) leaves the current name
		// unchanged. An empty returned name still replaces companyName but leaves the text view as
		// it was.
		if (resultCode == 21) {
			companyName = data.getStringExtra("company");
			if (!TextUtils.isEmpty(companyName)) {
				tvCompanyName.setText(companyName);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinding sets the bound view fields to null.
		ButterKnife.bind(this).unbind();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Object obj) {
		// Any object is accepted and removed from the sticky store, so a sticky event reaches this
		// screen once; only FinishActivityEvent closes the activity.
		EventBus.getDefault().removeStickyEvent(obj);
		if (obj instanceof FinishActivityEvent) {
			finish();
		}
	}

	@Override
	public void showLoading() {
		showProgressDialog();
	}

	@Override
	public void hideLoading() {
		dismissProgressDialog();
	}

	@Override
	public void modifyUserInfoSuccess(CommentResult commentResult) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		// type is forwarded so the next screen receives the same value this one was opened with.
		UIUtil.openActivity(EnterpriseAuthenticationActivity.this, SelectAuthenticationActivity.class, bundle);//选择认证类型页面
	}

	@Override
	public void modifyUserInfoFailure(String msg) {

	}

	/**
	 * 进行非空检验
	 *
	 * @return true 符合条件 false 不符合条件
	 */
	public boolean checkData() {

		// The parameters are filled before validation; when the name is empty they hold that empty
		// name but are not sent.
		companyName = tvCompanyName.getText().toString().trim();
		modifyUserInfoParameter.setUserId(userId);
		modifyUserInfoParameter.setToken(token);
		// The login model is turned into a string by concatenating it with "".
		modifyUserInfoParameter.setUserType(SharePrefManager.getLoginModel() + "");
		modifyUserInfoParameter.setCompanyName(companyName);

		if (TextUtils.isEmpty(companyName)) {
			ToastUtil.showToast(getResources().getString(R.string.input_company_name));
			return false;
		}
		// The name is saved only after it passes validation, and loadDate reads it back the next
		// time this screen opens.
		SharePrefManager.setString("companyName", companyName);
		return true;
	}
}
