/*
 * Rewrites outgoing OkHttp requests that carry a url_name tag header, pointing them at the server
 * that matches the tag. It removes the tag, keeps the original path and query, and adds JSON,
 * token, device id and Connection headers before passing the request on. Requests without the tag
 * go through unchanged.
 */
package com.dorvolio.video_interview.retrofit;

import android.util.Log;

import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.utils.SharePrefManager;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okhttp拦截器，用于切换ip地址
 */

public class ChangeUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Assigned in both branches, then returned as is.
        Response response;
        // 下面获取request对象的方法
        Request request = chain.request();
        // 从request中获取原有的HttpUrl实例oldUrl
        HttpUrl oldUrl = request.url();
        // 获取request的创建者builder
        Request.Builder builder = request.newBuilder();
        // 获取header，如果有配置，得到的是一个List
        List<String> urlnameList = request.headers("url_name");
        // Only tagged requests are redirected and get the extra headers; only the first url_name
        // value is used.
        if (urlnameList != null && urlnameList.size() > 0) {
            // Removed from the builder so the tag never reaches the server; the list read above
            // still holds its values.
            builder.removeHeader("url_name");
            //匹配获得新的BaseUrl
            String base_url = urlnameList.get(0);//base_url就是和baseurl对应的标识
            HttpUrl newBaseUrl = null;
            Log.e("base_url", base_url);
            // Only scheme, host and port are taken from the chosen base URL. For a request to
            // userApi/login, the path and any query stay the same, and any path segment in the
            // base URL is ignored.
            if ("normal".equals(base_url)) {
                newBaseUrl = HttpUrl.parse(ApiStores.API_SERVER_URL);
            } else if ("eop".equals(base_url)) {
                // Only eop_login is tagged eop, so this host serves that call alone.
                newBaseUrl = HttpUrl.parse(ConstantValue.API_SERVER_URL_EOP);
            }
            // 重建新的HttpUrl，修改需要修改的url部分
            // 根据域名，端口号，协议建立新的url
            HttpUrl newFullUrl = oldUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme())
                    //更换网络协议
                    .host(newBaseUrl.host())
                    //更换主机名
                    .port(newBaseUrl.port())
                    //更换端口
                    .build();
            // header() replaces every earlier value, so the final Content-Type is
            // application/json, not the form type added just before. A missing token or device id
            // is sent as the literal string "null". Connection: close asks the server to close the
            // connection after responding.
            request = builder
                    .url(newFullUrl)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .addHeader("token", SharePrefManager.getToken() == null ? "null" : SharePrefManager.getToken())
                    .addHeader("deviceid", ConstantValue.IMEI != null ? ConstantValue.IMEI :"null")
                    .addHeader("Connection","close")
                    .build();
            // 获取处理后的新newRequest
            Log.e("base_url",newBaseUrl.toString());
            response = chain.proceed(request);
        } else {
            // Untagged requests get no token or device id headers.
            response = chain.proceed(request);
        }
        return response;
    }
}
