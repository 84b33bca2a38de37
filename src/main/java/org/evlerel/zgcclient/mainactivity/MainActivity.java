/*
 * Home screen with four bottom tabs, each swapping a fixed fragment into the content area, with
 * the tab bar hidden for the middle two. On start it opens a pushed message when launched from one
 * and listens for the "quit" broadcast to close itself. It also asks the server for a newer
 * version, and a finished download is handed to the system installer through handler.
 */
package org.evlerel.zgcclient.mainactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcClientConfig;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.getui.GetuiMessage;
import org.evlerel.zgcclient.my.BlankMessageActivity;
import org.evlerel.zgcclient.my.DetaiMessageActivity;
import org.evlerel.zgcclient.my.ManageMainActivity;
import org.evlerel.zgcclient.net.RequstClient;
import org.evlerel.zgcclient.tools.MyApkUpdate;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.json.JSONObject;

/**
 * 主页面：底部四个标签（首页、健康干预、健康中心、我的）
 */
public class MainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {
	/** 底部标签栏，健康干预、健康中心页面全屏时隐藏，由它们的关闭按钮恢复 */
	public static LinearLayout ll;
	/**
	 * Static and set in each onCreate, so it refers to the tab group of the latest MainActivity.
	 */
	public static RadioGroup rgs;
	/**
	 * Indexed like the radio buttons: position 0 to 3 in the group picks the fragment at that
	 * index.
	 */
	private Fragment[] fragments;

	/** 我的页面退出当前账号时发出"quit"广播 */
	private BroadcastReceiver quitReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	/** 新版本安装包下载完成（消息3，obj为文件路径）后交给系统安装 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 3) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File((String) msg.obj)), "application/vnd.android.package-archive");
				startActivity(intent);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		ll = (LinearLayout) findViewById(R.id.ll);
		rgs = (RadioGroup) findViewById(R.id.rgs);
		fragments = new Fragment[] { new SignParamActivityN(), new PlatformActivity(),
				new JianguanActivity(), new ManageMainActivity() };
		// The listener is set after check, so the check does not fire it, and the first tab is
		// shown by the explicit call below.
		rgs.check(R.id.tab_home);
		rgs.setOnCheckedChangeListener(this);
		onCheckedChanged(rgs, R.id.tab_home);
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(quitReceiver, new IntentFilter("quit"));
		// 点击推送通知启动应用时，打开该条消息
		GetuiMessage msg = ZgcclientApplication.getInstance().gtMsg;
		// Compares against the string "true", so a missing extra or any other value skips the
		// message.
		if ("true".equals(getIntent().getStringExtra("isPush")) && msg != null) {
			openMessage(this, msg);
		}
		checkVersion();
	}

	/**
	 * 版本检测：服务器上的版本号比当前安装的大时，记下版本号和下载地址，提示下载更新
	 */
	private void checkVersion() {
		RequstClient.get(ZgcClientConfig.imecheckvsersion, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					JSONObject json = new JSONObject(new String(responseBody));
					int versionCode = json.getInt("versionCode");
					// A server code equal to or below the installed one stops here with no prompt.
					if (versionCode <= getPackageManager().getPackageInfo(getPackageName(), 0).versionCode) {
						return;
					}
					ZgcclientApplication app = ZgcclientApplication.getInstance();
					app.version = String.valueOf(versionCode);
					String url = json.getString("url");
					PreferenceUtil.getInstance(MainActivity.this).setPreference("versioncode", app.version);
					PreferenceUtil.getInstance(MainActivity.this).setPreference("downurl", url);
					// force defaults to false when the key is missing. Bad JSON, a missing
					// versionCode or url, or a failed package lookup lands in the catch and is
					// only printed.
					new MyApkUpdate(MainActivity.this, handler, app, app.version, json.optBoolean("force")).doUpdate(url);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// A failed request is ignored, so no update is offered until the next onCreate runs
			// the check again.
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			}
		});
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The checked button's position among the group's children gives the index. For example,
		// the third button gives 2, which shows JianguanActivity and hides the bar.
		int index = group.indexOfChild(group.findViewById(checkedId));
		getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragments[index]).commit();
		ll.setVisibility(index == 1 || index == 2 ? View.GONE : View.VISIBLE);
	}

	/**
	 * 打开一条消息：春雨消息进入在线咨询，有url的进入详情页，否则显示标题和内容
	 */
	public static void openMessage(Context context, GetuiMessage message) {
		Intent intent;
		// The type check comes first, so a message whose type contains "chunyu" goes to
		// OnlineChartActivity even when it also has a url.
		if (message.getType() != null && message.getType().contains("chunyu")) {
			intent = new Intent(context, OnlineChartActivity.class);
			intent.putExtra("url", message.getUrl());
		} else if (message.getUrl() != null && message.getUrl().length() != 0) {
			intent = new Intent(context, DetaiMessageActivity.class);
			intent.putExtra("url", message.getUrl());
			intent.putExtra("timeIndex", message.getTimeIndex());
		} else {
			intent = new Intent(context, BlankMessageActivity.class);
			intent.putExtra("title", message.getTitle());
			intent.putExtra("content", message.getContent());
			intent.putExtra("timeIndex", message.getTimeIndex());
		}
		context.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(quitReceiver);
	}
}
