/*
 * Shows a patient's cholesterol history as a line chart and a paged list, both filled from the
 * same remote record endpoint. onCreateView first gives the chart blank labels and the list twenty
 * blank rows with the list hidden, then requests the first page. That response's success handler
 * replaces the placeholders and chart data with the returned records and reveals the list. Pulling
 * past the end of the list requests the next page and appends its records to the list only,
 * leaving the chart as the first page drew it. currentPage, totalpage and Dangucunlist are shared
 * by both response handlers, and totalpage stays 1 until the first response sets it, so a pull
 * before then only reports that no more data exists.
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
import org.evlerel.zgcclient.adapter.DangucunListviewAdapter;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.beans.DangucunResult;
import org.evlerel.zgcclient.beans.Dangucunlistbean;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.views.DANGUCUNHistoryLineView;

/**胆固醇历史记录页**/
public class History_Dangucun extends FragmentBase implements AdapterView.OnItemClickListener {

    private View mView;
    /**
     * Chart x-axis labels, rebuilt from record creation times on the first successful load.
     */
    private ArrayList<String> DANGUCUNList1;
    /**
     * Plotted cholesterol values, each clamped to the 1.5 to 7.5 range before being added.
     */
    private ArrayList<Float> DANGUCUNList2;
    private DANGUCUNHistoryLineView dangucunView;
    /**
     * One-based page index; advanced before a paged request and stepped back when that request
     * fails or returns no usable content.
     */
    private int currentPage = 1;
    /**
     * Page size sent with both the first and the paged requests.
     */
    private int pagesize=30;
    private PullToRefreshListView lsitview;
    private ListView actualListView;
    /**
     * Adapter's backing list; holds the twenty placeholders until the first load clears it, then
     * accumulates records from every page loaded.
     */
    private ArrayList<Dangucunlistbean> Dangucunlist=new ArrayList<>();
    /**
     * Record count reported by the first successful load.
     */
    private int totalcount=0;
    /**
     * Page count from getPageNum on the first load; the paging guard compares currentPage against
     * it.
     */
    private int totalpage=1;
    private DangucunListviewAdapter mAdapter ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_history_dangucun, null);
        dangucunView=(DANGUCUNHistoryLineView)mView.findViewById(R.id.Dangucun_view);
        //底部title
        DANGUCUNList1=new ArrayList<String>();
        // Fourteen empty labels give the chart an x axis before any data arrives; the first
        // successful load replaces them.
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        DANGUCUNList1.add("");
        dangucunView.setBottomTextList(DANGUCUNList1);
        //有数据填入
        DANGUCUNList2=new ArrayList<Float>();
        // The chart starts with an empty value list, so nothing is plotted until the first load
        // fills it.
        dangucunView.setDataList(DANGUCUNList2);

        //历史数据
        lsitview=(PullToRefreshListView)mView.findViewById(R.id.listview1);
        // Only pulling from the end is enabled, so refreshes come from the footer.
        lsitview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lsitview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // showHeaderLoadingLayout is true only for a pull from the start, which this mode
                // does not allow, so this branch does nothing.
                if (refreshView.getCurrentMode().showHeaderLoadingLayout()) {
                }else {
                    // 加载数据
                    if (currentPage<totalpage) {
                        // The page is advanced before building the parameters so the request asks
                        // for the next page; each failure path below steps it back.
                        currentPage++;
                        showMyDialog(true, "正在获取");
                        RequestParams param = new RequestParams();
                        param.add("patientId", ZgcclientApplication.getInstance().accountId);
                        param.add("currentPage", String.valueOf(currentPage));
                        param.add("pageSize", String.valueOf(pagesize));
                        param.add("dataCode", "danguchun");
                        param.add("queryBody","");
                        RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", param,new AsyncHttpResponseHandler() {
                            @Override
                            public void onFailure(int arg0,
                                                  Header[] arg1, byte[] arg2,
                                                  Throwable arg3) {
                                // Rolling back the page lets the next pull retry the same page.
                                currentPage--;
                                showMyDialog(false,"");
                                // onRefreshComplete is delayed a second, keeping the footer
                                // indicator visible briefly.
                                lsitview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        lsitview.onRefreshComplete();
                                    }
                                }, 1000L);
                            }
                            @Override
                            public void onSuccess(int arg0,
                                                  Header[] arg1, byte[] arg2) {
                                Gson gson = new Gson();
                                showMyDialog(false,"");
                                Type type = new TypeToken<AllResult<DangucunResult>>() {
                                }.getType();
                                // AllResult is used as a raw type here, so data has to be cast to
                                // DangucunResult below.
                                AllResult allResult = gson.fromJson(new String(arg2),type);
                                if (allResult.result){
                                    DangucunResult da = (DangucunResult) allResult.data;
                                    ArrayList<Dangucunlistbean> dan=da.getContent();
                                    if (dan!=null){
                                        for(int i=0;i<dan.size();i++ ){
                                            Dangucunlistbean jj=new Dangucunlistbean();
                                            // Records whose judge is null are dropped; kept ones
                                            // are copied field by field into new beans and
                                            // appended after the rows already shown.
                                            if (dan.get(i).getJudge()!=null) {
                                                jj.setCreateTime(dan.get(i).getCreateTime());
                                                jj.setCholValue(dan.get(i).getCholValue());
                                                jj.setResult(dan.get(i).getResult());
                                                jj.setTest(dan.get(i).getTest());
                                                jj.setSafeResult(dan.get(i).getSafeResult());
                                                jj.setJudge(dan.get(i).getJudge());
                                                Dangucunlist.add(jj);
                                            }
                                        }
                                        // Later pages refresh only the list; the chart keeps the
                                        // first page's points.
                                        mAdapter.notifyDataSetChanged();
                                        lsitview.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                lsitview.onRefreshComplete();
                                            }
                                        }, 1000L);
                                    } else {
                                        // A successful response with null content counts as no
                                        // page loaded.
                                        currentPage--;
                                        lsitview.onRefreshComplete();
                                    }
                                }
                                else {
                                    currentPage--;
                                    lsitview.onRefreshComplete();
                                    // Shows the message text sent back by the server.
                                    Toast.makeText(ZgcclientApplication.getInstance().context88,allResult.msg,	Toast.LENGTH_SHORT).show();
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }else{
                        // When currentPage has reached totalpage, the pull just ends after a
                        // second and a toast reports that no more data exists.
                        lsitview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lsitview.onRefreshComplete();
                            }
                        }, 1000L);
                        Toast.makeText(ZgcclientApplication.getInstance().context88,"没有更多的数据了",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        Dangucunlist.clear();
        // Twenty blank rows, with empty texts and a value of 0, fill the list while the first
        // request is pending.
        for (int i=0;i<20;i++) {
            Dangucunlistbean jj = new Dangucunlistbean();
            jj.setCreateTime("");
            jj.setCholValue(0f);
            jj.setResult("");
            jj.setTest("");
            Dangucunlist.add(jj);
        }

        // The list stays hidden until the first successful load, so the placeholders are never
        // shown.
        lsitview.setVisibility(View.GONE);// 先隐藏
        actualListView = lsitview.getRefreshableView();
        // The adapter is bound to Dangucunlist, so later changes to that list appear after
        // notifyDataSetChanged.
        mAdapter = new DangucunListviewAdapter(ZgcclientApplication.getInstance().context88,Dangucunlist);
        actualListView.setOnItemClickListener(this);
        actualListView.setAdapter(mAdapter);

        // First page request, with the same parameters as the paged one and currentPage still 1.
        showMyDialog(true, "正在获取");
        RequestParams param = new RequestParams();
        param.add("patientId", ZgcclientApplication.getInstance().accountId);
        param.add("currentPage", String.valueOf(currentPage));
        param.add("pageSize", String.valueOf(pagesize));
        param.add("dataCode", "danguchun");
        param.add("queryBody","");
        RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", param,new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int arg0,
                                  Header[] arg1, byte[] arg2,
                                  Throwable arg3) {
                // On failure only the dialog is closed; the list stays hidden and the placeholders
                // remain.
                showMyDialog(false,"");
            }
            @Override
            public void onSuccess(int arg0,
                                  Header[] arg1, byte[] arg2) {
                Gson gson = new Gson();
                showMyDialog(false,"");
                Type type = new TypeToken<AllResult<DangucunResult>>() {
                }.getType();
                AllResult allResult = gson.fromJson(new String(arg2),type);
                if (allResult.result){
                    DangucunResult da = (DangucunResult) allResult.data;
                    ArrayList<Dangucunlistbean> dan=da.getContent();
                    if (dan!=null){
                        // Count and page total are read only on this first load, and the paging
                        // guard relies on totalpage from here.
                        totalcount=da.getCount();
                        totalpage=da.getPageNum();
                        //全局刷新时 清空数据，刷新ui
                        Dangucunlist.clear();
                        // Clearing removes the placeholder rows and the blank labels so that only
                        // returned records remain.
                        DANGUCUNList1.clear();
                        DANGUCUNList2.clear();
                        for(int i=0;i<dan.size() ;i++ ){
                            Dangucunlistbean jj=new Dangucunlistbean();
                            // Same null-judge filter as the paged load; skipped records get
                            // neither a list row nor a chart point.
                            if (dan.get(i).getJudge()!=null) {
                                jj.setCreateTime(dan.get(i).getCreateTime());
                                jj.setCholValue(dan.get(i).getCholValue());
                                jj.setResult(dan.get(i).getResult());
                                jj.setTest(dan.get(i).getTest());
                                jj.setSafeResult(dan.get(i).getSafeResult());
                                jj.setJudge(dan.get(i).getJudge());
                                Dangucunlist.add(jj);
                                // view数据组装
                                //截取日期
                                String yue=null;
                                // The label is characters 5 through 9 of createTime; for a string
                                // shaped like yyyy-MM-dd HH:mm this leaves the MM-dd part.
                                yue=dan.get(i).getCreateTime().substring(5);
                                yue=yue.substring(0,5);
                                DANGUCUNList1.add(yue);
                                // Values outside 1.5 to 7.5 are clamped to the nearer bound: 8.2
                                // is plotted as 7.5, 1.0 as 1.5, and 5.3 unchanged, while the list
                                // row keeps the real value.
                                if (dan.get(i).getCholValue()>7.5f ||dan.get(i).getCholValue()<1.5f){
                                    if (dan.get(i).getCholValue()>7.5f) {
                                        DANGUCUNList2.add(7.5f);
                                    }else {
                                        DANGUCUNList2.add(1.5f);
                                    }
                                }else {
                                    DANGUCUNList2.add(dan.get(i).getCholValue());
                                }
                            }
                        }
                        //数据
                        Collections.reverse(DANGUCUNList1);
                        // After reversing, labels are padded with blanks up to seven; with 3
                        // records in the response, 4 empty labels follow. The count uses the full
                        // response size, including skipped records, and the loop adds nothing at
                        // seven or more.
                        for (int i=0;i<7-dan.size();i++) {
                            DANGUCUNList1.add("");
                        }
                        dangucunView.setBottomTextList(DANGUCUNList1);
                        // Values are reversed the same way so each point stays paired with its
                        // label.
                        Collections.reverse(DANGUCUNList2);
                        dangucunView.setDataList(DANGUCUNList2);
                        // The list is revealed only once real records have replaced the
                        // placeholders.
                        lsitview.setVisibility(View.VISIBLE);// 显示数据

                        mAdapter.notifyDataSetChanged();
                    }
                }
                else {
                    // A false result leaves the placeholders and the hidden list in place and only
                    // shows the server's message.
                    Toast.makeText(ZgcclientApplication.getInstance().context88,allResult.msg,	Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The view returns at once; the chart and list are filled later by the response callbacks.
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

    /**
     * Item clicks are registered on the list but handled with no action.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

    }
}
