/*
 * Loads the chat page named by the "url" extra into a WebView with JavaScript on, and connects the
 * page's file input to the system content picker. The chrome client calls openFileChooserCallBack,
 * which stores the upload callback and starts a picker. onActivityResult then hands the picked
 * Uri, or null, back to that callback once and clears it. Back presses step through the WebView
 * history before they leave the screen.
 */
package org.evlerel.zgcclient.mainactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.fragments.ReWebChomeClient;

/**
 * 在线咨询: the consultation chat page (extra "url", as a chat push hands it) in a WebView whose file
 * chooser picks a picture to send.
 */
@SuppressLint("SetJavaScriptEnabled")
public class OnlineChartActivity extends Activity implements ReWebChomeClient.OpenFileChooserCallBack {
	/**
	 * Request code that onActivityResult checks to tell the picker's result apart from any other
	 * result.
	 */
	private static final int REQUEST_FILE = 1;
	private WebView webview;
	/**
	 * Upload callback from the page; it is non-null only between opening the picker and receiving
	 * its result.
	 */
	private ValueCallback<Uri> uploadMsg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_onlinechat);
		((TextView) findViewById(R.id.tvTitlebar_title)).setText("在线咨询");
		findViewById(R.id.ivTitlebar_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		webview = (WebView) findViewById(R.id.onlinechatweb);
		webview.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser.
		webview.setWebViewClient(new WebViewClient());
		webview.setWebChromeClient(new ReWebChomeClient(this));
		String url = getIntent().getStringExtra("url");
		// A missing or empty extra leaves the WebView blank.
		if (!TextUtils.isEmpty(url)) {
			webview.loadUrl(url);
		}
	}

	@Override
	public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
		this.uploadMsg = uploadMsg;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		// An empty accept type falls back to any image type.
		intent.setType(TextUtils.isEmpty(acceptType) ? "image/*" : acceptType);
		startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_FILE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_FILE && uploadMsg != null) {
			// A cancelled pick or empty data still delivers null, so the page is never left
			// waiting. The field is then cleared so a later result cannot call the same callback
			// twice.
			uploadMsg.onReceiveValue(resultCode == RESULT_OK && data != null ? data.getData() : null);
			uploadMsg = null;
		}
	}

	@Override
	public void onBackPressed() {
		if (webview.canGoBack()) {
			webview.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
