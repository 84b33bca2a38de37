/*
 * Collects a feedback text and an anonymity choice and posts them as a form, closing the screen on
 * a positive reply. The checkbox listener keeps checked in step with the box, and the submit view
 * triggers onClick, which validates the text, shows the inherited progress dialog and sends
 * patient id, anonymity flag and content. The response handler hides the dialog and reads an
 * AllResult JSON body to choose the success or failure toast.
 */
package org.evlerel.zgcclient.my;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.mainactivity.BaseActivity;
import org.evlerel.zgcclient.net.RequstClient2;

public class AdviceResponseActivity extends BaseActivity implements View.OnClickListener{

	private RelativeLayout titlebar;
	private TextView tvTitlebar_title;
	private Button btnTitlebar_confirm;
	private ImageView ivTitlebar_back;
	private ZgcclientApplication mApplication;
	private CheckBox cbInputIsPregnant;
	private EditText inputcontent;
	private TextView submitbutton;
	/**
	 * Mirrors the checkbox and is read only when submitting; it starts false, so the post says not
	 * anonymous until the box is ticked.
	 */
	private Boolean checked = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_adviceresponse);
		
		initTitlebar();
		mApplication = ZgcclientApplication.getInstance();
		initview();
		
	}

	

	@Override
	protected void onResume() {
		super.onResume();
	}



	// 初始化控件
	private void initTitlebar() {
		titlebar = (RelativeLayout) findViewById(R.id.titlebar);
		tvTitlebar_title = (TextView) titlebar
				.findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("意见反馈");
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

	private void initview() {
		inputcontent = (EditText)findViewById(R.id.inputcontent);
		cbInputIsPregnant = (CheckBox)findViewById(R.id.cbInputIsPregnant);
		// Stores the new checked state; unticking resets it to false.
		cbInputIsPregnant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if(arg1){
					checked = true;
				}else {
					checked = false;
				}
			}
		});
		submitbutton = (TextView)findViewById(R.id.submitbutton);
		submitbutton.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}



	/**
	 * Handles taps on the submit view, the only view registered with this listener.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		}
		// Only an exactly empty string is rejected; text made only of spaces is sent as is.
		if(inputcontent.getText().toString().equals("")){
			toast("意见不能为空");
		}else {
			// Both response callbacks hide this dialog, so every reply path closes it.
			showMyDialog(true);
			RequestParams params = new RequestParams();
			// The patient id is the application-wide accountId read at submit time.
			params.add("patient.id", ZgcclientApplication.getInstance().accountId);
			// The server receives the literal string "true" or "false" for isAnonymous.
			if(checked){
				params.add("isAnonymous", "true");
			}else {
				params.add("isAnonymous", "false");
			}
			
			params.add("content", inputcontent.getText().toString());
			RequstClient2.post("http://203.0.113.10:8000/rest/suggestion/submit", params,new AsyncHttpResponseHandler() {

				@Override
				public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
					showMyDialog(false);
				}
				
				@Override
				public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
					// Body bytes are decoded with the platform default charset before parsing.
					String str = new String(arg2);
					Gson gson = new Gson();
					showMyDialog(false);
					// The JSON is mapped onto AllResult, whose boolean result decides the outcome:
					// true toasts success and closes the screen, false keeps the form open with a
					// failure toast.
					Type listType = new TypeToken<AllResult>(){}.getType();
					AllResult result = gson.fromJson(str, listType);
					if(result.result){
						toast("提交成功");
						finish();
					}else {
						Toast.makeText(AdviceResponseActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
					}
				}
			});
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
