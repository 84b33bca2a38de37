/*
 * Step-count screen. It starts MyStepService and the job scheduler, then shows today's steps,
 * calories and a newest-first history, all parsed from JSON strings in the "cal" preferences. It
 * listens to those preferences only while resumed, so every write redraws the screen, and onPause
 * removes the listener. The title-bar button opens SearchDeviceActivity, and a toast appears when
 * that screen returns a true "bind" flag.
 */
package org.evlerel.zgcclient.testactivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.tools.DateUtils;
import org.json.JSONArray;

/**
 * 手机计步：启动计步服务，显示今日步数和 MyStepService 保存的每日记录；可绑定东康手环
 */
public class JibuTestActivityD extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {
	private TextView tvStep, tvKcal;
	private ArrayAdapter<String> historyAdapter;
	/**
	 * historyAdapter holds this exact list. showSteps clears and refills it in place and then
	 * notifies the adapter, so it must never be replaced by a new list.
	 */
	private ArrayList<String> history = new ArrayList<String>();
	private SharedPreferences sharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_jibu_test_d);
		// One instance serves both for reading the step data and for registering the change
		// listener.
		sharedPreferences = getSharedPreferences("cal", MODE_PRIVATE);
		((TextView) findViewById(R.id.tvTitlebar_title)).setText("计步");
		findViewById(R.id.ivTitlebar_back).setVisibility(View.VISIBLE);
		findViewById(R.id.ivTitlebar_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button bind = (Button) findViewById(R.id.btnTitlebar_confirm);
		bind.setVisibility(View.VISIBLE);
		bind.setText("绑定");
		bind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(JibuTestActivityD.this, SearchDeviceActivity.class), 0);
			}
		});
		tvStep = (TextView) findViewById(R.id.tv_today_step);
		tvKcal = (TextView) findViewById(R.id.tv_today_kcal);
		historyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, history);
		((ListView) findViewById(R.id.lv_step_history)).setAdapter(historyAdapter);
		// This runs on every creation; starting a service that is already running only delivers
		// another start command.
		startService(new Intent(this, MyStepService.class));
		JobSchedulerService.start(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause limits redraws to the time the screen is
		// visible.
		sharedPreferences.registerOnSharedPreferenceChangeListener(this);
		showSteps();
	}

	@Override
	protected void onPause() {
		sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Any changed key redraws everything; the key itself is never checked.
		showSteps();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked. Only a result that carries bind=true shows the toast; a
		// missing intent or a false flag shows nothing.
		if (data != null && data.getBooleanExtra("bind", false)) {
			Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 今日步数取自 every_step_data 的今日记录，历史取自 all_step_data（[日期, 步数, 千卡]）
	 */
	private void showSteps() {
		// Stays "0" when no record matches today, so the step and calorie views still show a
		// number.
		String today = "0";
		try {
			JSONArray every = new JSONArray(sharedPreferences.getString(MyStepService.EVERY_STEP_DATA, "[]"));
			for (int i = 0; i < every.length(); i++) {
				JSONArray day = every.getJSONArray(i);
				// If several records carry today's date, the last one wins.
				if (TextUtils.equals(DateUtils.getCurrentDay(), day.getString(0))) {
					today = day.getString(1);
				}
			}
			// Cleared only after today's data parsed. If that parse throws, this line is skipped
			// and the previous history rows remain.
			history.clear();
			JSONArray all = new JSONArray(sharedPreferences.getString(MyStepService.ALL_STEP_DATA, "[]"));
			// Walking from the end lists the last stored record first.
			for (int i = all.length() - 1; i >= 0; i--) {
				JSONArray day = all.getJSONArray(i);
				// Each record is [date, steps, kcal]; steps "3000" and kcal "90" render as "<date>
				// 3000步  90千卡".
				history.add(day.getString(0) + "  " + day.getString(1) + "步  " + day.getString(2) + "千卡");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		tvStep.setText(today);
		// getCalorieByStep receives today's step string converted to a long.
		tvKcal.setText(MyStepService.getCalorieByStep(Long.valueOf(today)) + "千卡");
		historyAdapter.notifyDataSetChanged();
	}
}
