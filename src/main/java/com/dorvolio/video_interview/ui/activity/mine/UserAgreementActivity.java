/*
 * Shows one of two bundled HTML assets in a WebView, chosen by the intent's "type" extra, with a
 * matching header title and a load progress bar. onCreate inflates the layout and binds the views
 * through ButterKnife. It then calls loadDate, which picks the document and sets up the WebView.
 * Tapping the header_left view or pressing the back key finishes the activity. onDestroy releases
 * the view bindings and the WebView.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;

public class UserAgreementActivity extends BaseActivity {

    private Unbinder bind;
    private int type;
    WebView webview;
    ProgressBar progressbar;
    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;

    private String url1 = "file:///android_asset/privacy_protocol.html";
    private String url2 = "file:///android_asset/user_agreement.html";
    // 1 协议  2隐私政策

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        // Binding must come before loadDate, because loadDate uses webview, headerLeft,
        // headerCenter and progressbar, which stay null until bound.
        bind = ButterKnife.bind(this);
        loadDate();
    }

    private void loadDate() {
        // A missing extra yields 0. Every value except 1 takes the else branch. For example, type
        // 1 loads url2 (the user agreement), while type 2 or no extra loads url1 (the privacy
        // document).
        type = getIntent().getIntExtra("type", 0);
        headerLeft.setVisibility(View.VISIBLE);
        if (type == 1) {
            headerCenter.setText("千寻注册协议");
            webview.loadUrl(url2);
        } else {
            headerCenter.setText("千寻隐私政策");
            webview.loadUrl(url1);
        }
        // Loading the clicked url into the same view and returning true keeps link navigation
        // inside this WebView rather than passing it to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        WebSettings webSettings = webview.getSettings();
        // SINGLE_COLUMN fits the page content to the view width. JavaScript is enabled for any
        // scripts in the asset pages.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. At 100 the bar is hidden. Any lower value shows it
                // again with that value, so a later navigation makes the bar reappear.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressbar.setVisibility(View.VISIBLE);
                    progressbar.setProgress(newProgress);//设置进度值
                }
            }
        });
    }

    /**
     * Reached through the click listener that the binding class attaches to header_left. Clicks
     * from any other id do nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.header_left) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and returns true to mark the event consumed. Every
        // other key returns false.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }

}
