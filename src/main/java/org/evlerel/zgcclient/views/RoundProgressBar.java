/*
 * Draws a blue stroked circle centred in the view with a text label at its centre. setfinish
 * replaces the label and schedules a redraw; no progress value is stored, so the ring is always a
 * full circle.
 */
package org.evlerel.zgcclient.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress ring of the measuring screens; setfinish shows the finished label in its middle.
 */
public class RoundProgressBar extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String text = "";

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setfinish(String text) {
		this.text = text;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Half the shorter side minus 8 px keeps the 8 px stroke inside the view: a 200x100 view
		// gives r = 42, and the stroke's outer edge reaches 46.
		float r = Math.min(getWidth(), getHeight()) / 2f - 8;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(8);
		paint.setColor(Color.rgb(0x1E, 0x6F, 0xC8));
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.DKGRAY);
		// Text size follows the radius, so the label scales with the ring.
		paint.setTextSize(r / 4);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, paint);
	}
}
