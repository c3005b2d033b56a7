/*
 * Collects written feedback and a category and submits them through the presenter. loadData
 * attaches a watcher that caps input at 200 non-space characters and updates the counter and the
 * confirm-button colours. It also fills the category labels and wires a throttled confirm click
 * that runs checkData and then asks the presenter to insert the feedback. feedbackInfoSuccess
 * shows a toast and closes the screen. Tapping empty areas or the back icon hides the soft
 * keyboard.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.Feedback.FeeBackPresenter;
import com.dorvolio.video_interview.mvp.Feedback.FeebackView;
import com.dorvolio.video_interview.mvp.Feedback.FeedbackParameter;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 反馈
 */
public class FeedBackActivity extends MvpActivity<FeeBackPresenter> implements FeebackView {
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
	@BindView(R.id.llCompanyName)
	LinearLayout llCompanyName;
	@BindView(R.id.tvCharacterNum)
	TextView tvCharacterNum;
	@BindView(R.id.llInputMsg)
	LinearLayout llInputMsg;
	@BindView(R.id.lvContainer)
	LabelsView lvContainer;
	@BindView(R.id.tvConfirm)
	TextView tvConfirm;
	@BindView(R.id.rlContainer)
	RelativeLayout rlContainer;
	@BindView(R.id.etInputContent)
	EditText etInputContent;

	/**
	 * Category label texts; their order sets the type codes sent, with position 0 mapping to "1".
	 */
	private ArrayList<String> list = new ArrayList<>();
	private final String TAG = "FeedBackActivity";
	/**
	 * Removed from the text when counting characters for the counter.
	 */
	private String space = " ";

	/**
	 * Holds the last text within the limit, used to restore the field when an edit goes over it.
	 */
	private StringBuffer stringBuffer;
	private String userId;//用户id
	private String token;//登录密钥
	private String feedbackContent;//反馈内容
	/**
	 * Starts as "1", so a submission with no label chosen is sent as the first category.
	 */
	private String feedbackType = "1"; //反馈类型 1：功能异常 2：bug 3：建议  4：其他

	private FeedbackParameter feedbackParameter = new FeedbackParameter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_back);
		ButterKnife.bind(this);
		loadData();
	}

	@Override
	protected FeeBackPresenter createPresenter() {
		return new FeeBackPresenter(this);
	}

	private void loadData() {

		userId = SharePrefManager.getUserId();
		token = SharePrefManager.getToken();

		stringBuffer = new StringBuffer();

		etInputContent.addTextChangedListener(mTextWatcher);

		// Cleared first so the list holds exactly these four labels.
		list.clear();
		list.add(getResources().getString(R.string.feature_error));
		list.add("bug");
		list.add(getResources().getString(R.string.suggest));
		list.add(getResources().getString(R.string.other));
		lvContainer.setLabels(list);
		lvContainer.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
			@Override
			public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
				if (isSelect) {
					// The addition runs before the concatenation: position 2 gives 3, then "3".
					// Deselecting a label leaves the previous type in place.
					feedbackType = position + 1 + "";
				}
			}
		});

		// Only the first click in any two-second window passes, which prevents duplicate
		// submissions.
		RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				if (checkData()) {
					mvpPresenter.insertFeedbackInfo(feedbackParameter);
				}
			}
		});

	}

	/**
	 * 进行非空检验
	 *
	 * @return true 符合条件 false 不符合条件
	 */
	private boolean checkData() {

		// Trimmed, so input made only of spaces is rejected below.
		feedbackContent = etInputContent.getText().toString().trim();

		if (TextUtils.isEmpty(feedbackContent)) {
			ToastUtil.showToast(getResources().getString(R.string.question_des));
			return false;
		}


		// The parameters are filled only after validation passes.
		feedbackParameter.setUserId(userId);
		feedbackParameter.setToken(token);
		feedbackParameter.setFeedbackContent(feedbackContent);
		feedbackParameter.setFeedbackType(feedbackType);

		return true;
	}


	/**
	 * Caps the text at 200 characters without counting spaces. An edit that pushes past the limit
	 * is undone by swapping the inserted range back for the replaced text and then restoring
	 * stringBuffer. Example: 195 letters plus 10 spaces has length 205 but counts as 195, so it is
	 * accepted and the counter shows 195/200.
	 */
	TextWatcher mTextWatcher = new TextWatcher() {

		private CharSequence beforeSeq;

		/**
		 * 字数上限（不含空格）
		 */
		private int limit = 200;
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
			int i = after - count;
			// Current length plus the net insertion is compared with the limit widened by the
			// number of spaces, so spaces never count toward the 200.
			if ((s.length() + i) > (limit + getSpace(s.toString())))//大于设置字数
			{
				//记录下被替换的原文本
				beforeSeq = s.subSequence(start, start + count);
				ToastUtil.showToast(getResources().getString(R.string.no_over) + limit + getResources().getString(R.string.zi) + "！");
			}
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Only growing edits that end past the limit record the range to undo.
			if (count > before && s.length() > (limit + getSpace(s.toString()))) {
				afterStart = start;
				afterCount = count;
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
			//排除空格字节长度
			String separate = s.toString().replace(" ", "");
			if (separate.length() > limit)//大于设置字数
			{
				try {
					// Index errors are only logged, and the field is still reset below.
					s.replace(afterStart, (afterStart + afterCount), beforeSeq);
				}
				catch (IndexOutOfBoundsException e) {
					Log.d(TAG, Log.getStackTraceString(e));
				}
				etInputContent.setText(stringBuffer.toString());
				ToastUtil.showToast(getResources().getString(R.string.tip_over_max));
			} else {
				stringBuffer.delete(0, stringBuffer.length());
				stringBuffer.append(s.toString());
				// Keeps the cursor at the end of the accepted text.
				etInputContent.setSelection(s.length());
				String separateSpace = etInputContent.getText().toString().replace(space, "");
				// The counter shows non-space characters only; "a b" shows 2/200.
				tvCharacterNum.setText(separateSpace.length() + "/200");
			}

			// Only the colours change here and the button stays clickable; checkData rejects empty
			// text.
			if (separate.length() > 0) {
				tvConfirm.setBackgroundResource(R.drawable.default_shape_corner_them_color);
				tvConfirm.setTextColor(getResources().getColor(R.color.white));
			} else {
				tvConfirm.setBackgroundResource(R.drawable.default_shape_normal_gray);
				tvConfirm.setTextColor(getResources().getColor(R.color.title));
			}
		}
	};

	/**
	 * 获取输入内容中空格的数量
	 *
	 * @param sequence
	 * @return 空格的数量
	 */
	public int getSpace(String sequence) {
		// null and "" both give 0, and only plain spaces are counted, so "a  b" gives 2.
		if (TextUtils.isEmpty(sequence))
			return 0;
		else {
			int space = 0;
			char[] chars = sequence.toCharArray();
			for (int i = 0; i < sequence.length(); i++) {
				if (chars[i] == ' ') {
					space++;
				}
			}
			return space;
		}
	}

	/**
	 * 固定的onclick事件,在此处添加Onclik事件
	 */
	@OnClick({R.id.header_left})
	public void Onclick(View v) {
		switch (v.getId()) {
			case R.id.header_left:
				// The keyboard is hidden before the screen closes.
				MyStatusBarUtil.hideSoftKeybord(this);
				finish();
				break;
		}
	}

	@Override
	public void feedbackInfoSuccess(CommentResult commentResult) {
		// The screen closes after the success toast.
		ToastUtil.showToast(getResources().getString(R.string.feedback_success));
		finish();
	}

	@Override
	public void feedbackInfoFailure(String msg) {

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
	protected void onDestroy() {
		super.onDestroy();
		// Drops the request object once the screen is destroyed.
		feedbackParameter = null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Activity.onTouchEvent only gets touches that no view consumed, so tapping empty space
		// hides the keyboard; both checks make sure a focused view with a window exists first.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (FeedBackActivity.this.getCurrentFocus() != null) {
				if (FeedBackActivity.this.getCurrentFocus().getWindowToken() != null) {
					MyStatusBarUtil.hideSoftKeybord(FeedBackActivity.this);
				}
			}
		}
		return super.onTouchEvent(event);
	}
}
