/*
 * Forwards fixed blood-glucose curve settings to HistoryLineView; 6.1 and 3.9 are only the
 * starting values of the last two arguments.
 */
package org.evlerel.zgcclient.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 血糖历史曲线（0~24 mmol/L），报警上下限由 setAlarmValue 设置，超出的点画成红色
 */
public class XUETANGHistoryLineView extends HistoryLineView {

	public XUETANGHistoryLineView(Context context) {
		this(context, null);
	}

	public XUETANGHistoryLineView(Context context, AttributeSet attrs) {
		super(context, attrs, 24f, 0f, 10, "(mmol/L)", 6.1f, 3.9f);
	}
}
