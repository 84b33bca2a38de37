/*
 * Shows a patient's paged record history in two ways: a line chart of clamped getSbp/getDbp values
 * with at least seven bottom labels, and a list of Xueyalistbean rows that loads more when pulled
 * up from its end. onCreateView fills the chart and list with blank placeholders and wires the
 * pull listener. It then posts a request for the first page. The success handler replaces
 * Xueyalist and the chart lists, sets totalpage and shows the list. Each later pull from the list
 * end fetches the next page and prepends its points to the same chart lists. All state lives in
 * fields that both response handlers share, and the chart only changes when setBottomTextList and
 * setDataList are called again.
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
import org.evlerel.zgcclient.adapter.XueyaListviewAdapter;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.beans.XueyaResult;
import org.evlerel.zgcclient.beans.Xueyalistbean;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.views.XUEYALineHistoryView;

public class History_Xueya extends FragmentBase implements AdapterView.OnItemClickListener {
	private PullToRefreshListView lsitview;
	private ListView actualListView;
	private XueyaListviewAdapter mAdapter;
	private XUEYALineHistoryView XueyaView;
	private View mView;
	/**
	 * Bottom labels of the chart, one per accepted row plus blank padding; passed by reference to
	 * XueyaView.
	 */
	private ArrayList<String> strList3;
	/**
	 * Chart series built from getSbp, clamped to the range 30 to 220; dataList4 holds getDbp
	 * values clamped the same way.
	 */
	private ArrayList<Float> dataList3;
	private ArrayList<Float> dataList4;
	private ArrayList<Float> dataList5;
	/**
	 * Backing list of mAdapter; both response handlers add to it before calling
	 * notifyDataSetChanged.
	 */
	private ArrayList<Xueyalistbean> Xueyalist = new ArrayList<Xueyalistbean>();
	private int currentPage = 1;// 第一次加载 要查询的基准页码为1
	private int pagesize = 30;// 每页显示个数
	private int totalcount = 0;// 总数
	private int totalpage = 1;// 总页数
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the layout's root layout parameters are not applied
		// against container.
		mView = inflater.inflate(R.layout.fragment_history_xueya, null);

		

		XueyaView = (XUEYALineHistoryView) mView.findViewById(R.id.xueya_view);

		// 设置底部文字
		strList3 = new ArrayList<String>();
		// Seven blank labels give the chart an empty axis until the first response arrives.
		strList3.add("");
		strList3.add("");
		strList3.add("");
		strList3.add("");
		strList3.add("");
		strList3.add("");
		strList3.add("");

		XueyaView.setBottomTextList(strList3);

		/* 设置血压数据 */
		dataList3 = new ArrayList<Float>();
		dataList4 = new ArrayList<Float>();
		dataList5 = new ArrayList<Float>();
		// dataList5 is never handed to the chart; only the two series passed here are drawn.
		XueyaView.setDataList(dataList3, dataList4);
		lsitview = (PullToRefreshListView) mView.findViewById(R.id.listview1);

		// Only a pull from the list end is enabled, so every refresh here means loading the next
		// page.
		lsitview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		lsitview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// A header loading layout would mean a pull from the start; only the end-pull
				// branch loads data.
				if (!refreshView.getCurrentMode().showHeaderLoadingLayout()) {
					// 加载更多
					if (currentPage < totalpage) {
						// The page is advanced before the request; every failure path below steps
						// it back so a retry asks for the same page. Example: currentPage 1,
						// totalpage 3 requests page 2, and a failure returns currentPage to 1.
						currentPage++;	
						showMyDialog(true, "正在获取");
						RequestParams params = new RequestParams();
						params.add("patientId", ZgcclientApplication
								.getInstance().accountId);
						params.add("currentPage", String.valueOf(currentPage));
						params.add("pageSize", String.valueOf(pagesize));// 每页显示个数
						params.add("dataCode", "xueya");
						params.add("queryBody", "");
						RequstClient2
								.post("http://203.0.113.10:8000/rest/data/record/request",
										params, new AsyncHttpResponseHandler() {

											@Override
											public void onSuccess(
													int statusCode,
													Header[] headers,
													byte[] responseBody) {

												Gson gson = new Gson();

												showMyDialog(false, "");
												Type type = new TypeToken<AllResult<XueyaResult>>() {
												}.getType();
												AllResult<XueyaResult> datalist = gson
														.fromJson(new String(
																responseBody),
																type);
												if (datalist.result == true) {
													ArrayList<Xueyalistbean> content = ((XueyaResult) datalist.data)
															.getContent();
													if (content !=null) {
														
													
													   for(int i=0;i<content.size();i++){
														   Xueyalistbean Date = new Xueyalistbean();
														   // Rows whose getJudge is null are skipped entirely
														   // and get no list row, label or chart point.
														   if(content.get(i).getJudge()!=null){
														    Date.setCreateTime(content
																.get(i)
																.getCreateTime());
														Date.setResult(content.get(i)
																.getResult());
														Date.setTest(content.get(i)
																.getTest());
														Date.setDbp(content.get(i)
																.getDbp());
														Date.setSbp(content.get(i)
																.getSbp());
														Date.setPulse(content
																.get(i)
																.getPulse());
														Date.setSafeResult(content
																.get(i)
																.getSafeResult());
														Date.setJudge(content
																.get(i)
																.getJudge());
														Xueyalist.add(Date);
														// Keeps characters at indexes 5 through 9 of
														// getCreateTime; a string shorter than 10 characters
														// throws StringIndexOutOfBoundsException.
														String string = content
																.get(i)
																.getCreateTime()
																.substring(5);
														String time = string
																.substring(0, 5);
														// Each new point is inserted at index 0, which
														// continues the reversed order set up by the first
														// load. Example: first page A,B,C is charted as
														// C,B,A; the next page D,E gives E,D,C,B,A.
														strList3.add(0, time);												
														// Out-of-range values are pinned to the nearest
														// bound, e.g. 250 becomes 220 and 25 becomes 30, so
														// the chart never leaves that range.
														if((content.get(i).getSbp() > 220)||
																(content.get(i).getSbp() < 30)){
															if(content.get(i).getSbp() > 220){
																dataList3.add(0, (float) 220);
															}else{
																dataList3.add(0, (float) 30);
															}														
														}else{
															dataList3.add(0, (float) content
																	.get(i).getSbp());
														}
														if((content.get(i).getDbp() > 220)||
																(content.get(i).getDbp() < 30)){
															if(content.get(i).getDbp() > 220){
																dataList4.add(0, (float) 220);
															}else{
																dataList4.add(0, (float) 30);
															}															
														}else{
															dataList4.add(0, (float) content
																	.get(i).getDbp());											
														}
											     	 	}
														   }
													  // Padding counts every returned row, including
													  // skipped ones, and blanks are added after the
													  // labels already present. A page of 3 rows appends 4
													  // blanks.
													  for(int i=0;i<(7-content.size());i++){
															strList3.add("");	
														}
													XueyaView.setBottomTextList(strList3);
													XueyaView.setDataList(
															dataList3,
															dataList4);
													mAdapter.notifyDataSetChanged();
													// The refresh indicator is closed one second later
													// rather than at once.
													lsitview.postDelayed(new Runnable() {
														
														@Override
														public void run() {
															
															lsitview
															.onRefreshComplete();
														}
													}, 1000);
												
												
											} else {
												// Reached when the page came back with no content;
												// the page number is rolled back.
												currentPage--;
												lsitview.onRefreshComplete();
											}
												} else {
													Toast.makeText(
															ZgcclientApplication
																	.getInstance().context88,
															datalist.msg,
															Toast.LENGTH_SHORT)
															.show();
													mAdapter
															.notifyDataSetChanged();
													// A rejected result also rolls the page back so the
													// next pull repeats it.
													currentPage--;
													lsitview.onRefreshComplete();

												}
											
											}

											@Override
											public void onFailure(
													int statusCode,
													Header[] headers,
													byte[] responseBody,
													Throwable error) {
												// Failure closes the progress dialog and rolls back
												// the page without touching the chart or list.
												currentPage--;
												showMyDialog(false, "");
												lsitview.postDelayed(new Runnable() {

													@Override
													public void run() {

														lsitview
																.onRefreshComplete();
													}
												}, 1000);

											}
										});

					} else {

						// No pages remain; the pull still has to be completed, here after one
						// second, or the indicator would stay open.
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
					// Twenty blank rows fill the list before data arrives; the first successful
					// load clears them.
					Xueyalist.clear();
				for (int i=0;i<20;i++) {

					Xueyalistbean Date = new Xueyalistbean();
					Date.setCreateTime("");
					Date.setResult("");
					Date.setTest("");
					Date.setDbp(0);
					Date.setSbp(0);
					Date.setPulse(0);
					Xueyalist.add(Date);	
			   }

		// The list stays hidden until the first response with content makes it visible.
		lsitview.setVisibility(View.GONE);

		actualListView = lsitview.getRefreshableView();

		mAdapter = new XueyaListviewAdapter(ZgcclientApplication.getInstance().context88,
				Xueyalist);

		actualListView.setOnItemClickListener(this);
		actualListView.setAdapter(mAdapter);
		
		
	
	
/**
 * 以下为加载数据
 */		
		
		showMyDialog(true, "正在获取");
		RequestParams params=new RequestParams();
		params.add("patientId", ZgcclientApplication.getInstance().accountId);
		params.add("currentPage", String.valueOf(currentPage));//第一页
		params.add("pageSize", String.valueOf(pagesize));//每页显示个数
		params.add("dataCode", "xueya");
		params.add("queryBody", "");
		// First page request. On success the fields are rebuilt from scratch rather than appended
		// to.
		RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				
				Gson gson=new Gson();

				showMyDialog(false, "");
				Type type=new TypeToken<AllResult<XueyaResult>>(){}.getType();
				// The body is decoded with the platform default charset before Gson parses it into
				// AllResult<XueyaResult>.
				AllResult<XueyaResult> datalist=gson.fromJson(new String(responseBody), type);
													
				if(datalist.result==true){
					ArrayList<Xueyalistbean> content = ((XueyaResult)datalist.data).getContent();
					if(content!=null){
						totalcount = ((XueyaResult)datalist.data).getCount();
						// Sets the page limit that the load-more branch checks against
						// currentPage.
						totalpage = ((XueyaResult)datalist.data).getPageNum();
						// Clearing drops the placeholder rows and the seven blank labels so only
						// server data remains.
						Xueyalist.clear();
						strList3.clear();
						dataList3.clear();
						dataList4.clear();
						dataList5.clear();
					   for(int i=0;i<content.size();i++){
						   Xueyalistbean Date = new Xueyalistbean();
						   if(content.get(i).getJudge()!=null){
						    Date.setCreateTime(content
									.get(i).getCreateTime());
							Date.setResult(content.get(i)
									.getResult());
							Date.setTest(content.get(i).getTest());
							Date.setDbp(content.get(i).getDbp());
							Date.setSbp(content.get(i).getSbp());
							Date.setPulse(content.get(i).getPulse());
							Date.setSafeResult(content.get(i).getSafeResult());
							Date.setJudge(content.get(i).getJudge());
							Xueyalist.add(Date);
							String string = content
									.get(i).getCreateTime()
									.substring(5);
							String time = string.substring(0, 5);
							strList3.add(time);
	
							if((content.get(i).getSbp() > 220)||
									(content.get(i).getSbp() < 30)){
								if(content.get(i).getSbp() > 220){
									dataList3.add((float) 220);
								}else{
									dataList3.add((float) 30);
								}								
							}else{
								dataList3.add((float) content
										.get(i).getSbp());
							}
							if((content.get(i).getDbp() > 220)||
									(content.get(i).getDbp() < 30)){
								if(content.get(i).getDbp() > 220){
									dataList4.add((float) 220);
								}else{
									dataList4.add((float) 30);
								}
							}else{
								dataList4.add((float) content
										.get(i).getDbp());											
							}
				     	 	}
					   }
					   // Rows are appended in server order and then the labels and both series are
					   // reversed, so the chart runs opposite to the list, which keeps server
					   // order.
					   Collections.reverse(strList3);
					   // Pads the axis to seven labels when fewer rows come back. Example: 2 rows
					   // plus 5 blanks.
					   for(int i=0;i<(7-content.size());i++){
						strList3.add("");	
					   }
					   XueyaView.setBottomTextList(strList3);
					   Collections.reverse(dataList3);
					   Collections.reverse(dataList4);
					   XueyaView.setDataList(
								dataList3,
								dataList4);
					   lsitview.setVisibility(View.VISIBLE);

					  
						mAdapter.notifyDataSetChanged();
				

					}
					
				}else{
					// A false result shows the server message and leaves the placeholders and
					// hidden list as they were.
					Toast.makeText(
							ZgcclientApplication.getInstance().context88,
							datalist.msg, Toast.LENGTH_SHORT)
							.show();
				}
				
				
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				// On a network failure only the dialog is closed; the list stays hidden.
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
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
}
