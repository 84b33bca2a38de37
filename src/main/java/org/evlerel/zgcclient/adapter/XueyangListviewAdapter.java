/*
 * Fills rows of R.layout.xueyanglist_item from Xueyanglistbean records with the time, a coloured
 * result, the pulse, the oxygen value and a flag, and highlights one selected row. The views are
 * cached in a ViewXuetang holder that is set as the row's tag on first inflation and read back
 * when a recycled row is offered. setSelectItem only stores a position, so the highlight moves
 * only once getView runs again for the affected rows.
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
import org.evlerel.zgcclient.beans.Xueyanglistbean;

public class XueyangListviewAdapter extends BaseAdapter {
	private Context context;//运行上下文
	private ArrayList<Xueyanglistbean> list;
	private LayoutInflater mInflater;//视图容器	
	public int clickTemp = -1;
	
	//定义当前选中的位置
	  private int selectItem = 0;

	  //设置当前选中的位置
	  public void setSelectItem(int position) {
	    selectItem = position;
	  }
	public XueyangListviewAdapter(Context context,ArrayList<Xueyanglistbean>listarray) {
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
		
		ViewXuetang holder; 
		//判断convertView是否为空，若是空的话，就实例化内部类，findviewbyiD
		if(convertView==null){
			convertView = mInflater.inflate(R.layout.xueyanglist_item, null);
			holder = new ViewXuetang();
			holder.testtime=(TextView)convertView.findViewById(R.id.testtime);
			holder.testreult=(TextView)convertView.findViewById(R.id.testreult);
			holder.testvalue=(TextView)convertView.findViewById(R.id.testvalue);
			holder.handflag=(TextView)convertView.findViewById(R.id.handflag);
			holder.testBMIvalue=(TextView)convertView.findViewById(R.id.testBMIvalue);
			convertView.setTag(holder);
		}else{
			holder=(ViewXuetang)convertView.getTag();
		}
		holder.testtime.setText(list.get(position).getCreateTime().toString());
		
		// With judge "auto" only a getResult of "血氧良好" gets #00cc00; otherwise getSafeResult is
		// shown and only "正常" gets #00cc00. Every other result gets #cc0000, which also replaces
		// any colour left on a recycled row.
		if(list.get(position).getJudge().toString().equals("auto")){
			holder.testreult.setText(list.get(position).getResult().toString());
			if(list.get(position).getResult().toString().equals("血氧良好")){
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
		holder.testvalue.setText(String.valueOf(list.get(position).getPulse()));
		// Here the flag is shown only for a test equal to "手动输入" and hidden for anything else; a
		// null test throws.
		if(list.get(position).getTest().equals("手动输入")){
			holder.handflag.setVisibility(View.VISIBLE);
		}else{
			holder.handflag.setVisibility(View.GONE);
		}
		// testBMIvalue holds the oxygen reading, while testvalue above holds the pulse.
		holder.testBMIvalue.setText(String.valueOf(list.get(position).getOxygen()));
	  	// Both branches set a background so a recycled row does not keep the highlight of its old
	  	// position.
	  	if (position == selectItem) {
	  		convertView.setBackgroundColor(Color.parseColor("#e3fbf1"));
	  	} else {
	  		convertView.setBackgroundColor(Color.parseColor("#ffffffff"));
	  		
	  	}
		return convertView;
	}

}
