/*
 * Fills rows of R.layout.tiwenlist_item from tiwenlistbean records with the time, a coloured
 * result, the temperature value and a flag view. getView caches the four TextViews in a Viewtiwen
 * holder when it first inflates a row, and reads the holder back from a recycled row's tag. Each
 * field is rewritten on every call, so a recycled row shows only the current record.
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
import org.evlerel.zgcclient.beans.tiwenlistbean;

public class tiwenListviewAdapter extends BaseAdapter {
	private Context context;//运行上下文
	private ArrayList<tiwenlistbean> list;
	private LayoutInflater mInflater;//视图容器	
	public int clickTemp = -1;
	public tiwenListviewAdapter(Context context,ArrayList<tiwenlistbean>listarray) {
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
		
		Viewtiwen holder; 
		//判断convertView是否为空，若是空的话，就实例化内部类，findviewbyiD
		if(convertView==null){
			convertView = mInflater.inflate(R.layout.tiwenlist_item, null);
			holder = new Viewtiwen();
			holder.testtime=(TextView)convertView.findViewById(R.id.testtime);
			holder.testreult=(TextView)convertView.findViewById(R.id.testreult);
			holder.testvalue=(TextView)convertView.findViewById(R.id.testvalue);
			holder.handflag=(TextView)convertView.findViewById(R.id.handflag);
			convertView.setTag(holder);
		}else{
			holder=(Viewtiwen)convertView.getTag();
		}
		holder.testtime.setText(list.get(position).getCreateTime().toString());
		// With judge "auto" only a getResult of "体温正常" gets #00cc00; any other judge shows
		// getSafeResult, where only "正常" gets #00cc00, and all other results get #cc0000.
		if(list.get(position).getJudge().toString().equals("auto")){
			holder.testreult.setText(list.get(position).getResult().toString());
			if(list.get(position).getResult().toString().equals("体温正常")){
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
		
		// trim removes leading and trailing whitespace, so " 36.5 " shows as "36.5"; a null value
		// throws.
		holder.testvalue.setText(list.get(position).getTempValue().trim());
		// contains matches anywhere in the string, so "手动输入" or any other test holding "手动" shows
		// the flag; a null test throws.
		if (list.get(position).getTest().contains("手动")) {
			holder.handflag.setVisibility(View.VISIBLE);
		} else {
			holder.handflag.setVisibility(View.GONE);
		}
		return convertView;
	}

}
