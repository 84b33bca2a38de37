/*
 * Screen with a custom title bar whose back arrow closes it.
 */
package org.evlerel.zgcclient.greenroadactivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import org.evlerel.zgcclient.R;

/**
 * 绿色通道
 */
public class GreenRoadActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_greenroad);
		((TextView) findViewById(R.id.tvTitlebar_title)).setText("绿色通道");
		findViewById(R.id.ivTitlebar_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish returns to the previous screen on the back stack.
				finish();
			}
		});
	}
}
