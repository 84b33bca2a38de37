/*
 * Fills rows of R.layout.xueyalist_item from Xueyalistbean records with the time, the pulse, the
 * sbp/dbp pair, a flag view and a coloured result text. getView caches the five TextViews in a
 * ViewXueya holder when it first inflates a row, and reads the holder back from the tag of
 * recycled rows. Every field is written on each call, and both branches of each test set a value,
 * so recycled rows do not keep old colours or visibility.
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
import org.evlerel.zgcclient.beans.Xueyalistbean;

public class XueyaListviewAdapter extends BaseAdapter{

	private Context context;//运行上下文
	private ArrayList<Xueyalistbean> list;
	private LayoutInflater mInflater;//视图容器	
	public int clickTemp = -1;
	public XueyaListviewAdapter(Context context,ArrayList<Xueyalistbean>listarray) {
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
		
		ViewXueya holder; 
		//判断convertView是否为空，若是空的话，就实例化内部类，findviewbyiD
		if(convertView==null){
			convertView = mInflater.inflate(R.layout.xueyalist_item, null);
			holder = new ViewXueya();
			holder.testtime=(TextView)convertView.findViewById(R.id.testtime);
			holder.testreult=(TextView)convertView.findViewById(R.id.testreult);
			holder.testvalue=(TextView)convertView.findViewById(R.id.testvalue);
			holder.handflag=(TextView)convertView.findViewById(R.id.handflag);
			holder.testBMIvalue=(TextView)convertView.findViewById(R.id.testBMIvalue);
			convertView.setTag(holder);
		}else{
			holder=(ViewXueya)convertView.getTag();
		}
		holder.testtime.setText(list.get(position).getCreateTime().toString());
		// The pulse is printed through String.valueOf, with no unit added.
		holder.testvalue.setText(String.valueOf(list.get(position).getPulse()));
		// When judge is "auto", the result is shown and both "理想血压" and "正常高值" count as
		// green.
		if(list.get(position).getJudge().toString().equals("auto")){
			holder.testreult.setText(list.get(position).getResult().toString());
			if(list.get(position).getResult().toString().equals("理想血压")||list.get(position).getResult().toString().equals("正常高值")){					
				holder.testreult.setTextColor(Color.parseColor("#00cc00"));
			}else{
				holder.testreult.setTextColor(Color.parseColor("#cc0000"));
			}
			
		}else{
			// Any judge other than "auto" shows getSafeResult, where only "正常" gets #00cc00 and
			// every other value gets #cc0000.
			holder.testreult.setText(list.get(position).getSafeResult().toString());
			if(list.get(position).getSafeResult().toString().equals("正常")){
					holder.testreult.setTextColor(Color.parseColor("#00cc00"));
			}else{
					holder.testreult.setTextColor(Color.parseColor("#cc0000"));
			}
		}
		// Joins the two values with a slash, so an sbp of 120 and a dbp of 80 give "120/80".
		holder.testBMIvalue.setText(new StringBuilder().append(list.get(position).getSbp()).append("/").append(list.get(position).getDbp()).toString());
		// The literal is on the left, so a null test does not throw and leaves the flag visible;
		// only an exact "安测包" hides it.
		if ("安测包".equals(list.get(position).getTest())) {
			holder.handflag.setVisibility(View.GONE);
		} else {
			holder.handflag.setVisibility(View.VISIBLE);
		}
	  	
		return convertView;
	}
	

}
