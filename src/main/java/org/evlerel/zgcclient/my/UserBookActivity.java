/*
 * Shows the member's stored profile as one text block: name, gender, birth date, ID number and
 * contracted hospital, each read from PreferenceUtil.
 */
package org.evlerel.zgcclient.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.tools.PreferenceUtil;

/**
 * 个人资料：登录时取回的会员信息
 */
public class UserBookActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_userbook);
		((TextView) findViewById(R.id.tvTitlebar_title)).setText("个人资料");
		findViewById(R.id.ivTitlebar_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The values are read once in onCreate, so a key that changes while the screen is open
		// shows only on the next launch. A missing key prints as its label with nothing after it.
		PreferenceUtil pref = PreferenceUtil.getInstance(this);
		((TextView) findViewById(R.id.userbookview)).setText("姓名：" + pref.getPreference("name", "")
				+ "\n性别：" + pref.getPreference("gender", "")
				+ "\n出生日期：" + pref.getPreference("birth_date", "")
				+ "\n身份证号：" + pref.getPreference("card_id", "")
				+ "\n签约医院：" + pref.getPreference("r_org_name", ""));
	}
}
