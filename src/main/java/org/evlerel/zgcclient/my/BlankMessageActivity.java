/*
 * Displays a plain-text message passed in through the title, content and timeIndex extras under a
 * fixed title bar, then updates the stored message identified by timeIndex through MessageDao.
 */
package org.evlerel.zgcclient.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cz.msebera.android.httpclient.util.TextUtils;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.getui.MessageDao;

public class BlankMessageActivity extends Activity {

	private Button btnTitlebar_confirm;

	private TextView tvTitlebar_title;

	private ImageView ivTitlebar_back;
	private String title, content;
	private String time, timeIndex;
	private MessageDao msgDao;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_blank_message);
		// Any of these extras may be absent and arrive as null.
		title = this.getIntent().getStringExtra("title");
		content = this.getIntent().getStringExtra("content");
		timeIndex = this.getIntent().getStringExtra("timeIndex");
		initview();
	}

	private void initview() {
		tvTitlebar_title = (TextView) findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("消息");
		ivTitlebar_back = (ImageView) findViewById(R.id.ivTitlebar_back);
		btnTitlebar_confirm = (Button) findViewById(R.id.btnTitlebar_confirm);

		ivTitlebar_back.setVisibility(View.VISIBLE);

		ivTitlebar_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Only the back arrow is shown; the confirm button is hidden.
		btnTitlebar_confirm.setVisibility(View.GONE);

		// TextUtils.isEmpty treats null and "" alike, so a missing title or content leaves the
		// layout text in place.
		if (!TextUtils.isEmpty(title)) {
			((TextView) findViewById(R.id.title)).setText(title);
		}
		if (!TextUtils.isEmpty(content)) {
			((TextView) findViewById(R.id.content)).setText(content);
		}
		msgDao = new MessageDao(this);
		// Passes "1" and timeIndex to MessageDao.updateMsg; skipped when timeIndex is null or
		// empty, so a message opened without it is left unchanged in storage.
		if (!TextUtils.isEmpty(timeIndex)) {
			msgDao.updateMsg("1", timeIndex);
		}
	}

}
