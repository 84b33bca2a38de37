/*
 * Wraps one shared asynchronous HTTP client behind static GET and POST helpers. The static block
 * sets a long timeout and, when the zgc.proxy system property is present, routes every request
 * through that proxy.
 */
package org.evlerel.zgcclient.net;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 网络请求中心
 */
public class RequstClient {

    private static AsyncHttpClient mClient = new AsyncHttpClient();// 异步客户端

    static {
        mClient.setTimeout(200000);
        String proxy = System.getProperty("zgc.proxy");// 平台服务替身(host:port), README
        // The property must be host:port: the text after the first colon is parsed as the port, so
        // a value without a colon or with a non-numeric port throws during class initialisation.
        if (proxy != null)
            mClient.setProxy(proxy.split(":")[0], Integer.parseInt(proxy.split(":")[1]));
    }

    public static void get(String URL, AsyncHttpResponseHandler responseHandler) {
        get(URL, null, responseHandler);
    }

    public static void get(String URL, RequestParams param,
                           AsyncHttpResponseHandler responseHandler) {
        mClient.get(URL, param, responseHandler);
    }

    public static void post(String URL, AsyncHttpResponseHandler responseHandler) {
        post(URL, null, responseHandler);
    }

    public static void post(String URL, RequestParams param,
                            AsyncHttpResponseHandler responseHandler) {
        mClient.post(URL, param, responseHandler);
    }
}
