/*
 * Opens a video interview room in a WebView. onCreate takes the room address from the "room_url"
 * extra or falls back to a default, enables JavaScript, DOM storage and autoplay, and keeps page
 * loads inside the view. The chrome client drives the progress bar and answers the page's
 * permission requests by granting camera and microphone only. The back key closes the screen
 * instead of walking the page history. onDestroy loads a blank page and then destroys the WebView.
 */
package com.dorvolio.video_interview.ui.activity.interview;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.gloable.ConstantValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频面试房间：在WebView中打开房间地址（extra "room_url"，没有时用默认的面试地址）
 */
public class InterViewActivity extends BaseActivity {

    private WebView webview;
    private ProgressBar progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the user agreement layout, which must provide webview, progressbar, header_left
        // and header_center.
        setContentView(R.layout.activity_user_agreement);
        webview = findViewById(R.id.webview);
        progressbar = findViewById(R.id.progressbar);
        ImageView headerLeft = findViewById(R.id.header_left);
        headerLeft.setVisibility(View.VISIBLE);
        headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.header_center)).setText("视频面试");
        String url = getIntent().getStringExtra("room_url");
        if (TextUtils.isEmpty(url)) {
            url = ConstantValue.Interview_url;
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Lets the room's audio and video start without a tap on the page.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to a browser.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at 100 and shown again with the new value at every lower
                // step.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    progressbar.setVisibility(View.VISIBLE);
                    progressbar.setProgress(newProgress);
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                List<String> granted = new ArrayList<>();
                // Only camera and microphone are passed through. A request for video, audio and
                // protected media grants just the first two, and a request with neither is denied.
                for (String resource : request.getResources()) {
                    if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)
                            || PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                        granted.add(resource);
                    }
                }
                if (granted.isEmpty()) {
                    request.deny();
                } else {
                    request.grant(granted.toArray(new String[0]));
                }
            }
        });
        webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the room, even when the page has history of its own.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // A blank page is loaded before destroy. The field is then nulled so a later call
            // skips this block.
            webview.loadUrl(ConstantValue.BLANK_URL);
            webview.destroy();
            webview = null;
        }
    }
}
