/*
 * Fills rows of R.layout.xindianlist_item from a list of Xindianlistbean records, showing the
 * creation time, a shortened remark and the heart rate, and highlights one selected row. getView
 * takes a recycled row's ViewXindian holder from its tag and inflates a new row only when none is
 * offered. setSelectItem only stores the position, so rows already on screen change background
 * only when getView runs for them again.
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
import org.evlerel.zgcclient.beans.Xindianlistbean;

public class XindianListviewAdapter extends BaseAdapter {
	private Context context;//运行上下文
	private ArrayList<Xindianlistbean> list;
	private LayoutInflater mInflater;//视图容器	
	public int clickTemp = -1;
	
	//定义当前选中的位置
	  private int selectItem = 0;

	  //设置当前选中的位置
	  public void setSelectItem(int position) {
	    selectItem = position;
	  }
	public XindianListviewAdapter(Context context,ArrayList<Xindianlistbean>listarray) {
		this.context = context;
		list = listarray;
		mInflater = LayoutInflater.from(context);//初始化视图容器
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewXindian holder;
		//判断convertView是否为空，若是空的话，就实例化内部类，findviewbyiD
		if(convertView==null){
			convertView = mInflater.inflate(R.layout.xindianlist_item, null);
			holder = new ViewXindian();
			holder.testtime=(TextView)convertView.findViewById(R.id.testtime);
			holder.testreult=(TextView)convertView.findViewById(R.id.testreult);
			holder.testvalue=(TextView)convertView.findViewById(R.id.testvalue);
			holder.handflag=(TextView)convertView.findViewById(R.id.handflag);
			convertView.setTag(holder);
		}else{
			holder=(ViewXindian)convertView.getTag();
		}
		holder.testtime.setText(list.get(position).getCreateTime());
		// Remarks of three characters or fewer are shown whole; longer ones lose their first three
		// characters, so "abcdef" shows "def". A null remark throws here.
		if(list.get(position).getRemark().length()<=3){
			holder.testreult.setText(list.get(position).getRemark());
		}else{
			holder.testreult.setText(list.get(position).getRemark().substring(3));
		}
		// A heart rate of 0 hides the view with GONE, so it takes no space; the VISIBLE branch is
		// needed because a recycled row may arrive hidden.
		if(list.get(position).getHeartRate()!=0){
			holder.testvalue.setVisibility(View.VISIBLE);
			holder.testvalue.setText(String.valueOf(list.get(position).getHeartRate()));
		}else{
			holder.testvalue.setVisibility(View.GONE);
		}
		
	  	// Both branches set a colour so a recycled row does not carry over the highlight of the
	  	// position it showed before.
	  	if (position == selectItem) {
	  		convertView.setBackgroundColor(Color.parseColor("#e3fbf1"));
	  	} else {
	  		convertView.setBackgroundColor(Color.parseColor("#ffffffff"));
	  		
	  	}
	  	
		return convertView;
	}

}
