/*
 * Binds each Niaosuanlistbean from a caller-owned list to a row, reusing recycled rows through a
 * ViewNiaosuan holder stored as the view tag. Every bind rewrites the result text and color, the
 * time, the UA value and the manual badge, so a recycled row never shows another position's data.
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
import org.evlerel.zgcclient.beans.Niaosuanlistbean;

public class NiaosuanListviewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Niaosuanlistbean> list;
    private LayoutInflater mInflater;
    public int clickTemp = -1;

    public NiaosuanListviewAdapter(Context context, ArrayList<Niaosuanlistbean> listNiaosuan) {
        this.context = context;
        this.list = listNiaosuan;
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
     * Only a null convertView triggers inflation and the four findViewById lookups; otherwise the
     * holder set on the tag earlier is reused.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewNiaosuan holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.niaosuanlist_item, null);
            holder = new ViewNiaosuan();
            holder.testtime = (TextView) convertView.findViewById(R.id.testtime);
            holder.testreult = (TextView) convertView.findViewById(R.id.testreult);
            holder.testvalue = (TextView) convertView.findViewById(R.id.testvalue);
            holder.handflag = (TextView) convertView.findViewById(R.id.handflag);
            convertView.setTag(holder);
        } else {
            holder = (ViewNiaosuan) convertView.getTag();
        }
        // Auto rows show the result and turn green only for exactly 尿酸正常; other rows show the safe
        // result and turn green only for exactly 正常, and everything else is red.
        if (list.get(position).getJudge().toString().equals("auto")) {
            holder.testreult.setText(list.get(position).getResult().toString());
            if (list.get(position).getResult().toString().equals("尿酸正常")) {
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
        // getCreateTime and getUaValue must return non-null values, since toString on null throws.
        holder.testtime.setText(list.get(position).getCreateTime().toString());
        holder.testvalue.setText(list.get(position).getUaValue().toString());
        // The badge is visible only when test equals manual; a null test throws
        // NullPointerException here.
        if (list.get(position).getTest().equals("manual")) {
            holder.handflag.setVisibility(View.VISIBLE);
        } else {
            holder.handflag.setVisibility(View.GONE);
        }

        return convertView;

    }
}
