/*
 * Shows the about screen: a title bar whose back arrow closes the screen, and a text view with the
 * installed version name shortened by its last two characters.
 */
package org.evlerel.zgcclient.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.evlerel.zgcclient.R;

public class AboutActivity  extends Activity {
	private RelativeLayout titlebar;
	private TextView tvTitlebar_title;
	private Button btnTitlebar_confirm;
	private ImageView ivTitlebar_back;
	private TextView verisionView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_about);
		initTitlebar();
		verisionView = (TextView) findViewById(R.id.aboutview);
		try {
			String verisoncode = getVersionCode();
			verisionView.setText("版本号："+verisoncode.substring(0, verisoncode.length()-2));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	// 初始化控件
		private void initTitlebar() {
			titlebar = (RelativeLayout) findViewById(R.id.titlebar);
			tvTitlebar_title = (TextView) titlebar
					.findViewById(R.id.tvTitlebar_title);
			tvTitlebar_title.setText("关于");
			tvTitlebar_title.setVisibility(View.VISIBLE);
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
		}
			/**
			 * 获取应用版本名称
			 */
			private String getVersionCode() throws Exception {
				return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			}	
}
