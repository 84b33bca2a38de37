/*
 * Custom View that draws two animated curves over one grid: blood-oxygen values on a 90–100 scale
 * and pulse values on a 60–150 scale, both stretched over the same plot height. setBottomTextList
 * must be called first, because it sets the column labels, measures them for the bottom margin and
 * fixes each column's x position. setDataList then stores both series and turns every value into a
 * Dot. onMeasure recomputes the dots once the height is known. A posted Runnable moves each dot
 * toward its target on every frame until all of them rest, and drawDots paints flagged values red.
 */
package org.evlerel.zgcclient.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import org.evlerel.zgcclient.tools.MyUtils;

/**
 * 血氧历史波形：血氧（绿，90~100，低于 94 标红）与脉率（黄，按 60~150 画在同一高度上，超出 60~100 标红），
 * 每个采样点一格
 */
public class XUEYANGHistoryLineView extends View {

	private final int BACKGROUND_LINE_COLOR = Color.parseColor("#EEEEEE");
	private final int BOTTOM_TEXT_COLOR = Color.parseColor("#000000");
	private final int DOT_INNER_CIR_RADIUS = MyUtils.dip2px(getContext(), 2);
	private final int DOT_OUTER_CIR_RADIUS = MyUtils.dip2px(getContext(), 5);
	private final float TOPVALUE = 100f; //纵轴最大值
	private final float BOTTOMVALUE = 90f; //纵轴最小值
	private final float PULSE_TOPVALUE = 150f; //脉率纵轴最大值
	private final float PULSE_BOTTOMVALUE = 60f; //脉率纵轴最小值
	private final String UNIT = "(%)";
	/**
	 * Floor for the number of gaps between columns, so a single label still gives one grid width
	 * of plot.
	 */
	private final int MIN_HORIZONTAL_GRID_NUM = 1;
	private final int WARNING_LINE_LEFT_MARGIN = MyUtils.dip2px(getContext(), 20);
	private final int YCOORD_TEXT_LEFT_MARGIN = MyUtils.dip2px(getContext(), 10);
	private final int bottomLineLength = MyUtils.sp2px(getContext(), 22);
	private final int bottomTextTopMargin = MyUtils.sp2px(getContext(), 5);

	/**
	 * 动态更新数据线的动画
	 */
	private Runnable animator = new Runnable() {
		@Override
		public void run() {
			boolean needNewFrame = false;
			// A fresh list joins both series so one loop steps every dot; the two fields
			// themselves are left unchanged.
			ArrayList<Dot> all = new ArrayList<>(drawDotList);
			all.addAll(drawDotList1);
			for (Dot dot : all) {
				dot.update();
				if (!dot.isAtRest()) {
					needNewFrame = true;
				}
			}
			if (needNewFrame) {
				// A zero delay reposts for the next looper turn, so frames run back to back until
				// every dot reaches its target; invalidate runs on each pass, including the last.
				postDelayed(this, 0);
			}
			invalidate();
		}
	};

	/**
	 * Horizontal step between neighbouring samples and labels; each sample gets exactly one step.
	 */
	private int backgroundGridWidth = MyUtils.dip2px(getContext(), 10); //网格宽度
	/**
	 * Height of the tallest label measured; setBottomTextList only ever raises it.
	 */
	private int bottomTextHeight = 0;
	private int bottomTextDescent;
	private ArrayList<String> bottomTextList; //底部文本内容
	private Paint bottomTextPaint = new Paint(); //底部文本画笔
	private ArrayList<Dot> drawDotList = new ArrayList<>();//拐点列表
	private ArrayList<Float> dataList;  //血氧数据
	private ArrayList<Float> dataList1;  //脉率数据
	private ArrayList<Dot> drawDotList1 = new ArrayList<>();//脉率拐点列表
	/**
	 * refreshDrawDotList pairs this with an upper limit of 100, so an oxygen value is flagged when
	 * it is below 94 or above 100.
	 */
	private final float minValue = 94f; //血氧报警下限
	private final float PULSE_MAXVALUE = 100f; //脉率报警上限
	private final float PULSE_MINVALUE = 60f; //脉率报警下限
	private boolean mShowYCoordinate = true;
	private int mViewHeight; //整个View的高度
	/**
	 * Side margin of two thirds of 45 dp, with integer division after the conversion: if 45 dp
	 * converts to 90 px, the margin is 90 / 3 * 2 = 60 px.
	 */
	private int sideLineLength = MyUtils.dip2px(getContext(), 45) / 3 * 2;
	private int topLineLength = MyUtils.dip2px(getContext(), 12); //最上面一行离顶部的距离
	private ArrayList<Integer> xCoordinateList = new ArrayList<>(); //x轴坐标列表
	private Paint ycoordTextPaint = new Paint(); //纵坐标文本画笔

	public XUEYANGHistoryLineView(Context context) {
		this(context, null);
	}

	public XUEYANGHistoryLineView(Context context, AttributeSet attrs) {
		super(context, attrs);

		bottomTextPaint.setAntiAlias(true);
		bottomTextPaint.setTextSize(MyUtils.sp2px(getContext(), 10)); //底部文本大小
		bottomTextPaint.setTextAlign(Paint.Align.CENTER);
		bottomTextPaint.setStyle(Paint.Style.FILL);
		bottomTextPaint.setColor(BOTTOM_TEXT_COLOR);

		ycoordTextPaint.setAntiAlias(true);
		ycoordTextPaint.setTextSize(MyUtils.sp2px(getContext(), 13));
		ycoordTextPaint.setTextAlign(Paint.Align.LEFT);
		ycoordTextPaint.setStyle(Paint.Style.FILL);
		ycoordTextPaint.setColor(BOTTOM_TEXT_COLOR);
	}

	/**
	 * Height left for the curves after the top gap, the label block and its margins. It depends on
	 * mViewHeight, which stays 0 until onMeasure runs.
	 */
	private int getPlotHeight() {
		return mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin - bottomLineLength - bottomTextDescent;
	}

	/**
	 * 数值对应的纵坐标
	 */
	private int valueToY(float value) {
		// Linear map that puts 100 at topLineLength and 90 at the bottom of the plot. With a plot
		// height of 200, the value 94 lands at top + 200*6/10 = top + 120. Nothing is clamped
		// here; only the grid and alarm lines use it.
		return topLineLength + (int) (getPlotHeight() * (TOPVALUE - value) / (TOPVALUE - BOTTOMVALUE));
	}

	private void drawBackgroundLines(Canvas canvas) {
		Paint backgroundLinePaint = new Paint();
		backgroundLinePaint.setStyle(Paint.Style.STROKE);
		backgroundLinePaint.setStrokeWidth(MyUtils.dip2px(getContext(), 1));
		backgroundLinePaint.setColor(BACKGROUND_LINE_COLOR);
		// 五条横线，对应纵轴四等分的数值
		for (int i = 0; i < 5; i++) {
			// For i = 0..4 this gives 100, 97.5, 95, 92.5 and 90, splitting the oxygen scale into
			// quarters.
			float value = TOPVALUE - (TOPVALUE - BOTTOMVALUE) * i / 4;
			int y = valueToY(value);
			canvas.drawLine(0, y, getWidth(), y, backgroundLinePaint);
			if (mShowYCoordinate) {
				// Whole values print without a decimal, so 95.0 shows as 95 while 97.5 stays as it
				// is. The grid line is the text baseline, so each label sits just above its line.
				canvas.drawText(value == (int) value ? String.valueOf((int) value) : String.valueOf(value), 0, y, ycoordTextPaint);
			}
		}
		Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);//设置成空心
		mPaint.setColor(Color.RED);
		mPaint.setStrokeWidth(1);//线的宽度
		mPaint.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 1));
		//报警上下限虚线
		for (float alarm : new float[]{minValue}) {
			Path path = new Path();
			path.moveTo(WARNING_LINE_LEFT_MARGIN, valueToY(alarm));
			path.lineTo(getWidth(), valueToY(alarm));
			canvas.drawPath(path, mPaint);
		}

		if (bottomTextList != null) {
			for (int i = 0; i < bottomTextList.size(); i++) {
				// Uses the same sideLineLength + gridWidth * i as xCoordinateList, plus the same
				// Y-text shift as the dots, so each label sits under its point.
				int x = sideLineLength + backgroundGridWidth * i;
				if (mShowYCoordinate) {
					x += YCOORD_TEXT_LEFT_MARGIN;
				}
				canvas.drawText(bottomTextList.get(i), x,
						mViewHeight - bottomTextDescent - MyUtils.dip2px(getContext(), 10),
						bottomTextPaint);
			}
			// The unit is drawn only when labels exist: 27 dp from the left and 12 dp higher than
			// the labels (22 dp against 10 dp).
			canvas.drawText(UNIT, MyUtils.dip2px(getContext(), 27),
					mViewHeight - bottomTextDescent - MyUtils.dip2px(getContext(), 22), bottomTextPaint);
		}
	}

	/**
	 * 画拐点
	 */
	private void drawDots(Canvas canvas, ArrayList<Dot> drawDotList, String color) {
		Paint dotPaint = new Paint();
		dotPaint.setAntiAlias(true);
		dotPaint.setColor(Color.parseColor(color));
		Paint dotwarPaint = new Paint(dotPaint);
		dotwarPaint.setColor(Color.parseColor("#cc0000"));
		Paint dotInnerPaint = new Paint(dotPaint);
		dotInnerPaint.setColor(Color.parseColor("#FFFFFF"));

		for (Dot dot : drawDotList) {
			int x = dot.x;
			if (mShowYCoordinate) {
				x += YCOORD_TEXT_LEFT_MARGIN;
			}
			// The outer circle is red when flagged, and the smaller white circle drawn on top
			// turns each dot into a ring.
			canvas.drawCircle(x, dot.y, DOT_OUTER_CIR_RADIUS, dot.getFlag() ? dotwarPaint : dotPaint);
			canvas.drawCircle(x, dot.y, DOT_INNER_CIR_RADIUS, dotInnerPaint);
		}
	}

	/**
	 * 画数据线
	 */
	private void drawLines(Canvas canvas, ArrayList<Dot> drawDotList, String color) {
		Paint linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setColor(Color.parseColor(color));
		linePaint.setStrokeWidth(MyUtils.dip2px(getContext(), 2));

		// Each dot is joined to the next one; with fewer than two dots the loop draws nothing.
		for (int i = 0; i < drawDotList.size() - 1; i++) {
			int startX = drawDotList.get(i).x;
			int endX = drawDotList.get(i + 1).x;
			if (mShowYCoordinate) {
				startX += YCOORD_TEXT_LEFT_MARGIN;
				endX += YCOORD_TEXT_LEFT_MARGIN;
			}
			canvas.drawLine(startX, drawDotList.get(i).y, endX, drawDotList.get(i + 1).y, linePaint); //画数据线
		}
	}

	private int getHorizontalGridNum() {
		// Gaps are one fewer than labels, so 8 labels give 7. This needs setBottomTextList to have
		// run first.
		int horizontalGridNum = bottomTextList.size() - 1;
		if (horizontalGridNum < MIN_HORIZONTAL_GRID_NUM) {
			horizontalGridNum = MIN_HORIZONTAL_GRID_NUM;
		}
		return horizontalGridNum;
	}

	/**
	 * AT_MOST takes the smaller of preferred and the limit, EXACTLY takes the spec size, and
	 * UNSPECIFIED keeps preferred. Height passes a preferred value of 0, so only an EXACTLY spec
	 * gives the view a non-zero height.
	 */
	private int getMeasurement(int measureSpec, int preferred) {
		int result = preferred;
		int specSize = MeasureSpec.getSize(measureSpec);
		switch (MeasureSpec.getMode(measureSpec)) {
			case MeasureSpec.AT_MOST:
				result = Math.min(preferred, specSize);
				break;
			case MeasureSpec.EXACTLY:
				result = specSize;
				break;
			default:
				break;
		}
		return result;
	}

	/**
	 * 数据源改变之后刷新相应的坐标
	 */
	private void refreshAfterDataChanged() {
		refreshDrawDotList();
	}

	private void refreshDrawDotList() {
		// Oxygen is flagged outside 94..100 on its 90–100 scale; pulse is flagged outside 60..100
		// on its 60–150 scale.
		refreshDrawDotList(drawDotList, dataList, TOPVALUE, BOTTOMVALUE, 100f, minValue);
		refreshDrawDotList(drawDotList1, dataList1, PULSE_TOPVALUE, PULSE_BOTTOMVALUE, PULSE_MAXVALUE, PULSE_MINVALUE);
		// Removing before posting keeps a single animation chain running even when data changes in
		// the middle of an animation.
		removeCallbacks(animator);
		post(animator);
	}

	/**
	 * 按该曲线自己的纵轴范围计算拐点，超出报警上下限的点标红
	 */
	private void refreshDrawDotList(ArrayList<Dot> drawDotList, ArrayList<Float> dataList, float top, float bottom, float max, float min) {
		int redundantPointNum = 0;
		if (dataList != null) {
			int prePointNum = drawDotList.size();
			for (int i = 0; i < dataList.size(); i++) {
				// xCoordinateList needs at least dataList.size() entries. It holds one entry per
				// label (at least two), and setDataList rejects longer series.
				int x = xCoordinateList.get(i);
				// The value is clamped into bottom..top and then mapped linearly. With a plot
				// height of 180, a pulse of 105 gives top + 180*(150-105)/90 = top + 90, halfway
				// down. A pulse of 40 clamps to 60 and sits on the bottom edge.
				int y = topLineLength + (int) (getPlotHeight() * (top - Math.max(bottom, Math.min(top, dataList.get(i)))) / (top - bottom));
				if (i > prePointNum - 1) {
					// New dots start at y = 0, the top of the view, and move down to their target.
					// Existing dots keep their current position and animate from there.
					drawDotList.add(new Dot(x, 0, x, y, dataList.get(i)));
				} else {
					drawDotList.get(i).setTargetData(x, y, dataList.get(i));
				}
				// The flag tests the raw value, not the clamped one, so a pulse of 160 is drawn at
				// the top and shown red.
				drawDotList.get(i).setFlagForDot(dataList.get(i) > max || dataList.get(i) < min);
			}
			// Surplus dots left from a longer earlier series are removed from the end. With null
			// data the count stays 0 and no dots are removed.
			redundantPointNum = drawDotList.size() - dataList.size();
		}
		for (int i = 0; i < redundantPointNum; i++) {
			drawDotList.remove(drawDotList.size() - 1);
		}
	}

	private void refreshXCoordinateList(int horizontalGridNum) {
		xCoordinateList.clear();
		for (int i = 0; i < horizontalGridNum + 1; i++) {
			// Positions start at sideLineLength and are one grid step apart; the Y-text shift is
			// added only when drawing.
			xCoordinateList.add(sideLineLength + backgroundGridWidth * i);
		}
	}

	/**
	 * 更新Dot的坐标值
	 */
	private int updateSelf(int nowPoint, int targetPoint, int velocity) {
		// Moves one velocity step toward the target and snaps to it when less than one step away,
		// so it never overshoots back and forth. With velocity 20 px, going from 0 toward 45 gives
		// 20, then 40, which is 5 away, so the same call snaps it to 45.
		if (nowPoint < targetPoint) {
			nowPoint += velocity;
		} else if (nowPoint > targetPoint) {
			nowPoint -= velocity;
		}
		if (Math.abs(targetPoint - nowPoint) < velocity) {
			nowPoint = targetPoint;
		}
		return nowPoint;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Lines are drawn before dots so each ring covers its line ends; pulse is drawn after
		// oxygen, so it lies on top.
		drawBackgroundLines(canvas);
		drawLines(canvas, drawDotList, "#00cc00");
		drawLines(canvas, drawDotList1, "#cccc33");
		drawDots(canvas, drawDotList, "#00cc00");
		drawDots(canvas, drawDotList1, "#cccc33");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Preferred width is all grid gaps plus both side margins and leaves out the Y-text shift:
		// a 10 px grid, 7 gaps and 60 px margins give 190 px.
		int measuredWidth = getMeasurement(widthMeasureSpec, backgroundGridWidth * getHorizontalGridNum() + sideLineLength * 2);
		// 数据在第一次测量前就已到达，所以高度确定后重新计算坐标
		mViewHeight = getMeasurement(heightMeasureSpec, 0);
		refreshAfterDataChanged();
		setMeasuredDimension(measuredWidth, mViewHeight);
	}

	public void setBottomTextList(ArrayList<String> list) {
		// Both series are dropped, so setDataList must be called again to fit values to the new
		// labels.
		this.dataList = null;
		this.dataList1 = null;
		drawDotList1.clear();
		this.bottomTextList = list;
		Rect textRect = new Rect();
		bottomTextDescent = 0;
		for (String label : list) {
			bottomTextPaint.getTextBounds(label, 0, label.length(), textRect);
			if (bottomTextHeight < textRect.height()) {
				bottomTextHeight = textRect.height();
			}
			// textRect.bottom is how far a label reaches below its baseline; the largest value is
			// reserved at the bottom of the view.
			if (bottomTextDescent < Math.abs(textRect.bottom)) {
				bottomTextDescent = Math.abs(textRect.bottom);
			}
		}
		refreshXCoordinateList(getHorizontalGridNum());
	}

	/**
	 * 先调用 setBottomTextList，数据个数不能多于底部文本个数；第三条曲线不画，可以为 null
	 */
	public void setDataList(ArrayList<Float> list, ArrayList<Float> list1, ArrayList<Float> list2) {
		this.dataList = list;
		this.dataList1 = list1;
		// Both lists must be non-null, and neither may hold more values than there are labels.
		if (list.size() > bottomTextList.size() || list1.size() > bottomTextList.size()) {
			throw new RuntimeException("dacer.LineView error: dataList.size() > bottomTextList.size() !!!");
		}
		refreshAfterDataChanged();
		setMinimumWidth(0);
		postInvalidate();
	}

	/**
	 * 曲线中的每点对象
	 */
	class Dot {
		Float data;  //监控数据
		int targetX;  //x轴坐标
		int targetY;  //y轴坐标
		boolean Flag = false; //是否超出报警范围
		/**
		 * Pixels moved per frame on each axis toward the target.
		 */
		int velocity = MyUtils.dip2px(getContext(), 20); //速度
		int x;
		int y;

		/**
		 * The dot starts at (ix, iy) and animates toward (tx, ty).
		 */
		Dot(int ix, int iy, int tx, int ty, Float d) {
			x = ix;
			y = iy;
			setTargetData(tx, ty, d);
		}

		boolean getFlag() {
			return Flag;
		}

		/**
		 * The animator stops reposting once every dot reports rest.
		 */
		boolean isAtRest() {
			return x == targetX && y == targetY;
		}

		void setFlagForDot(boolean flag) {
			this.Flag = flag;
		}

		void setTargetData(int tx, int ty, Float d) {
			this.targetX = tx;
			this.targetY = ty;
			this.data = d;
		}

		void update() {
			x = updateSelf(x, targetX, velocity);
			y = updateSelf(y, targetY, velocity);
		}
	}
}
