/*
 * Offers static request helpers like RequstClient, but backed by a synchronous client, so each
 * call runs its handler before returning on the calling thread. It uses a shorter timeout and the
 * same zgc.proxy host:port setting. An extra post overload sends a raw JSON string as the body.
 */
package org.evlerel.zgcclient.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.entity.StringEntity;

/**
 * 网络请求中心
 */
public class RequstClient2 {

    private static SyncHttpClient mClient = new SyncHttpClient();// 同步客户端

    static {
        mClient.setTimeout(8000);
        String proxy = System.getProperty("zgc.proxy");// 平台服务替身(host:port), README
        if (proxy != null)
            mClient.setProxy(proxy.split(":")[0], Integer.parseInt(proxy.split(":")[1]));
    }

    public static void get(String URL, AsyncHttpResponseHandler responseHandler) {
    }

    public static void get(String URL, RequestParams param,
                           AsyncHttpResponseHandler responseHandler) {
        mClient.get(URL, param, responseHandler);
    }

    public static void post(String URL, AsyncHttpResponseHandler responseHandler) {
    }

    public static void post(String URL, RequestParams param,
                            AsyncHttpResponseHandler responseHandler) {
        mClient.post(URL, param, responseHandler);
    }

    public static void post(Context context, String URL, String json,
                            AsyncHttpResponseHandler responseHandler) {
        // The string is encoded as UTF-8 and posted with an application/json content type instead
        // of as form parameters.
        HttpEntity entity = new StringEntity(json, "utf-8");
        mClient.post(context, URL, entity, "application/json", responseHandler);
    }
}
