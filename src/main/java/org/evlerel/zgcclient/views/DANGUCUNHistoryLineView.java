/*
 * Configures HistoryLineView with a 1.5 to 7.5 axis at 100 steps per unit, unit "(mmol/L)", and
 * alarm lines at 5.2 and 2.8.
 */
package org.evlerel.zgcclient.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 胆固醇历史曲线（1.5~7.5 mmol/L），超出 2.8~5.2 的点画成红色
 */
public class DANGUCUNHistoryLineView extends HistoryLineView {

	public DANGUCUNHistoryLineView(Context context) {
		this(context, null);
	}

	public DANGUCUNHistoryLineView(Context context, AttributeSet attrs) {
		super(context, attrs, 7.5f, 1.5f, 100, "(mmol/L)", 5.2f, 2.8f);
	}
}
