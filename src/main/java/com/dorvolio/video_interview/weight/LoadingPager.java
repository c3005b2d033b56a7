/*
 * A FrameLayout holding one view per page state. The loading, error and no-permission layouts are
 * inflated in the constructor, and the caller supplies the success view. showPage records the
 * current state and makes only the matching view visible. setSuccessView reapplies that state, so
 * a success view added later stays hidden unless the state is already success. The error page's
 * reload button calls the listener registered with setmListener, if there is one.
 */
package com.dorvolio.video_interview.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvolio.video_interview.R;

/**
 * 页面状态容器：加载中、加载失败（可重新加载）、无权限、成功四种页面，同一时间只显示一种
 */
public class LoadingPager extends FrameLayout {

    public enum PageState {
        STATE_LOADING, STATE_ERROR, STATE_SUCCESS, STATE_NO_PERMISSION
    }

    /**
     * 点击“重新加载”时回调
     */
    public interface ReLoadDataListenListener {
        void reLoadData();
    }

    private View loadingView;
    private View errorView;
    private View noPermissionView;
    private View successView;
    private TextView tvErrorMsg;
    private TextView tvNoPermissionMsg;
    private CharSequence defaultErrorMsg;
    private CharSequence defaultNoPermissionMsg;
    private ReLoadDataListenListener mListener;
    private PageState mState = PageState.STATE_LOADING;

    public LoadingPager(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each page is inflated against this layout but not attached, so its layout attributes are
        // honoured when addView adds it below.
        loadingView = inflater.inflate(R.layout.pager_loading, this, false);
        errorView = inflater.inflate(R.layout.pager_error, this, false);
        noPermissionView = inflater.inflate(R.layout.pager_no_permission, this, false);
        tvErrorMsg = (TextView) errorView.findViewById(R.id.pager_tv_error_msg);
        tvNoPermissionMsg = (TextView) noPermissionView.findViewById(R.id.pager_tv_no_permission_msg);
        // The texts from the layouts are kept as defaults so showPage can restore them after a
        // custom message has been shown.
        defaultErrorMsg = tvErrorMsg.getText();
        defaultNoPermissionMsg = tvNoPermissionMsg.getText();
        errorView.findViewById(R.id.pager_tv_reload).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with no listener set does nothing.
                if (mListener != null) {
                    mListener.reLoadData();
                }
            }
        });
        addView(loadingView);
        addView(errorView);
        addView(noPermissionView);
        // Starts on the loading page, because mState is initialised to the loading state.
        showPage(mState, null);
    }

    /**
     * 放入成功页面的布局
     */
    public void setSuccessView(View view) {
        if (successView != null) {
            // Replacing the success view removes the previous one, so only one success view is
            // ever a child.
            removeView(successView);
        }
        successView = view;
        // The success view always fills the pager; any layout params it carried are replaced.
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Because null is passed, a custom message on a visible error or no-permission page is
        // reset to the default by this call.
        showPage(mState, null);
    }

    public void setmListener(ReLoadDataListenListener listener) {
        this.mListener = listener;
    }

    /**
     * 切换页面。msg为空时失败页、无权限页显示默认提示
     */
    public void showPage(PageState state, String msg) {
        mState = state;
        if (state == PageState.STATE_ERROR) {
            // An empty or null msg restores the default text; msg is ignored for the loading and
            // success states.
            tvErrorMsg.setText(TextUtils.isEmpty(msg) ? defaultErrorMsg : msg);
        } else if (state == PageState.STATE_NO_PERMISSION) {
            tvNoPermissionMsg.setText(TextUtils.isEmpty(msg) ? defaultNoPermissionMsg : msg);
        }
        loadingView.setVisibility(state == PageState.STATE_LOADING ? VISIBLE : GONE);
        errorView.setVisibility(state == PageState.STATE_ERROR ? VISIBLE : GONE);
        noPermissionView.setVisibility(state == PageState.STATE_NO_PERMISSION ? VISIBLE : GONE);
        // If the state is success before setSuccessView has been called, every page is hidden.
        if (successView != null) {
            successView.setVisibility(state == PageState.STATE_SUCCESS ? VISIBLE : GONE);
        }
    }
}
