// xUtils 2 replacement: sends off the main thread, answers on it.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.net.URL;

public class HttpUtils {
    /**
     * Ignores method and params, unlike xUtils, which sends them and returns a handler.
     */
    public void send(HttpRequest.HttpMethod method, String url, Object params, RequestCallBack<String> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ResponseInfo<String> info = new ResponseInfo<>();
            try {
                info.result = new String(new URL(url).openStream().readAllBytes(), "UTF-8");
                main.post(() -> callBack.onSuccess(info));
            } catch (Exception e) {
                main.post(() -> callBack.onFailure(new HttpException(), e.toString()));
            }
        }).start();
    }
}
