/*
 * Passes one fixed set of curve settings to HistoryLineView; the one-argument constructor
 * delegates with null attributes, so both construction paths use the same values.
 */
package org.evlerel.zgcclient.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 尿酸历史曲线（0~1000 μmol/L），默认报警线 420/200，女性由 setAlarmValue 改为 360/140，超出的点画成红色
 */
public class NIAOSUANHistoryLineView extends HistoryLineView {

	public NIAOSUANHistoryLineView(Context context) {
		this(context, null);
	}

	public NIAOSUANHistoryLineView(Context context, AttributeSet attrs) {
		super(context, attrs, 1000f, 0f, 1, "(μmol/L)", 420f, 200f);
	}
}
