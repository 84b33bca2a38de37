/*
 * Shows the health portal inside a WebView as a tab fragment, logging in with the token and
 * medical_code saved in preferences. onCreateView reads the preferences and then calls initview.
 * initview binds the title bar, the back and close buttons and the WebView, starts the logon load
 * and keeps all later navigation inside the same WebView. The back button walks the WebView
 * history; once none is left it hands control back to the host by clicking the first child of
 * MainActivity.rgs, and the close button does that directly. MsgHandler can send the view to the
 * login page, or inject saved session cookies and render a stored HTML response.
 */
package org.evlerel.zgcclient.mainactivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.msebera.android.httpclient.cookie.Cookie;

import java.util.ArrayList;
import java.util.List;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.tools.PreferenceUtil;

@SuppressLint("NewApi")
public class PlatformActivity extends FragmentBase {
	
	private View mView;
	private String responseString;
	/**
	 * Session cookies that MsgHandler case 1 copies into the WebView's CookieManager; when the
	 * list is empty, no cookie is set.
	 */
	private List<Cookie> gcookielist = new ArrayList<Cookie>();
	/**
	 * Re-read from preferences on every onCreateView; token and medical_code go into the logon
	 * query string.
	 */
	private String lname, fpwd, token, medical_code;
	private WebView webView;
	private Handler handler;
	private LinearLayout titlebar;
	private TextView tvTitlebar_title, btnback, btnclose;
	private ImageView ivTitlebar_back;
	private Button btnTitlebar_confirm;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Reloads the current page each time the fragment resumes, so the portal shows fresh content
	 * after returning from another screen.
	 */
	@Override
	public void onResume(){
		super.onResume();
		// webView stays null until onCreateView has run initview, so a resume before that only
		// logs.
		if (webView != null) {
			webView.reload();
		}
		Log.e("tester platform activity", "onresume*****");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mView = inflater.inflate(R.layout.activity_platform, null);
		// A new MsgHandler is made for each view creation; Handler() binds it to the looper of the
		// calling thread, which is the main thread here.
		handler = new MsgHandler();
		// Preferences are read before initview because initview builds the logon request from
		// token and medical_code.
		lname = PreferenceUtil.getInstance(getActivity()).getPreference("username", "");
		fpwd = PreferenceUtil.getInstance(getActivity()).getPreference("pass", "");
		token = PreferenceUtil.getInstance(getActivity()).getPreference("token", "");
		medical_code = PreferenceUtil.getInstance(getActivity()).getPreference("medical_code", "");
		Log.e("platform medical_code",medical_code);
		initview();
		Log.e("tester platformactivity", "******onCreateView");
		return mView;
	}
	
	/**
	 * Binds the title bar, back and close buttons and WebView from mView, so it must run after
	 * inflation; it then starts the logon load and configures the WebView.
	 */
	@SuppressLint("NewApi")
	public void initview(){
	    titlebar = (LinearLayout) mView.findViewById(R.id.titlebar);
	    titlebar.setVisibility(View.VISIBLE);
	    tvTitlebar_title = (TextView) titlebar.findViewById(R.id.tvTitlebar_title);
	    tvTitlebar_title.setText("健康干预");
	    ivTitlebar_back = (ImageView) titlebar.findViewById(R.id.ivTitlebar_back);
	    ivTitlebar_back.setVisibility(View.VISIBLE);
	    btnback = (TextView) mView.findViewById(R.id.btnback);
	    btnclose = (TextView) mView.findViewById(R.id.btnclose);
	    // Returns to the first tab: shows MainActivity.ll, then selects and clicks the first child
	    // of MainActivity.rgs so that child's own click handling switches the content, and hides
	    // the close button until the next back press.
	    btnclose.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				MainActivity.ll.setVisibility(View.VISIBLE);
				MainActivity.rgs.getChildAt(0).setSelected(true);
				MainActivity.rgs.getChildAt(0).performClick();
				btnclose.setVisibility(View.GONE);
			}
	    });
	    webView = (WebView) mView.findViewById(R.id.platweb);
	    btnback.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				// Every back press reveals the close button, so after moving back through pages
				// the user can leave in one tap.
				btnclose.setVisibility(View.VISIBLE);
				if (null != webView) {
					// While the WebView has history, back only steps one page; with none left it
					// runs the same return-to-first-tab steps as the close button.
					if(webView.canGoBack()) {
						webView.goBack();//返回上一页面
					} else {
						MainActivity.ll.setVisibility(View.VISIBLE);
						MainActivity.rgs.getChildAt(0).setSelected(true);
						MainActivity.rgs.getChildAt(0).performClick();
						btnclose.setVisibility(View.GONE);
					}
				}
			}
	    });
	    // The logon request carries token and medical_code as query parameters plus an encoded
	    // path naming the page to open after logon.
	    if (token != null && medical_code != null) {
	    	webView.loadUrl("http://www.health-portal.example:8080/API/LogOn?token="+ token +"&medical_code=" + medical_code + "&url=%2fApp%2fIndex");
		}
	    // Loading the URL in this same view and returning true keeps link clicks inside the app
	    // instead of handing them to an external browser.
	    webView.setWebViewClient(new WebViewClient(){
	    	@Override
	    	public boolean shouldOverrideUrlLoading(WebView view, String url) {
	    		view.loadUrl(url);//使用当前webview处理跳转
	    		return true;
	    	}
	    });
	    WebSettings webSettings = webView.getSettings();
	    webSettings.setJavaScriptEnabled(true);// 启用javascript
	    webSettings.setAppCacheEnabled(true);//开启应用程序缓存功能
	    webSettings.setDatabaseEnabled(true);//开启 database storage API功能
	    webSettings.setDomStorageEnabled(true);//开启 DOM storage API 功能
	    webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
	    webSettings.setLoadsImagesAutomatically(true);// 支持自动加载图片
	}
	
	/**
     * 自定义的 Handler 
     */
     private class MsgHandler extends Handler {
          /**
           * Dispatches on msg.arg1, not msg.what, so senders must put the case number in arg1; any
           * other value does nothing here before reaching the base Handler.
           */
          @Override
          public void handleMessage(Message msg) {
               switch (msg.arg1) {
               // Sends the WebView back to the login page and asks whether to log in again.
               case 0:
            	    // 重新跳转登录
            	    webView.loadUrl("http://www.health-portal.example:8080/Mobile/Login");
            	    // The dialog is built on the application's context88 rather than on
            	    // getActivity().
            	    AlertDialog.Builder builder = new AlertDialog.Builder(ZgcclientApplication.getInstance().context88);
            	    builder.setTitle("是否重新自动登录");
            	    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            	        @Override
            	        public void onClick(DialogInterface dialog, int which) {
            	        }
            	    });
            	    builder.setNegativeButton("取消", null);
            	    builder.show();
            	    break;
            	case 1:
	        	    List<Cookie> sessionCookielist = gcookielist;
	                // CookieSyncManager must exist before CookieManager is used on older Android
	                // versions, so it is created first.
	                CookieSyncManager.createInstance(getActivity());
	                CookieManager cookieManager = CookieManager.getInstance();
	                // Each cookie becomes name=value; domain=d set against the index page; e.g.
	                // name sid, value 42 and domain d gives sid=42; domain=d.
	                if (sessionCookielist.size() > 0) {
	                    for (int i = 0; i < sessionCookielist.size(); i++) {
	                        Cookie sessionCookie = sessionCookielist.get(i);
	                        String cookieString = sessionCookie.getName() + "="
	                                + sessionCookie.getValue() + "; domain="
	                                + sessionCookie.getDomain();
	                        //设置cookie的域名
	                        System.out.println("cookie是：" + sessionCookie.getName());
	                        cookieManager.setCookie("http://www.health-portal.example:8080/App/Index", cookieString);
	                    }
	                }
	                // Renders responseString with the index page as base URL, so its relative
	                // links and the cookies just set resolve against that page; the login page is
	                // recorded as the history entry.
	                webView.loadDataWithBaseURL("http://www.health-portal.example:8080/App/Index", responseString, "text/html", "utf-8", "http://www.health-portal.example:8080/Mobile/Login");
	        	    break;
               }
               super.handleMessage(msg);
          }
     }
}
