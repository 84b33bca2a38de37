/*
 * Shows a patient's temperature records as a line chart and a pull-up paged list, both filled from
 * the same record endpoint with dataCode set to tiwen. onCreateView puts placeholder axis labels
 * and 20 blank list rows in place, hides the list, and posts the request for page one. That first
 * response replaces the placeholders and sets the chart's labels and points. It also stores the
 * page total and reveals the list. Later pull-ups append further pages to the shared tiwenlist
 * only, using currentPage and totalpage as the paging cursor.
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
import org.evlerel.zgcclient.adapter.tiwenListviewAdapter;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.beans.TiwenResult;
import org.evlerel.zgcclient.beans.tiwenlistbean;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.views.TIWENLineHistoryView;

/**
 * 体温历史曲线
 */
public class History_Tiwen extends FragmentBase implements AdapterView.OnItemClickListener {
	private View mView;
	private TIWENLineHistoryView lineView;
    private PullToRefreshListView lsitview;
    private ListView actualListView;
    private tiwenListviewAdapter mAdapter;
    private ArrayList<String> strList;
    private ArrayList<Float> dataList;
    /**
     * One-based page number of the last page requested; it is rolled back whenever a page fails or
     * comes back empty.
     */
    private int currentPage=1;   
    private int pagesize=30;
    private ArrayList<tiwenlistbean> tiwenlist=new ArrayList<tiwenlistbean>();    
    private int totalcount=0;
    /**
     * Starts at 1 so a pull-up before the first response returns finds currentPage equal to
     * totalpage and fetches nothing.
     */
    private int totalpage=1;      
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView=inflater.inflate(R.layout.fragment_history_tiwen, null);
		lineView=(TIWENLineHistoryView) mView.findViewById(R.id.TIWEN_view);		
	    // Fourteen blank labels give the chart a bottom axis to draw before any data arrives.
	    strList= new ArrayList<String>();
        strList.add("");
        strList.add("");
        strList.add("");
        strList.add("");
        strList.add("");
        strList.add("");
        strList.add("");
        strList.add("");
        strList.add("");
        strList.add("");
        strList.add("");
        strList.add("");
        strList.add("");
        strList.add("");
        lineView.setBottomTextList(strList);
        dataList= new ArrayList<Float>();        
		lineView.setDataList(dataList);		
		lsitview = (PullToRefreshListView) mView.findViewById(R.id.listview1);	
		// Only pulling from the end is enabled, so the listener below serves purely as load-more.
		lsitview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		lsitview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
				@Override
				public void onRefresh(PullToRefreshBase<ListView> refreshView) {
					// The footer layout is in use rather than the header, so this is a pull from
					// the end.
					if (!refreshView.getCurrentMode().showHeaderLoadingLayout()) {	
						if(currentPage<totalpage){
							currentPage++;
							showMyDialog(true,"正在获取");
							RequestParams params = new RequestParams();
					        params.add("patientId", ZgcclientApplication.getInstance().accountId);
					        params.add("currentPage", String.valueOf(currentPage));
					        params.add("pageSize", String.valueOf(pagesize));
					        params.add("dataCode", "tiwen");   
					        params.add("queryBody", "");
					        RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", params, new  AsyncHttpResponseHandler(){
					        @Override
				            public void onSuccess(int statusCode, Header[] headers,
				                                  byte[] responseBody) {
				            	Gson gson=new Gson();
								showMyDialog(false,"");
								Type type=new TypeToken<AllResult<TiwenResult>>(){}.getType();
								AllResult<TiwenResult> hr=gson.fromJson(new String(responseBody), type);
								// The refresh indicator is dismissed a second later rather than at
								// once, on success and failure alike.
								lsitview.postDelayed(new Runnable() {
									@Override
									public void run() {
										lsitview.onRefreshComplete();
									}
								}, 1000);
								if(hr.result){
									// Appended pages go to the list only; the chart keeps just the
									// first page's points.
									ArrayList<tiwenlistbean> list=hr.data.getContent();
									if(list!=null&&list.size()!=0){
										for(int i=0;i<list.size();i++){
											tiwenlistbean hb=new tiwenlistbean();
											// Rows with a null judge are dropped, and kept rows
											// are copied field by field into new beans.
											if(list.get(i).getJudge()!=null){
												hb.setCreateTime(list.get(i).getCreateTime());
												hb.setTempValue(list.get(i).getTempValue());
												hb.setResult(list.get(i).getResult());
												hb.setTest(list.get(i).getTest());
												hb.setSafeResult(list.get(i).getSafeResult());
												hb.setJudge(list.get(i).getJudge());
												tiwenlist.add(hb);	
										}
									}
										mAdapter.notifyDataSetChanged();
								}else{
									// An empty page undoes the increment, so the next pull asks
									// for the same page again.
									currentPage--;
								}
								}else{
									currentPage--;
									Toast.makeText(ZgcclientApplication.getInstance().context88, hr.msg, Toast.LENGTH_SHORT).show();
									mAdapter.notifyDataSetChanged();
								}
								
				            }
				            
				            @Override
				            public void onFailure(int statusCode, Header[] headers,
				                                  byte[] responseBody, Throwable error) {	
				            	// Network failure also undoes the increment, leaving the cursor on
				            	// the last page that loaded.
				            	currentPage--;
				            	showMyDialog(false,"");	
				            	lsitview.postDelayed(new Runnable() {
									@Override
									public void run() {
										lsitview.onRefreshComplete();
									}
								}, 1000);
				            }
					        });
					}else{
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
		// Twenty blank rows fill the adapter until the first response clears them; the list stays
		// hidden meanwhile.
		tiwenlist.clear();
		for(int i=0;i<20;i++){
			tiwenlistbean hb=new tiwenlistbean();
			hb.setCreateTime("");
			hb.setTempValue("");
			hb.setResult("");
			hb.setTest("");
			tiwenlist.add(hb);
		}
		lsitview.setVisibility(View.GONE);
		actualListView = lsitview.getRefreshableView();
		mAdapter=new tiwenListviewAdapter(ZgcclientApplication.getInstance().context88, tiwenlist);
		actualListView.setOnItemClickListener(History_Tiwen.this);
		actualListView.setAdapter(mAdapter);
		//第一次进来	
		showMyDialog(true, "正在获取");
		RequestParams params = new RequestParams();
        params.add("patientId", ZgcclientApplication.getInstance().accountId);
        params.add("currentPage", String.valueOf(currentPage));
        params.add("pageSize", String.valueOf(pagesize));
        params.add("dataCode", "tiwen");   
        params.add("queryBody", "");
        RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", params, new  AsyncHttpResponseHandler(){
        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              byte[] responseBody) {
        	Gson gson=new Gson();
			showMyDialog(false,"");
			Type type=new TypeToken<AllResult<TiwenResult>>(){}.getType();
			AllResult<TiwenResult> hr=gson.fromJson(new String(responseBody), type);
			// The placeholders are replaced only when the result flag is set and the content is
			// non-empty. Otherwise the blank rows stay and the list stays hidden.
			if(hr.result){
				ArrayList<tiwenlistbean> list=hr.data.getContent();
				if(list!=null&&list.size()!=0){
					totalcount=hr.data.getCount();
					// getPageNum is taken as the total page count that bounds later pull-ups.
					totalpage=hr.data.getPageNum();
					tiwenlist.clear();
					strList.clear();
					dataList.clear();
					for(int i=0;i<list.size();i++){
						tiwenlistbean hb=new tiwenlistbean();
						if(list.get(i).getJudge()!=null){
							hb.setCreateTime(list.get(i).getCreateTime());
							hb.setTempValue(list.get(i).getTempValue());
							hb.setResult(list.get(i).getResult());
							hb.setTest(list.get(i).getTest());
							hb.setSafeResult(list.get(i).getSafeResult());
							hb.setJudge(list.get(i).getJudge());
							tiwenlist.add(hb);
							// Keeps characters 5 to 9 of createTime. For a timestamp laid out as
							// year-month-day, this drops the four-digit year and its separator and
							// leaves the month and day.
							String str=(list.get(i).getCreateTime()).substring(5);
							String str2=str.substring(0, 5);
							strList.add(str2);	
							// Plotted values are clamped to the range 34 to 42 while the list
							// keeps the raw text. For example, 43.1 plots as 42, 33.0 plots as 34,
							// and 36.5 plots unchanged.
							if(Float.parseFloat(list.get(i).getTempValue())>42||Float.parseFloat(list.get(i).getTempValue())<34){
								if(Float.parseFloat(list.get(i).getTempValue())>42){
									dataList.add((float)42);
								}else{
									dataList.add((float)34);
								}
							}else{
								dataList.add(Float.parseFloat(list.get(i).getTempValue()));
							}
							
					}
				}
					// Labels and points are both reversed, so the chart runs in the opposite order
					// to the server's list and the two stay aligned index for index.
					Collections.reverse(strList);
					// Blank labels pad the axis to seven slots when fewer than seven records came
					// back. With 4 records, three empty labels follow the reversed ones on the
					// right. Seven or more records add none.
					for(int j=0;j<7-list.size();j++){
						strList.add("");
					}
					lineView.setBottomTextList(strList);
					Collections.reverse(dataList);
					lineView.setDataList(dataList);
					lsitview.setVisibility(View.VISIBLE);
					mAdapter.notifyDataSetChanged();
			}						
			}else{
				// A false result flag shows the server's message, and the placeholders remain in
				// place.
				Toast.makeText(ZgcclientApplication.getInstance().context88, hr.msg, Toast.LENGTH_SHORT).show();
			}
        }
        
        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseBody, Throwable error) {
        	// On failure only the dialog is closed, so the list stays hidden with its blank rows.
        	showMyDialog(false,"");	
        }
        });
		return mView;
	}
	/**
	 * Taps on rows are routed here by the listener set on the inner list view, and no action is
	 * taken.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onResume() {
		
		super.onResume();
	
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		   
	}
}
