/*
 * Binds each Tichengfenlistbean to a row that shows six measured values beside six reference
 * ranges, reusing recycled rows through a ViewTichengfen holder. The look-more link on each row
 * calls showInfo, which puts that row's bean into an Intent and opens TichengfenDetailActivity.
 * The list is held by reference, so index lookups in getView and showInfo read its contents at the
 * time of the call.
 */
package org.evlerel.zgcclient.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.beans.Tichengfenlistbean;
import org.evlerel.zgcclient.testactivity.TichengfenDetailActivity;

public class TichengfenListviewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Tichengfenlistbean> list;
    private LayoutInflater mInflater;
    public int clickTemp = -1;

    public TichengfenListviewAdapter(Context context, ArrayList<Tichengfenlistbean> listTichengfen) {
        this.context = context;
        this.list = listTichengfen;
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
     * A new row inflates tichengfenlist_item and caches fourteen views; recycled rows reuse the
     * tagged holder, so every value, range and listener is bound again below.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewTichengfen holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.tichengfenlist_item, null);
            holder = new ViewTichengfen();
            holder.testtime = (TextView) convertView.findViewById(R.id.testtime);
            holder.valuetest1 = (TextView) convertView.findViewById(R.id.valuetest1);
            holder.valuetest2 = (TextView) convertView.findViewById(R.id.valuetest2);
            holder.valuetest3 = (TextView) convertView.findViewById(R.id.valuetest3);
            holder.valuetest4 = (TextView) convertView.findViewById(R.id.valuetest4);
            holder.valuetest5 = (TextView) convertView.findViewById(R.id.valuetest5);
            holder.valuetest6 = (TextView) convertView.findViewById(R.id.valuetest6);
            holder.valuerange1 = (TextView) convertView.findViewById(R.id.valuerange1);
            holder.valuerange2 = (TextView) convertView.findViewById(R.id.valuerange2);
            holder.valuerange3 = (TextView) convertView.findViewById(R.id.valuerange3);
            holder.valuerange4 = (TextView) convertView.findViewById(R.id.valuerange4);
            holder.valuerange5 = (TextView) convertView.findViewById(R.id.valuerange5);
            holder.valuerange6 = (TextView) convertView.findViewById(R.id.valuerange6);
            holder.lookmore = (TextView) convertView.findViewById(R.id.lookmore);
            convertView.setTag(holder);
        } else {
            holder = (ViewTichengfen) convertView.getTag();
        }
        holder.testtime.setText(list.get(position).getCreateTime());
        // valuetest1 to valuetest6 take fat rate, fat, muscle, water rate, viscera and basic
        // metabolism, and valuerange1 to valuerange6 hold the matching ranges in the same order.
        holder.valuetest1.setText(list.get(position).getFatRate());
        holder.valuetest2.setText(list.get(position).getFat());
        holder.valuetest3.setText(list.get(position).getMuscle());
        holder.valuetest4.setText(list.get(position).getWaterRate());
        holder.valuetest5.setText(list.get(position).getViscera());
        holder.valuetest6.setText(list.get(position).getBasicMetabolism());
        holder.valuerange1.setText(list.get(position).getScope().getFatRate());
        holder.valuerange2.setText(list.get(position).getScope().getFat());
        holder.valuerange3.setText(list.get(position).getScope().getMuscle());
        holder.valuerange4.setText(list.get(position).getScope().getWaterRate());
        // The viscera range is the fixed text 1-9 rather than a value from getScope, and the
        // metabolism range goes through String.valueOf while the other ranges are passed straight
        // to setText.
        holder.valuerange5.setText("1-9");
        holder.valuerange6.setText(String.valueOf(list.get(position).getScope().getMetabolism()));
        holder.lookmore.setTag(position);
        // Each bind replaces the previous listener, so a recycled row opens the position it now
        // shows; position is never reassigned, which lets the anonymous class capture it.
        holder.lookmore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showInfo(position);

            }
        });

        return convertView;

    }

    /**
     * putSerializable requires the bean type to be Serializable; the bean is stored under the key
     * MyData, which the detail screen must use to read it back.
     */
    public void showInfo(int position) {
        Intent intent = new Intent();
        Bundle myBundle = new Bundle();
        myBundle.putSerializable("MyData", list.get(position));
        intent.putExtras(myBundle);

        intent.setClass(context, TichengfenDetailActivity.class);
        context.startActivity(intent);
    }
}
