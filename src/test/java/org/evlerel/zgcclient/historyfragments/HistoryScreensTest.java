/*
 * Exercises the ten history tabs through a HistoryScreens helper. thirtyOne takes a tab index, a
 * data code and a function that builds the record for day d, and the asserted numbers show d runs
 * from 1 to 31. cell(row, id) reads a list view, chart(viewId, field) reads a field of the tab's
 * chart view, and pullUp asks for the next page. The first page holds 30 rows, newest first, and
 * the next page adds the oldest record as row 30, while charts run oldest to newest. Account
 * "9999" makes the server refuse; tests switch to it and back to "1001" around a pullUp.
 */
package org.evlerel.zgcclient.historyfragments;

import static org.evlerel.zgcclient.historyfragments.HistoryScreens.day;
import static org.evlerel.zgcclient.historyfragments.HistoryScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.beans.Tichengfenlistbean;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.testactivity.TichengfenDetailActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ten history screens, each reading back the records uploaded to the server stand-in: the first page with its
 * chart, the next page on pull-up, and each screen's extra.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {
	/**
	 * There is one helper per test, since JUnit creates a new test object for each test method.
	 */
	private final HistoryScreens screen = new HistoryScreens();

	@Before
	public void signIn() throws Exception {
		HistoryScreens.start();
	}

	@Test
	public void bloodPressureListAndTrendChartGrowByTheNextPageInTimeOrder() throws Exception {
		screen.thirtyOne(0, "xueya", d -> day(d).put("sbp", 100 + d).put("dbp", 70).put("pulse", 60 + d)
				.put("test", "安测包"));
		// Row 0 is the newest record, d = 31: sbp 131 over dbp 70, with pulse 60 + 31 = 91 in the
		// value cell.
		assertEquals("131/70", screen.cell(0, R.id.testBMIvalue).getText().toString());
		assertEquals("91", screen.cell(0, R.id.testvalue).getText().toString());
		assertEquals("正常高值", screen.cell(0, R.id.testreult).getText().toString());
		// Records tested by "安测包" hide the hand-entry flag, while the temperature test's "手动输入"
		// records show it.
		assertEquals(View.GONE, screen.cell(0, R.id.handflag).getVisibility());
		screen.recycledRowShowsItsOwnRecord();
		screen.pullUp();
		// The second page adds one row: the 30 first-page rows plus the oldest record.
		assertEquals(31, screen.rows());
		assertEquals("2026-01-01 08:00:00", screen.cell(30, R.id.testtime).getText().toString());
		// The chart now holds all 31 values oldest first: index 0 is d = 1 (101) and index 30 is d
		// = 31 (131).
		ArrayList<Float> sbp = screen.chart(R.id.xueya_view, "dataList");
		ArrayList<String> labels = screen.chart(R.id.xueya_view, "bottomTextList");
		assertEquals(Arrays.asList(101f, 102f), sbp.subList(0, 2));
		assertEquals(131f, sbp.get(30), 0);
		// Bottom labels are the month-day of each record, oldest first.
		assertEquals(Arrays.asList("01-01", "01-02"), labels.subList(0, 2));
		screen.pullUp();
		// A further pull with nothing left shows the no-more-data toast.
		assertEquals("没有更多的数据了", toast());
	}

	@Test
	public void bloodOxygenShowsTheTraceOfTheTappedRecord() throws Exception {
		screen.thirtyOne(1, "xueyang", d -> day(d).put("oxygen", 90 + d % 10).put("pulse", 70).put("result", "血氧良好")
				.put("safeResult", "正常").put("test", "手动输入").put("oxyData", new JSONArray(Arrays.asList(95, d % 2 == 0 ? 88 : 99)))
				.put("pulseData", new JSONArray(Arrays.asList(70, 160))));
		// The newest record gives 90 + 31 % 10 = 91.
		assertEquals("91", screen.cell(0, R.id.testBMIvalue).getText().toString());
		assertEquals("血氧良好", screen.cell(0, R.id.testreult).getText().toString());
		screen.recycledRowShowsItsOwnRecord();
		// The chart shows the newest record's oxyData (d = 31 is odd, so 99) and its pulseData,
		// where 160 plots as 150.
		assertEquals(Arrays.asList(95f, 99f), screen.chart(R.id.Xueyang_view, "dataList"));
		assertEquals(Arrays.asList(70f, 150f), screen.chart(R.id.Xueyang_view, "dataList1"));
		// Tapping row 1 (d = 30, even, oxygen sample 88) redraws the chart from that record, and
		// 88 plots as 90.
		screen.tap(1);
		assertEquals(Arrays.asList(95f, 90f), screen.chart(R.id.Xueyang_view, "dataList"));
		// There is one bottom label per sample.
		assertEquals(2, screen.<ArrayList<String>>chart(R.id.Xueyang_view, "bottomTextList").size());
		screen.pullUp();
		assertEquals(31, screen.rows());
	}

	@Test
	public void glucoseChartTabsShowTheFirstPageOfOneMealTypeWithItsAlarmLine() throws Exception {
		String[] types = {"fasting", "hour2", "random"};
		// d % 3 picks the meal type. The newest record, d = 31, is hour2, shown by its label, with
		// sugar 4 + 3.1 = 7.1.
		screen.thirtyOne(2, "xuetang", d -> day(d).put("sugar", 4 + d / 10.0).put("sugarType", types[d % 3])
				.put("test", "安测包"));
		assertEquals("餐后两小时", screen.cell(0, R.id.testvalue).getText().toString());
		assertEquals("7.1", screen.cell(0, R.id.testBMIvalue).getText().toString());
		screen.recycledRowShowsItsOwnRecord();
		ArrayList<Float> chart = screen.chart(R.id.Xuetang_view, "dataList");
		// The chart starts on fasting records. The first page covers d = 2 to 31, whose multiples
		// of 3 give ten points, the last being d = 30 at 7.0.
		assertEquals(Arrays.asList(10, 7.0f), Arrays.asList(chart.size(), chart.get(9)));
		ZgcclientApplication.getInstance().accountId = "9999";
		// With the refused account the pull must stop refreshing without adding rows.
		screen.pullUp();
		assertEquals(false, screen.pullList().isRefreshing());
		ZgcclientApplication.getInstance().accountId = "1001";
		// Back on account 1001, the same pull succeeds.
		screen.pullUp();
		assertEquals(31, screen.rows());
		// On the second tab, d % 3 == 1 over all 31 days gives 11 points from 4.1 (d = 1) to 7.1
		// (d = 31), with the upper line at 7.8.
		screen.shown().getView().findViewById(R.id.tvL_select2).performClick();
		HistoryScreens.idle();
		chart = screen.chart(R.id.Xuetang_view, "dataList");
		assertEquals(Arrays.asList(11, 4.1f, 7.1f), Arrays.asList(chart.size(), chart.get(0), chart.get(10)));
		assertEquals(7.8f, screen.<Float>chart(R.id.Xuetang_view, "maxValue"), 0);
		assertEquals("01-01", screen.<ArrayList<String>>chart(R.id.Xuetang_view, "bottomTextList").get(0));
	}

	@Test
	public void temperatureListAndChartThenTheNextPage() throws Exception {
		// Values carry surrounding spaces, and the cell shows them trimmed (d = 31 gives 36.1).
		screen.thirtyOne(3, "tiwen", d -> day(d).put("tempValue", " 36." + d % 10 + " ").put("result", "体温正常")
				.put("safeResult", "正常").put("test", "手动输入"));
		assertEquals("36.1", screen.cell(0, R.id.testvalue).getText().toString());
		assertEquals(View.VISIBLE, screen.cell(0, R.id.handflag).getVisibility());
		screen.recycledRowShowsItsOwnRecord();
		ArrayList<Float> chart = screen.chart(R.id.TIWEN_view, "dataList");
		// The chart's last point is the newest record.
		assertEquals(36.1f, chart.get(chart.size() - 1), 0.001);
		screen.pullUp();
		assertEquals(31, screen.rows());
	}

	@Test
	public void bmiListChartAndTheHeightOfTheNewestRecord() throws Exception {
		screen.thirtyOne(4, "bmi", d -> day(d).put("bmi", 20 + d / 10f).put("weight", 60).put("height", 160 + d)
				.put("result", "正常").put("safeResult", "正常").put("test", "手动"));
		// Height comes from the newest record, 160 + 31, printed as a float.
		assertEquals("身高：191.0 CM", ((android.widget.TextView) screen.shown().getView().findViewById(R.id.heightvalue))
				.getText().toString());
		// Index 29 is the last of the first page's 30 points, d = 31: 20 + 3.1 = 23.1.
		assertEquals(23.1f, screen.<ArrayList<Float>>chart(R.id.BMI_view, "dataList").get(29), 0.001);
		// a next page the server refuses ends the pull, and the next pull asks for that page again
		ZgcclientApplication.getInstance().accountId = "9999";
		screen.pullUp();
		// The server's refusal text is shown as the toast.
		assertEquals("患者不存在", toast());
		assertEquals(false, screen.pullList().isRefreshing());
		ZgcclientApplication.getInstance().accountId = "1001";
		screen.pullUp();
		// The page refused before is loaded now, giving 31 rows.
		assertEquals(31, screen.rows());
	}

	@Test
	public void cholesterolRowsShowResultAndHandEntryFlag() throws Exception {
		// Only d = 31 is judged "doctor" and tested "manual".
		screen.thirtyOne(5, "danguchun", d -> day(d).put("cholValue", 4.5).put("result", "胆固醇正常").put("safeResult", "正常")
				.put("judge", d == 31 ? "doctor" : "auto").put("test", d == 31 ? "manual" : "安测包"));
		// Row 0 (that record) shows safeResult and the hand-entry flag, while row 1 shows result
		// and hides the flag.
		assertEquals("正常", screen.cell(0, R.id.testreult).getText().toString());
		assertEquals(View.VISIBLE, screen.cell(0, R.id.handflag).getVisibility());
		assertEquals("胆固醇正常", screen.cell(1, R.id.testreult).getText().toString());
		assertEquals(View.GONE, screen.cell(1, R.id.handflag).getVisibility());
		screen.recycledRowShowsItsOwnRecord();
		// Before any pull the chart has only the first page's 30 points.
		assertEquals(30, screen.<ArrayList<Float>>chart(R.id.Dangucun_view, "dataList").size());
		screen.pullUp();
		assertEquals(31, screen.rows());
	}

	@Test
	public void uricAcidAlarmLinesFollowThePatientsSex() throws Exception {
		screen.thirtyOne(6, "niaosuan", d -> day(d).put("uaValue", 0.4).put("result", "尿酸正常").put("safeResult", "正常")
				.put("test", "manual"));
		// uaValue 0.4 plots as 400, and the upper line is 420.
		assertEquals(400f, screen.<ArrayList<Float>>chart(R.id.niaosuan_view, "dataList").get(0), 0.01);
		assertEquals(420f, screen.<Float>chart(R.id.niaosuan_view, "maxValue"), 0);
		screen.pullUp();
		assertEquals(31, screen.rows());
		// After sex changes to female, reopening the tab moves the lines to 360 and 140.
		ZgcclientApplication.getInstance().sex = "female";
		screen.open(6);
		assertEquals(360f, screen.<Float>chart(R.id.niaosuan_view, "maxValue"), 0);
		assertEquals(140f, screen.<Float>chart(R.id.niaosuan_view, "minValue"), 0);
	}

	@Test
	public void bodyCompositionRowOpensItsDetailAndTheNextPageIsKept() throws Exception {
		screen.thirtyOne(7, "tichengfen", d -> day(d).put("fatRate", d + "%").put("fat", "15").put("muscle", "45")
				.put("waterRate", "55").put("viscera", "6").put("basicMetabolism", "1500")
				.put("scope", new JSONObject().put("fatRate", "10-20").put("fat", "8-16").put("muscle", "40-50")
						.put("waterRate", "50-60").put("metabolism", 1400).put("result", "标准")));
		// fatRate is d followed by "%", so the newest row shows 31%. The metabolism range cell
		// shows scope.metabolism.
		assertEquals("31%", screen.cell(0, R.id.valuetest1).getText().toString());
		assertEquals("1400", screen.cell(0, R.id.valuerange6).getText().toString());
		screen.pullUp();
		assertEquals(31, screen.rows());
		// Row 30 is the record from the next page, d = 1.
		screen.cell(30, R.id.lookmore).performClick();
		Intent started = shadowOf(screen.activity).getNextStartedActivity();
		assertEquals(TichengfenDetailActivity.class.getName(), started.getComponent().getClassName());
		// The detail screen gets the record as the serializable extra "MyData", including the
		// result from scope.
		Tichengfenlistbean record = (Tichengfenlistbean) started.getSerializableExtra("MyData");
		assertEquals("1%", record.getFatRate());
		assertEquals("标准", record.getResult());
	}

	@Test
	public void singleLeadEcgShowsTheTraceOfTheTappedRecordAndPages() throws Exception {
		screen.thirtyOne(8, "xindian", d -> day(d).put("xindianType", "dandao").put("remark", "结论：窦性心律")
				.put("heartRate", 70 + d % 10).put("ecgValues", new JSONArray(Arrays.asList(128, 100, d % 2 == 0 ? 120 : 126))));
		// The cell shows the remark after its full-width colon.
		assertEquals("窦性心律", screen.cell(0, R.id.testreult).getText().toString());
		// The heart rate is 70 + 31 % 10 = 71.
		assertEquals("71", screen.cell(0, R.id.testvalue).getText().toString());
		screen.recycledRowShowsItsOwnRecord();
		// Samples for d = 31 are 128, 100 and 126, and the chart holds 128, 140 and 130.
		assertEquals(Arrays.asList(128f, 140f, 130f), screen.chart(R.id.xindian_view, "dataList"));
		screen.tap(1);
		// Tapping row 1 (d = 30, last sample 120) redraws the trace with 136 in last place.
		assertEquals(Arrays.asList(128f, 140f, 136f), screen.chart(R.id.xindian_view, "dataList"));
		assertEquals(63, screen.<ArrayList<String>>chart(R.id.xindian_view, "bottomTextList").size());
		screen.pullUp();
		assertEquals(31, screen.rows());
	}

	@Test
	public void twelveLeadEcgRowsShowTheMeasuredIntervalsAndPage() throws Exception {
		screen.thirtyOne(9, "xindian", d -> day(d).put("xindianType", "dao12").put("remark", "正常心电图")
				.put("xindian12", new JSONObject().put("formatData", new JSONObject().put("pr", 160.9).put("hr", 60 + d)
						.put("qrs", 90).put("pAxis", 45).put("qrsAxis", 30).put("tAxis", 40).put("rv5Sv1", 2.5)
						.put("qtQtc", "380/400"))));
		// pr 160.9 is shown as 160, truncated rather than rounded.
		assertEquals("160 ms", screen.cell(0, R.id.prdue1).getText().toString());
		// hr is 60 + 31 = 91.
		assertEquals("91 BPM", screen.cell(0, R.id.prdueValue1).getText().toString());
		assertEquals("380/400 ms", screen.cell(0, R.id.prdue3).getText().toString());
		assertEquals("2.5 mv", screen.cell(0, R.id.prdue4).getText().toString());
		screen.pullUp();
		assertEquals(31, screen.rows());
		// Row 30 is d = 1, so hr is 61.
		assertEquals("61 BPM", screen.cell(30, R.id.prdueValue1).getText().toString());
	}

	@Test
	public void everyScreenShowsTheServersMessageWhenItRefuses() {
		// Every tab asks as the refused account. The reset clears the previous tab's toast, so
		// each check sees only its own.
		ZgcclientApplication.getInstance().accountId = "9999";
		for (int tab = 0; tab < 10; tab++) {
			org.robolectric.shadows.ShadowToast.reset();
			screen.open(tab);
			assertEquals("tab " + tab, "患者不存在", toast());
		}
	}
}
