/*
 * An EditText that takes its right compound drawable from the layout as a clear icon. The text
 * watcher shows the icon only while there is text. The touch handler clears the text when a touch
 * is released inside the right padding strip while the icon is showing.
 */
package org.evlerel.zgcclient.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：布局里给出的右侧图标只在有文字时显示，点它清空内容
 */
public class EditTextClearView extends EditText implements TextWatcher {
	/**
	 * Kept in a field because the visible right drawable is set to null while it is hidden. If the
	 * layout gives no right drawable this is null and the icon logic stays off.
	 */
	private Drawable mClearDrawable;

	public EditTextClearView(Context context) {
		this(context, null);
	}

	public EditTextClearView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public EditTextClearView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mClearDrawable = getCompoundDrawables()[2];
		// Starts hidden; any later text change calls onTextChanged, which shows the icon again.
		setClearIconVisible(false);
		addTextChangedListener(this);
	}

	private void setClearIconVisible(boolean visible) {
		Drawable[] d = getCompoundDrawables();
		// The left, top and bottom drawables are passed back unchanged, with the bounds they
		// already have.
		setCompoundDrawables(d[0], d[1], visible ? mClearDrawable : null, d[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() > getWidth() - getTotalPaddingRight()) {
			setText("");
		}
		// The event still goes to EditText, so focus and cursor handling keep working.
		return super.onTouchEvent(event);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {
		if (mClearDrawable != null) {
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
