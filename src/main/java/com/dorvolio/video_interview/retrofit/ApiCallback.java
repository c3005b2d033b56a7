/*
 * Turns each RxJava response or error from the API into calls to onSuccess, onFailure and
 * onFinish, and shows toast messages along the way. onNext picks the status from rtnCode, falling
 * back to code when rtnCode is 0. It treats 0 and 200 as success, 300 as expired login, 601 as
 * missing permission, and anything else as failure. onError maps the exception type, or the HTTP
 * status, to a user message and a code. Both onError and onCompleted end by calling onFinish, so
 * subclasses get onFinish once a stream terminates either way.
 */
package com.dorvolio.video_interview.retrofit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dorvolio.video_interview.entity.netbean.BaseModel;
import com.dorvolio.video_interview.utils.DialogUtil;
import com.dorvolio.video_interview.utils.GsonUtil;
import com.dorvolio.video_interview.utils.NetWorkUtils;
import com.dorvolio.video_interview.utils.ToastUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import okhttp3.ResponseBody;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * 自定义Subscriber基类
 */
public abstract class ApiCallback<M extends BaseModel> extends Subscriber<M> {
    public abstract void onSuccess(M model);

    public abstract void onFailure(int code, String msg);

    public abstract void onFinish();

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String error = null;
        int code = 0;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ResponseBody body = httpException.response().errorBody();
            String string = null;
            try {
                // The error body is read once, before the switch, because only the 400 and 500
                // cases use it. If reading fails, string stays null.
                string = body.string();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // error starts as the exception's own message, which is kept for any HTTP status not
            // listed in the switch.
            code = httpException.code();
            error = httpException.getMessage();
            switch (code) {
                case 403:
                    error = "服务器拒绝请求，请稍后再试";
                    break;
                case 404:
                    error = "找不到服务器，请稍后再试";
                    break;
                case 408:
                    error = "连接服务器超时，请稍后再试";
                    break;
                case 502:
                    error = "服务器无响应，请稍后再试";
                    break;
                case 503:
                    error = "无效的服务器地址，请稍后再试";
                    break;
                case 504:
                    error = "网关超时，稍后再试";
                    break;
                case 505:
                    error = "http协议错误，稍后再试";
                    break;
                // For 400 and 500 the server's rtnMsg, or else its msg, from the error body is
                // shown. If the parse yields null, a generic message is used.
                case 400:
                case 500:
                    BaseModel baseModel = GsonUtil.fromJson(string, BaseModel.class);
                    if (baseModel != null)
                        error = TextUtils.isEmpty(baseModel.getRtnMsg()) ? baseModel.getMsg() : baseModel.getRtnMsg();
                    else
                        error = "参数异常";
                    break;
                default:
                    break;
            }
            // HTTP errors pass the real status code. The other branches use fixed codes: 504 or
            // 502 for ConnectException, 1 for NullPointerException, and 0 for the rest.
            onFailure(code, error);

        } else if (e instanceof JsonParseException
                || e instanceof JSONException) {
            error = "解析错误";
            onFailure(0, error);
        } else if (e instanceof ConnectException) {
            // For example, a refused connection while the device is offline reports 504 with the
            // weak-signal message, and the same error while online reports 502.
            if (!NetWorkUtils.isNetworkAvailable()) {
                error = "网络信号弱,请检查网络状况";
                onFailure(504, error);
            } else {
                error = "服务器连接异常，稍后再试";
                onFailure(502, error);
            }
        } else if (e instanceof SSLHandshakeException) {
            error = "证书验证失败";
            onFailure(0, error);
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            error = "请求超时，请稍后再试";
            onFailure(0, error);
        } else if (e instanceof NullPointerException) {
            error = "参数异常（NullPointerException）";
            onFailure(1, error);
        } else if (e instanceof IOException) {
            error = "当前网络状况不佳，请稍后再试(IOException)";
            onFailure(0, error);
        } else if (e instanceof IllegalStateException) {
            error = "当前网络状况不佳，请稍后再试(IllegalStateException)";
            onFailure(0, error);
        } else {
            error = "未知异常(" + e + ")";
            onFailure(0, error);
        }
        // The toast shows the same text that was just passed to onFailure.
        ToastUtil.showToast(error);
        // onFinish has to be called here because RxJava does not call onCompleted after onError.
        onFinish();
    }


    class ServerException {
        int code;
        String message;
    }



    @Override
    public void onNext(M baseModel) {
        // A null model produces no callback from onNext at all.
        if (baseModel == null) {
            return;
        }
        int code;
        // For example, rtnCode 0 with code 200 resolves to 200, which counts as success. rtnCode
        // 300 resolves to 300 whatever code holds.
        if (baseModel.getRtnCode() != 0) {
            code = baseModel.getRtnCode();
        } else {
            code = baseModel.getCode();
        }
        switch (code){
            case 200:
            case 0:
                // onSuccess runs before any message toast.
                onSuccess(baseModel);
                if (baseModel != null) {
                    try {
                        String json = new Gson().toJson(baseModel);
                        JsonParser parse = new JsonParser();
                        JsonObject smsJsonObj = parse.parse(json).getAsJsonObject();
                        smsJsonObj.get("data");
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                    // The message check is case-sensitive. On success, rtnMsg "saved" is toasted,
                    // while "SUCCESS" or an empty message is not.
                    if (!TextUtils.isEmpty(baseModel.getRtnMsg()) && !baseModel.getRtnMsg().contains("SUCCESS")) {
                        ToastUtil.showToast(baseModel.getRtnMsg());
                    }
                }
                break;

            //登录过期
            case 300:
                // onFailure receives code 300 before the logout dialog opens.
                onFailure(code, "登录过期");
                DialogUtil.showLogoutDialog();
                break;


            //暂无相关权限
            case 601:
                onFailure(code, "暂无相关权限");
                break;
            default:
                // The message falls back from rtnMsg to msg and then to a generic text. The result
                // is written back with setRtnMsg, so the toast and onFailure get the same text.
                if (TextUtils.isEmpty(baseModel.getRtnMsg())) {
                    if (TextUtils.isEmpty(baseModel.getMsg())) {
                        baseModel.setRtnMsg("参数异常");
                    } else {
                        baseModel.setRtnMsg(baseModel.getMsg());
                    }
                }
                ToastUtil.showToast(baseModel.getRtnMsg());
                // This passes the resolved status, taken from rtnCode or else from getCode().
                onFailure(code, baseModel.getRtnMsg());
                break;
        }
    }

    @Override
    public void onCompleted() {
        // On normal completion, onFinish follows onNext, so the success and failure hooks run
        // before it.
        onFinish();
    }
}
