/*
 * Shows a fragment with a paged list of blood sugar records and a line chart of a filtered set of
 * readings, both filled from the same record endpoint. On creation it shows a hidden list of
 * placeholder rows and requests page one with an empty query body. When that succeeds it replaces
 * the rows with the real ones, stores the page totals and then starts a separate chart request for
 * selection 1. Pulling up from the end appends the next page. The three selector labels switch the
 * chart's type filter and alarm values. All responses are parsed with Gson into AllResult of
 * XuetangResult before use.
 */
package org.evlerel.zgcclient.historyfragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import java.util.HashMap;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.adapter.XuetangListviewAdapter;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.beans.XuetangResult;
import org.evlerel.zgcclient.beans.Xuetanglistbean;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.views.XUETANGHistoryLineView;

public class History_Xuetang extends FragmentBase implements AdapterView.OnItemClickListener, View.OnClickListener {
    private View mView;
    private XUETANGHistoryLineView xuetangView;
    private TextView tvL_select1, tvL_select2, tvL_select3;
    private ArrayList<String> XUETANGList1;//底部时间
    private ArrayList<Float> XUETANGList2;//血糖值
    private PullToRefreshListView lsitview;
    private ListView actualListView;
    private XuetangListviewAdapter mAdapter;
    /**
     * The adapter gets this same list instance, so every clear or add here shows up after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    private ArrayList<Xuetanglistbean> Xuetanglist = new ArrayList<Xuetanglistbean>();
    /**
     * The next page to load. Pull-up increments it before the request, and it is decremented again
     * on failure, on an empty page or on a server error, so the next pull asks for the same page
     * again.
     */
    private int currentPage = 1;
    Handler hander = new Handler();
    private int pagesize = 30;
    /**
     * totalcount and totalpage are set only by a successful, non-empty first load. Until then
     * totalpage stays 1, so any pull-up goes straight to the "no more data" branch.
     */
    private int totalcount = 0;
    private int totalpage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_history_xuetang, null);
        xuetangView = (XUETANGHistoryLineView) mView.findViewById(R.id.Xuetang_view);
        tvL_select1 = (TextView) mView.findViewById(R.id.tvL_select1);
        tvL_select2 = (TextView) mView.findViewById(R.id.tvL_select2);
        tvL_select3 = (TextView) mView.findViewById(R.id.tvL_select3);
        tvL_select1.setOnClickListener(this);
        tvL_select2.setOnClickListener(this);
        tvL_select3.setOnClickListener(this);
        // Fourteen blank labels give the chart an empty axis to draw before any data has arrived.
        // GetXuetangData replaces them.
        XUETANGList1 = new ArrayList<>();
        XUETANGList1.add("");
        XUETANGList1.add("");
        XUETANGList1.add("");
        XUETANGList1.add("");
        XUETANGList1.add("");
        XUETANGList1.add("");
        XUETANGList1.add("");
        XUETANGList1.add("");
        XUETANGList1.add("");
        XUETANGList1.add("");
        XUETANGList1.add("");
        XUETANGList1.add("");
        XUETANGList1.add("");
        XUETANGList1.add("");
        // These default alarm values are the same as those GetXuetangData sets for selection 1,
        // the selection loaded first.
        xuetangView.setAlarmValue(6.1f, 3.9f);
        xuetangView.setBottomTextList(XUETANGList1);
        XUETANGList2 = new ArrayList<>();
        xuetangView.setDataList(XUETANGList2);
        lsitview = (PullToRefreshListView) mView.findViewById(R.id.listview1);
        //开启上拉加载
        lsitview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lsitview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The mode is PULL_FROM_END, so this check is true only for pull-up gestures. Only
                // those load another page.
                if (!refreshView.getCurrentMode().showHeaderLoadingLayout()) {
                    // For example, with totalpage 3, successive pulls load pages 2 and 3, and a
                    // fourth pull shows the "no more data" toast.
                    if (currentPage < totalpage) {
                        currentPage = currentPage + 1;
                        showMyDialog(true, "正在获取");
                        RequestParams params = new RequestParams();
                        params.add("patientId", ZgcclientApplication.getInstance().accountId);
                        params.add("currentPage", String.valueOf(currentPage));
                        params.add("pageSize", String.valueOf(pagesize));
                        params.add("dataCode", "xuetang");
                        // An empty queryBody leaves the list unfiltered by reading type, unlike
                        // the chart request, which always sends a JSON filter.
                        params.add("queryBody", "");
                        RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", params, new AsyncHttpResponseHandler() {
                            @Override
                            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                                currentPage--;
                                showMyDialog(false, "");
                                // The refresh indicator is closed after a one-second delay rather
                                // than at once.
                                lsitview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        lsitview.onRefreshComplete();
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                                Gson gson = new Gson();
                                showMyDialog(false, "");
                                Type type = new TypeToken<AllResult<XuetangResult>>() {
                                }.getType();
                                AllResult<XuetangResult> result = gson.fromJson(new String(bytes), type);
                                if (result.result) {
                                    ArrayList<Xuetanglistbean> tmpList = result.data.getContent();
                                    if (tmpList != null && tmpList.size() != 0) {
                                        for (int i2 = 0; i2 <tmpList.size(); i2++) {
                                            Xuetanglistbean bean = new Xuetanglistbean();
                                            // Records whose judge is null are dropped, so one page
                                            // can add fewer than pagesize rows. The kept ones are
                                            // copied field by field into new beans.
                                            if (tmpList.get(i2).getJudge() != null) {
                                                bean.setCreateTime(tmpList.get(i2).getCreateTime());
                                                bean.setSugar(tmpList.get(i2).getSugar());
                                                bean.setResult(tmpList.get(i2).getResult());
                                                bean.setTest(tmpList.get(i2).getTest());
                                                bean.setSugarType(tmpList.get(i2).getSugarType());
                                                bean.setSafeResult(tmpList.get(i2).getSafeResult());
                                                bean.setJudge(tmpList.get(i2).getJudge());
                                                Xuetanglist.add(bean);
                                            }
                                        }
                                        // New rows are appended after the existing ones, so
                                        // earlier pages stay in the list.
                                        mAdapter.notifyDataSetChanged();
                                        lsitview.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                lsitview.onRefreshComplete();
                                            }
                                        }, 1000);
                                    } else {
                                        // An empty page is treated like a failure: the page
                                        // counter goes back and the indicator closes at once.
                                        currentPage--;
                                        lsitview.onRefreshComplete();
                                    }
                                } else {
                                    currentPage--;
                                    lsitview.onRefreshComplete();
                                    Toast.makeText(ZgcclientApplication.getInstance().context88, result.msg, Toast.LENGTH_SHORT).show();
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    } else {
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
        //初始化listview
        Xuetanglist.clear();
        // Twenty blank rows give the adapter content to start with. The list itself stays GONE
        // until the first successful load makes it visible.
        for (int i = 0; i < 20; i++) {
            Xuetanglistbean forecast = new Xuetanglistbean();
            forecast.setCreateTime("");
            forecast.setResult("");
            forecast.setSugar(0f);
            forecast.setSugarType("");
            forecast.setTest("");
            Xuetanglist.add(forecast);
        }
        lsitview.setVisibility(View.GONE);
        actualListView = lsitview.getRefreshableView();
        mAdapter = new XuetangListviewAdapter(ZgcclientApplication.getInstance().context88, Xuetanglist);
        actualListView.setOnItemClickListener(this);
        actualListView.setAdapter(mAdapter);
        // The first load uses currentPage, which is still 1 at this point.
        showMyDialog(true, "正在获取");
        RequestParams params = new RequestParams();
        params.add("patientId", ZgcclientApplication.getInstance().accountId);
        params.add("currentPage", String.valueOf(currentPage));
        params.add("pageSize", String.valueOf(pagesize));
        params.add("dataCode", "xuetang");
        params.add("queryBody", "");
        RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", params, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // After a failure the list stays hidden and the page totals keep their defaults.
                // No retry is scheduled.
                showMyDialog(false, "正在获取");
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                Gson gson = new Gson();
                showMyDialog(false, "正在获取");
                Type type = new TypeToken<AllResult<XuetangResult>>() {
                }.getType();
                AllResult<XuetangResult> result = gson.fromJson(new String(bytes), type);
                if (result.result) {
                    // The chart request starts only after the list request has come back with a
                    // true result, and always with selection 1.
                    GetXuetangData(1);
                    ArrayList<Xuetanglistbean> tmpList = result.data.getContent();
                    if (tmpList != null && tmpList.size() != 0) {
                        // If the first page is empty, none of this block runs. The placeholders
                        // stay in the list, the list stays hidden and totalpage remains 1.
                        totalcount = result.data.getCount();
                        totalpage = result.data.getPageNum();
                        // Clearing here removes the twenty placeholder rows before the real ones
                        // are added.
                        Xuetanglist.clear();
                        for (int b= 0; b <tmpList.size(); b++) {
                            Xuetanglistbean bean = new Xuetanglistbean();
                            if (tmpList.get(b).getJudge() != null) {
                                bean.setCreateTime(tmpList.get(b).getCreateTime());
                                bean.setSugar(tmpList.get(b).getSugar());
                                bean.setResult(tmpList.get(b).getResult());
                                bean.setTest(tmpList.get(b).getTest());
                                bean.setSugarType(tmpList.get(b).getSugarType());
                                bean.setSafeResult(tmpList.get(b).getSafeResult());
                                bean.setJudge(tmpList.get(b).getJudge());
                                Xuetanglist.add(bean);
                            }
                        }
                        lsitview.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    showMyDialog(false, "正在获取");
                    Toast.makeText(ZgcclientApplication.getInstance().context88, result.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
        return mView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
     * Loads the chart data for one selection, always from page 1 with pagesize rows. Selection 1,
     * 2 or 3 picks both the xuetangType filter and the first alarm value, with 3.9 kept as the
     * second. Any other value sends no type key and leaves the alarm values unchanged. The filter
     * travels as JSON inside queryBody, for example xuetangType fasting plus dataCode xuetang,
     * with key order following HashMap iteration.
     */
    private void GetXuetangData(int select) {
        // The loading dialog is shown again here. When this call comes from the first load's
        // success handler, that dialog has just been closed.
        showMyDialog(true, "正在获取");
        RequestParams params = new RequestParams();
        params.add("patientId", ZgcclientApplication.getInstance().accountId);
        params.add("currentPage", "1");
        params.add("pageSize", String.valueOf(pagesize));
        params.add("dataCode", "xuetang");
        HashMap<String, String> hashmap = new HashMap<>();
        if (select == 1) {
            xuetangView.setAlarmValue(6.1f, 3.9f);
            hashmap.put("xuetangType", "fasting");
        } else if (select == 2) {
            xuetangView.setAlarmValue(7.8f, 3.9f);
            hashmap.put("xuetangType", "hour2");
        } else if (select == 3) {
            xuetangView.setAlarmValue(11.1f, 3.9f);
            hashmap.put("xuetangType", "random");
        }
        hashmap.put("dataCode", "xuetang");
        params.add("queryBody", new Gson().toJson(hashmap));
        RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", params, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                showMyDialog(false, "正在获取");
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                Gson gson = new Gson();
                showMyDialog(false, "正在获取");
                Type type = new TypeToken<AllResult<XuetangResult>>() {
                }.getType();
                AllResult<XuetangResult> result = gson.fromJson(new String(bytes), type);
                if (result.result) {
                    ArrayList<Xuetanglistbean> tmpList = result.data.getContent();
                    // With no readings, the chart gets seven blank labels and an empty value list.
                    if (tmpList.size() == 0) {
                        XUETANGList1.clear();
                        XUETANGList2.clear();
                        for (int c = 0; c < tmpList.size(); c++) {
                        }
                        for (int b = 0; b < 7 - tmpList.size(); b++) {
                            XUETANGList1.add("");
                        }
                        xuetangView.setBottomTextList(XUETANGList1);
                        xuetangView.setDataList(XUETANGList2);
                    } else {
                        XUETANGList1.clear();
                        XUETANGList2.clear();
                        for (int i3 = 0; i3 <tmpList.size(); i3++) {
                            // The label is characters 5 to 9 of createTime. For a value shaped
                            // like yyyy-MM-dd HH:mm:ss that is the MM-dd part. createTime must be
                            // non-null and at least 10 characters long, or substring throws.
                            String b = tmpList.get(i3).getCreateTime().substring(5).substring(0, 5);
                            XUETANGList1.add(b);
                            // Values are clamped into the range 0 to 24 before plotting. For
                            // example, 30.2 becomes 24, -1 becomes 0 and 5.5 stays 5.5.
                            if (tmpList.get(i3).getSugar() > 24f || tmpList.get(i3).getSugar() < 0f) {
                                if (tmpList.get(i3).getSugar() > 24f) {
                                    XUETANGList2.add(24f);
                                } else {
                                    XUETANGList2.add(0f);
                                }
                            } else {
                                XUETANGList2.add(tmpList.get(i3).getSugar());
                            }
                        }
                        // The labels are reversed so the last record received comes first on the
                        // chart. Padding is added only after the reversal, at the end.
                        Collections.reverse(XUETANGList1);
                        // Short sets are padded to seven labels. For example, 3 readings give 3
                        // dates plus 4 blanks. With seven or more readings, no padding is added.
                        for (int b = 0; b < 7 - tmpList.size(); b++) {
                            XUETANGList1.add("");
                        }
                        xuetangView.setBottomTextList(XUETANGList1);
                        // The values are reversed the same way as the labels. The padding sits
                        // only at the end of the labels, so label i and value i still belong to
                        // the same record.
                        Collections.reverse(XUETANGList2);
                        xuetangView.setDataList(XUETANGList2);
                    }
                } else {
                    Toast.makeText(ZgcclientApplication.getInstance().context88, result.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {
        // The default branch handles tvL_select3 and any other view that uses this fragment as its
        // click listener.
        switch (v.getId()) {
            case R.id.tvL_select1:
                setbg(1);
                GetXuetangData(1);
                break;
            case R.id.tvL_select2:
                setbg(2);
                GetXuetangData(2);
                break;
            default:
                setbg(3);
                GetXuetangData(3);
                break;
        }
    }

    /**
     * Highlights the chosen selector with the drawable and clears the other two to transparent.
     * Any state other than 1 or 2 highlights the third selector.
     */
    void setbg(int state) {
        switch (state) {
            case 1:
                tvL_select1.setBackgroundResource(R.drawable.xuetangselect1);
                tvL_select2.setBackgroundColor(Color.TRANSPARENT);
                tvL_select3.setBackgroundColor(Color.TRANSPARENT);
                break;
            case 2:
                tvL_select2.setBackgroundResource(R.drawable.xuetangselect1);
                tvL_select1.setBackgroundColor(Color.TRANSPARENT);
                tvL_select3.setBackgroundColor(Color.TRANSPARENT);
                break;
            default:
                tvL_select3.setBackgroundResource(R.drawable.xuetangselect1);
                tvL_select1.setBackgroundColor(Color.TRANSPARENT);
                tvL_select2.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }
}
