/*
 * Settings screen whose back arrow closes it and whose only entry opens FileLogActivity.
 */
package org.evlerel.zgcclient.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import org.evlerel.zgcclient.R;

/**
 * 设置
 */
public class SettingActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because a window feature cannot be requested once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_setting);
		((TextView) findViewById(R.id.tvTitlebar_title)).setText("设置");
		findViewById(R.id.ivTitlebar_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 日志文件
		findViewById(R.id.filelogentry).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap starts a new FileLogActivity on top of this screen.
				startActivity(new Intent(SettingActivity.this, FileLogActivity.class));
			}
		});
	}
}
