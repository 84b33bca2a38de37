/*
 * Forwards fixed body-temperature curve settings to HistoryLineView; the one-argument constructor
 * delegates with null attributes, so both paths share them.
 */
package org.evlerel.zgcclient.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 体温历史曲线（34~42 ℃），超出 36~37.3 的点画成红色
 */
public class TIWENLineHistoryView extends HistoryLineView {

	public TIWENLineHistoryView(Context context) {
		this(context, null);
	}

	public TIWENLineHistoryView(Context context, AttributeSet attrs) {
		super(context, attrs, 42f, 34f, 10, "(℃)", 37.3f, 36f);
	}
}
