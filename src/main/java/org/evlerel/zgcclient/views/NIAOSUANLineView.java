/*
 * Draws an animated line chart of numeric values over a row of bottom labels. The chart has five
 * horizontal grid lines with y-axis numbers, two red dashed reference lines, green segments
 * between the points, and a ring on each point that turns red when its value is above 420 or below
 * 200. setBottomTextList must be called before measuring or setDataList, because both read
 * bottomTextList. Each data change and each onMeasure recomputes the row positions and the dot
 * targets from mViewHeight. A self-reposting Runnable then steps every dot toward its target and
 * redraws until all dots rest.
 */
package org.evlerel.zgcclient.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import org.evlerel.zgcclient.tools.MyUtils;

public class NIAOSUANLineView extends View {

	private final int BACKGROUND_LINE_COLOR = Color.parseColor("#EEEEEE");
	private final int BOTTOM_TEXT_COLOR = Color.parseColor("#000000");
	private final int DOT_INNER_CIR_RADIUS = MyUtils.dip2px(getContext(), 2);
	private final int DOT_OUTER_CIR_RADIUS = MyUtils.dip2px(getContext(), 5);
	/**
	 * A value above this, or below MINVALUE, sets its dot's flag, which drawDots paints red.
	 */
	private final int MAXVALUE = 420; //最大值
	private final int MINVALUE = 200; //最小值
	private final int MIN_HORIZONTAL_GRID_NUM = 1;
	private final int MIN_TOP_LINE_LENGTH = MyUtils.dip2px(getContext(), 12);
	private final int MIN_VERTICAL_GRID_NUM = 4;
	private final int WARNING_LINE_LEFT_MARGIN = MyUtils.dip2px(getContext(), 20);
	private final int YCOORD_TEXT_LEFT_MARGIN = MyUtils.dip2px(getContext(), 10);
	private final int bottomLineLength = MyUtils.sp2px(getContext(), 22);
	private final int bottomTextTopMargin = MyUtils.sp2px(getContext(), 5);
	private final int bottomTriangleHeight = 12;
	private final int popupBottomMargin = MyUtils.dip2px(getContext(), 5);
	private final int popupTopPadding = MyUtils.dip2px(getContext(), 2);

	/**
	 * 动态更新数据线的动画
	 */
	private Runnable animator = new Runnable() {
		@Override
		public void run() {
			// Each run moves every dot one step toward its target. While any dot still has
			// distance left, the Runnable reposts itself with zero delay, so it runs again on the
			// next message-loop pass, and invalidate redraws each step.
			boolean needNewFrame = false;
			for (Dot dot : drawDotList) {
				dot.update();
				if (!dot.isAtRest()) {
					needNewFrame = true;
				}
			}
			if (needNewFrame) {
				postDelayed(this, 0);
			}
			invalidate();
		}
	};

	/**
	 * Horizontal spacing between consecutive x positions, shared by xCoordinateList, the bottom
	 * labels and the preferred width.
	 */
	private int backgroundGridWidth = MyUtils.dip2px(getContext(), 38); //网格宽度
	/**
	 * Only ever raised in setBottomTextList and never reset, so a later set of shorter labels
	 * keeps the earlier maximum.
	 */
	private int bottomTextHeight = 0;
	private int bottomTextDescent;
	private ArrayList<String> bottomTextList; //底部文本内容
	private Paint bottomTextPaint = new Paint(); //底部文本画笔
	private int dataOfAGird = 10;//每个格子的数值
	/**
	 * Kept across data changes so existing dots glide from their old positions to new targets
	 * instead of jumping.
	 */
	private  ArrayList<Dot> drawDotList = new ArrayList<>();//拐点列表

	private ArrayList<Float> dataList;  //曲线数据
	private boolean mShowYCoordinate = true;
	private int mViewHeight; //整个View的高度

	private Paint popupTextPaint = new Paint();
	/**
	 * Integer division runs first: if dip2px gives 135, this is 135 / 3 * 2 = 90.
	 */
	private int  sideLineLength = MyUtils.dip2px(getContext(), 45) / 3 * 2;
	private int topLineLength = MyUtils.dip2px(getContext(), 12); //最上面一行离顶部的距离
	private ArrayList<Integer> xCoordinateList = new ArrayList<>(); //x轴坐标列表
	/**
	 * One y position per value row, 401 in all for the fixed 400 rows, indexed by 500 minus the
	 * value.
	 */
	private ArrayList<Integer> yCoordinateList = new ArrayList<>(); //总纵坐标列表
	/**
	 * Five grid-line positions at quarters of the plot height, paired by index with the numbers in
	 * yCoordinateListnewString.
	 */
	private ArrayList<Integer> yCoordinateListnew = new ArrayList<>(); //纵坐标新列表
	private ArrayList<Float> yCoordinateListnewString = new ArrayList<>(); //纵坐标数字列表
	private Paint ycoordTextPaint = new Paint(); //纵坐标文本画笔

	public NIAOSUANLineView(Context context) {
		this(context, null);
	}

	public NIAOSUANLineView(Context context, AttributeSet attrs) {
		super(context, attrs);

		popupTextPaint.setAntiAlias(true);
		popupTextPaint.setColor(Color.WHITE);
		popupTextPaint.setTextSize(MyUtils.sp2px(getContext(), 13)); // 气泡中地数字
		popupTextPaint.setStrokeWidth(5);
		popupTextPaint.setTextAlign(Paint.Align.CENTER);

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

	private void drawBackgroundLines(Canvas canvas) {
		Paint backgroundLinePaint = new Paint();
		backgroundLinePaint.setStyle(Paint.Style.STROKE);
		backgroundLinePaint.setStrokeWidth(MyUtils.dip2px(getContext(), 1));
		backgroundLinePaint.setColor(BACKGROUND_LINE_COLOR);
		// Each grid line's label is drawn at x 0 with its baseline on the line; the float label is
		// truncated to int for display.
		for (int i = 0; i < yCoordinateListnew.size(); i++) {
			int y = yCoordinateListnew.get(i);
			canvas.drawLine(0, y, getWidth(), y, backgroundLinePaint);
			if (mShowYCoordinate) {
				canvas.drawText(String.valueOf((int)yCoordinateListnewString.get(i).floatValue()), 0, y, ycoordTextPaint);
			}
		}
		Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);//设置成空心

		//画线
		mPaint.setColor(Color.RED);
		mPaint.setStrokeWidth(1);//线的宽度
		//画虚线
		PathEffect effects = new DashPathEffect(new float[]{10,10,10,10},1);
		//设置画笔的路径
		Path path2 = new Path();
		// Using the same plot height as yCoordinateList, 300/400 of the way down is row 300, value
		// 200 (MINVALUE), and 80/400 is row 80, value 420 (MAXVALUE). With a plot height of 400
		// and topLineLength 36, the lines sit at y 336 and 116. Multiplying before dividing keeps
		// integer precision.
		path2.moveTo(0 + WARNING_LINE_LEFT_MARGIN,topLineLength + (mViewHeight-topLineLength-bottomTextHeight-bottomTextTopMargin-bottomLineLength-bottomTextDescent) * 300 / (400));
		path2.lineTo(getWidth(),topLineLength + (mViewHeight-topLineLength-bottomTextHeight-bottomTextTopMargin-bottomLineLength-bottomTextDescent) * 300 / (400));
		mPaint.setPathEffect(effects);
		canvas.drawPath(path2,mPaint);

		path2 = new Path();
		path2.moveTo(0 + WARNING_LINE_LEFT_MARGIN,topLineLength + (mViewHeight-topLineLength-bottomTextHeight-bottomTextTopMargin-bottomLineLength-bottomTextDescent) * 80 / (400));
		path2.lineTo(getWidth(),topLineLength + (mViewHeight-topLineLength-bottomTextHeight-bottomTextTopMargin-bottomLineLength-bottomTextDescent) * 80 / (400));
		mPaint.setPathEffect(effects);
		canvas.drawPath(path2,mPaint);

		if (bottomTextList != null) {
			for (int i = 0; i < bottomTextList.size(); i++) {
				// Uses the same x formula as xCoordinateList, plus the margin when y labels show,
				// so each centered label sits under its dot.
				int x = sideLineLength + backgroundGridWidth * i;
				if (mShowYCoordinate) {
					x += YCOORD_TEXT_LEFT_MARGIN;
				}
				canvas.drawText(bottomTextList.get(i), x,
						mViewHeight - bottomTextDescent - MyUtils.dip2px(getContext(),10),
						bottomTextPaint);
			}
			canvas.drawText("(mmol/L)", MyUtils.dip2px(getContext(),27),
					mViewHeight - bottomTextDescent - MyUtils.dip2px(getContext(),22),bottomTextPaint);
		}
	}

	/**
	 * 画拐点
	 */
	private void drawDots(Canvas canvas) {
		Paint dotPaint = new Paint();
		dotPaint.setAntiAlias(true);
		dotPaint.setColor(Color.parseColor("#00cc00"));
		Paint dotInnerPaint = new Paint(dotPaint);
		dotInnerPaint.setColor(Color.parseColor("#FFFFFF"));

		Paint dotwarPaint = new Paint();
		dotwarPaint.setAntiAlias(true);
		dotwarPaint.setColor(Color.parseColor("#cc0000"));
		Paint dotwarInnerPaint = new Paint(dotPaint);
		dotwarInnerPaint.setColor(Color.parseColor("#FFFFFF"));

		// Returns before drawing anything when there are no dots.
		if (drawDotList == null || drawDotList.isEmpty()) {
			return;
		}

		for (Dot dot : drawDotList) {
			int x = dot.x;
			if (mShowYCoordinate) {
				x += YCOORD_TEXT_LEFT_MARGIN;
			}
			// A flagged dot, with a value outside 200..420, gets a red outer ring; the others get
			// a green one. Both have a white center.
			if(dot.getFlag()==true){
				canvas.drawCircle(x, dot.y, DOT_OUTER_CIR_RADIUS, dotwarPaint);
				canvas.drawCircle(x, dot.y, DOT_INNER_CIR_RADIUS, dotwarInnerPaint);
			}else{
				canvas.drawCircle(x, dot.y, DOT_OUTER_CIR_RADIUS, dotPaint);
				canvas.drawCircle(x, dot.y, DOT_INNER_CIR_RADIUS, dotInnerPaint);
			}

		}
	}

	/**
	 * 画数据线
	 */
	private void drawLines(Canvas canvas) {
		Paint linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setColor(Color.parseColor("#00cc00"));
		linePaint.setStrokeWidth(MyUtils.dip2px(getContext(), 2));

		// Connects the animated positions, so the segments move with the dots; n dots give n-1
		// segments, and zero or one dot draws nothing.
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
		// One gap fewer than labels, never below 1: 7 labels give 6 gaps, and 1 label gives 1.
		int horizontalGridNum = bottomTextList.size() - 1;
		if (horizontalGridNum < MIN_HORIZONTAL_GRID_NUM) {
			horizontalGridNum = MIN_HORIZONTAL_GRID_NUM;
		}
		return horizontalGridNum;
	}

	private int getMeasurement(int measureSpec, int preferred) {
		int defaultSize = preferred;
		int result = defaultSize;
		int specSize = MeasureSpec.getSize(measureSpec);
		int specMode = MeasureSpec.getMode(measureSpec);

		// AT_MOST caps the preferred size at the spec, EXACTLY takes the spec, and UNSPECIFIED
		// keeps the preferred size.
		switch (specMode) {
			case MeasureSpec.AT_MOST:
				result = Math.min(defaultSize, specSize);
				break;
			case MeasureSpec.EXACTLY:
				result = specSize;
				break;
			default:
				break;
		}
		return result;
	}

	private int getPopupHeight() {
		Rect popupRect = new Rect();
		popupTextPaint.getTextBounds("9", 0, 1, popupRect); //得到文本的右下角和左上角的坐标
		// The rect's height works out to text height + bottomTriangleHeight + 3 × popupTopPadding,
		// because popupBottomMargin cancels. With a "9" 13 px tall, a triangle of 12 and padding
		// 6, it is 13 + 12 + 18 = 43.
		Rect bgRect = new Rect(-popupRect.width() / 2, -popupRect.height()
				- bottomTriangleHeight - popupTopPadding * 2 - popupBottomMargin,
				popupRect.width() / 2, popupTopPadding - popupBottomMargin);
		return bgRect.height();
	}

	private int getVerticalGridlNum() {
		// Fixed at 400 rows, one per unit from 500 at the top down to 100 at the bottom.
		int verGridNum = 400;
		return verGridNum;
	}

	private int measureHeight(int measureSpec) {
		// A preferred height of 0 means an unspecified height spec measures to 0.
		return getMeasurement(measureSpec, 0);
	}

	private int measureWidth(int measureSpec) {
		// Grid width times the number of gaps, plus one side margin on each side.
		int preferred = backgroundGridWidth * getHorizontalGridNum() + sideLineLength * 2;
		return getMeasurement(measureSpec, preferred);
	}

	/**
	 * 数据源改变之后刷新相应的坐标
	 */
	private void refreshAfterDataChanged() {
		// Order matters: topLineLength feeds the y positions, and refreshDrawDotList indexes
		// yCoordinateList, so each step needs the one before it.
		int verticalGridlNum = getVerticalGridlNum();
		refreshTopLineLength(verticalGridlNum);
		refreshYCoordinateList(verticalGridlNum);
		refreshDrawDotList(verticalGridlNum);
	}

	private void refreshDrawDotList(int verticalGridNum) {
		int redundantPointNum = 0;
		// With null or empty data, no dots are added, retargeted or removed, but the animator is
		// still restarted. x comes from xCoordinateList at the same index, which setDataList
		// guarantees exists.
		if (dataList != null && !dataList.isEmpty()) {
			int prePointNum = 0;
			if (!drawDotList.isEmpty()) {
				prePointNum = drawDotList.size();
			}
			for (int i = 0; i < dataList.size(); i++) {
				int x = xCoordinateList.get(i);
				// The row index is 500 minus the value, because verticalGridNum is 400. The 401
				// rows therefore cover values 500 at the top down to 100 at the bottom. A value
				// outside 100..500 is drawn on the nearest edge row. The fraction is truncated, so
				// 250.7 gives (int)249.3 = 249.
				int y = yCoordinateList.get(Math.max(0, Math.min(verticalGridNum, (int) (verticalGridNum - dataList.get(i)+100))));
				// Indexes past the old dot count get a new dot starting at y 0, so it slides down
				// from the top edge. Existing dots are only retargeted.
				if (i > prePointNum - 1) {
					drawDotList.add(new Dot(x, 0, x, y, dataList.get(i)));
				} else {
					drawDotList.set(i, drawDotList.get(i).setTargetData(x, y, dataList.get(i)));
				}

				// The flag is set from the current value on every refresh, because setTargetData
				// does not touch it.
				drawDotList.set(i,drawDotList.get(i).setFlagForDot(dataList.get(i) > MAXVALUE || dataList.get(i) < MINVALUE));
			}
			// Extra dots left from a longer earlier list are dropped from the end: 5 dots and 3
			// values remove the last 2.
			redundantPointNum = drawDotList.size() - dataList.size();
		}
		for (int i = 0; i < redundantPointNum; i++) {
			drawDotList.remove(drawDotList.size() - 1);
		}
		// Removing any pending run first keeps a single animator chain going.
		removeCallbacks(animator);
		post(animator);
	}

	private void refreshTopLineLength(int verticalGridNum) {
		// The available height is split over 402 parts and uses the previous topLineLength. With
		// 400 rows this is usually a pixel or two, below the popup height, so the top gap becomes
		// popup height + both dot radii + 2.
		int recommendGridLength = (mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin) / (verticalGridNum + 2);
		if (recommendGridLength < getPopupHeight()) {
			topLineLength = getPopupHeight() + DOT_OUTER_CIR_RADIUS + DOT_INNER_CIR_RADIUS + 2;
		} else {
			topLineLength = MIN_TOP_LINE_LENGTH;
		}
	}

	private void refreshXCoordinateList(int horizontalGridNum) {
		xCoordinateList.clear();
		// horizontalGridNum + 1 positions, one per label: with 7 labels, side, side + w, up to
		// side + 6w.
		for (int i = 0; i < horizontalGridNum + 1; i++) {
			xCoordinateList.add(sideLineLength + backgroundGridWidth * i);
		}
	}

	private void refreshYCoordinateList(int verticalGridNum) {
		yCoordinateList.clear();
		for (int i = 0; i < verticalGridNum + 1; i++) {
			// Plot height excludes the label area, descent and bottom line. With a plot height of
			// 400, row 250 lands at topLineLength + 250.
			yCoordinateList.add(topLineLength + (mViewHeight - topLineLength -
					bottomTextHeight - bottomTextTopMargin - bottomLineLength - bottomTextDescent)
					* i / verticalGridNum);
		}
		yCoordinateListnew.clear();
		for (int i = 0; i < 5; i++) {
			yCoordinateListnew.add(topLineLength + (mViewHeight - topLineLength -
					bottomTextHeight - bottomTextTopMargin - bottomLineLength - bottomTextDescent)
					* i / 4);
		}
	}
	/**
	 * 更新Dot的坐标值
	 */
	private int updateSelf(int nowPoint, int targetPoint, int velocity) {
		// Moves one velocity step toward the target and snaps to it once within one step, which
		// also stops overshoot. From 0 toward 50 at 20: 20, 40, then the gap of 10 is under 20, so
		// 50.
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
		// Background first, then segments, then dots, so the dots cover the line ends.
		drawBackgroundLines(canvas);
		drawLines(canvas);
		drawDots(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int measuredWidth = measureWidth(widthMeasureSpec);
		// The height is stored before the refresh because every y position is derived from
		// mViewHeight.
		mViewHeight = measureHeight(heightMeasureSpec);
		refreshAfterDataChanged();
		setMeasuredDimension(measuredWidth, mViewHeight);
	}

	public void setBottomTextList(ArrayList<String> list) {
		// Clears the data so old values aren't read against the new labels; the existing dots stay
		// until the next setDataList.
		this.dataList = null;
		this.bottomTextList = list;
		Rect textRect = new Rect();
		bottomTextDescent = 0;
		// The list must not be null. textRect.bottom is how far the glyphs reach below the
		// baseline, kept as the largest descent.
		for (String label : list) {
			bottomTextPaint.getTextBounds(label, 0, label.length(), textRect);
			if (bottomTextHeight < textRect.height()) {
				bottomTextHeight = textRect.height();
			}
			if (bottomTextDescent < Math.abs(textRect.bottom)) {
				bottomTextDescent = Math.abs(textRect.bottom);
			}
		}
		refreshXCoordinateList(getHorizontalGridNum());
		// Fixed axis labels for the five grid lines, top to bottom, matching the 500..100 row
		// scale.
		yCoordinateListnewString.clear();
		yCoordinateListnewString.add(500f);
		yCoordinateListnewString.add(400f);
		yCoordinateListnewString.add(300f);
		yCoordinateListnewString.add(200f);
		yCoordinateListnewString.add(100f);
	}

	public void setDataList(ArrayList<Float> list) {
		this.dataList = list;
		// Each value takes the x position at its index, so there can't be more values than labels.
		if (list.size() > bottomTextList.size()) {
			throw new RuntimeException("dacer.LineView error: dataList.size() > bottomTextList.size() !!!");
		}
		refreshAfterDataChanged();
		setMinimumWidth(0);
		postInvalidate();
	}

	public void setShowYCoordinate(boolean showYCoordinate) {
		// Takes effect at the next draw; it shifts every dot, segment and bottom label right by
		// YCOORD_TEXT_LEFT_MARGIN.
		mShowYCoordinate = showYCoordinate;
	}

	/**
	 * 曲线中的每点对象
	 */
	class Dot {
		/**
		 * x and y are the currently drawn position, and targetX and targetY are where update moves
		 * them.
		 */
		Float data;  //监控数据
		int targetX;  //x轴坐标
		int targetY;  //y轴坐标
		/**
		 * True when the value was outside MINVALUE..MAXVALUE at the last refresh.
		 */
		Boolean Flag = false;
		/**
		 * The distance moved per animation step on each axis.
		 */
		int velocity = MyUtils.dip2px(getContext(), 20); //速度
		int x;
		int y;

		Dot(int ix, int iy, int tx, int ty, Float d) {
			x = ix;
			y = iy;
			setTargetData(tx, ty, d);
		}

		public Boolean getFlag() {
			return Flag;
		}

		Point getPoint() {
			return new Point(x, y);
		}

		boolean isAtRest() {
			return x == targetX && y == targetY;
		}

		public void setFlag(Boolean flag) {
			Flag = flag;
		}

		/**
		 * Returns this so refreshDrawDotList can set the flag inside a list set call.
		 */
		Dot setFlagForDot(Boolean Flagbool) {
			this.Flag = Flagbool;
			return this;
		}

		/**
		 * Changes only the target and value; the drawn position moves later through update.
		 */
		Dot setTargetData(int tx, int ty, Float d) {
			this.targetX = tx;
			this.targetY = ty;
			this.data = d;
			return this;
		}

		/**
		 * x and y move independently, so a dot can finish one axis before the other.
		 */
		void update() {
			x = updateSelf(x, targetX, velocity);
			y = updateSelf(y, targetY, velocity);
		}
	}
}
