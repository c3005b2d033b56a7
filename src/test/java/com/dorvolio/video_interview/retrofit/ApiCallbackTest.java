/*
 * Checks how ApiCallback turns a parsed reply or an error into onSuccess or onFailure(code, msg).
 * The tests call onNext and onError directly on a recording subclass, with no request behind them.
 * Replies are built with Gson from JSON, so each test sets only the fields it checks, either
 * rtnCode/rtnMsg or code/msg. One test also sets up a logged-in session and a running screen, to
 * follow the logout dialog that a 300 reply brings.
 */
package com.dorvolio.video_interview.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.TextUtils;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.ui.activity.mine.SettingActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/** The reply-code rules every request of the app goes through. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    /**
     * Keeps what each callback received. The fields stay null until their callback runs, which is
     * how the tests tell a success from a failure.
     */
    private static class Recorder extends ApiCallback<CommentResult> {
        CommentResult success;
        Integer failureCode;
        String failureMsg;
        boolean dialogAtFailure;

        @Override
        public void onSuccess(CommentResult model) {
            success = model;
        }

        @Override
        public void onFailure(int code, String msg) {
            failureCode = code;
            failureMsg = msg;
            // Notes whether a dialog already existed when onFailure ran, so the 300 test can show
            // that the logout dialog comes only afterwards.
            dialogAtFailure = ShadowDialog.getLatestDialog() != null;
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Parses the JSON into CommentResult, so fields absent from the JSON keep their default
     * values.
     */
    private static CommentResult reply(String json) {
        return new Gson().fromJson(json, CommentResult.class);
    }

    @Test
    public void code200Or0IsSuccess() {
        Recorder ok = new Recorder();
        ok.onNext(reply("{\"rtnCode\":200,\"rtnMsg\":\"SUCCESS\"}"));
        assertTrue(ok.success != null && ok.failureCode == null);
        Recorder zero = new Recorder();
        // Code 0 under the code key counts as success just as rtnCode 200 does, even with no
        // message.
        zero.onNext(reply("{\"code\":0}"));
        assertTrue(zero.success != null && zero.failureCode == null);
    }

    @Test
    public void code300FailsThenShowsTheLogoutDialogWhichLogsOut() {
        // A stored token and login model 2 give a session that the dialog's OK button must clear,
        // leaving tourist mode and an empty token.
        SharePrefManager.setLoginModel(2);
        SharePrefManager.setToken("t");
        Robolectric.buildActivity(SettingActivity.class).setup();
        Recorder recorder = new Recorder();
        recorder.onNext(reply("{\"rtnCode\":300}"));
        // Runs the main looper so that work posted by the 300 handling, such as showing the
        // dialog, takes place.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300, (int) recorder.failureCode);
        assertEquals("登录过期", recorder.failureMsg);
        // False here but a showing dialog below: onFailure ran before the dialog was up.
        assertFalse(recorder.dialogAtFailure);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.dorvolio.video_interview.R.id.my_dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharePrefManager.isTouristModel());
        assertTrue(TextUtils.isEmpty(SharePrefManager.getToken()));
    }

    @Test
    public void code601IsRefused() {
        Recorder recorder = new Recorder();
        // The reply carries no rtnMsg, yet the failure message is a fixed text for 601.
        recorder.onNext(reply("{\"rtnCode\":601}"));
        assertNull(recorder.success);
        assertEquals(601, (int) recorder.failureCode);
        assertEquals("暂无相关权限", recorder.failureMsg);
    }

    @Test
    public void anOtherStatusInCodeWithItsMessageInMsgReachesTheCaller() {
        Recorder recorder = new Recorder();
        // Any other status read from code, here 401, goes to onFailure with the msg field as its
        // message.
        recorder.onNext(reply("{\"code\":401,\"msg\":\"账号不存在\"}"));
        assertNull(recorder.success);
        assertEquals(401, (int) recorder.failureCode);
        assertEquals("账号不存在", recorder.failureMsg);
    }

    @Test
    public void http400PassesOnTheBodysMessage() {
        Recorder recorder = new Recorder();
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), "{\"rtnMsg\":\"验证码错误\"}");
        // For an HTTP 400 error the failure message is taken from rtnMsg in the error body.
        recorder.onError(new HttpException(Response.error(400, body)));
        assertEquals(400, (int) recorder.failureCode);
        assertEquals("验证码错误", recorder.failureMsg);
    }

    @Test
    public void connectFailureGives502() {
        Recorder recorder = new Recorder();
        // A refused connection carries no HTTP status, yet onFailure gets code 502.
        recorder.onError(new ConnectException("refused"));
        assertEquals(502, (int) recorder.failureCode);
    }
}
