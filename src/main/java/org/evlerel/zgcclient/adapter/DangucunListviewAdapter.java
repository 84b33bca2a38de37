/*
 * Binds each Dangucunlistbean in a caller-owned list to a row, reusing recycled rows through a
 * ViewDangucun holder stored as the view tag. Each bind shows the time and the chol value, toggles
 * a badge for manual tests, and colors the result green or red depending on which field the judge
 * selects.
 */
package org.evlerel.zgcclient.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.beans.Dangucunlistbean;

public class DangucunListviewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Dangucunlistbean> list;
    private LayoutInflater mInflater;
    public int clickTemp = -1;

    public DangucunListviewAdapter(Context context, ArrayList<Dangucunlistbean> listDangucun) {
        this.context = context;
        this.list = listDangucun;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Every call fills time, value, badge and result; auto-judged rows show the result, the others
     * the safe result.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing convertView is inflated and searched; recycled rows take the cached
        // holder, which is why the badge visibility and the text color are set in both branches
        // below.
        ViewDangucun holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.dangucunlist_item, null);
            holder = new ViewDangucun();
            holder.testtime = (TextView) convertView.findViewById(R.id.testtime);
            holder.testreult = (TextView) convertView.findViewById(R.id.testreult);
            holder.testvalue = (TextView) convertView.findViewById(R.id.testvalue);
            holder.handflag = (TextView) convertView.findViewById(R.id.handflag);
            convertView.setTag(holder);
        } else {
            holder = (ViewDangucun) convertView.getTag();
        }
        // Calling toString on a null create time or chol value throws NullPointerException, so
        // each bean must carry both.
        holder.testtime.setText(list.get(position).getCreateTime().toString());
        holder.testvalue.setText(list.get(position).getCholValue().toString());
        // The test field is compared case-sensitively with the literal manual; any other value
        // hides the badge, and a null test throws here.
        if (list.get(position).getTest().equals("manual")) {
            holder.handflag.setVisibility(View.VISIBLE);
        } else {
            holder.handflag.setVisibility(View.GONE);
        }
        if (list.get(position).getJudge().toString().equals("auto")) {

            holder.testreult.setText(list.get(position).getResult().toString());
            // Auto rows count as normal only on an exact match with 胆固醇正常, while the other rows
            // match the shorter 正常, so the two branches need different texts to turn green.
            if (list.get(position).getResult().toString().equals("胆固醇正常")) {
                holder.testreult.setTextColor(Color.parseColor("#00cc00"));
            } else {
                holder.testreult.setTextColor(Color.parseColor("#cc0000"));
            }
        } else {
            holder.testreult.setText(list.get(position).getSafeResult().toString());
            if (list.get(position).getSafeResult().toString().equals("正常")) {
                holder.testreult.setTextColor(Color.parseColor("#00cc00"));
            } else {
                holder.testreult.setTextColor(Color.parseColor("#cc0000"));
            }
        }
        return convertView;

    }
}
