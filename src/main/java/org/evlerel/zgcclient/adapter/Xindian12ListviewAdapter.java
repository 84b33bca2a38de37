/*
 * Fills each row of a list of Xindiandao12listbean records with its creation time, its remark and
 * eight readings taken from getXindian12().getFormatData(). getCount reports the list size.
 * getView inflates R.layout.xindian12list_item only when no recycled row is offered, and caches
 * the ten TextViews in a ViewXindian12 holder stored as the row's tag. Each getView call then
 * overwrites every one of those ten views, so a recycled row never keeps text from the record it
 * showed before.
 */
package org.evlerel.zgcclient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.beans.Xindiandao12listbean;

public class Xindian12ListviewAdapter extends BaseAdapter {
	private Context context;//运行上下文
	/**
	 * Kept by reference rather than copied, so getCount and getView read whatever the caller's
	 * list holds at that moment; a null list makes getCount throw.
	 */
	private ArrayList<Xindiandao12listbean> list;
	private LayoutInflater mInflater;//视图容器	
	public int clickTemp = -1;
	public Xindian12ListviewAdapter(Context context,ArrayList<Xindiandao12listbean>listarray) {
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
		ViewXindian12 holder; 
		//判断convertView是否为空，若是空的话，就实例化内部类，findviewbyiD
		if(convertView==null){
			convertView = mInflater.inflate(R.layout.xindian12list_item, null);
			holder = new ViewXindian12();
			holder.testtime=(TextView)convertView.findViewById(R.id.testtime);
			holder.testreult=(TextView)convertView.findViewById(R.id.testreult);
			holder.prdue1=(TextView)convertView.findViewById(R.id.prdue1);
			holder.prdueValue1=(TextView)convertView.findViewById(R.id.prdueValue1);
			holder.prdue2=(TextView)convertView.findViewById(R.id.prdue2);
			holder.prdueValue2=(TextView)convertView.findViewById(R.id.prdueValue2);
			holder.prdue3=(TextView)convertView.findViewById(R.id.prdue3);
			holder.prdueValue3=(TextView)convertView.findViewById(R.id.prdueValue3);
			holder.prdue4=(TextView)convertView.findViewById(R.id.prdue4);
			holder.prdueValue4=(TextView)convertView.findViewById(R.id.prdueValue4);
			convertView.setTag(holder);
		}
		//否则
		else{
			// A recycled row was inflated by the branch above, so its tag is always a
			// ViewXindian12 with all ten fields set.
			holder=(ViewXindian12)convertView.getTag();
		}
		holder.testtime.setText(list.get(position).getCreateTime());
		holder.testreult.setText(list.get(position).getRemark());
		// If the getter returns a floating value, the (int) cast drops its fraction, so a pr of
		// 162.7 shows as "162 ms"; the hr, qrs and axis values below are cut the same way.
		holder.prdue1.setText(String.valueOf((int)(list.get(position).getXindian12().getFormatData().getPr()))+" ms");
		holder.prdueValue1.setText(String.valueOf((int)(list.get(position).getXindian12().getFormatData().getHr()))+" BPM");
		holder.prdue2.setText(String.valueOf((int)(list.get(position).getXindian12().getFormatData().getQrs()))+" ms");
		holder.prdueValue2.setText(String.valueOf((int)(list.get(position).getXindian12().getFormatData().getpAxis()))+"°");
		// getQtQtc gets no (int) cast, so it prints in whatever form String.valueOf gives its
		// type, followed by " ms".
		holder.prdue3.setText(String.valueOf((list.get(position).getXindian12().getFormatData().getQtQtc()))+" ms");
		holder.prdueValue3.setText(String.valueOf((int)(list.get(position).getXindian12().getFormatData().getQrsAxis()))+"°");
		// Like the QT value, getRv5Sv1 is not cast and is printed as String.valueOf writes it,
		// with " mv" appended.
		holder.prdue4.setText(String.valueOf((list.get(position).getXindian12().getFormatData().getRv5Sv1()))+" mv");
		holder.prdueValue4.setText(String.valueOf((int)(list.get(position).getXindian12().getFormatData().gettAxis()))+"°");
		return convertView;
	}

}
