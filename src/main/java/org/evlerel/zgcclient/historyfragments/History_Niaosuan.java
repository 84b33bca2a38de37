/*
 * Shows a patient's records for dataCode "niaosuan" as a line chart above a pull-to-load list,
 * both filled from the same paged POST request. onCreateView sets up the chart with blank labels
 * and a hidden list of twenty empty placeholder rows, then requests page one. The success callback
 * for page one replaces the list contents and rebuilds the chart's label and value lists. Pulling
 * past the end of the list requests the next page and appends rows without touching the chart. The
 * paging fields are shared by both callbacks, and only the first response sets totalpage, which
 * later pulls depend on.
 */
package org.evlerel.zgcclient.historyfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.adapter.NiaosuanListviewAdapter;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.beans.NiaosuanResult;
import org.evlerel.zgcclient.beans.Niaosuanlistbean;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.views.NIAOSUANHistoryLineView;

public class History_Niaosuan extends FragmentBase implements
		AdapterView.OnItemClickListener {

	private View mView;
	private NIAOSUANHistoryLineView niaosuanView;
	/**
	 * Bottom labels for the chart: fourteen blanks at first, then one label per kept record after
	 * page one loads.
	 */
	private ArrayList<String> NIAOSUANList1;
	/**
	 * Chart values: each kept record's uaValue times 1000, clamped to the range 0 to 1000.
	 */
	private ArrayList<Float> NIAOSUANList2;
	private PullToRefreshListView lsitview;
	private ListView actualListView;
	/**
	 * Backing list shared with mAdapter; every callback changes it in place and then calls
	 * notifyDataSetChanged so the rows redraw.
	 */
	private ArrayList<Niaosuanlistbean> Niaosuanlist = new ArrayList<Niaosuanlistbean>();
	private NiaosuanListviewAdapter mAdapter;

	/**
	 * currentPage is the last page requested, counted from 1; a load-more raises it before sending
	 * and lowers it again when that request fails or returns no content.
	 */
	private int currentPage = 1;
	private int pagesize = 30;
	private int totalcount = 0;
	/**
	 * Stays 1 until the page-one response stores getPageNum() here, so a pull before then only
	 * shows the no-more-data toast.
	 */
	private int totalpage = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater
				.inflate(R.layout.fragment_history_niaosuan, null);

		niaosuanView = (NIAOSUANHistoryLineView) mView
				.findViewById(R.id.niaosuan_view);
		NIAOSUANList1 = new ArrayList<String>();
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		NIAOSUANList1.add("");
		// Only the female branch sets alarm values on the chart; otherwise the view keeps whatever
		// values it already has.
		if(ZgcclientApplication.getInstance().sex.equals("female")){
			niaosuanView.setAlarmValue(360, 140);
		}
		
		niaosuanView.setBottomTextList(NIAOSUANList1);
		NIAOSUANList2 = new ArrayList<Float>();
		niaosuanView.setDataList(NIAOSUANList2);

		lsitview = (PullToRefreshListView) mView.findViewById(R.id.listview1);
		// Only pulls past the end start a refresh, and onRefresh also checks the mode so a header
		// pull would do nothing.
		lsitview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		lsitview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				if (!refreshView.getCurrentMode().showHeaderLoadingLayout()) {
					// 判断加载是否到达最后一页，如果没有，那么本页数据条数应该为pageSize，如果到了最后一页，那么就比pageSize要少
					if (currentPage < totalpage) {
						currentPage++;
						// 重新调取网络请求接口
						showMyDialog(true, "正在获取");
						RequestParams mRequestParams = new RequestParams();
						mRequestParams.add("patientId",
								ZgcclientApplication.getInstance().accountId);
						mRequestParams.add("currentPage",
								String.valueOf(currentPage));
						mRequestParams
								.add("pageSize", String.valueOf(pagesize));
						mRequestParams.add("dataCode", "niaosuan");
						mRequestParams.add("queryBody", "");

						RequstClient2
								.post("http://203.0.113.10:8000/rest/data/record/request",
										mRequestParams,
										new AsyncHttpResponseHandler() {

											@Override
											public void onFailure(
													int statusCode, Header[] headers,
													byte[] responseBody, Throwable error) {
												// Undo the increment so the next pull asks for the
												// same page again.
												currentPage--;
												showMyDialog(false, "");
												// Hiding the footer one second later keeps the
												// loading indicator briefly visible even when the
												// request fails fast.
												lsitview.postDelayed(
														new Runnable() {
															@Override
															public void run() {
																lsitview.onRefreshComplete();
															}
														}, 1000);

											}

											@Override
											public void onSuccess(int statusCode,
													Header[] header,
													byte[] responseBody) {
												Gson gson = new Gson();
												showMyDialog(false, "");
												Type type = new TypeToken<AllResult<NiaosuanResult>>() {
												}.getType();
												AllResult<NiaosuanResult> allResult = gson
														.fromJson(
																new String(
																		responseBody),
																type);
												if (allResult.result) {
													ArrayList<Niaosuanlistbean> mlist = allResult.data
															.getContent();
													if (mlist != null) {

														// Records whose judge is null are skipped, and
														// appended rows are not added to the chart lists, so
														// the chart keeps only page one.
														for (int i = 0; i < mlist
																.size(); i++) {
															Niaosuanlistbean b = new Niaosuanlistbean();
															if (mlist.get(i)
																	.getJudge() != null) {
																b.setCreateTime(mlist
																		.get(i)
																		.getCreateTime());
																b.setUaValue(mlist
																		.get(i)
																		.getUaValue());
																b.setResult(mlist
																		.get(i)
																		.getResult());
																b.setTest(mlist
																		.get(i)
																		.getTest());
																b.setSafeResult(mlist
																		.get(i)
																		.getSafeResult());
																b.setJudge(mlist
																		.get(i)
																		.getJudge());
																Niaosuanlist
																		.add(b);

															}

														}

														mAdapter.notifyDataSetChanged();

														lsitview.postDelayed(
																new Runnable() {
																	@Override
																	public void run() {
																		lsitview.onRefreshComplete();
																	}
																}, 1000);

													} else {
														// Null content means no page was added, so the
														// counter goes back and the footer closes at once.
														currentPage--;
														lsitview.onRefreshComplete();
													}
												} else {
													currentPage--;
													lsitview.onRefreshComplete();
													Toast.makeText(
															ZgcclientApplication
															.getInstance().context88,
															allResult.msg,
															Toast.LENGTH_SHORT)
															.show();
													mAdapter.notifyDataSetChanged();
												}

											}

										});

					} else {

						// 延迟1秒关闭下拉刷新
						lsitview.postDelayed(new Runnable() {
							@Override
							public void run() {
								lsitview.onRefreshComplete();
							}
						}, 1000);
						Toast.makeText(ZgcclientApplication
								.getInstance().context88, "没有更多的数据了", Toast.LENGTH_SHORT).show();
					}

				}
			}
		});
		// Twenty blank rows give the adapter a non-empty list to bind before the real data
		// arrives.
		Niaosuanlist.clear();

		for (int i = 0; i < 20; i++) {
			Niaosuanlistbean b = new Niaosuanlistbean();
			b.setCreateTime("");
			b.setUaValue(0.0f);
			b.setResult("");
			b.setTest("");
			Niaosuanlist.add(b);
		}

		// The list stays hidden until page one succeeds with non-null content; a failure or a
		// false result leaves it hidden.
		lsitview.setVisibility(View.GONE);

		actualListView = lsitview.getRefreshableView();
		mAdapter = new NiaosuanListviewAdapter(
				ZgcclientApplication
				.getInstance().context88, Niaosuanlist);
		actualListView.setOnItemClickListener(this);
		actualListView.setAdapter(mAdapter);

		showMyDialog(true, "正在获取");
		RequestParams mRequestParams = new RequestParams();
		mRequestParams.add("patientId", ZgcclientApplication.getInstance().accountId);
		mRequestParams.add("currentPage", String.valueOf(currentPage));
		mRequestParams.add("pageSize", String.valueOf(pagesize));
		mRequestParams.add("dataCode", "niaosuan");
		mRequestParams.add("queryBody", "");
		RequstClient2.post(
				"http://203.0.113.10:8000/rest/data/record/request",
				mRequestParams, new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
							Throwable error) {
						// Page one is not retried here; only the progress dialog is closed.
						showMyDialog(false, "");
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)

					{
						Gson gson = new Gson();

						showMyDialog(false, "");
						Type type = new TypeToken<AllResult<NiaosuanResult>>() {
						}.getType();
						AllResult<NiaosuanResult> allResult = gson.fromJson(
								new String(responseBody), type);
						if (allResult.result) {
							ArrayList<Niaosuanlistbean> mlist = allResult.data
									.getContent();
							if (mlist != null) {
								// Page totals are stored before filtering, so they count records
								// the server reported, including ones dropped below for a null
								// judge.
								totalcount = allResult.data.getCount();
								totalpage = allResult.data.getPageNum();
								// Clearing all three lists makes this callback rebuild the rows
								// and the chart from scratch, replacing the placeholders.
								Niaosuanlist.clear();// 清空老数据

								NIAOSUANList1.clear();

								NIAOSUANList2.clear();

								for (int i = 0; i < mlist.size(); i++) {

									Niaosuanlistbean b = new Niaosuanlistbean();
									if (mlist.get(i).getJudge() != null) {
										b.setCreateTime(mlist.get(i)
												.getCreateTime());
										b.setUaValue(mlist.get(i).getUaValue());
										b.setResult(mlist.get(i).getResult());
										b.setTest(mlist.get(i).getTest());
										b.setSafeResult(mlist.get(i)
												.getSafeResult());
										b.setJudge(mlist.get(i).getJudge());
										Niaosuanlist.add(b);

										// The label is the five characters at indices 5 to 9 of
										// createTime, so createTime must be at least ten
										// characters long.
										String date = mlist.get(i).getCreateTime().substring(5);
										String date2 = date.substring(0, 5);
										NIAOSUANList1.add(date2);
										
										// Example: uaValue 0.42 plots as 420, 1.5 gives 1500 and
										// is capped at 1000, and -0.1 gives -100 and is raised to
										// 0.
										if (mlist.get(i).getUaValue()*1000 > 1000
												|| mlist.get(i).getUaValue()*1000 < 0) {
											if (mlist.get(i).getUaValue()*1000 > 1000) {
												NIAOSUANList2.add(1000f);
											} else {
												NIAOSUANList2.add(0f);
											}

										} else {
											NIAOSUANList2.add(mlist.get(i)
													.getUaValue()*1000);
										}

									}

								}
								// 将数据反转
								Collections.reverse(NIAOSUANList1);
								// Pads the labels with blanks up to seven when fewer than seven
								// records arrived; for example, 4 records add 3 blanks and 9
								// records add none.
								for (int i = 0; i < 7-mlist.size(); i++) {
									NIAOSUANList1.add("");
								}
								niaosuanView.setBottomTextList(NIAOSUANList1);

								Collections.reverse(NIAOSUANList2);
								niaosuanView.setDataList(NIAOSUANList2);
								// Showing the list only here means the placeholder rows are never
								// seen.
								lsitview.setVisibility(View.VISIBLE);
								mAdapter.notifyDataSetChanged();

							}
						} else {
							Toast.makeText(
									ZgcclientApplication
											.getInstance().context88,
									allResult.msg, Toast.LENGTH_SHORT).show();
						}

					}

				});
		// The view is returned before the response arrives; the callbacks then fill the fields
		// captured above.
		return mView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		
	}

}
