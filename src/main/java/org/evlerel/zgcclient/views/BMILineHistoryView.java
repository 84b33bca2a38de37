/*
 * Configures HistoryLineView for BMI: the axis runs from 10 to 50 with 10 steps per unit, and the
 * alarm lines sit at 24 and 18.5.
 */
package org.evlerel.zgcclient.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * BMI历史曲线（10~50），超出 18.5~24 的点画成红色
 */
public class BMILineHistoryView extends HistoryLineView {

	public BMILineHistoryView(Context context) {
		this(context, null);
	}

	public BMILineHistoryView(Context context, AttributeSet attrs) {
		super(context, attrs, 50f, 10f, 10, "(BMI)", 24f, 18.5f);
	}
}
