/*
 * Displays one web page under the shared title bar. onCreate requests a no-title window, inflates
 * the layout, sets up the title bar through initview, then enables JavaScript on the WebView. It
 * loads a fixed page and installs a WebViewClient that loads every clicked link back into the same
 * view instead of handing it to another app.
 */
package org.evlerel.zgcclient.educationactivity;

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

import org.evlerel.zgcclient.R;

public class GuanliShouceActivity extends Activity{
	private RelativeLayout titlebar;
	private WebView webview;
	private TextView tvTitlebar_title;
	private ImageView ivTitlebar_back;
	private Button btnTitlebar_confirm;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_guanlishouce);
		initview();
		webview = (WebView) findViewById(R.id.shouceweb);
		// WebView has JavaScript off by default, so it must be switched on here for the page's
		// scripts to run.
		webview.getSettings().setJavaScriptEnabled(true);
		webview.loadUrl("http://u.eqxiu.com/s/Jcv1NuCf");
		webview.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				//加载需要显示的网页
				view.loadUrl(url);
				//消耗掉这个事件。Android中返回True的即到此为止吧,事件就会不会冒泡传递了，我们称之为消耗掉
				return true;
			}
		});
	}
	private void initview() {
		titlebar = (RelativeLayout) findViewById(R.id.titlebar);
		tvTitlebar_title = (TextView) titlebar.findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("管理手册");
		ivTitlebar_back = (ImageView) titlebar.findViewById(R.id.ivTitlebar_back);
		btnTitlebar_confirm = (Button) titlebar.findViewById(R.id.btnTitlebar_confirm);
		ivTitlebar_back.setVisibility(View.VISIBLE);
		ivTitlebar_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Only the back image is active in this title bar, and it finishes the activity, returning
		// to whichever screen started it.
		btnTitlebar_confirm.setVisibility(View.GONE);
	}

}
