/*
 * Draws an animated line chart on a fixed vertical scale, where a value of 220 sits at the top of
 * the plot and 30 at the bottom, with one point per bottom label. Callers set the labels with
 * setBottomTextList and then the series with setDataList. Each refresh turns the view height into
 * a table of 191 pixel rows and gives every value a Dot with a target position. The animator
 * Runnable moves the dots toward their targets frame by frame and invalidates the view. onDraw
 * paints the grid, the red dashed threshold lines and the labels, then the lines and dots of the
 * first two series, with out-of-range points shown in red.
 */
package org.evlerel.zgcclient.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import org.evlerel.zgcclient.tools.MyUtils;

public class XUEYALineHistoryView extends View {
    private final int BACKGROUND_LINE_COLOR = Color.parseColor("#EEEEEE");
    private final int BOTTOM_TEXT_COLOR = Color.parseColor("#000000");

    private final int DOT_INNER_CIR_RADIUS = MyUtils.dip2px(getContext(), 2);
    private final int DOT_OUTER_CIR_RADIUS = MyUtils.dip2px(getContext(), 5);
    /**
     * Thresholds used for flagging: the first series is flagged outside MIDVALUE..MAXVALUE
     * (90..140), and the second outside MINVALUE..MIDVALUE (60..90).
     */
    private final int MAXVALUE = 140;
    private final int MIDVALUE = 90;
    private final int MINVALUE = 60;
    private final int MIN_HORIZONTAL_GRID_NUM = 1;
    private final int MIN_TOP_LINE_LENGTH = MyUtils.dip2px(getContext(), 12);
    private final int MIN_VERTICAL_GRID_NUM = 4;
    private final int WARNING_LINE_LEFT_MARGIN = MyUtils.dip2px(getContext(), 1);
    private final int YCOORD_TEXT_LEFT_MARGIN = MyUtils.dip2px(getContext(), 1);


    /**
     * Advances every dot in all three lists by one step, then redraws. It keeps rescheduling
     * itself until every dot has reached its target.
     */
    private Runnable animator = new Runnable() {
        public void run() {
            boolean needNewFrame = false;

            Iterator iterator1 = drawDotList.iterator();
            while (iterator1.hasNext()) {
                Dot dot = (Dot) iterator1.next();
                dot.update();
                if (!dot.isAtRest()) {
                    needNewFrame = true;
                }
            }
            Iterator iterator2 = drawDotList1.iterator();
            while (iterator2.hasNext()) {
                Dot dot1 = (Dot) iterator2.next();
                dot1.update();
                if (!dot1.isAtRest()) {
                    needNewFrame = true;
                }
            }
            Iterator iterator3 = drawDotList2.iterator();
            while (iterator3.hasNext()) {
                Dot dot2 = (Dot) iterator3.next();
                dot2.update();
                if (!dot2.isAtRest()) {
                    needNewFrame = true;
                }
            }

            // A delay of 0 queues the next frame on the UI thread's message loop rather than
            // looping here, so each step gets drawn.
            if (needNewFrame) {
                postDelayed(this, 0);
            }

            // Runs on the last pass too, so the frame where dots snap onto their targets is drawn.
            invalidate();
        }
    };

    private int backgroundGridWidth = MyUtils.dip2px(getContext(), 38);
    private final int bottomLineLength = MyUtils.sp2px(getContext(), 22);

    private ArrayList<String> bottomTextList;
    private int bottomTextHeight = 0;
    private int bottomTextDescent;
    private Paint bottomTextPaint = new Paint();
    private final int bottomTextTopMargin = MyUtils.sp2px(getContext(), 5);
    private final int bottomTriangleHeight = 12;
    private int dataOfAGird = 10; //y轴表示的数据间隔
    private ArrayList<Float> dataList;
    private ArrayList<Float> dataList1;
    private ArrayList<Float> dataList2;
    /**
     * One Dot per value of dataList, at the same index as the value and its xCoordinateList entry;
     * drawDotList1 and drawDotList2 do the same for dataList1 and dataList2.
     */
    private ArrayList<Dot> drawDotList = new ArrayList();
    private ArrayList<Dot> drawDotList1 = new ArrayList();
    private ArrayList<Dot> drawDotList2 = new ArrayList();
    private boolean mShowYCoordinate = true;
    private int mViewHeight;
    private final int popupBottomMargin = MyUtils.dip2px(getContext(), 5);
    private Paint popupTextPaint = new Paint();
    private final int popupTopPadding = MyUtils.dip2px(getContext(), 2);
    /**
     * Integer division happens first: with 45 dp at 1 px per dp this is (45 / 3) * 2 = 30 px of
     * margin on each side.
     */
    private int sideLineLength = (MyUtils.dip2px(getContext(), 45) / 3) * 2;
    /**
     * Space above row 0 of the plot. refreshTopLineLength resets it, and refreshYCoordinateList
     * reads it.
     */
    private int topLineLength = MyUtils.dip2px(getContext(), 12);
    /**
     * Pixel x of each label slot, before the optional YCOORD_TEXT_LEFT_MARGIN shift applied at
     * draw time.
     */
    private ArrayList<Integer> xCoordinateList = new ArrayList();
    /**
     * Pixel y of rows 0..190 of the plot. Row r shows the value 220 - r.
     */
    private ArrayList<Integer> yCoordinateList = new ArrayList();
    /**
     * Pixel y of the five evenly spaced background grid lines, at 0, 1/4, 2/4, 3/4 and 4/4 of the
     * plot height.
     */
    private ArrayList<Integer> yCoordinateListnew = new ArrayList();
    /**
     * Values at the five grid lines under the 220 - row mapping: 220 - 190 * i / 4 for i = 0..4.
     */
    private ArrayList<Float> yCoordinateListnewString = new ArrayList();
    private Paint ycoordTextPaint = new Paint();

    /**
     * An animated chart point: (x, y) is where it is drawn now and (targetX, targetY) is where it
     * is heading.
     */
    class Dot {
        Float data;
        int targetX;
        int targetY;
        /**
         * -1 means normal colour. The refresh methods set 0, 1 or 2 for out-of-range values, and
         * drawDots, drawDots1 and drawDots2 each paint their own flag in red.
         */
        int Flag = -1;
        /**
         * Pixels moved per animation frame along each axis.
         */
        int velocity = MyUtils.dip2px(getContext(), 20);
        int x;
        int y;

        Dot(int x, int y, int destX, int destY, Float Data) {
            this.x = x;
            this.y = y;
            setTargetData(destX, destY, Data);
        }

        public int getFlag() {
            return this.Flag;
        }

        Point getPoint() {
            return new Point(this.x, this.y);
        }

        boolean isAtRest() {
            return this.x == this.targetX && this.y == this.targetY;
        }

        public void setFlag(int flag) {
            this.Flag = flag;
        }

        Dot setFlagForDot(int Flag) {
            this.Flag = Flag;
            return this;
        }

        Dot setTargetData(int x, int y, Float data) {
            this.targetX = x;
            this.targetY = y;
            this.data = data;
            return this;
        }

        /**
         * Moves x and y independently. New dots already start at their target x, so only y changes
         * for them.
         */
        void update() {
            this.x = XUEYALineHistoryView.this.updateSelf(this.x, this.targetX, this.velocity);
            this.y = XUEYALineHistoryView.this.updateSelf(this.y, this.targetY, this.velocity);
        }
    }

    public XUEYALineHistoryView(Context context) {
        this(context, null);
    }

    public XUEYALineHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popupTextPaint.setAntiAlias(true);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        popupTextPaint.setColor(-1);
        popupTextPaint.setTextSize(MyUtils.sp2px(getContext(), 13));
        popupTextPaint.setStrokeWidth(5.0f);
        popupTextPaint.setTextAlign(Align.CENTER);
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint.setTextSize(MyUtils.sp2px(getContext(), 10));
        bottomTextPaint.setTextAlign(Align.CENTER);
        bottomTextPaint.setStyle(Style.FILL);
        bottomTextPaint.setColor(BOTTOM_TEXT_COLOR);
        ycoordTextPaint.setAntiAlias(true);
        ycoordTextPaint.setTextSize((float) MyUtils.sp2px(getContext(), 13));
        ycoordTextPaint.setTextAlign(Align.LEFT);
        ycoordTextPaint.setStyle(Style.FILL);
        ycoordTextPaint.setColor(BOTTOM_TEXT_COLOR);
    }

    /**
     * Paints the five grey grid lines, the three red dashed lines and the bottom labels. Line and
     * label positions use the same plot-height formula as refreshYCoordinateList, so they line up
     * with the dots.
     */
    private void drawBackgroundLines(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth((float) MyUtils.dip2px(getContext(), 1));
        paint.setColor(BACKGROUND_LINE_COLOR);

        for (int i = 0; i < yCoordinateListnew.size(); i++) {
            int lineY = (yCoordinateListnew.get(i)).intValue();
            canvas.drawLine(0.0f, (float) lineY, (float) getWidth(), (float) lineY, paint);
        }
        Paint paintDashLine = new Paint(Paint.ANTI_ALIAS_FLAG);// 画笔
        paintDashLine.setStyle(Style.STROKE);// 设置非填充
        paintDashLine.setColor(Color.RED);// 笔的颜色
        paintDashLine.setStrokeWidth(1);// 笔宽像素
        Path pathOne = new Path();
        // Row 80 of 190, which under the 220 - row mapping is the value 140 (MAXVALUE).
        pathOne.moveTo(WARNING_LINE_LEFT_MARGIN + 0,
                topLineLength + (mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin - bottomLineLength
                        - bottomTextDescent) * 80 / 190);
        pathOne.lineTo(getWidth(),
                topLineLength + (mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin - bottomLineLength
                        - bottomTextDescent) * 80 / 190);
        // Dashes are 10 px on and 10 px off, with the pattern shifted by 1 px.
        paintDashLine.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 1));// 设置画线的样式
        canvas.drawPath(pathOne, paintDashLine);
        Path pathTwo = new Path();
        // Row 160, which is the value 60 (MINVALUE).
        pathTwo.moveTo(WARNING_LINE_LEFT_MARGIN + 0,
                topLineLength + (mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin - bottomLineLength
                        - bottomTextDescent) * 160 / 190);
        pathTwo.lineTo(getWidth(),
                topLineLength + (mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin - bottomLineLength
                        - bottomTextDescent) * 160 / 190);
        paintDashLine.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 1));// 设置画线的样式
        canvas.drawPath(pathTwo, paintDashLine);
        Path pathThree = new Path();
        // Row 130, which is the value 90 (MIDVALUE).
        pathThree.moveTo(WARNING_LINE_LEFT_MARGIN + 0,
                topLineLength + (mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin - bottomLineLength
                        - bottomTextDescent) * 130 / 190);
        pathThree.lineTo(getWidth(),
                topLineLength + (mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin - bottomLineLength
                        - bottomTextDescent) * 130 / 190);
        paintDashLine.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 1));// 设置画线的样式
        canvas.drawPath(pathThree, paintDashLine);

        if (bottomTextList != null) {
            for (int j = 0; j < bottomTextList.size(); j++) {
                // Same formula as refreshXCoordinateList, so each centred label sits under its
                // dot.
                int xCoord = (backgroundGridWidth * j) + sideLineLength;
                if (mShowYCoordinate) {
                    xCoord += YCOORD_TEXT_LEFT_MARGIN;
                }
                // Baseline is 10 dp plus the largest descent above the view bottom, so the
                // descenders stay inside the view.
                canvas.drawText((String) bottomTextList.get(j), (float) xCoord, (float) ((mViewHeight - bottomTextDescent) - MyUtils.dip2px(getContext(), 10)), bottomTextPaint);
            }
        }
    }

    /**
     * Draws each dot of the first series as a coloured disc with a white centre. Dots with flag 0
     * use red instead of green.
     */
    private void drawDots(Canvas canvas) {
        Paint outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setColor(Color.parseColor("#00cc00"));
        Paint innerPaint = new Paint(outerPaint);
        innerPaint.setColor(Color.parseColor("#FFFFFF"));

        Paint outerPaint1 = new Paint();
        outerPaint1.setAntiAlias(true);
        outerPaint1.setColor(Color.parseColor("#cc0000"));
        Paint innerPaint1 = new Paint(outerPaint);
        innerPaint1.setColor(Color.parseColor("#FFFFFF"));
        if (!(drawDotList == null || drawDotList.isEmpty())) {
            Iterator iterator = drawDotList.iterator();
            while (iterator.hasNext()) {
                Dot dot = (Dot) iterator.next();
                int dotX = dot.x;
                if (mShowYCoordinate) {
                    dotX += YCOORD_TEXT_LEFT_MARGIN;
                }
                // Flag 0 is set by refreshDrawDotList for values above 140 or below 90.
                if (dot.getFlag() == 0) {
                    canvas.drawCircle((float) dotX,
                            (float) dot.y, (float) DOT_OUTER_CIR_RADIUS, outerPaint1);
                    canvas.drawCircle((float) dotX, (float) dot.y, (float) DOT_INNER_CIR_RADIUS, innerPaint1);
                } else {
                    canvas.drawCircle((float) dotX, (float) dot.y, (float) DOT_OUTER_CIR_RADIUS, outerPaint);
                    canvas.drawCircle((float) dotX, (float) dot.y, (float) DOT_INNER_CIR_RADIUS, innerPaint);
                }
            }
        }
    }

    /**
     * Same as drawDots for the second series, with red used for flag 1 (values outside 60..90).
     */
    private void drawDots1(Canvas canvas) {
        Paint outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setColor(Color.parseColor("#cccc33"));
        Paint innerPaint = new Paint(outerPaint);
        innerPaint.setColor(Color.parseColor("#FFFFFF"));

        Paint outerPaint1 = new Paint();
        outerPaint1.setAntiAlias(true);
        outerPaint1.setColor(Color.parseColor("#cc0000"));
        Paint innerPaint1 = new Paint(outerPaint);
        innerPaint1.setColor(Color.parseColor("#FFFFFF"));
        if (!(drawDotList1 == null || drawDotList1.isEmpty())) {
            Iterator iterator = drawDotList1.iterator();
            while (iterator.hasNext()) {
                Dot dot = (Dot) iterator.next();
                int dotX = dot.x;
                if (mShowYCoordinate) {
                    dotX += YCOORD_TEXT_LEFT_MARGIN;
                }
                if (dot.getFlag() == 1) {
                    canvas.drawCircle((float) dotX,
                            (float) dot.y, (float) DOT_OUTER_CIR_RADIUS, outerPaint1);
                    canvas.drawCircle((float) dotX, (float) dot.y, (float) DOT_INNER_CIR_RADIUS, innerPaint1);
                } else {
                    canvas.drawCircle((float) dotX, (float) dot.y, (float) DOT_OUTER_CIR_RADIUS, outerPaint);
                    canvas.drawCircle((float) dotX, (float) dot.y, (float) DOT_INNER_CIR_RADIUS, innerPaint);
                }
            }
        }
    }

    /**
     * Same as drawDots for the third series, with red used for flag 2.
     */
    private void drawDots2(Canvas canvas) {
        Paint outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setColor(Color.parseColor("#333399"));
        Paint innerPaint = new Paint(outerPaint);
        innerPaint.setColor(Color.parseColor("#FFFFFF"));

        Paint outerPaint1 = new Paint();
        outerPaint1.setAntiAlias(true);
        outerPaint1.setColor(Color.parseColor("#cc0000"));
        Paint innerPaint1 = new Paint(outerPaint);
        innerPaint1.setColor(Color.parseColor("#FFFFFF"));
        if (!(drawDotList2 == null || drawDotList2.isEmpty())) {
            Iterator iterator = drawDotList2.iterator();
            while (iterator.hasNext()) {
                Dot dot = (Dot) iterator.next();
                int dotX = dot.x;
                if (mShowYCoordinate) {
                    dotX += YCOORD_TEXT_LEFT_MARGIN;
                }
                if (dot.getFlag() == 2) {
                    canvas.drawCircle((float) dotX,
                            (float) dot.y, (float) DOT_OUTER_CIR_RADIUS, outerPaint1);
                    canvas.drawCircle((float) dotX, (float) dot.y, (float) DOT_INNER_CIR_RADIUS, innerPaint1);
                } else {
                    canvas.drawCircle((float) dotX, (float) dot.y, (float) DOT_OUTER_CIR_RADIUS, outerPaint);
                    canvas.drawCircle((float) dotX, (float) dot.y, (float) DOT_INNER_CIR_RADIUS, innerPaint);
                }
            }
        }
    }

    /**
     * Joins consecutive dots at their current animated positions, so the lines move with the dots.
     * With fewer than two dots the loop draws nothing.
     */
    private void drawLines(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#00cc00"));
        paint.setStrokeWidth((float) MyUtils.dip2px(getContext(), 2));
        for (int i = 0; i < drawDotList.size() - 1; i++) {
            int thisX = drawDotList.get(i).x;
            int nextX = drawDotList.get(i + 1).x;
            if (mShowYCoordinate) {
                thisX += YCOORD_TEXT_LEFT_MARGIN;
                nextX += YCOORD_TEXT_LEFT_MARGIN;
            }
            canvas.drawLine(((float) thisX), ((float) drawDotList.get(i).y),
                    ((float) nextX), ((float) drawDotList.get
                            (i + 1).y), paint);
        }
    }

    private void drawLines1(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#cccc33"));
        paint.setStrokeWidth((float) MyUtils.dip2px(getContext(), 2));
        for (int i = 0; i < drawDotList1.size() - 1; i++) {
            int thisX = drawDotList1.get(i).x;
            int nextX = drawDotList1.get(i + 1).x;
            if (mShowYCoordinate) {
                thisX += YCOORD_TEXT_LEFT_MARGIN;
                nextX += YCOORD_TEXT_LEFT_MARGIN;
            }
            canvas.drawLine(((float) thisX), ((float) drawDotList1.get(i).y),
                    ((float) nextX), ((float) drawDotList1.get
                            (i + 1).y), paint);
        }
    }

    private void drawLines2(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#333399"));
        paint.setStrokeWidth((float) MyUtils.dip2px(getContext(), 2));
        for (int i = 0; i < drawDotList2.size() - 1; i++) {
            int thisX = drawDotList2.get(i).x;
            int nextX = drawDotList2.get(i + 1).x;
            if (mShowYCoordinate) {
                thisX += YCOORD_TEXT_LEFT_MARGIN;
                nextX += YCOORD_TEXT_LEFT_MARGIN;
            }
            canvas.drawLine(((float) thisX), ((float) drawDotList2.get(i).y),
                    ((float) nextX), ((float) drawDotList2.get
                            (i + 1).y), paint);
        }
    }

    /**
     * Number of gaps between labels, with a minimum of 1. For example, 7 labels give 6, and 0 or 1
     * labels give 1. bottomTextList must already be set, because onMeasure reaches this through
     * measureWidth.
     */
    private int getHorizontalGridNum() {
        int gridNum = bottomTextList.size() - 1;
        if (gridNum < 1) {
            gridNum = 1;
        }
        return gridNum;
    }

    /**
     * Applies the standard MeasureSpec rules: EXACTLY uses the given size, AT_MOST caps the
     * preferred size, and UNSPECIFIED uses the preferred size.
     */
    private int getMeasurement(int widthMeasureSpec, int preferred) {
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.AT_MOST:
                return Math.min(preferred, specSize);
            case MeasureSpec.EXACTLY:
                return specSize;
            default:
                return preferred;
        }
    }

    /**
     * Height of a value popup based on the digit "9". It works out to text height + 12 + 3 *
     * popupTopPadding; for example, 10 + 12 + 3 * 2 = 28 px.
     */
    private int getPopupHeight() {
        Rect popupTextBound = new Rect();
        popupTextPaint.getTextBounds("9", 0, 1, popupTextBound);
        return new Rect(-popupTextBound.width() / 2, ((-popupTextBound.height()) - 12) - (popupTopPadding * 2)
                - popupBottomMargin, popupTextBound.width() / 2, popupTopPadding - popupBottomMargin).height();
    }

    /**
     * 190 row steps, one per unit of value from 220 down to 30.
     */
    private int getVerticalGridlNum() {
        return 190;
    }

    /**
     * The preferred height is 0, so under AT_MOST or UNSPECIFIED the height comes out as 0. Only
     * an exact height gives the chart room.
     */
    private int measureHeight(int measureSpec) {
        return getMeasurement(measureSpec, 0);
    }

    /**
     * The preferred width fits every gap plus both side margins. For example, 6 gaps * 38 + 2 * 30
     * = 288 px.
     */
    private int measureWidth(int widthMeasureSpec) {
        return getMeasurement(widthMeasureSpec, (getHorizontalGridNum() * backgroundGridWidth) + (sideLineLength * 2));
    }

    /**
     * Order matters here: topLineLength feeds the row table, and the row table feeds the dot
     * targets.
     */
    private void refreshAfterDataChanged() {
        int vGridlNum = getVerticalGridlNum();
        refreshTopLineLength(vGridlNum);
        refreshYCoordinateList(vGridlNum);
        refreshDrawDotList(vGridlNum);
        refreshDrawDotList1(vGridlNum);//刷新第二条线
    }

    /**
     * Syncs drawDotList with dataList. Existing dots are retargeted in place so they glide from
     * where they are, missing dots are appended, and surplus dots are dropped from the end. With
     * null or empty data nothing is changed or trimmed.
     */
    private void refreshDrawDotList(int vGridNum) {
        int extra = 0;
        if (!(dataList == null || dataList.isEmpty())) {
            int index = 0;
            if (!drawDotList.isEmpty()) {
                index = drawDotList.size();
            }
            for (int i = 0; i < dataList.size(); i++) {
                int destX = xCoordinateList.get(i);
                // Row index is (int) (190 - value + 30). For example, a value of 120 gives row
                // 100. Values must stay roughly within 30..220, or the row lookup goes outside the
                // 191-entry table.
                int destY = yCoordinateList.get((int) ((((float) vGridNum) - dataList.get(i)) + 30));
                // Indices past the current list size get new dots that start at y 0 (the view top)
                // and fall to their target.
                if (i > index - 1) {
                    this.drawDotList.add(new Dot(destX, 0, destX, destY, this.dataList.get(i)));
                }
                // Every dot gets the new target and value; outside 90..140 it is also flagged, and
                // drawDots shows it red.
                this.drawDotList.set(i, this.drawDotList
                        .get(i).setTargetData(destX, destY, this.dataList.get(i)));
                this.drawDotList.set(i, this.drawDotList.get(i)
                        .setFlagForDot(this.dataList.get(i) > ((float) MAXVALUE) || this.dataList
                        .get(i) < ((float) MIDVALUE) ? 0 : -1));
            }
            // Counts dots left over from a longer previous dataList.
            extra = this.drawDotList.size() - this.dataList.size();
        }
        for (int i2 = 0; i2 < extra; i2++) {
            this.drawDotList.remove(this.drawDotList.size() - 1);
        }
        // Removing first keeps a single animation chain running. Two chains would each repost
        // themselves and move the dots twice per frame.
        removeCallbacks(this.animator);
        post(this.animator);
    }

    /**
     * Same sync as refreshDrawDotList for dataList1 and drawDotList1.
     */
    private void refreshDrawDotList1(int vGridNum) {
        int extra = 0;
        if (!(dataList1 == null || dataList1.isEmpty())) {
            int index = 0;
            if (!drawDotList1.isEmpty()) {
                index = drawDotList1.size();
            }
            for (int i = 0; i < dataList1.size(); i++) {
                int destX = xCoordinateList.get(i);
                int destY = yCoordinateList.get((int) ((((float) vGridNum) - dataList1.get(i)) + 30));
                if (i > index - 1) {
                    drawDotList1.add(new Dot(destX, 0, destX, destY, dataList1.get(i)));
                }
                drawDotList1.set(i, (drawDotList1.get(i)).setTargetData(destX, destY, dataList1.get(i)));
                // Flag 1 marks values above 90 or below 60. For example, 95 is flagged and 75 is
                // not.
                drawDotList1.set(i, (drawDotList1.get(i)).setFlagForDot(dataList1.get(i) > ((float) MIDVALUE) || (dataList1.get(i)).floatValue() < ((float) MINVALUE) ? 1 : -1));
            }
            extra = drawDotList1.size() - dataList1.size();
        }
        for (int i2 = 0; i2 < extra; i2++) {
            drawDotList1.remove(drawDotList1.size() - 1);
        }
        removeCallbacks(animator);
        post(animator);
    }

    /**
     * Builds drawDotList2 from dataList2 with the same row mapping and trimming as
     * refreshDrawDotList. Values outside 90..140 get flag 2.
     */
    private void refreshDrawDotList2(int vGridNum) {
        int extra = 0;
        if (!(dataList2 == null || dataList2.isEmpty())) {
            int index = 0;
            if (!drawDotList2.isEmpty()) {
                index = drawDotList2.size();
            }
            for (int i = 0; i < dataList2.size(); i++) {
                int destX = xCoordinateList.get(i);
                int destY = yCoordinateList.get((int) ((((float) vGridNum) - dataList2.get(i)) + 30));
                if (i > index - 1) {
                    this.drawDotList2.add(new Dot(destX, 0, destX, destY, this.dataList2.get(i)));
                }
                if (this.dataList2.get(i) > ((float) MAXVALUE) || this.dataList2
                .get(i) < ((float) MIDVALUE)) {
                    this.drawDotList2.set(i, this.drawDotList2.get(i)
                    .setFlagForDot(2));
                } else {
                    this.drawDotList2.set(i, this.drawDotList2
                    .get(i)
                    .setTargetData(destX, destY, this.dataList2.get(i)));
                }
            }
            extra = this.drawDotList2.size() - this.dataList2.size();
        }
        for (int i2 = 0; i2 < extra; i2++) {
            this.drawDotList2.remove(this.drawDotList2.size() - 1);
        }
        removeCallbacks(this.animator);
        post(this.animator);
    }

    /**
     * Uses the current topLineLength in its own test. For example, height 600, top 12, text 20 and
     * margin 5 give 563 / 192 = 2 px per row, which is below a 28 px popup, so the top grows to 28
     * + outer radius + inner radius + 2.
     */
    private void refreshTopLineLength(int vGridlNum) {
        if ((mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin) / (vGridlNum + 2) < getPopupHeight()) {
            topLineLength = ((getPopupHeight() + DOT_OUTER_CIR_RADIUS) + DOT_INNER_CIR_RADIUS) + 2;
        } else {
            topLineLength = MIN_TOP_LINE_LENGTH;
        }
    }

    /**
     * One x per label slot, hGridNum + 1 in all. For example, with 38 px gaps and a 30 px margin
     * the slots are 30, 68, 106 and so on.
     */
    private void refreshXCoordinateList(int hGridNum) {
        xCoordinateList.clear();
        for (int i = 0; i < hGridNum + 1; i++) {
            xCoordinateList.add(Integer.valueOf((backgroundGridWidth * i) + sideLineLength));
        }
    }

    /**
     * The plot height is what remains after the top space, the label text, its margin,
     * bottomLineLength and the descent are taken from mViewHeight.
     */
    private void refreshYCoordinateList(int vGridNum) {
        yCoordinateList.clear();
        for (int i = 0; i < vGridNum + 1; i++) {
            // Multiplying before dividing keeps integer precision. For example, with a 380 px
            // plot, row 100 lands at top + 38000 / 190 = top + 200.
            yCoordinateList.add(Integer.valueOf(topLineLength + (mViewHeight - topLineLength - bottomTextHeight
                    - bottomTextTopMargin - bottomLineLength - bottomTextDescent) * i / vGridNum));
        }
        yCoordinateListnew.clear();
        // i / 4 puts the grid lines at the quarter points of the same plot height.
        for (int i = 0; i < 5; i++) {
            yCoordinateListnew.add(Integer.valueOf(topLineLength + (mViewHeight - topLineLength - bottomTextHeight
                    - bottomTextTopMargin - bottomLineLength - bottomTextDescent) * i / 4));
        }
    }

    /**
     * Steps from toward to by velocity, and snaps to to once within one step, so it never
     * overshoots. For example, with to = 45 and velocity 20, 0 goes to 20 and then to 45 (40 is
     * within 20 of 45).
     */
    private int updateSelf(int from, int to, int velocity) {
        if (from < to) {
            from += velocity;
        } else if (from > to) {
            from -= velocity;
        }
        if (Math.abs(to - from) < velocity) {
            return to;
        }
        return from;
    }

    /**
     * Lines are drawn before dots so each disc covers the line ends under it.
     */
    protected void onDraw(Canvas canvas) {
        drawBackgroundLines(canvas);
        drawLines(canvas);
        drawLines1(canvas);
        drawDots(canvas);
        drawDots1(canvas);
    }

    /**
     * mViewHeight must be set before the refresh, because every y position derives from it.
     * setDataList may run before the height is known, so the positions are recomputed here.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        mViewHeight = measureHeight(heightMeasureSpec);
        refreshAfterDataChanged();
        setMeasuredDimension(width, mViewHeight);
    }

    /**
     * Replaces the labels and clears dataList, so setDataList has to be called again afterward.
     * Text metrics are measured here because they set the space reserved below the plot.
     */
    public void setBottomTextList(ArrayList<String> bottomTextList) {
        this.dataList = null;
        this.bottomTextList = bottomTextList;
        Rect bottomTextRect = new Rect();
        // Only the descent is reset. bottomTextHeight keeps the tallest height seen across calls.
        bottomTextDescent = 0;
        Iterator iterator = bottomTextList.iterator();
        while (iterator.hasNext()) {
            String text = (String) iterator.next();
            bottomTextPaint.getTextBounds(text, 0, text.length(), bottomTextRect);
            if (bottomTextHeight < bottomTextRect.height()) {
                bottomTextHeight = bottomTextRect.height();
            }
            if (bottomTextDescent < Math.abs(bottomTextRect.bottom)) {
                bottomTextDescent = Math.abs(bottomTextRect.bottom);
            }
        }
        // x slots depend only on the label count, so they are rebuilt here and not on data
        // changes.
        refreshXCoordinateList(getHorizontalGridNum());
        yCoordinateListnewString.clear();
        yCoordinateListnewString.add(220.0f);
        yCoordinateListnewString.add(172.5f);
        yCoordinateListnewString.add(125.0f);
        yCoordinateListnewString.add(77.5f);
        yCoordinateListnewString.add(30.0f);
    }

    /**
     * bottomTextList must already be set, and both lists must be non-null. A series longer than
     * the label list throws, because each value needs an x slot.
     */
    public void setDataList(ArrayList<Float> dataList, ArrayList<Float> dataList1) {
        this.dataList = dataList;
        this.dataList1 = dataList1;
        if (dataList.size() > bottomTextList.size()) {
            throw new RuntimeException("dacer.LineView error: dataList.size() > bottomTextList.size() !!!");
        } else if (dataList1.size() > bottomTextList.size()) {
            throw new RuntimeException("dacer.LineView error: dataList.size() > bottomTextList.size() !!!");
        } else {
            refreshAfterDataChanged();
            // Clears the minimum width, so onMeasure's computed width applies.
            setMinimumWidth(0);
            // postInvalidate makes a redraw request that is valid from any thread.
            postInvalidate();
        }
    }

    /**
     * Triggers no redraw. The x shift appears on the next draw.
     */
    public void setShowYCoordinate(boolean isShowYCoordinate) {
        mShowYCoordinate = isShowYCoordinate;
    }
}
