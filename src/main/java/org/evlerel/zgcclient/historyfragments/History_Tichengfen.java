/*
 * Shows a paged history of records holding fat, muscle and water values for the current account in
 * a pull-to-refresh list. On view creation it fills the shared list with two fixed entries and
 * hides the list, then requests page 1. A successful reply replaces those entries, records the
 * page total and shows the list. Each pull from the bottom requests the next page and appends its
 * records. currentPage and totalpage are shared by both request callbacks and decide whether
 * another page may be asked for.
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

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.adapter.TichengfenListviewAdapter;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.beans.TichengfenResult;
import org.evlerel.zgcclient.beans.Tichengfenlistbean;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;

/**
 * 历史
 */
public class History_Tichengfen extends FragmentBase implements
		AdapterView.OnItemClickListener {
	/**
	 * Wrapper that handles pull gestures and refresh completion; the adapter is set on its inner
	 * ListView, kept in actualListView.
	 */
	private PullToRefreshListView lsitview;
	/**
	 * Passed to the adapter constructor; this code changes it in place and then calls
	 * notifyDataSetChanged, so it relies on the adapter reading this same list.
	 */
	private ArrayList<Tichengfenlistbean> Tichengfenlist = new ArrayList<Tichengfenlistbean>();

	private View mView;
	private TichengfenListviewAdapter mAdapter;

	/**
	 * Last page loaded, counted from 1. It is incremented before a next-page request and rolled
	 * back on failure, a null content list or a false result, so a later pull asks for the same
	 * page again.
	 */
	private int currentPage = 1;
	private int pagesize = 30;
	private int totalcount = 0;
	/**
	 * Set only from the first page's reply; while it is still 1, the check 1 < 1 fails and every
	 * pull goes to the no-more-data branch.
	 */
	private int totalpage = 1;
	private ListView actualListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fragment_history_tichengfen, null);

		lsitview = (PullToRefreshListView) mView.findViewById(R.id.listview1);
		// Only the bottom edge triggers refreshes, so every refresh here is a next-page request.
		lsitview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		lsitview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Continues only when the pull is not from the header side; with PULL_FROM_END
				// set, this holds for every pull.
				if (!refreshView.getCurrentMode().showHeaderLoadingLayout()) {
					// Example: with totalpage 3, pulls fetch page 2 and then page 3; the next pull
					// finds 3 < 3 false and shows the no-more-data message.
					if (currentPage < totalpage) {
						currentPage++;
						showMyDialog(true, "正在获取");
						RequestParams params = new RequestParams();
						params.add(
								"patientId",
								ZgcclientApplication.getInstance().accountId);
						params.add("currentPage", String.valueOf(currentPage));
						params.add("pageSize", String.valueOf(pagesize));
						params.add("dataCode", "tichengfen");
						params.add("queryBody", "");
						RequstClient2
								.post("http://203.0.113.10:8000/rest/data/record/request", params,
										new AsyncHttpResponseHandler() {
											@Override
											public void onFailure(
                                                    int statusCode, Header[] headers, byte[] responseBody,
                                                    Throwable error) {
												// Undoes the increment made before the request, so
												// currentPage again names the last page actually
												// appended.
												currentPage--;
												showMyDialog(false, "");
												lsitview
														.postDelayed(
																new Runnable() {
																	@Override
																	public void run() {
																		lsitview.onRefreshComplete();
																	}
																}, 1000);
											}

											@Override
											public void onSuccess(
                                                    int statusCode, Header[] headers, byte[] responseBody) {
												Gson gson = new Gson();
												showMyDialog(false, "");
												Type type = new TypeToken<AllResult<TichengfenResult>>() {
												}.getType();
												AllResult<TichengfenResult> allResult = gson
														.fromJson(
																new String(
																		responseBody),
																type);
												// allResult.result is the server's success flag,
												// separate from the HTTP status that already led to
												// onSuccess.
												if (allResult.result) {
													ArrayList<Tichengfenlistbean> jsonList = allResult.data
															.getContent();
													if (jsonList != null) {
														for (int i = 0; i < jsonList
																.size(); i++) {
															// Copies the scope's result onto the bean itself, as
															// the first-page mapping does, so appended rows
															// carry the same field as first-page rows.
															jsonList.get(i).setResult(jsonList.get(i).getScope().getResult());
															Tichengfenlist.add(jsonList.get(i));
														}
														// Appended rows stay after the earlier ones; nothing
														// here clears the list on later pages.
														mAdapter.notifyDataSetChanged();
														lsitview.postDelayed(
																new Runnable() {
																	@Override
																	public void run() {
																		lsitview.onRefreshComplete();
																	}
																}, 1000);
													} else {
														// A successful reply with no content still rolls the
														// page back, so a later pull retries it.
														currentPage--;
														lsitview.onRefreshComplete();
													}
												} else {
													currentPage--;
													lsitview.onRefreshComplete();
													Toast.makeText(
															getActivity(),
															allResult.msg,
															Toast.LENGTH_SHORT)
															.show();
													mAdapter.notifyDataSetChanged();
												}

											}
										});
					} else {
						// Refresh completion is posted 1000 ms later rather than called at once,
						// the same delay the success path uses.
						lsitview.postDelayed(new Runnable() {
							@Override
							public void run() {
								lsitview.onRefreshComplete();
							}
						}, 1000);
						Toast.makeText(getActivity(), "没有更多的数据了",
								Toast.LENGTH_SHORT).show();
					}

				}
			}
		});

		// Clearing first keeps repeated view creation from stacking copies of the two fixed
		// entries.
		Tichengfenlist.clear();
		for (int i = 0; i < 2; i++) {
			Tichengfenlistbean bean = new Tichengfenlistbean();
			bean.setCreateTime("测量时间2016.5.5");
			bean.setFatRate("23.9%");
			bean.setFat("19.5Kg");
			bean.setMuscle("59.9%");
			bean.setWaterRate("55.9%");
			bean.setViscera("6标准");
			bean.setBasicMetabolism("1743低");
			Tichengfenlist.add(bean);
		}
		// Stays hidden until the first request succeeds with content; a failure, a false result or
		// null content leaves it hidden.
		lsitview.setVisibility(View.GONE);
		actualListView = lsitview.getRefreshableView();
		mAdapter = new TichengfenListviewAdapter(getActivity(), Tichengfenlist);
		actualListView.setOnItemClickListener(this);
		actualListView.setAdapter(mAdapter);

		// Sends currentPage as it stands, which is 1 on first creation since no pull can happen
		// before this view exists.
		showMyDialog(true, "正在获取");
		RequestParams params = new RequestParams();
		params.add("patientId", ZgcclientApplication.getInstance().accountId);
		params.add("currentPage", String.valueOf(currentPage));
		params.add("pageSize", String.valueOf(pagesize));
		params.add("dataCode", "tichengfen");
		params.add("queryBody", "");
		RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                          Throwable error) {
						// A failed first request only closes the dialog; no message is shown and
						// the list stays hidden.
						showMyDialog(false, "");
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						Gson gson = new Gson();
						showMyDialog(false, "");
						Type type = new TypeToken<AllResult<TichengfenResult>>() {
						}.getType();
						AllResult<TichengfenResult> allResult = gson.fromJson(
								new String(responseBody), type);
						if (allResult.result) {
							ArrayList<Tichengfenlistbean> jsonList = allResult.data
									.getContent();
							if (jsonList != null) {
								// The first reply is the only place that sets totalcount and
								// totalpage; next-page replies do not change them.
								totalcount = allResult.data.getCount();
								totalpage = allResult.data.getPageNum();
								// Removes the two fixed entries before adding the real records.
								Tichengfenlist.clear();
								for (int i = 0; i < jsonList.size(); i++) {
									// Builds a fresh bean and copies each field from the parsed
									// one. Its getScope() setters require that a new
									// Tichengfenlistbean already holds a scope object.
									Tichengfenlistbean bean = new Tichengfenlistbean();
									bean.setCreateTime(jsonList.get(i)
											.getCreateTime());
									bean.setFatRate(jsonList.get(i)
											.getFatRate());
									bean.setFat(jsonList.get(i).getFat());
									bean.setMuscle(jsonList.get(i).getMuscle());
									bean.setWaterRate(jsonList.get(i)
											.getWaterRate());
									bean.setViscera(jsonList.get(i)
											.getViscera());
									bean.setBasicMetabolism(jsonList.get(i)
											.getBasicMetabolism());
									bean.getScope().setFatRate(
											jsonList.get(i).getScope()
													.getFatRate());
									bean.getScope().setFat(
											jsonList.get(i).getScope().getFat());
									bean.getScope().setMuscle(
											jsonList.get(i).getScope()
													.getMuscle());
									bean.getScope().setFatRate(
											jsonList.get(i).getScope()
													.getFatRate());
									bean.getScope().setMetabolism(
											jsonList.get(i).getScope()
													.getMetabolism());
									bean.getScope().setWaterRate(
											jsonList.get(i).getScope()
													.getWaterRate());
									// Copies the scope's result to the top-level result field, the
									// same step the next-page path performs.
									bean.setResult(jsonList.get(i).getScope()
											.getResult());
									bean.setIdealWeight(jsonList.get(i)
											.getIdealWeight());
									bean.setWeightAdjust(jsonList.get(i)
											.getWeightAdjust());
									bean.setFatAdjust(jsonList.get(i)
											.getFatAdjust());
									bean.setMuscleAdjust(jsonList.get(i)
											.getMuscleAdjust());
									bean.setZuobiMuscle(jsonList.get(i)
											.getZuobiMuscle());
									bean.setYoubiMuscle(jsonList.get(i)
											.getYoubiMuscle());
									bean.setZuobiFat(jsonList.get(i)
											.getZuobiFat());
									bean.setYoubiFat(jsonList.get(i).getYoubiFat());
									bean.setZuotuiMuscle(jsonList.get(i)
											.getZuotuiMuscle());
									bean.setZuotuiFat(jsonList.get(i).getZuotuiFat());
									bean.setYoutuiMuscle(jsonList.get(i)
											.getYoutuiMuscle());
									bean.setYoutuiFat(jsonList.get(i).getYoutuiFat());
									bean.setQuganMuscle(jsonList.get(i)
											.getQuganMuscle());
									bean.setQuganFat(jsonList.get(i).getQuganFat());
									bean.setFic(jsonList.get(i).getFic());
									bean.setFoc(jsonList.get(i).getFoc());
									bean.setProtein(jsonList.get(i).getProtein());
									bean.setBmc(jsonList.get(i).getBmc());
									bean.setExceptFat(jsonList.get(i).getExceptFat());
									bean.setWater(jsonList.get(i).getWater());
									Tichengfenlist.add(bean);
								}
								// Shown only after the list holds server data, then the adapter is
								// told to redraw.
								lsitview.setVisibility(View.VISIBLE);
								mAdapter.notifyDataSetChanged();
							}
						} else {
							// On a false result the server's msg is shown; the list keeps its
							// fixed entries and stays hidden.
							Toast.makeText(getActivity(), allResult.msg,
									Toast.LENGTH_SHORT).show();
						}
					}
				});
		return mView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Registered as the inner ListView's click listener; tapping a row currently does nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
