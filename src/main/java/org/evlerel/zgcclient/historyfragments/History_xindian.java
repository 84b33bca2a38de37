/*
 * Shows a patient's list of ECG records and draws one record's samples as a line chart. On view
 * creation it fills the list with 20 blank placeholder rows, posts a first page request, and on
 * success replaces those rows, stores the page count and loads the first record's detail into the
 * chart. Pulling from the end of the list fetches the next page and appends it, rolling
 * currentPage back when the request fails or returns nothing. Tapping a row highlights it and
 * calls getxindiandata, which refills the two chart lists shared with the view.
 */
package org.evlerel.zgcclient.historyfragments;

import android.os.Bundle;
import android.util.Log;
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
import java.util.HashMap;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.adapter.XindianListviewAdapter;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.beans.XindianResult;
import org.evlerel.zgcclient.beans.XindianResultDetail;
import org.evlerel.zgcclient.beans.Xindianlistbean;
import org.evlerel.zgcclient.beans.xindiandata;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.views.XINDIANHistoryLineView;

public class History_xindian extends FragmentBase implements AdapterView.OnItemClickListener {

	private XINDIANHistoryLineView xindianView;
	/**
	 * Bottom labels for the chart, all blank strings; the view keeps this same list object, so it
	 * is refilled in place rather than replaced.
	 */
	private ArrayList<String> XINDIANList1;
	/**
	 * Chart values, already flipped and clamped by getxindiandata; also shared by reference with
	 * the view.
	 */
	private ArrayList<Float> XINDIANList2;
	private View mView;
	private PullToRefreshListView lsitview;
	private ListView actualListView;
	private XindianListviewAdapter mAdapter;
	/**
	 * Backing list of the adapter, changed in place and followed by notifyDataSetChanged, so it
	 * must not be reassigned.
	 */
	private ArrayList<Xindianlistbean> Xindianlist = new ArrayList<Xindianlistbean>();

	/**
	 * One-based page counter, raised before a next-page request and lowered again when that
	 * request yields nothing.
	 */
	private int currentPage = 1;
	private int pagesize = 30;
	private int totalcount = 0;
	/**
	 * Starts at 1, so a pull before the first response arrives finds currentPage equal to
	 * totalpage and only shows the no-more-data toast.
	 */
	private int totalpage = 1;

	/**
	 * 获取细节
	 */
	private void getxindiandata(String xindianId) {
		// The dialog opened here is closed in both callbacks below.
		showMyDialog(true, "正在获取");
		RequestParams params = new RequestParams();
		params.add("xindianId", xindianId);
		// The page value sent is fixed and does not follow currentPage.
		params.add("page", "5");
		RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request/app/xindianDetail", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int arg0, Header[] arg1, byte[] arg2,
							Throwable arg3) {
						showMyDialog(false, "");

					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						Gson gson = new Gson();
						System.out.println("onSuccess..true.1."+new String(arg2));
						showMyDialog(false, "");
						Type type = new TypeToken<AllResult<XindianResultDetail>>() {
						}.getType();

						AllResult<XindianResultDetail> allresult = gson
								.fromJson(new String(arg2), type);
						// When result is false or content is null, the chart keeps its previous
						// data and no message is shown.
						if (allresult.result == true) {
							xindiandata CONTENT = allresult.data.getContent();
							if (CONTENT != null) {
								ArrayList<Integer> ecgValues = CONTENT.getEcgValues();
								// Cleared in place because xindianView holds these same list
								// objects.
								XINDIANList2.clear();
								XINDIANList1.clear();
								Log.e("ZHAOMING","size: " + ecgValues.size());
								for (int i = 0; i < ecgValues.size(); i++) {
									XINDIANList1.add("");
									// Each sample is flipped around 256 and then clamped to
									// 124..140; for example 120 becomes 136 and is kept, 100
									// becomes 156 and is stored as 140, and 140 becomes 116 and is
									// stored as 124.
									Float z = 256.0f-ecgValues.get(i);
									// 将数值限制在 124~140 之间
									if (z > 140 || z<124) {
										if(z > 140){
											XINDIANList2.add(140.0f);
										}else{
											XINDIANList2.add(124.0f);
										}
									} else {
										XINDIANList2.add(z);
									}

								}

								// Pads the labels with blanks up to 63 entries, so 50 samples give
								// 50 + 13 = 63 labels; with 63 or more samples the loop does not
								// run and there is one label per sample.
								for(int i=0;i<63 - ecgValues.size();i++){
									XINDIANList1.add("");
								}
								// Passes the refilled lists again so the view picks up the new
								// contents.
								xindianView.setBottomTextList(XINDIANList1);
								xindianView.setDataList(XINDIANList2);// 设置数据源
							}

						}

					}
				});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent; the container is not used.
		mView = inflater.inflate(R.layout.fragment_history_xindian, null);
		xindianView = (XINDIANHistoryLineView) mView
				.findViewById(R.id.xindian_view);
		// Starts with 63 blank labels and an empty value list, so the chart has its label slots
		// before any record detail arrives.
		XINDIANList1 = new ArrayList<String>();
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		XINDIANList1.add("");
		xindianView.setBottomTextList(XINDIANList1);
		XINDIANList2 = new ArrayList<Float>();
		xindianView.setDataList(XINDIANList2);// 设置数据源

		lsitview = (PullToRefreshListView) mView.findViewById(R.id.listview1);

		// 设置刷新模式
		lsitview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		// 设置刷新监听器
		lsitview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Header refreshes are skipped; only the footer (end) pull loads more rows.
				if (!refreshView.getCurrentMode().showHeaderLoadingLayout()) {
					// For example, with totalpage 3 and currentPage 2 this requests page 3; at
					// currentPage 3 the else branch only ends the refresh and shows a toast.
					if (currentPage < totalpage) {
						currentPage++;
						showMyDialog(true, "正在获取");
						RequestParams params = new RequestParams();
						params.add("patientId",
								ZgcclientApplication.getInstance().accountId);
						params.add("currentPage", String.valueOf(currentPage));
						params.add("pageSize", String.valueOf(pagesize));
						params.add("dataCode", "xindian");

						// The filter is sent as a JSON string in the queryBody parameter, with the
						// same content as in the first request.
						HashMap map = new HashMap();
						map.put("xindianType", "dandao");
						Gson gson2 = new Gson();
						String jsonString = gson2.toJson(map);
						params.add("queryBody", jsonString);
						RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request",
										params,
										new AsyncHttpResponseHandler() {

											@Override
											public void onFailure(int arg0,
													Header[] arg1,
													byte[] arg2,
													Throwable arg3) {
												// Undoes the increment so the next pull asks for the
												// same page again.
												currentPage--;
												showMyDialog(false, "");
												// The refresh indicator is closed after a one-second
												// delay rather than immediately.
												lsitview.postDelayed(
														new Runnable() {

															@Override
															public void run() {
																lsitview.onRefreshComplete();
															}
														}, 1000);

											}

											@Override
											public void onSuccess(int arg0,
													Header[] arg1, byte[] arg2) {
												Gson gson = new Gson();
												showMyDialog(false, "");
												Type type = new TypeToken<AllResult<XindianResult>>() {
												}.getType();

												AllResult<XindianResult> allresult = gson
														.fromJson(
																new String(
																		arg2),
																type);
												if (allresult.result == true) {
													ArrayList<Xindianlistbean> CONTENT = allresult.data
															.getContent();
													if (CONTENT != null) {
														for (int i = 0; i < CONTENT
																.size(); i++) {
															// Appends the page to the existing rows; rows
															// already present are not checked for duplicates.
															Xindianlist.add(CONTENT.get(i));
														}

														mAdapter.notifyDataSetChanged();
														lsitview.postDelayed(
																new Runnable() {

																	@Override
																	public void run() {
																		lsitview.onRefreshComplete();
																	}
																},
																1000);
													} else {
														// An empty result keeps the page count where it was
														// before the pull.
														currentPage--;
														lsitview.onRefreshComplete();
													}
												} else {
													currentPage--;
													lsitview.onRefreshComplete();
													Toast.makeText(
															ZgcclientApplication
																	.getInstance().context88,
															allresult.msg, Toast.LENGTH_SHORT)
															.show();
													mAdapter.notifyDataSetChanged();

												}

											}
										});
					} else {
						// The refresh still has to be completed here, or the footer would stay in
						// its loading state.
						lsitview.postDelayed(new Runnable() {

							@Override
							public void run() {
								lsitview.onRefreshComplete();
							}
						}, 1000);
						Toast.makeText(
								ZgcclientApplication.getInstance().context88,
								"没有更多的数据了", Toast.LENGTH_SHORT).show();
					}

				}
			}

		});
		// Twenty blank rows give the adapter content to bind before the response arrives; the list
		// stays hidden until the request succeeds.
		Xindianlist.clear();
		for (int i = 0; i < 20; i++) {
			Xindianlistbean knowledge = new Xindianlistbean();
			knowledge.setCreateTime("");
			knowledge.setRemark("");
			knowledge.setHeartRate(0);
			knowledge.setId("");
			Xindianlist.add(knowledge);
		}

		lsitview.setVisibility(View.GONE);
		// Item clicks and the adapter are attached to the inner ListView that the pull-to-refresh
		// wrapper holds.
		actualListView = lsitview.getRefreshableView();
		mAdapter = new XindianListviewAdapter(ZgcclientApplication
				.getInstance().context88, Xindianlist);

		actualListView.setOnItemClickListener(this);
		actualListView.setAdapter(mAdapter);

		// The first request uses the initial currentPage of 1 and the same parameters as the
		// next-page request.
		showMyDialog(true, "正在获取");
		RequestParams params = new RequestParams();
		params.add("patientId",
				ZgcclientApplication.getInstance().accountId);
		params.add("currentPage", String.valueOf(currentPage));
		params.add("pageSize", String.valueOf(pagesize));
		params.add("dataCode", "xindian");

		HashMap map = new HashMap();
		map.put("xindianType", "dandao");
		Gson gson2 = new Gson();
		String jsonString = gson2.toJson(map);
		params.add("queryBody",
				jsonString);
		RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request",
				params, new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int arg0, Header[] arg1,
							byte[] arg2, Throwable arg3) {
						showMyDialog(false, "");
					}

					@Override
					public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
						Gson gson = new Gson();
						showMyDialog(false, "");
						Type type = new TypeToken<AllResult<XindianResult>>() {
						}.getType();

						AllResult<XindianResult> allresult = gson.fromJson(
								new String(arg2), type);

						if (allresult.result == true) {
							ArrayList<Xindianlistbean> CONTENT = allresult.data
									.getContent();
							if (CONTENT != null) {
								// totalpage is set only here and from then on limits how many
								// pages a pull may request.
								totalcount = allresult.data.getCount();
								totalpage = allresult.data.getPageNum();
								// Replaces the placeholder rows with copies of the returned
								// records' fields.
								Xindianlist.clear();
								// Only the chart values are cleared here; the labels keep their
								// current entries until getxindiandata refills both lists.
								XINDIANList2.clear();
								for (int i = 0; i < CONTENT.size(); i++) {
									Xindianlistbean knowledge = new Xindianlistbean();
									knowledge.setCreateTime(CONTENT.get(i)
											.getCreateTime());
									knowledge.setRemark(CONTENT.get(i)
											.getRemark());
									knowledge.setHeartRate(CONTENT.get(i).getHeartRate());
									knowledge.setId(CONTENT.get(i).getId());
									Xindianlist.add(knowledge);
								}
								lsitview.setVisibility(View.VISIBLE);
								mAdapter.notifyDataSetChanged();
								// Shows the first record's samples without waiting for a tap; the
								// adapter's selected row is not changed here.
								if (Xindianlist.size() != 0) {
									getxindiandata(Xindianlist.get(0).getId());
								}
							}
						} else {
							// On a false result the list stays hidden with its placeholder rows,
							// and totalpage keeps its starting value.
							Toast.makeText(ZgcclientApplication.getInstance().context88, allresult.msg, Toast.LENGTH_SHORT).show();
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
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
        // The code maps a clicked position p to Xindianlist index p - 1, for both the highlighted
        // row and the record to load.
        mAdapter.setSelectItem(position - 1);  
        // Invalidates the list so every row is redrawn with the new selection.
        mAdapter.notifyDataSetInvalidated();
        getxindiandata(Xindianlist.get(position - 1).getId());
		
		
	}

}
