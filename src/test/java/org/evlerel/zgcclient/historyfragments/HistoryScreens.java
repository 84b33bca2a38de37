package org.evlerel.zgcclient.historyfragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.mainactivity.HistoryDataActivity;
import org.evlerel.zgcclient.net.RequstClient2;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import platformserver.PlatformServer;

/** Shared steps of the history tests: records uploaded to the server stand-in, the screens opened and read. */
class HistoryScreens {
	static final String COLLECTION = "http://203.0.113.10:8000/rest/data/record/collection";

	HistoryDataActivity activity;

	/** Starts the stand-in, forgets earlier records and signs in patient 1001 the way the login screen does. */
	static void start() throws Exception {
		PlatformServer.start().clear();
		ZgcclientApplication.getInstance().accountId = "1001";
		ZgcclientApplication.getInstance().sex = "";
	}

	/** Uploads one record of dataCode for patient 1001; the stand-in answers the history pages from these. */
	static void upload(String dataCode, JSONObject record) throws Exception {
		String json = new JSONObject().put("patientId", "1001").put("dataCode", dataCode).put("dataRecord", record)
				.toString();
		RequstClient2.post(RuntimeEnvironment.getApplication(), COLLECTION, json, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int status, Header[] headers, byte[] body) {
				assertEquals(true, new String(body).contains("\"result\":true"));
			}

			@Override
			public void onFailure(int status, Header[] headers, byte[] body, Throwable error) {
				throw new AssertionError(error);
			}
		});
	}

	/** A record measured on January day (1..31) at 08:00. */
	static JSONObject day(int day) throws Exception {
		return new JSONObject().put("createTime", String.format("2026-01-%02d 08:00:00", day));
	}

	/** Uploads 31 records (days 1..31) made by maker, opens the screen of that tab and checks the first page. */
	HistoryScreens thirtyOne(int tab, String dataCode, Maker maker) throws Exception {
		for (int d = 1; d <= 31; d++)
			upload(dataCode, maker.record(d));
		open(tab);
		assertEquals(30, rows());
		return this;
	}

	interface Maker {
		JSONObject record(int day) throws Exception;
	}

	/** Opens the history screen and switches to the tab (0..9) through the tab strip. */
	HistoryScreens open(int tab) {
		activity = Robolectric.buildActivity(HistoryDataActivity.class).setup().get();
		GridView tabs = (GridView) activity.findViewById(R.id.history_tabs);
		if (tab > 0)
			tabs.performItemClick(tabs.getChildAt(tab), tab, tab);
		idle();
		return this;
	}

	Fragment shown() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.history_content);
	}

	PullToRefreshListView pullList() {
		return (PullToRefreshListView) shown().getView().findViewById(R.id.listview1);
	}

	ListView list() {
		return pullList().getRefreshableView();
	}

	int rows() {
		return list().getAdapter().getCount() - list().getHeaderViewsCount() - list().getFooterViewsCount();
	}

	/** The text a row of the list shows in the view id, as the screen's adapter binds it. */
	TextView cell(int row, int id) {
		ListView list = list();
		View view = list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
		return (TextView) view.findViewById(id);
	}

	/** A row view scrolled out and reused for the next record shows that record's time and result. */
	void recycledRowShowsItsOwnRecord() {
		ListView list = list();
		int first = list.getHeaderViewsCount();
		View reused = list.getAdapter().getView(first + 1, list.getAdapter().getView(first, null, list), list);
		for (int id : new int[] {R.id.testtime, R.id.testreult})
			assertEquals(cell(1, id).getText().toString(), ((TextView) reused.findViewById(id)).getText().toString());
	}

	/** Taps a record row (0-based); the list's header row comes first. */
	void tap(int row) {
		ListView list = list();
		int position = row + list.getHeaderViewsCount();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	/** The pull-up at the end of the list: the listener the screen registered gets its refresh. */
	@SuppressWarnings("unchecked")
	void pullUp() {
		PullToRefreshListView pull = pullList();
		PullToRefreshBase.OnRefreshListener<ListView> listener = ReflectionHelpers.getField(pull, "mOnRefreshListener");
		listener.onRefresh(pull);
		idle();
	}

	/** A chart's field (dataList, bottomTextList, maxValue...) as the screen handed it over. */
	<T> T chart(int id, String field) {
		return ReflectionHelpers.getField(shown().getView().findViewById(id), field);
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
