/*
 * Shows the daily monitoring menu, where each tile opens a measuring screen and the sport tile
 * picks its target by whether a device address has been saved. initView wires every tile and the
 * title-bar back icon to the shared onClick, which dispatches on the view id.
 */
package org.evlerel.zgcclient.mainactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.test.CheckPermissionsActivity;
import org.evlerel.zgcclient.testactivity.EzonConnectActivity;
import org.evlerel.zgcclient.testactivity.JibuTestActivityD;
import org.evlerel.zgcclient.testactivity.TestXuetangActivity2;
import org.evlerel.zgcclient.testactivity.TestXueyaActivityM;
import org.evlerel.zgcclient.tools.PreferenceUtil;

public class RcjcActivity extends CheckPermissionsActivity implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView installs the layout, or
		// Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_rcjc);
		initView();
	}
	
	private void initView()
	{
		findViewById(R.id.sportview).setOnClickListener(this);
		findViewById(R.id.xueyaview).setOnClickListener(this);
		findViewById(R.id.xuetangview).setOnClickListener(this);
		
		findViewById(R.id.ivTitlebar_back).setVisibility(View.VISIBLE);
	    findViewById(R.id.ivTitlebar_back).setOnClickListener(this);
	    findViewById(R.id.shjc).setOnClickListener(this);
	    TextView tvTitlebar_title = (TextView) findViewById(R.id.tvTitlebar_title);
	    tvTitlebar_title.setText("日常监测");
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// One Intent is reused for every tile; setClass only takes the package name from
		// context88, and starting it from this activity needs no extra task flag.
		Intent localIntent = new Intent();
		switch (id) {
		case R.id.sportview:
			try
			{
				String yzDeviceAddress = PreferenceUtil.getInstance(this).getPreference(
						"yzDeviceAddress", "");
				// TextUtils.isEmpty is true for both null and "", so either opens
				// JibuTestActivityD; any saved address opens EzonConnectActivity instead.
				if (TextUtils.isEmpty(yzDeviceAddress))
				{
					localIntent.setClass(ZgcclientApplication.getInstance().context88, JibuTestActivityD.class);
					this.startActivity(localIntent);
				}
				else
				{
					Intent intent = new Intent();
					intent.setClass(ZgcclientApplication.getInstance().context88, EzonConnectActivity.class);
					startActivity(intent);
				}
			}
			catch (Exception e)
			{
				// A failure while reading the preference or starting the screen is only printed,
				// and the user stays on this menu.
				e.printStackTrace();
			}
			break;
		case R.id.xueyaview:
			localIntent.setClass(ZgcclientApplication.getInstance().context88, TestXueyaActivityM.class);
			this.startActivity(localIntent);
			break;
		case R.id.xuetangview:
			localIntent.setClass(ZgcclientApplication.getInstance().context88, TestXuetangActivity2.class);
			this.startActivity(localIntent);
			break;
		// Opens EzonConnectActivity directly, whether or not an address is saved.
		case R.id.shjc:
			localIntent.setClass(ZgcclientApplication.getInstance().context88, EzonConnectActivity.class);
			startActivity(localIntent);
			break;
		case R.id.ivTitlebar_back:
			finish();
			break;
		}
	}
}
