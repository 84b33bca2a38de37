/*
 * Shows a message whose body is a web page: the url extra is loaded into a WebView with JavaScript
 * enabled, and the stored message keyed by the timeIndex extra is updated through MessageDao, the
 * same update the plain-text message screen makes.
 */
package org.evlerel.zgcclient.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cz.msebera.android.httpclient.util.TextUtils;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.getui.MessageDao;

@SuppressLint("SetJavaScriptEnabled")
public class DetaiMessageActivity extends Activity {
	private WebView webview;
	private RelativeLayout titlebar;
	private TextView tvTitlebar_title, qianyanview;
	private Button btnTitlebar_confirm;
	private ImageView ivTitlebar_back;
	private MessageDao msgDao;
	private String url, time, timeIndex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_detailmessage);
		// Both extras may be absent; a null timeIndex skips the store update below.
		url = getIntent().getStringExtra("url");
		timeIndex = getIntent().getStringExtra("timeIndex");
		initview();
	}

	private void initview() {
		titlebar = (RelativeLayout) findViewById(R.id.titlebar);
		tvTitlebar_title = (TextView) titlebar
				.findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("消息");
		ivTitlebar_back = (ImageView) titlebar.findViewById(R.id.ivTitlebar_back);
		btnTitlebar_confirm = (Button) titlebar
				.findViewById(R.id.btnTitlebar_confirm);
		ivTitlebar_back.setVisibility(View.VISIBLE);
		ivTitlebar_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		btnTitlebar_confirm.setVisibility(View.GONE);
		webview = (WebView) findViewById(R.id.detailmsgweb);
		// 设置Web视图
		webview.getSettings().setJavaScriptEnabled(true);
		webview.loadUrl(url);

		// Loading the link in the same view and returning true keeps followed links inside this
		// WebView instead of handing them to another app.
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		msgDao = new MessageDao(this);
		// Passes "1" and timeIndex to MessageDao.updateMsg only when timeIndex is neither null nor
		// empty.
		if (!TextUtils.isEmpty(timeIndex)) {
			msgDao.updateMsg("1", timeIndex);
		}
	}
}
