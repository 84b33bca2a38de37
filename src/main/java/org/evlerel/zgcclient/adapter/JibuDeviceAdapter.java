/*
 * Shows a list of names as plain padded TextViews, one row per entry of the list it was given.
 */
package org.evlerel.zgcclient.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List of the names of the step bands found by a search.
 */
public class JibuDeviceAdapter extends BaseAdapter {
	private ArrayList<String> names;
	private Context context;

	public JibuDeviceAdapter(ArrayList<String> names, Context context) {
		// The caller's list is kept, not copied, so changes made through either reference show up
		// in the rows.
		this.names = names;
		this.context = context;
	}

	public void add(String name) {
		// Only appends to the list. The list view shows the new row after notifyDataSetChanged,
		// which this method does not call.
		names.add(name);
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		tv.setPadding(24, 24, 24, 24);
		tv.setText(names.get(position));
		return tv;
	}
}
