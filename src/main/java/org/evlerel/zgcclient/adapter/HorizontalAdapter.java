/*
 * Shows a list of strings as single-text items and highlights the item whose position equals the
 * public id field. Changing id takes effect only when rows are rebound, for example after
 * notifyDataSetChanged.
 */
package org.evlerel.zgcclient.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.evlerel.zgcclient.R;

public class HorizontalAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    /**
     * Position of the highlighted item. It starts at 0, so the first item is highlighted until a
     * caller sets another value, and a value outside 0 to count minus one highlights none.
     */
    public int id;

    public HorizontalAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder = null;
        if (convertView == null) {
            holder = new HolderView();
            // Passing parent with false applies the item's layout params without attaching the
            // view, since the list attaches it itself.
            convertView = LayoutInflater.from(mContext).
                    inflate(R.layout.horizontal_item, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }
        holder.textView.setText(mList.get(position));
        if (id != position) {
            holder.textView.setTextColor(Color.BLACK);
            holder.textView.setBackgroundColor(Color.WHITE);
        } else {
            holder.textView.setTextColor(0xFF6ED952);
            holder.textView.setBackgroundResource(R.drawable.banner_selector);
        }
        return convertView;
    }

    class HolderView {
        TextView textView;
    }
}
