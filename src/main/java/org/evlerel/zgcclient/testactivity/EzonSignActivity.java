/*
 * Shows a full-screen WebView that signs the user in through a login URL built from the app-wide
 * token and the stored medical_code. onCreate sets up the views before loading the page, because
 * initData needs the WebView that initView finds. Link clicks stay inside the WebView, and the
 * last one is kept in currentUrl. The title-bar back arrow and the hardware Back key both read
 * currentUrl to choose between stepping back in the page history and closing the screen.
 */
package org.evlerel.zgcclient.testactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.json.JSONException;
import org.json.JSONObject;

public class EzonSignActivity extends Activity {
	private WebView webView;
	private ImageView back;
	private TextView title, close;
	private RelativeLayout titlebar;
	private Boolean flag2=false;
	private String atime,sign,patientId;
	private String signUrl="http://www.hospital.example:8080/App/TrainingIndex";
	private String signUrlTotal="http://www.hospital.example:8080/api/LogOn?";	
	private String pid = "";
	private SharedPreferences preferences = null; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features requested after
		// the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_greenroad1);
		initView();
		// logintype "jianguan" takes card_id and "lvtong" takes username; any other value,
		// including the empty default, leaves pid as the empty string.
		if (PreferenceUtil.getInstance(this).getPreference("logintype", "").equals("jianguan")) {
			pid = PreferenceUtil.getInstance(this).getPreference("card_id", "");
		} else if (PreferenceUtil.getInstance(this).getPreference("logintype", "").equals("lvtong")) {
			pid = PreferenceUtil.getInstance(this).getPreference("username", "");
		}
		initData();
	} 

	@SuppressLint("NewApi")
	private void initView() {
		// The close button always finishes the screen, while the back arrow goes through back()
		// and may only step back in the page history.
		close = (TextView) findViewById(R.id.btnclose);
		close.setVisibility(View.VISIBLE);
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		title = (TextView) findViewById(R.id.tvTitlebar_title2);
		back = (ImageView) findViewById(R.id.ivTitlebar_back2);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				back();

			}
		});

		title.setText("力量打卡");

		webView = (WebView) findViewById(R.id.greenweb);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			// Records each link the page follows and loads it in this WebView; returning true
			// keeps the system from handing the URL to another app. Pages loaded by loadUrl from
			// code never pass through here, so currentUrl stays null until the first link is
			// followed.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				currentUrl = url;
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);

			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {

			}
		});
	}

	private void initData() {
		// Appends query parameters to signUrlTotal: token and medical_code go in as they are,
		// without URL encoding, while the url value is already encoded. For example, token "abc"
		// and medical_code "M1" give signUrlTotal followed by
		// "token=abc&medical_code=M1&url=%2fapp%2ft".
		StringBuilder sb = new StringBuilder();sb.append(signUrlTotal);
		String tokenString = ZgcclientApplication.getInstance().token;
		String medical_code = PreferenceUtil.getInstance(this).getPreference("medical_code", "");
		sb.append("token="+tokenString);
		sb.append("&medical_code="+medical_code);
		sb.append("&url=%2fapp%2ft");
		webView.loadUrl(sb.toString());
	}

	/**
	 * 同步一下cookie
	 * 
	 * @param context
	 * @param url
	 * @param cookies
	 */
	public void synCookies(Context context, String url, String cookies) {
		// CookieManager is shared by every WebView in the process, so accepting cookies here
		// affects them all, not just this screen.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.setCookie(url, cookies);
	}
	private void loginIME(){
		RequestParams localRequestParams = new RequestParams();
		String username=PreferenceUtil.getInstance(this).getPreference("username", "");
		String password=PreferenceUtil.getInstance(this).getPreference("pass", "");
		localRequestParams.add("no",username);
		localRequestParams.add("password",password);
		for(int i=0;i <5 && !flag2;i++){
		    RequstClient2.post("http://203.0.113.10:8000/rest/app/org/personal/patient/login",localRequestParams,new AsyncHttpResponseHandler(){
				@Override
				public void onFailure(int statusCode, Header[] headers,
						byte[] responseBody, Throwable error) {
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers,
						byte[] responseBody) {

					String result=new String(responseBody);
		    		try {
						JSONObject jsonObject=new JSONObject(result);
			    		if(jsonObject.toString().contains("result")){
			    			String flag=jsonObject.getString("result");
			    			String dataString=jsonObject.getString("data");
			    			JSONObject jsonObject2=new JSONObject(dataString);
			    			
			    			if(flag!=null&&flag.equals("true")){
			    				flag2=true;
			    				if(jsonObject2.toString().contains("patientId")){
			    				  patientId=jsonObject2.getString("patientId");
			    				}
												 
			    				if(jsonObject2.toString().contains("sign")){
				    				  sign=jsonObject2.optString("sign");
			    				}	
			    				if(jsonObject2.toString().contains("atime")){
				    				  atime=jsonObject2.optString("atime");
			    				}
			    				initData();
			    			
											
			    			}
		    			
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}	
		   });
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Check if the key event was the Back button and if there's history
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			// A URL containing "Login" closes the screen instead of going back, so Back never
			// leaves the login page for older history; with no history the key falls through to
			// the default handling.
			if (currentUrl != null
					&& (currentUrl.contains("Login"))) {
				finish();
			} else {
				webView.goBack();
			}
			return true;
		}
		// If it wasn't the Back key or there's no web page history, bubble up
		// to the default
		// system behavior (probably exit the activity)
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Last URL followed from a page link, or null if none has been followed yet; read by onKeyDown
	 * and back().
	 */
	private String currentUrl;

	/**
	 * Makes the same choice as onKeyDown, but with no history it finishes the screen directly.
	 */
	private void back() {
		if (webView.canGoBack()) {
			if (currentUrl != null
					&& (currentUrl.contains("Login"))) {
				finish();
			} else {
				webView.goBack();
			}
		} else {
			finish();
		}
	}

	/**
	 * Returns true only when the connectivity service exists, an active network is present, and
	 * that network is connected and in state CONNECTED; every other case returns false.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				if (info.getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}
}
