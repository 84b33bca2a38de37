/*
 * Routes WebView file-upload requests to one callback supplied by the owner. The three
 * openFileChooser overloads all end in the two-argument form, which forwards the upload callback
 * and accept type. onShowFileChooser adapts the array-based callback to that same single-Uri path,
 * so the owner handles both forms through one method.
 */
package org.evlerel.zgcclient.fragments;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 继承 WebChromeClient，用于解决webView的文件上传问题
 * 
 *
 */

public class ReWebChomeClient extends WebChromeClient {

    private OpenFileChooserCallBack mOpenFileChooserCallBack;

	/**
	 * The owner's callback must be non-null, since every chooser request calls through it.
	 */
	public ReWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack) {
        this.mOpenFileChooserCallBack=openFileChooserCallBack;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg){
        // With no accept type given, an empty string is passed on.
        openFileChooser(uploadMsg, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The capture hint is dropped, so only the accept type reaches the owner.
        openFileChooser(uploadMsg, acceptType);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        String[] types = fileChooserParams.getAcceptTypes();
        String acceptType = (types != null && types.length > 0) ? types[0] : "";
        openFileChooser(new ValueCallback<Uri>() {
            @Override
            public void onReceiveValue(Uri value) {
                // A null result is passed on as null, and a single Uri is wrapped in a one-element
                // array.
                filePathCallback.onReceiveValue(value == null ? null : new Uri[]{value});
            }
        }, acceptType);
        // Returning true tells the WebView the request is being handled, so the wrapped callback
        // has to be invoked eventually.
        return true;
    }

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);
    }
}
