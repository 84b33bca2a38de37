/*
 * Forwards fixed ECG curve settings to HistoryLineView through its longer constructor, adding the
 * arguments 4 and false and passing no unit label.
 */
package org.evlerel.zgcclient.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 单导心电历史波形（256 减采样值，124~140），每个采样点一格，只画连线
 */
public class XINDIANHistoryLineView extends HistoryLineView {

	public XINDIANHistoryLineView(Context context) {
		this(context, null);
	}

	public XINDIANHistoryLineView(Context context, AttributeSet attrs) {
		super(context, attrs, 140f, 124f, 10, "", 140f, 124f, 4, false);
	}
}
