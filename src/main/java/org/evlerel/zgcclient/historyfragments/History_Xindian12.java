/*
 * Fetches a patient's stored records for dataCode xindian, filtered by xindianType dao12, and
 * shows them as a paged list that grows when the user pulls up from the bottom. onCreateView
 * builds the pull-to-refresh list and fills it with three zeroed placeholder rows. It then hides
 * the list and posts the request for page 1. A good first response replaces the placeholders,
 * records the total page count and reveals the list. Each later pull from the end raises
 * currentPage, posts the same request for that page and appends the rows. Both response handlers
 * share currentPage, totalpage and Xindian12list, the list the adapter draws from.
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
import java.util.HashMap;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.adapter.Xindian12ListviewAdapter;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.beans.AllResult;
import org.evlerel.zgcclient.beans.Xindian12Result;
import org.evlerel.zgcclient.beans.Xindiandao12listbean;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;

/**
 * Registered as the item click listener of the inner ListView, but its onItemClick handler is
 * empty, so tapping a row has no effect.
 */
public class History_Xindian12 extends FragmentBase implements
        AdapterView.OnItemClickListener {

    /**
     * Wrapper around the real ListView; its mode allows only pulls from the end, so every refresh
     * callback here is a request for the next page.
     */
    private PullToRefreshListView lsitview;

    /**
     * Backing list handed to the adapter by reference, so adding or clearing items here and then
     * calling notifyDataSetChanged is how rows reach the screen.
     */
    private ArrayList<Xindiandao12listbean> Xindian12list = new ArrayList<Xindiandao12listbean>();

    private Xindian12ListviewAdapter mAdapter;

    private View mView;

    /**
     * currentPage is the 1-based page last requested. totalpage starts at 1, so no further page
     * can load until the first response sets it. totalcount is written from the first response and
     * read nowhere in this class.
     */
    private int currentPage = 1, pagesize = 30, totalcount = 0, totalpage = 1;

    private ListView actualListView;

    public History_Xindian12() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from the container are not applied to the
        // root view.
        mView = inflater.inflate(R.layout.fragment_history_xindian12, null);
        lsitview = (PullToRefreshListView) mView.findViewById(R.id.listview1);
        // With PULL_FROM_END the header loading layout is never shown, which the check inside
        // onRefresh relies on to recognise a load-more gesture.
        lsitview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        lsitview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                if (!refreshView.getCurrentMode().showHeaderLoadingLayout()) {
                    // Pulled from the end: load the next page if there is one
                    if (currentPage < totalpage) {
                        // Incremented before the request so the parameters ask for the next page.
                        // Every path that fails to add rows decrements it again, so a later pull
                        // retries the same page.
                        currentPage++;
                        // Blocking progress dialog with a fetching message; each response branch
                        // and onFailure hide it again.
                        showMyDialog(true, "正在获取");
                        RequestParams p1 = new RequestParams();
                        p1.add("patientId",
                                ZgcclientApplication.getInstance().accountId);
                        p1.add("currentPage", String.valueOf(currentPage));
                        p1.add("pageSize", String.valueOf(pagesize));
                        p1.add("dataCode", "xindian");
                        HashMap<String, String> mapt = new HashMap<String, String>();
                        mapt.put("xindianType", "dao12");
                        Gson g = new Gson();
                        String strjson = g.toJson(mapt);
                        // queryBody carries the filter as a JSON object, here a single-entry map
                        // that Gson serialises to one xindianType key.
                        p1.add("queryBody", strjson);

                        // Same endpoint and parameter set as the first-page request further down;
                        // only currentPage differs, for example 2 on the first pull after loading
                        // page 1.
                        RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", p1,
                                new AsyncHttpResponseHandler() {

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers,
                                                          byte[] responseBody) {
                                        Gson gson = new Gson();
                                        // Decodes the body with the platform default charset, then
                                        // parses it into the generic AllResult wrapper through a
                                        // TypeToken, because a plain class literal would lose the
                                        // Xindian12Result type argument.
                                        String jsonstring = new String(responseBody);

                                        showMyDialog(false, "");
                                        Type type = new TypeToken<AllResult<Xindian12Result>>() {
                                        }.getType();
                                        AllResult<Xindian12Result> obj04 = gson
                                                .fromJson(jsonstring, type);
                                        // result false means the server declined the request, so
                                        // its msg is shown and the page counter is rolled back.
                                        if (obj04.result) {
                                            ArrayList<Xindiandao12listbean> temp = obj04.data
                                                    .getContent();
                                            // A null content list is handled like an empty page:
                                            // nothing is added and the counter goes back down.
                                            if (temp != null) {
                                                for (int i = 0; i < temp.size(); i++) {
                                                    // Each row is rebuilt field by field instead of
                                                    // reusing the parsed object. The chained calls
                                                    // assume a new bean already holds non-null
                                                    // getXindian12() and getFormatData() objects to copy
                                                    // the eight values into.
                                                    Xindiandao12listbean item = new Xindiandao12listbean();
                                                    item.setCreateTime(temp.get(i)
                                                            .getCreateTime());
                                                    item.setRemark(temp.get(i)
                                                            .getRemark());
                                                    item.getXindian12()
                                                            .getFormatData()
                                                            .setPr(temp.get(i)
                                                                    .getXindian12()
                                                                    .getFormatData()
                                                                    .getPr());
                                                    item.getXindian12()
                                                            .getFormatData()
                                                            .setHr(temp.get(i)
                                                                    .getXindian12()
                                                                    .getFormatData()
                                                                    .getHr());
                                                    item.getXindian12()
                                                            .getFormatData()
                                                            .setQrs(temp.get(i)
                                                                    .getXindian12()
                                                                    .getFormatData()
                                                                    .getQrs());
                                                    item.getXindian12()
                                                            .getFormatData()
                                                            .setpAxis(temp.get(i)
                                                                    .getXindian12()
                                                                    .getFormatData()
                                                                    .getpAxis());
                                                    item.getXindian12()
                                                            .getFormatData()
                                                            .setQtQtc(temp.get(i)
                                                                    .getXindian12()
                                                                    .getFormatData()
                                                                    .getQtQtc());
                                                    item.getXindian12()
                                                            .getFormatData()
                                                            .setQrsAxis(temp
                                                                    .get(i)
                                                                    .getXindian12()
                                                                    .getFormatData()
                                                                    .getQrsAxis());
                                                    item.getXindian12()
                                                            .getFormatData()
                                                            .setRv5Sv1(temp.get(i)
                                                                    .getXindian12()
                                                                    .getFormatData()
                                                                    .getRv5Sv1());
                                                    item.getXindian12()
                                                            .getFormatData()
                                                            .settAxis(temp.get(i)
                                                                    .getXindian12()
                                                                    .getFormatData()
                                                                    .gettAxis());

                                                    // Appended, not replaced, so rows from earlier pages
                                                    // stay above the new ones.
                                                    Xindian12list.add(item);

                                                }
                                                // Must run after all rows are appended so the
                                                // adapter picks up the new size in one pass.
                                                mAdapter.notifyDataSetChanged();
                                                // Ends the footer spinner one second later instead
                                                // of at once; every branch of this listener must
                                                // reach onRefreshComplete or the list stays in its
                                                // refreshing state.
                                                lsitview.postDelayed(new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        lsitview.onRefreshComplete();
                                                    }
                                                }, 1000);

                                            } else {
                                                // Reached only when content was null; the counter
                                                // returns to the page already shown.
                                                currentPage--;
                                                lsitview.onRefreshComplete();
                                            }

                                        } else {
                                            // Restores the previous page number so the failed page
                                            // can be requested again on the next pull.
                                            currentPage--;
                                            Toast.makeText(
                                                    ZgcclientApplication
                                                            .getInstance().context88,
                                                    obj04.msg, Toast.LENGTH_SHORT)
                                                    .show();
                                            mAdapter.notifyDataSetChanged();
                                            lsitview.onRefreshComplete();

                                        }

                                    }

                                    @Override
                                    public void onFailure(int statusCode, Header[] headers,
                                                          byte[] responseBody, Throwable error) {
                                        // The page was not loaded, so it can be requested again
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
                    } else {
                        // currentPage has reached totalpage, e.g. totalpage 3 after pages 2 and 3
                        // were loaded, so no request is sent and the pull is simply closed after a
                        // second.
                        lsitview.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                lsitview.onRefreshComplete();
                            }
                        }, 1000);
                        // Short message telling the user there is no more data.
                        Toast.makeText(
                                ZgcclientApplication.getInstance().context88,
                                "没有更多的数据了", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

        // Clears any rows left from an earlier view of this fragment before adding the three
        // placeholders, so the adapter starts with exactly three dummy rows.
        Xindian12list.clear();
        for (int i = 0; i < 3; i++) {
            Xindiandao12listbean item = new Xindiandao12listbean();
            item.setCreateTime("0");
            item.setRemark("");
            item.getXindian12().getFormatData().setPr(0);
            item.getXindian12().getFormatData().setHr(0);
            item.getXindian12().getFormatData().setQrs(0);
            item.getXindian12().getFormatData().setpAxis(0);
            // QtQtc is set as a string while the other seven measurements are numeric, matching
            // the setter types on the bean.
            item.getXindian12().getFormatData().setQtQtc("0");
            item.getXindian12().getFormatData().setQrsAxis(0);
            item.getXindian12().getFormatData().setRv5Sv1(0);
            item.getXindian12().getFormatData().settAxis(0);
            Xindian12list.add(item);
        }

        // Hidden until a first page with non-null content arrives. If the first request fails or
        // returns no content list, the list stays hidden and the placeholders are never seen.
        lsitview.setVisibility(View.GONE);
        // Click listener and adapter go on the inner ListView returned by getRefreshableView, not
        // on the pull-to-refresh wrapper.
        actualListView = lsitview.getRefreshableView();
        mAdapter = new Xindian12ListviewAdapter(
                ZgcclientApplication.getInstance().context88, Xindian12list);
        actualListView.setOnItemClickListener(this);
        actualListView.setAdapter(mAdapter);
        // Initial load starts right away during view creation, before the fragment is on screen.
        showMyDialog(true, "正在获取");
        RequestParams p1 = new RequestParams();
        p1.add("patientId",
                ZgcclientApplication.getInstance().accountId);
        // currentPage is 1 here on a fresh fragment, so this request fetches the first page with
        // up to 30 records.
        p1.add("currentPage", String.valueOf(currentPage));
        p1.add("pageSize", String.valueOf(pagesize));
        p1.add("dataCode", "xindian");
        HashMap<String, String> mapt = new HashMap<String, String>();
        mapt.put("xindianType", "dao12");
        Gson g = new Gson();
        String strjson = g.toJson(mapt);
        p1.add("queryBody", strjson);

        RequstClient2.post("http://203.0.113.10:8000/rest/data/record/request", p1,
                new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        Gson gson = new Gson();
                        String jsonstring = new String(responseBody);

                        // Dialog is hidden before parsing, so a response that fails to parse still
                        // leaves the screen usable.
                        showMyDialog(false, "");
                        Type type = new TypeToken<AllResult<Xindian12Result>>() {
                        }.getType();
                        AllResult<Xindian12Result> obj04 = gson.fromJson(
                                jsonstring, type);
                        if (obj04.result) {
                            ArrayList<Xindiandao12listbean> temp = obj04.data
                                    .getContent();
                            if (temp != null) {
                                // Only this first-page handler sets the totals; load-more
                                // responses never update totalpage, so the limit fixed here holds
                                // for the rest of the fragment's life.
                                totalcount = obj04.data.getCount();
                                // getPageNum is used as the page count: a value of 3 lets two more
                                // pulls load pages 2 and 3 before the no-more-data message
                                // appears.
                                totalpage = obj04.data.getPageNum();
                                // Cleared here, after the response is known to hold content, so
                                // the placeholders are replaced by real rows rather than appended
                                // to.
                                Xindian12list.clear();
                                for (int i = 0; i < temp.size(); i++) {
                                    Xindiandao12listbean item = new Xindiandao12listbean();
                                    item.setCreateTime(temp.get(i)
                                            .getCreateTime());
                                    item.setRemark(temp.get(i).getRemark());
                                    item.getXindian12()
                                            .getFormatData()
                                            .setPr(temp.get(i).getXindian12()
                                                    .getFormatData().getPr());
                                    item.getXindian12()
                                            .getFormatData()
                                            .setHr(temp.get(i).getXindian12()
                                                    .getFormatData().getHr());
                                    item.getXindian12()
                                            .getFormatData()
                                            .setQrs(temp.get(i).getXindian12()
                                                    .getFormatData().getQrs());
                                    item.getXindian12()
                                            .getFormatData()
                                            .setpAxis(temp.get(i).getXindian12()
                                                    .getFormatData().getpAxis());
                                    item.getXindian12()
                                            .getFormatData()
                                            .setQtQtc(temp.get(i).getXindian12()
                                                    .getFormatData().getQtQtc());
                                    item.getXindian12()
                                            .getFormatData()
                                            .setQrsAxis(temp.get(i)
                                                    .getXindian12()
                                                    .getFormatData()
                                                    .getQrsAxis());
                                    item.getXindian12()
                                            .getFormatData()
                                            .setRv5Sv1(temp.get(i).getXindian12()
                                                    .getFormatData().getRv5Sv1());
                                    item.getXindian12()
                                            .getFormatData()
                                            .settAxis(temp.get(i).getXindian12()
                                                    .getFormatData().gettAxis());

                                    Xindian12list.add(item);

                                }
                                // Revealed only after real rows replace the placeholders, then
                                // redrawn by the notify call that follows.
                                lsitview.setVisibility(View.VISIBLE);
                                mAdapter.notifyDataSetChanged();

                            }

                        } else {
                            // Server-side refusal shows msg but leaves the list hidden with its
                            // placeholders.
                            Toast.makeText(
                                    ZgcclientApplication.getInstance().context88,
                                    obj04.msg, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                          Throwable error) {
                        // Only the dialog is closed; the list stays hidden and the paging counters
                        // stay at their defaults.
                        showMyDialog(false, "");

                    }
                });
        // Returns right away; the list is filled later, when the asynchronous response arrives on
        // the handler.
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

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
