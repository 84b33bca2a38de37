/*
 * Fills rows of R.layout.xuetanglist_item from Xuetanglistbean records with the time, a label for
 * the sugar type, the sugar value, a flag view and a coloured result text. getView inflates a row
 * and caches its views in a ViewXueyang holder only when no recycled row is offered; otherwise it
 * reads the holder from the row's tag. Every test below writes a text, colour or visibility in
 * each of its branches, so a recycled row never keeps state from its last record.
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
import org.evlerel.zgcclient.beans.Xuetanglistbean;

public class XuetangListviewAdapter extends BaseAdapter {
	private Context context;//运行上下文
	private ArrayList<Xuetanglistbean> list;
	private LayoutInflater mInflater;//视图容器	
	public int clickTemp = -1;
	public XuetangListviewAdapter(Context context,ArrayList<Xuetanglistbean>listarray) {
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
		
		ViewXueyang holder; 
		//判断convertView是否为空，若是空的话，就实例化内部类，findviewbyiD
		if(convertView==null){
			convertView = mInflater.inflate(R.layout.xuetanglist_item, null);
			holder = new ViewXueyang();
			holder.testtime=(TextView)convertView.findViewById(R.id.testtime);
			holder.testreult=(TextView)convertView.findViewById(R.id.testreult);
			holder.testvalue=(TextView)convertView.findViewById(R.id.testvalue);
			holder.handflag=(TextView)convertView.findViewById(R.id.handflag);
			holder.testBMIvalue=(TextView)convertView.findViewById(R.id.testBMIvalue);
			convertView.setTag(holder);
		}else{
			holder=(ViewXueyang)convertView.getTag();
		}
		holder.testtime.setText(list.get(position).getCreateTime().toString());
		// testvalue gets a label, not a number: "hour2" and "fasting" map to fixed strings, and
		// any other type, including an empty one, shows "随机". A null sugar type throws here.
		if(list.get(position).getSugarType().equals("hour2")){
			holder.testvalue.setText("餐后两小时");
			
		}else if(list.get(position).getSugarType().equals("fasting")){
			holder.testvalue.setText("空腹");
		}else{
			holder.testvalue.setText("随机");
		}
		// A sugar of 0 leaves the field blank instead of printing it; otherwise its toString is
		// shown, so 5.6 shows "5.6".
		if(list.get(position).getSugar().floatValue()==0){
			holder.testBMIvalue.setText("");
			
		}else{
			holder.testBMIvalue.setText(list.get(position).getSugar().toString());
		}
		// Only a test equal to "安测包" hides the flag; any other value shows it, and a null test
		// throws.
		if(list.get(position).getTest().equals("安测包")){
			holder.handflag.setVisibility(View.GONE);
		}else{
			holder.handflag.setVisibility(View.VISIBLE);
		}
		// With judge "auto" the text and colour come from getResult, where only "血糖正常" gets
		// #00cc00; any other judge uses getSafeResult, where only "正常" gets #00cc00. Every other
		// result gets #cc0000.
		if(list.get(position).getJudge().toString().equals("auto")){
			holder.testreult.setText(list.get(position).getResult().toString());
			if(list.get(position).getResult().toString().equals("血糖正常")){
				holder.testreult.setTextColor(Color.parseColor("#00cc00"));
			}else{
				holder.testreult.setTextColor(Color.parseColor("#cc0000"));
			}
		}else{
			holder.testreult.setText(list.get(position).getSafeResult().toString());
			if(list.get(position).getSafeResult().toString().equals("正常")){
				holder.testreult.setTextColor(Color.parseColor("#00cc00"));
			}else{
				holder.testreult.setTextColor(Color.parseColor("#cc0000"));
			}
		}
	  	
		return convertView;
	}

}
