/*
 * Shows a patient's BMI history as a line chart above a pull-to-refresh list, both filled from a
 * paged record request with dataCode bmi. onCreateView sets up empty chart data and twenty
 * placeholder rows, then sends the first page request. Its success handler replaces the rows,
 * rebuilds the chart labels and values, and records the page count. Pulling up from the end of the
 * list requests the next page and only appends rows, leaving the chart unchanged. currentPage and
 * totalpage are shared between the two handlers: currentPage is raised before each next-page
 * request and lowered again when that page brings nothing.
 */
package org.evlerel.zgcclient.historyfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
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
import org.evlerel.zgcclient.adapter.BMIListviewAdapter;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.beans.BMIResult;
import org.evlerel.zgcclient.beans.BMIlistbean;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.views.BMILineHistoryView;

public class History_BMI extends FragmentBase implements AdapterView.OnItemClickListener {
	private BMILineHistoryView BMIView;
	private PullToRefreshListView lsitview;
	private TextView heightvalue;
	private View mView;
	/**
	 * This is the adapter's backing list: both handlers change it in place and then call
	 * notifyDataSetChanged, so it must not be swapped for a new list.
	 */
	private ArrayList<BMIlistbean> BMIlist = new ArrayList<>();
	private BMIListviewAdapter mAdapter;
	//折线图数据
	private ArrayList<String> strList2;
	/**
	 * Holds the chart values in the same order as strList2, one per kept record.
	 */
	private ArrayList<Float> dataList2;
	/**
	 * Page numbers start at 1, and totalpage starts at 1, so no next page is requested until the
	 * first response has set the real page count.
	 */
	private int currentPage = 1;
	private int pagesize = 30;
	private int totalcount =0;
	private int totalpage = 1;

	private ListView actualListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView =inflater.inflate(R.layout.fragment_history_bmi, null);
		BMIView = (BMILineHistoryView)mView.findViewById(R.id.BMI_view);
		// Seven empty labels give the chart its axis slots before any data arrives, and the value
		// list starts empty.
		strList2 = new ArrayList<String>();
		strList2.add("");
		strList2.add("");
		strList2.add("");
		strList2.add("");
		strList2.add("");
		strList2.add("");
		strList2.add("");
		BMIView.setBottomTextList(strList2);
		dataList2 = new ArrayList<Float>();
		BMIView.setDataList(dataList2);
		heightvalue = (TextView)mView.findViewById(R.id.heightvalue);

		lsitview = (PullToRefreshListView) mView.findViewById(R.id.listview1);
		// Only pulling up from the end of the list triggers onRefresh.
		lsitview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		// Set a listener to be invoked when the list should be refreshed.
		lsitview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Skips refreshes that show the header layout, so only the end-of-list pull loads
				// more.
				if (!refreshView.getCurrentMode().showHeaderLoadingLayout()){
					// 上拉加载下一页
					if(currentPage<totalpage){
						// The page number is raised before the request and lowered in every branch
						// where no page is added; for example, page 2 failing sets it back to 1,
						// so the next pull asks for page 2 again.
						currentPage++;
						showMyDialog(true,"正在获取");
						RequestParams params = new RequestParams();
						params.add("patientId", ZgcclientApplication.getInstance().accountId);
						params.add("currentPage", String.valueOf(currentPage));
						params.add("pageSize", String.valueOf(pagesize));
						params.add("dataCode", "bmi");
						params.add("queryBody", "");
						RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", params,new AsyncHttpResponseHandler(){
							@Override
							public void onFailure(int statusCode, Header[] headers,
												  byte[] responseBody, Throwable error) {
								currentPage--;
								showMyDialog(false,"");
								// Completion is delayed by one second here and in the other
								// handlers, which keeps the refresh indicator visible briefly.
								lsitview.postDelayed(new Runnable() {
									@Override
									public void run() {
										lsitview.onRefreshComplete();
									}
								}, 1000);
							}
							@Override
							public void onSuccess(int statusCode, Header[] headers,
												  byte[] responseBody) {
								Gson gson = new Gson();
								showMyDialog(false,"");
								Type type = new TypeToken<AllResult<BMIResult>>(){}.getType();
								AllResult<BMIResult> result = gson.fromJson(new String(responseBody), type);
								if(result.result){
									ArrayList<BMIlistbean> list =(ArrayList<BMIlistbean>) result.data.getContent();

									if (list!=null) {
										for (int i = 0; i < list.size(); i++) {
											BMIlistbean mitem = new BMIlistbean();
											// Records without a judge value are skipped in every
											// handler; appended rows do not copy the height, and
											// only the first page's first row supplies the shown
											// height.
											if(list.get(i).getJudge()!=null) {
												mitem.setCreateTime(list.get(i).getCreateTime());
												mitem.setBmi(list.get(i).getBmi());
												mitem.setResult(list.get(i).getResult());
												mitem.setTest(list.get(i).getTest());
												mitem.setWeight(list.get(i).getWeight());
												mitem.setSafeResult(list.get(i).getSafeResult());
												mitem.setJudge(list.get(i).getJudge());
												BMIlist.add(mitem);
											}
										}
										mAdapter.notifyDataSetChanged();
										lsitview.postDelayed(new Runnable() {
											@Override
											public void run() {
												lsitview.onRefreshComplete();
											}
										}, 1000);
										lsitview.postDelayed(new Runnable() {
											@Override
											public void run() {
												lsitview.onRefreshComplete();
											}
										}, 1000);
									} else {
										currentPage--;
										lsitview.onRefreshComplete();
									}

								}else {
									currentPage--;
									Toast.makeText(ZgcclientApplication.getInstance().context88, result.msg,
											Toast.LENGTH_SHORT).show();
									mAdapter.notifyDataSetChanged();
									lsitview.onRefreshComplete();
								}
							}
						});
					}
					else {
						// When there are no more pages, the indicator is cleared after a second
						// and the user is told there is no more data.
						lsitview.postDelayed(new Runnable() {
							@Override
							public void run() {
								lsitview.onRefreshComplete();
							}
						}, 1000);
						Toast.makeText(ZgcclientApplication.getInstance().context88,"没有更多的数据了",Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		// 先用空数据占位
		BMIlist.clear();
		// Twenty blank rows with empty text and zero values give the adapter content before the
		// first response, and the first successful page clears them.
		for(int i = 0;i<20;i++) {
			BMIlistbean pitem = new BMIlistbean();
			pitem.setCreateTime("");
			pitem.setBmi(0f);
			pitem.setResult("");
			pitem.setTest("");
			pitem.setWeight(0f);
			BMIlist.add(pitem);
		}
		actualListView = lsitview.getRefreshableView();
		mAdapter = new BMIListviewAdapter(ZgcclientApplication.getInstance().context88, BMIlist);
		actualListView.setOnItemClickListener(this);
		actualListView.setAdapter(mAdapter);

		// The list stays hidden until the first page arrives with non-null content; if the request
		// fails, only the dialog is closed.
		lsitview.setVisibility(View.GONE);
		showMyDialog(true,"正在获取");
		RequestParams params = new RequestParams();
		params.add("patientId", ZgcclientApplication.getInstance().accountId);
		params.add("currentPage", String.valueOf(currentPage));
		params.add("pageSize", String.valueOf(pagesize));
		params.add("dataCode", "bmi");
		params.add("queryBody", "");
		RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", params,new AsyncHttpResponseHandler(){
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				showMyDialog(false,"");
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				Gson gson = new Gson();
				showMyDialog(false,"");
				Type type = new TypeToken<AllResult<BMIResult>>(){}.getType();
				AllResult<BMIResult> result = gson.fromJson(new String(responseBody), type);
				if(result.result){
					ArrayList<BMIlistbean> list =(ArrayList<BMIlistbean>) result.data.getContent();

					if (list!=null) {
						// Paging totals come only from this first response, and next-page
						// responses never update them.
						totalcount = result.data.getCount();
						totalpage = result.data.getPageNum();
						BMIlist.clear();
						strList2.clear();
						dataList2.clear();
						for (int i = 0; i < list.size(); i++) {
							BMIlistbean mitem = new BMIlistbean();
							if(list.get(i).getJudge()!=null) {
								mitem.setCreateTime(list.get(i).getCreateTime());
								mitem.setBmi(list.get(i).getBmi());
								mitem.setResult(list.get(i).getResult());
								mitem.setTest(list.get(i).getTest());
								mitem.setWeight(list.get(i).getWeight());
								mitem.setHeight(list.get(i).getHeight());
								mitem.setSafeResult(list.get(i).getSafeResult());
								mitem.setJudge(list.get(i).getJudge());
								BMIlist.add(mitem);
								// For a createTime shaped like yyyy-MM-dd HH:mm:ss, substring(5)
								// drops the year and its dash, and the next five characters give
								// MM-dd; a value shorter than ten characters throws
								// StringIndexOutOfBoundsException.
								String time =list.get(i).getCreateTime().substring(5);
								time =time.substring(0, 5);
								strList2.add(time);
								// 折线图数值限制在 10~50 之间
								if(list.get(i).getBmi()>50) {
									dataList2.add((float) 50);
								}else
								if(list.get(i).getBmi()<10) {
									dataList2.add((float) 10);
								}else
									dataList2.add(list.get(i).getBmi());
							}
						}
						// Labels and values are both reversed, so the chart runs in the opposite
						// order to the list.
						Collections.reverse(strList2);
						// Pads the labels to seven after the reversal, so 3 records give 4
						// trailing empty labels, and with seven or more the loop does not run. The
						// count uses list.size(), which includes records skipped for a null judge.
						for(int i = 0;i<(7-list.size());i++){
							strList2.add("");
						}
						BMIView.setBottomTextList(strList2);
						Collections.reverse(dataList2);
						BMIView.setDataList(dataList2);
						lsitview.setVisibility(View.VISIBLE);
						mAdapter.notifyDataSetChanged();
						// Height comes from the first kept record; if every record was skipped,
						// the server message is shown instead.
						if (BMIlist.size() != 0)
							heightvalue.setText("身高：" + BMIlist.get(0).getHeight() + " CM");
						else
							Toast.makeText(ZgcclientApplication.getInstance().context88, result.msg,
									Toast.LENGTH_SHORT).show();
					}
				}else {
					// A false result only shows the server message, so the placeholders stay and
					// the list stays hidden.
					Toast.makeText(ZgcclientApplication.getInstance().context88, result.msg,
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		return mView;
	}

	@Override
	public void onResume() {
		super.onResume();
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

}
