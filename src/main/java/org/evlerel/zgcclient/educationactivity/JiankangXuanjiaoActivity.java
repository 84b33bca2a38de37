/*
 * Shows a second web page under the shared title bar, in the same order as the other web screen.
 * It requests a no-title window, inflates the layout, sets the title through initview, then
 * configures the WebView. Links clicked in the page are loaded back into the same WebView, and the
 * title bar's back image closes the whole screen.
 */
package org.evlerel.zgcclient.educationactivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.evlerel.zgcclient.R;

@SuppressLint("NewApi")
public class JiankangXuanjiaoActivity extends FragmentActivity {
	private RelativeLayout titlebar;
	private WebView webview;
	private TextView tvTitlebar_title;
	private ImageView ivTitlebar_back;
	private Button btnTitlebar_confirm;
	private FragmentPagerAdapter adapter;
	private ArrayList<View> pageview;
	private ViewPager viewPager;
	private int i = 1;
	private int imgIdArray[];
	private ImageView mImageViews[];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_jiankangxuanjiao);
		// initview must run after setContentView, because before that findViewById returns null
		// and the title bar lookups would fail.
		initview();

		
		webview = (WebView) findViewById(R.id.xuanjiaoweb);
		// WebView settings belong to each instance, so JavaScript is enabled here separately from
		// the other web screen.
		webview.getSettings().setJavaScriptEnabled(true);
		webview.loadUrl("http://d.eqxiu.com/s/JAat9wyj");
		// This client keeps navigation inside the activity, and the back image calls finish rather
		// than stepping back through page history.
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

	private void initView() {
	}

	/**
	 * The title text, the back image's visibility and click handler, and the hidden confirm button
	 * are all set here, with each view found inside the titlebar layout.
	 */
	private void initview() {
		titlebar = (RelativeLayout) findViewById(R.id.titlebar);
		tvTitlebar_title = (TextView) titlebar.findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("健康宣教");
		ivTitlebar_back = (ImageView) titlebar.findViewById(R.id.ivTitlebar_back);
		btnTitlebar_confirm = (Button) titlebar.findViewById(R.id.btnTitlebar_confirm);
		ivTitlebar_back.setVisibility(View.VISIBLE);
		ivTitlebar_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btnTitlebar_confirm.setVisibility(View.GONE);
	}

}
