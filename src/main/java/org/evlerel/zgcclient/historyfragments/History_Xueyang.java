/*
 * Shows a patient's oxygen-and-pulse record history as a paged pull-to-refresh list above a
 * two-series line chart. onCreateView seeds the chart with blank labels and empty series, fills
 * the list with hidden placeholder rows and posts a request for page one. A successful reply
 * replaces the rows, stores the paging totals and loads the first record's detail into the chart
 * through getxueyangdata. Pulling from the list's end appends later pages, and tapping a row loads
 * that record into the chart. The three chart lists, the row list and the paging counters are
 * shared between these asynchronous callbacks.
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
import org.evlerel.zgcclient.adapter.XueyangListviewAdapter;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.beans.XueyangResult;
import org.evlerel.zgcclient.beans.XueyangResultDetail;
import org.evlerel.zgcclient.beans.Xueyanglistbean;
import org.evlerel.zgcclient.beans.xueyangdata;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.views.XUEYANGHistoryLineView;

/**
 * Implements the item-click listener so that taps on the inner ListView reach onItemClick, which
 * swaps the chart to the tapped record.
 */
public class History_Xueyang extends FragmentBase implements AdapterView.OnItemClickListener{

	private View mView;

	private XUEYANGHistoryLineView xueyangView;

	/**
	 * Bottom labels for the chart, all blank strings, so only their count matters to the view.
	 */
	private ArrayList<String> XUEYANGList1;

	/**
	 * Oxygen series for the chart; getxueyangdata keeps every value within 90..100.
	 */
	private ArrayList<Float> XUEYANGList2;

	/**
	 * Pulse series for the chart; getxueyangdata keeps every value within 60..150.
	 */
	private ArrayList<Float> XUEYANGList3;

	private PullToRefreshListView lsitview;
	private ListView actualListView;
	/**
	 * The same list instance is handed to the adapter, so it is changed in place and then
	 * announced with notifyDataSetChanged.
	 */
	private ArrayList<Xueyanglistbean> Xueyanglist = new ArrayList<Xueyanglistbean>();
	private XueyangListviewAdapter mAdapter;
	/**
	 * One-based page of the last loaded page; it is raised before a paging request and lowered
	 * again whenever that request yields nothing.
	 */
	private int currentPage = 1;
	private int pagesize = 30;
	private int totalcount = 0;
	/**
	 * Starts at 1, so a pull before the first reply has set it finds currentPage equal to
	 * totalpage and only shows the end-of-data toast.
	 */
	private int totalpage = 1;

	/**
	 * Posts the record id as xueyangId, rebuilds all three chart lists from the reply, and hands
	 * them to the chart view.
	 */
	void getxueyangdata(String orderId){
		showMyDialog(true, "正在获取");
		RequestParams params = new RequestParams();
		params.add("xueyangId", orderId);
		final Gson gson = new Gson(); 
		RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request/app/xueyang/detail", params, new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				
				Gson gson = new Gson(); 
				showMyDialog(false, "");
				Type type = new TypeToken<AllResult<XueyangResultDetail>>() {}.getType();
				// A false result flag goes to the toast branch with the server's message, and the
				// chart keeps its previous data.
				AllResult<XueyangResultDetail> list = gson.fromJson(new String(arg2), type);
				if (list.result) {
					xueyangdata benass = list.data.getContent();
					if (benass != null) {
						// Pulse values are read with the oxygen list's indices, so the pulse list
						// must be at least as long as the oxygen list.
						ArrayList<Integer> a = benass.getOxyData();
						ArrayList<Integer> b = benass.getPulseData();
						// All three lists are emptied first, so the chart shows only this record
						// and never a mix of records.
						XUEYANGList2.clear();
						XUEYANGList3.clear();
						XUEYANGList1.clear();
						// clamp oxygen to 90..100 and pulse to 60..150 for the chart
						for (int i = 0; i < a.size(); i++) {
							// Out-of-range values are pinned to the nearest bound rather than
							// dropped, which keeps both series the same length. For example,
							// oxygen 87 becomes 90 and 104 becomes 100, while pulse 45 becomes 60
							// and 170 becomes 150.
							if (a.get(i) <=100 && a.get(i) >= 90) {
								XUEYANGList2.add(Float.valueOf(a.get(i)));
							}else if (a.get(i) > 100) {
								XUEYANGList2.add(Float.valueOf(100));
							}else {
								XUEYANGList2.add(Float.valueOf(90));
							}
							if (b.get(i) <= 150 && b.get(i) >= 60) {
								XUEYANGList3.add(Float.valueOf(b.get(i)));
							}else if (b.get(i) <= 150) {
								XUEYANGList3.add(Float.valueOf(60));
							}else {
								XUEYANGList3.add(Float.valueOf(150));
							}
						}
							

						// Adds one blank label per sample, so the label count matches the number
						// of plotted points.
						for (int i = 0; i < a.size(); i++) {
							XUEYANGList1.add("");
						}
						xueyangView.setBottomTextList(XUEYANGList1);
						xueyangView.setDataList(XUEYANGList2, XUEYANGList3,null);
					}
				}else {
					Toast.makeText(ZgcclientApplication.getInstance().context88, list.msg, Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				// A network failure only closes the dialog and leaves the chart unchanged.
				showMyDialog(false, "");
			}
		});
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mView = inflater.inflate(R.layout.fragment_history_xueyang, null);

		xueyangView = (XUEYANGHistoryLineView) mView
				.findViewById(R.id.Xueyang_view);

		// Sixty blank labels, built here in groups of ten, give the empty chart its width before
		// any data arrives.
		XUEYANGList1 = new ArrayList<String>();
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");

		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");


		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");

		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");

		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");
		XUEYANGList1.add("");

		xueyangView.setBottomTextList(XUEYANGList1);

		// The series start empty, and later replies clear and refill these same instances.
		XUEYANGList2 = new ArrayList<Float>();
		XUEYANGList3 = new ArrayList<Float>();

		xueyangView.setDataList(XUEYANGList2, XUEYANGList3,null);
		lsitview = (PullToRefreshListView) mView.findViewById(R.id.listview1);
		// Set a listener to be invoked when the list should be refreshed.
		lsitview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		lsitview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!refreshView.getCurrentMode().showHeaderLoadingLayout()) {
					// With totalpage 3 and currentPage 1, a pull requests page 2. Once the two are
					// equal, the else branch only ends the refresh and shows a toast.
					if (currentPage < totalpage) {
						currentPage++;
						showMyDialog(true, "正在获取");
						RequestParams params = new RequestParams();
						params.add("patientId", ZgcclientApplication.getInstance().accountId);
						params.add("currentPage", String.valueOf(currentPage));
						params.add("pageSize", String.valueOf(pagesize));
						params.add("dataCode","xueyang");
						params.add("queryBody", "");
						RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", params, new AsyncHttpResponseHandler() {

									   @Override
									   public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
										   Gson gson = new Gson(); 
										   showMyDialog(false, "");
										   Type type = new TypeToken<AllResult<XueyangResult>>() {}.getType();
										   AllResult<XueyangResult> list = gson.fromJson(new String(arg2), type);
										   if (list.result) {
											   ArrayList<Xueyanglistbean> benass = list.data.getContent();
											   if (benass != null) {
												   // Appends every returned row, so paged rows are not
												   // filtered on judge the way the first page is.
												   for (int i = 0; i < benass.size(); i++) {
													   Xueyanglistbean tempInfo = new Xueyanglistbean();
													   tempInfo.setCreateTime(benass.get(i).getCreateTime());
													   tempInfo.setOxygen(benass.get(i).getOxygen());
													   tempInfo.setResult(benass.get(i).getResult());
													   tempInfo.setTest(benass.get(i).getTest());
													   tempInfo.setPulse(benass.get(i).getPulse());
													   tempInfo.setId(benass.get(i).getId());
													   tempInfo.setSafeResult(benass.get(i).getSafeResult());
													   tempInfo.setJudge(benass.get(i).getJudge());
													   Xueyanglist.add(tempInfo);
												   }
												   mAdapter.notifyDataSetChanged();

												   // The refresh indicator is closed after a delay of
												   // 1000 ms instead of at once.
												   lsitview.postDelayed(new Runnable() {
													   @Override
													   public void run() {
														   lsitview.onRefreshComplete();
													   }
												   }, 1000);
											   } else {
												   // An empty page rolls the counter back, so the next
												   // pull asks for the same page again.
												   currentPage--;
												   lsitview.postDelayed(new Runnable() {
													   @Override
													   public void run() {
														   lsitview.onRefreshComplete();
													   }
												   }, 1000);
											   }
										   } else {
											   Toast.makeText(ZgcclientApplication.getInstance().context88, list.msg, Toast.LENGTH_SHORT).show();
											   mAdapter.notifyDataSetChanged();
											   // A false result also rolls the page back, after
											   // showing the server message.
											   currentPage--;
											   lsitview.postDelayed(new Runnable() {
												   @Override
												   public void run() {
													   lsitview.onRefreshComplete();
												   }
											   }, 1000);
										   }
									   }

									   @Override
									   public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
										   // A failed request restores the page number and closes
										   // both the dialog and the refresh indicator.
										   currentPage--;
										   showMyDialog(false, "");
										   lsitview.postDelayed(new Runnable() {
											   @Override
											   public void run() {
												   lsitview.onRefreshComplete();
											   }
										   }, 1000);
									   }
								   });
					}else {
        	        	   // At the last page the pull still has to be completed, or the footer
        	        	   // would stay in its loading state.
        	        	   lsitview.postDelayed(new Runnable() {
        	    			@Override
        	    			public void run() {
        	    				lsitview.onRefreshComplete();
        	    			}
        	    		}, 1000);
         	         Toast.makeText(ZgcclientApplication.getInstance().context88, "没有更多的数据了", Toast.LENGTH_SHORT).show();

					}
				}
            }
        });
		// Twenty empty rows fill the adapter until the first reply clears them; the list stays
		// hidden while they are there.
		Xueyanglist.clear();

		// placeholder rows shown until the first page arrives
		for (int i = 0; i < 20; i++) {
			Xueyanglistbean a = new Xueyanglistbean();
			a.setCreateTime("");
			a.setOxygen(0);
			a.setPulse(0);
			a.setTest("");
			a.setResult("");
			Xueyanglist.add(a);
		}
		lsitview.setVisibility(View.GONE);
		actualListView = lsitview.getRefreshableView();
		// The adapter gets the same Xueyanglist instance that every callback changes.
		mAdapter = new XueyangListviewAdapter(ZgcclientApplication.getInstance().context88, Xueyanglist);
		actualListView.setOnItemClickListener(this);
		actualListView.setAdapter(mAdapter);


		// Requests page one with the current page size; its reply sets totalcount and totalpage
		// for paging.
		showMyDialog(true, "正在获取");
		RequestParams params = new RequestParams();
		params.add("patientId",ZgcclientApplication.getInstance().accountId);
		params.add("currentPage",String.valueOf(currentPage));
		params.add("pageSize",String.valueOf(pagesize));
		params.add("dataCode","xueyang");
		params.add("queryBody", "");

		RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", params, new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				Gson gson = new Gson();
				showMyDialog(false, "");
				Type type = new TypeToken<AllResult<XueyangResult>>() {
				}.getType();
				AllResult<XueyangResult> list = gson.fromJson(new String(arg2), type);
				if (list.result) {
					ArrayList<Xueyanglistbean> benass = list.data.getContent();
					if (benass != null) {
						 totalcount = list.data.getCount();
						 totalpage = list.data.getPageNum();
						 // Placeholder rows and both series are cleared before the first real page
						 // is copied in.
						 Xueyanglist.clear();
						 XUEYANGList2.clear();
						 XUEYANGList3.clear();
						for (int i = 0; i < benass.size(); i++) {
							Xueyanglistbean tempInfo = new Xueyanglistbean();
							// Only rows with a non-null judge are kept, so Xueyanglist can be
							// shorter than the reply. Row positions then index the filtered list,
							// not the reply.
							if (benass.get(i).getJudge() != null) {
								tempInfo.setCreateTime(benass.get(i).getCreateTime());
								tempInfo.setOxygen(benass.get(i).getOxygen());
								tempInfo.setResult(benass.get(i).getResult());
								tempInfo.setTest(benass.get(i).getTest());
								tempInfo.setPulse(benass.get(i).getPulse());
								tempInfo.setId(benass.get(i).getId());
								tempInfo.setSafeResult(benass.get(i).getSafeResult());
								tempInfo.setJudge(benass.get(i).getJudge());
								Xueyanglist.add(tempInfo);
								// Each kept row adds one more blank label, on top of the sixty
								// already present.
								XUEYANGList1.add("");

							}
						}
						// Pads the labels with 7 minus the reply size; a reply of 3 rows adds 4,
						// and 7 or more rows add none.
						for (int i = 0; i < (7 - benass.size()); i++) {
							XUEYANGList1.add("");
						}
						// Loads the chart from the first kept row, but only when at least one row
						// passed the judge filter.
						if (Xueyanglist.size() != 0) {
							getxueyangdata(Xueyanglist.get(0).getId());
						}

						// The list is shown only after a successful first page with content.
						lsitview.setVisibility(View.VISIBLE);
						mAdapter.notifyDataSetChanged();

					}
				} else {
					Toast.makeText(ZgcclientApplication.getInstance().context88, list.msg, Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				showMyDialog(false, "");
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
		// positions are offset by the pull-to-refresh header row
		mAdapter.setSelectItem(position-1);
		mAdapter.notifyDataSetInvalidated();
		// Fetches the tapped record's detail, which replaces all three chart lists.
		getxueyangdata(Xueyanglist.get(position-1).getId());
	}
}
