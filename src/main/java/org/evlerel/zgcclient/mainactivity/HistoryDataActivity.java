/*
 * Tabs over ten history pages. A one-row grid shows the titles, and tapping one marks it in the
 * adapter and swaps the matching fragment into the content area. The first page is shown on start.
 */
package org.evlerel.zgcclient.mainactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.adapter.HorizontalAdapter;
import org.evlerel.zgcclient.historyfragments.BaseFragmentActivity;
import org.evlerel.zgcclient.historyfragments.History_BMI;
import org.evlerel.zgcclient.historyfragments.History_Dangucun;
import org.evlerel.zgcclient.historyfragments.History_Niaosuan;
import org.evlerel.zgcclient.historyfragments.History_Tichengfen;
import org.evlerel.zgcclient.historyfragments.History_Tiwen;
import org.evlerel.zgcclient.historyfragments.History_Xindian12;
import org.evlerel.zgcclient.historyfragments.History_Xuetang;
import org.evlerel.zgcclient.historyfragments.History_Xueya;
import org.evlerel.zgcclient.historyfragments.History_Xueyang;
import org.evlerel.zgcclient.historyfragments.History_xindian;
import org.evlerel.zgcclient.tools.MyUtils;

/**
 * 历史数据：顶部横向标签栏切换十个历史记录页面
 */
public class HistoryDataActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener {
	/**
	 * The order must match the fragments array in showFragment, since a tab's position picks the
	 * page.
	 */
	private ArrayList<String> titles = new ArrayList<String>(Arrays.asList("血压", "血氧", "血糖", "体温", "BMI",
			"胆固醇", "尿酸", "体成分", "单导心电", "十二导心电"));
	private HorizontalAdapter mAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_history_data);
		((TextView) findViewById(R.id.tvTitlebar_title)).setText("历史数据");
		findViewById(R.id.ivTitlebar_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		GridView gridView = (GridView) findViewById(R.id.history_tabs);
		// Width is ten tabs times 90 dp, 900 dp in all, so each column gets 90 dp whatever the
		// screen width.
		gridView.setLayoutParams(new LinearLayout.LayoutParams(titles.size() * MyUtils.dip2px(this, 90),
				LinearLayout.LayoutParams.MATCH_PARENT));
		// One column per title keeps all the tabs in a single row.
		gridView.setNumColumns(titles.size());
		mAdapter = new HorizontalAdapter(this, titles);
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(this);
		showFragment(0);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter's id is set to the tapped position before redrawing, so the grid re-renders
		// with the new value.
		mAdapter.id = position;
		mAdapter.notifyDataSetChanged();
		showFragment(position);
	}

	private void showFragment(int position) {
		// Ten new fragments are built on every switch and only one is used. replace removes the
		// current page, so a page's state is not kept when you come back to it.
		Fragment[] fragments = {new History_Xueya(), new History_Xueyang(), new History_Xuetang(), new History_Tiwen(),
				new History_BMI(), new History_Dangucun(), new History_Niaosuan(), new History_Tichengfen(),
				new History_xindian(), new History_Xindian12()};
		// A position outside 0 to 9 throws ArrayIndexOutOfBoundsException.
		getSupportFragmentManager().beginTransaction().replace(R.id.history_content, fragments[position]).commit();
	}
}
