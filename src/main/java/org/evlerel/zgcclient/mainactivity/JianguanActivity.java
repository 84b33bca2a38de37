/*
 * Shows a web page inside a fragment, with a title bar and back and close controls that return the
 * user to the host screen's first tab. The view is inflated and wired in onCreateView through
 * initview. Back and close both reach into static fields of MainActivity (ll and rgs), so they
 * depend on that screen already existing.
 */
package org.evlerel.zgcclient.mainactivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.base.FragmentBase;

public class JianguanActivity extends FragmentBase{
	 private LinearLayout titlebar;
	 private Button btnTitlebar_confirm;
	 private TextView tvTitlebar_title;
	 private ImageView ivTitlebar_back;
	 
	 private TextView btnback,btnclose;
	 private WebView webView;
	 private View mView;
	 private TextView reback;
	

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated with no parent, so no parent layout params apply. initview must
		// run after this, because every lookup goes through mView.
		mView=inflater.inflate(R.layout.activity_jianguan, null);
		initview();
		return mView;
	}
	
	
	@SuppressLint("NewApi")
	public  void initview(){
		titlebar=(LinearLayout) this.mView.findViewById(R.id.titlebar);
		titlebar.setVisibility(View.VISIBLE);
		tvTitlebar_title=(TextView) titlebar.findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("中关村医院健康管理中心");
		ivTitlebar_back=(ImageView) titlebar.findViewById(R.id.ivTitlebar_back);
		ivTitlebar_back.setVisibility(View.VISIBLE);
		btnback=(TextView)this.mView.findViewById(R.id.btnback);
		btnclose=(TextView) this.mView.findViewById(R.id.btnclose);
		
		// Close shows MainActivity.ll, marks the first child of MainActivity.rgs as selected and
		// clicks it so its own listener switches the tab, then hides itself.
		btnclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MainActivity.ll.setVisibility(View.VISIBLE);
				MainActivity.rgs.getChildAt(0).setSelected(true);
				MainActivity.rgs.getChildAt(0).performClick();
				btnclose.setVisibility(View.GONE);
			}
		});
		
		// Back first makes close visible, then steps back one page. When the page has no history
		// left, it runs the same return-to-first-tab steps as close.
		btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnclose.setVisibility(View.VISIBLE);
				// webView is assigned further down, after the listeners are set. This check covers
				// a click that arrives before that assignment.
				if (webView != null) {
					if (webView.canGoBack()) {
						webView.goBack();
					}else {
						MainActivity.ll.setVisibility(View.VISIBLE);
						MainActivity.rgs.getChildAt(0).setSelected(true);
						MainActivity.rgs.getChildAt(0).performClick();
						btnclose.setVisibility(View.GONE);
					}
					
				}
			}
		});
		
		webView=(WebView) this.mView.findViewById(R.id.jianguan);
		webView.loadUrl("http://staticwx.ciyun.cn/ciyun_cywx/cms_index.action?hmoId=YOUR_HMO_ID"); // 我们的健康站
		webView.getSettings().setJavaScriptEnabled(true); // 选择支持JavaScript(设置是否允许WebView执行JavaScript脚本)
        webView.getSettings().setAppCacheEnabled(true); //是否使用缓存
        webView.getSettings().setDatabaseEnabled(true); //启用数据库
        webView.getSettings().setDomStorageEnabled(true); //启用DOM存储
        webView.getSettings().setLoadWithOverviewMode(true); //缩放至屏幕大小
        webView.getSettings().setLoadsImagesAutomatically(true); //是否显示图片
        webView.setWebViewClient(new mWebViewClient());
	}
	
	  //WebViewClient主要帮助WebView处理各种通知、请求事件的
	  class mWebViewClient extends WebViewClient {
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            view.loadUrl(url);
	            return true;
	        }
	    }
}
