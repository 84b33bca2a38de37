/*
 * Shows a menu screen with two tappable images and a shared title bar. onCreate inflates the
 * layout and calls initview, which looks up the views and registers this activity as the images'
 * click handler. onClick maps the tapped view's id to one of two activities and starts it, while
 * the back image in the title bar just finishes this activity.
 */
package org.evlerel.zgcclient.educationactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;

public class EducationMainActivity extends Activity implements View.OnClickListener {

	private RelativeLayout titlebar;
	private TextView tvTitlebar_title;
	private ImageView ivTitlebar_back;
	private Button btnTitlebar_confirm;
	private ImageView jiankangxuanjiao,guanlishouce;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or Android throws when
		// it is requested afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_educationmain);
		initview();
	}

	public void initview() {
		jiankangxuanjiao = (ImageView) findViewById(R.id.jiankangxuanjiao);
		jiankangxuanjiao.setOnClickListener(this);
		guanlishouce = (ImageView) findViewById(R.id.guanlishouce);
		guanlishouce.setOnClickListener(this);
		titlebar = (RelativeLayout) findViewById(R.id.titlebar);
		// The title views are looked up inside the titlebar layout rather than the whole window;
		// here the back image is shown and the confirm button hidden.
		tvTitlebar_title = (TextView) titlebar.findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("健康教育");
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

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// A fresh Intent is built on each click; an id matching neither case leaves the switch
		// without starting anything.
		Intent intent = new Intent();
		switch (id) {
		case R.id.jiankangxuanjiao:
			// The intent's source context is the application instance's context88 field, while
			// startActivity is still called on this activity.
			intent.setClass(ZgcclientApplication.getInstance().context88, JiankangXuanjiaoActivity.class);
			startActivity(intent);
			break;
			
		case R.id.guanlishouce:
			intent.setClass(ZgcclientApplication.getInstance().context88, GuanliShouceActivity.class);
			startActivity(intent);
			
			break;
		}
	}
}
