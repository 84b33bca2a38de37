/*
 * Binds each BMIlistbean in a caller-owned list to an inflated row, reusing recycled rows through
 * a ViewBMI holder kept in the view tag. getCount reads the list size on every call, so the list
 * must not be null, and changes to it appear once the rows are rebound. Each row shows the time,
 * the BMI, the weight, a result text colored green or red, and a manual-entry badge.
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
import org.evlerel.zgcclient.beans.BMIlistbean;

public class BMIListviewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<BMIlistbean> list;
    private LayoutInflater mInflater;
    public int clickTemp = -1;

    public BMIListviewAdapter(Context context, ArrayList<BMIlistbean> bmilist) {
        this.context = context;
        this.list = bmilist;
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
     * Only a null convertView is inflated and searched for its five views; a recycled row takes
     * the holder from its tag, so every view below must be set on each call or it would keep
     * values from another position.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewBMI holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.bmilist_item, null);
            holder = new ViewBMI();
            holder.testtime = (TextView) convertView.findViewById(R.id.testtime);
            holder.testreult = (TextView) convertView.findViewById(R.id.testreult);
            holder.testvalue = (TextView) convertView.findViewById(R.id.testvalue);
            holder.handflag = (TextView) convertView.findViewById(R.id.handflag);
            holder.testBMIvalue = (TextView) convertView.findViewById(R.id.testBMIvalue);

            convertView.setTag(holder);
        } else {
            holder = (ViewBMI) convertView.getTag();
        }
        holder.testtime.setText(list.get(position).getCreateTime().toString());
        // Rows whose judge is not auto show the safe result, and auto rows show the result; either
        // way green is used only for an exact match with 正常. Both colors are set in each branch
        // because a recycled row keeps its last color.
        if (!list.get(position).getJudge().toString().equals("auto")) {
            holder.testreult.setText(list.get(position).getSafeResult().toString());
            if (list.get(position).getSafeResult().toString().equals("正常")) {
                holder.testreult.setTextColor(Color.parseColor("#00cc00"));
            } else {
                holder.testreult.setTextColor(Color.parseColor("#cc0000"));
            }
        } else {
            holder.testreult.setText(list.get(position).getResult().toString());
            if (!list.get(position).getResult().toString().equals("正常")) {
                holder.testreult.setTextColor(Color.parseColor("#cc0000"));
            } else {
                holder.testreult.setTextColor(Color.parseColor("#00cc00"));
            }
        }
        holder.testvalue.setText("" + list.get(position).getBmi());
        // The testBMIvalue view receives the weight, not the BMI.
        holder.testBMIvalue.setText("" + list.get(position).getWeight());
        if (!list.get(position).getTest().equals("手动")) {
            holder.handflag.setVisibility(View.GONE);
        } else {
            holder.handflag.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
