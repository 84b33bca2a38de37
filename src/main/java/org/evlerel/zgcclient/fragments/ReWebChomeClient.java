package org.evlerel.zgcclient.fragments;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * 继承 WebChromeClient，用于解决webView的文件上传问题
 * 
 *
 */

public class ReWebChomeClient extends WebChromeClient {

    /**
     * Receives every file chooser request; it is used without a null check, so passing null makes
     * a chooser request throw.
     */
    private OpenFileChooserCallBack mOpenFileChooserCallBack;

	public ReWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack) {
        this.mOpenFileChooserCallBack=openFileChooserCallBack;
    }

    /**
     * Delegates with an empty accept type so that all three overloads reach the same callback.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg){
        openFileChooser(uploadMsg, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    /**
     * The capture argument is dropped; only the callback and the accept type are passed on.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        openFileChooser(uploadMsg, acceptType);
    }

    /**
     * Implemented by the host screen, which must later give a result to uploadMsg.
     */
    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);
    }
}
