/*
 * Draws two series of readings as animated dot-and-line charts on a fixed 90 to 100 scale, with
 * six labelled grid lines, dashed red limit lines at 100 and 94, and bottom labels that also set
 * the x positions. setBottomTextList must run first: it builds the x coordinates and the y label
 * values, and its list is read while measuring and by setDataList. Each onMeasure or setDataList
 * call rebuilds the y rows from the current height and gives every dot of both series a new
 * target. The animator runnable then steps each dot toward its target and redraws until all dots
 * rest, and onDraw paints the grid, then lines, then dots.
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
import java.util.Iterator;

import org.evlerel.zgcclient.tools.MyUtils;

/**
 * Two parallel pipelines, dataList to drawDotList and dataList1 to drawDotList1, share one x list,
 * one y row list and one animator.
 */
public class XUEYANGLineView extends View {
	
	 //背景横线的颜色
    private final int BACKGROUND_LINE_COLOR = Color.parseColor("#EEEEEE");
    //底部文字颜色
    private final int BOTTOM_TEXT_COLOR = Color.parseColor("#000000"); 
    
    //现在的数据
    private ArrayList<Float> dataList;
    /**
     * Second series; its out-of-range dots get flag 1 rather than 0, to match the check in
     * drawDots1.
     */
    private ArrayList<Float> dataList1;
    //布局
    private int mViewHeight;
    
    /**
     * Each dot is an outer coloured circle with a white circle of this radius drawn over it,
     * giving a ring.
     */
    private final int DOT_INNER_CIR_RADIUS = MyUtils.dip2px(getContext(), 2);
    private final int DOT_OUTER_CIR_RADIUS = MyUtils.dip2px(getContext(), 5);
    //最大值
    private final int MAXVALUE = 100;
    //最小值
    private final int MINVALUE = 94;
    private final int MIN_HORIZONTAL_GRID_NUM = 1;//X轴最少格数
    /**
     * Used as topLineLength whenever the row spacing leaves room for a popup, see
     * refreshTopLineLength.
     */
    private final int MIN_TOP_LINE_LENGTH = MyUtils.dip2px(getContext(), 12); //默认为12dp
    private final int MIN_VERTICAL_GRID_NUM = 4;//Y轴最少格数
    /**
     * Dashed limit lines start this far in from the left edge, where the y labels are drawn at x
     * 0.
     */
    private final int WARNING_LINE_LEFT_MARGIN = MyUtils.dip2px(getContext(), 20);
    /**
     * Added to every dot, line and bottom label x while mShowYCoordinate is true.
     */
    private final int YCOORD_TEXT_LEFT_MARGIN = MyUtils.dip2px(getContext(), 1);
    
    /**
     * One frame of the dot animation, run on the UI thread through post.
     */
    private Runnable animator = new Runnable() {

        @Override
        public void run() {
            // Both lists are advanced on every run; a single moving dot in either one keeps the
            // chain going.
            boolean needNewFrame = false;
            for (Dot dot : drawDotList) {
                dot.update();
                if (!dot.isAtRest()) {
                    needNewFrame = true;
                }
            }
            for (Dot dot : drawDotList1) {
                dot.update();
                if (!dot.isAtRest()) {
                    needNewFrame = true;
                }
            }
            if (needNewFrame) {
                // A zero delay queues the next step at once, so dots move velocity pixels per
                // queued run rather than per fixed time span.
                postDelayed(this, 0);
            }
           
            
           
            // Invalidates on every run, including the last one where all dots just reached rest,
            // so the final positions get drawn.
            invalidate();
        }
    };
    /**
     * Horizontal distance between neighbouring x positions; bottom labels and dots share it.
     */
    private int backgroundGridWidth = MyUtils.dip2px(getContext(), 38);//背景网格中每个格子的宽度
    private final int bottomLineLength = MyUtils.sp2px(getContext(), 22);
    //底部文字
    private ArrayList<String> bottomTextList;
    private int bottomTextHeight = 0;
    private int bottomTextDescent;
    private Paint bottomTextPaint = new Paint();
    private final int bottomTextTopMargin = MyUtils.sp2px(getContext(), 5);
    //底部的小三角的高
    private final int bottomTriangleHeight = 12; 
    
    /**
     * Divisor for the limit line rows: 0/10 is the row for 100 and 6/10 the row for 94, matching
     * rowFor while gridNum is 10.
     */
    private int dataOfAGird = 10;
    
    private ArrayList<Dot> drawDotList = new ArrayList<Dot>();
    private ArrayList<Dot> drawDotList1 = new ArrayList<Dot>(); 
    //显示纵坐标
    private boolean mShowYCoordinate = true; 
    private final int popupBottomMargin = MyUtils.dip2px(getContext(), 5);
    //泡泡中字体的画笔
    private Paint popupTextPaint = new Paint();
    //弹框里文字的上下的内边距
    private final int popupTopPadding= MyUtils.dip2px(getContext(),2);
    
    /**
     * Integer division comes first: 90 px gives 30, then 60. This is the x of the first point and
     * each side's share of measureWidth.
     */
    private int sideLineLength = MyUtils.dip2px(getContext(), 45) / 3 * 2;  //两边线段长度
    //顶部的横线长度
    private int topLineLength = MyUtils.dip2px(getContext(), 12); //默认为12dp
    
    //X坐标的list
    private ArrayList<Integer> xCoordinateList = new ArrayList<Integer>();
    //Y坐标的list
    private ArrayList<Integer> yCoordinateList = new ArrayList<Integer>();
    /**
     * Pixel rows of the six labelled grid lines, paired by index with the values in
     * yCoordinateListnewString.
     */
    private ArrayList<Integer> yCoordinateListnew = new ArrayList<Integer>();
    /**
     * Label values 100 down to 90 in steps of 2, filled by setBottomTextList.
     */
    private ArrayList<Float> yCoordinateListnewString = new ArrayList<Float>();
    private Paint ycoordTextPaint ;
    
    public XUEYANGLineView(Context context) {
        this(context, null);
    }

    /**
     * Sets up the popup, bottom label and y label paints; the Paint objects made by the field
     * initialisers are replaced here.
     */
    public XUEYANGLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popupTextPaint = new Paint();
        popupTextPaint.setAntiAlias(true);
        popupTextPaint.setColor(Color.WHITE);
        popupTextPaint.setTextSize(MyUtils.sp2px(getContext(), 13));
        popupTextPaint.setStrokeWidth(5);
        popupTextPaint.setTextAlign(Paint.Align.CENTER);
        
        bottomTextPaint = new Paint();
        //画笔属性设置
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint.setTextSize(MyUtils.sp2px(getContext(), 10));
        bottomTextPaint.setTextAlign(Paint.Align.CENTER);
        bottomTextPaint.setStyle(Paint.Style.FILL);
        bottomTextPaint.setColor(BOTTOM_TEXT_COLOR);
        
        ycoordTextPaint = new Paint();
        ycoordTextPaint.setAntiAlias(true);
        ycoordTextPaint.setTextSize(MyUtils.sp2px(getContext(), 13));
        ycoordTextPaint.setTextAlign(Paint.Align.LEFT);
        ycoordTextPaint.setStyle(Paint.Style.FILL);
        ycoordTextPaint.setColor(BOTTOM_TEXT_COLOR);
    }
    
    /**
     * Draws the six labelled grid lines across the full width, the two dashed red limit lines, and
     * the bottom labels with the unit text.
     */
    private void drawBackgroundLines(Canvas canvas){
    	Paint linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(MyUtils.dip2px(getContext(), 1));
        linePaint.setColor(BACKGROUND_LINE_COLOR);
        // Each y label has its baseline on its own line, so the text sits just above the line.
        for(int j = 0; j < yCoordinateListnew.size();j++){
        	 int i = yCoordinateListnew.get(j);
             canvas.drawLine(0, i, getWidth(), i, linePaint);
             //画纵坐标文字
             
             if (mShowYCoordinate) {
            	 // The cast drops any fraction, so 98f is drawn as 98.
            	 float k = yCoordinateListnewString.get(j);
                 canvas.drawText(String.valueOf((int)k),0, i,ycoordTextPaint);
             }
        }
        Paint warningPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        warningPaint.setStyle(Paint.Style.STROKE);
        warningPaint.setColor(Color.RED);
        warningPaint.setStrokeWidth(1);
        Path path1 = new Path();  
        // Row for value 100: with topLineLength 24 and a plot height of 300, 24 + 300 * 0 / 10 =
        // 24, the same pixel as yCoordinateList row 0.
        path1.moveTo(0 + WARNING_LINE_LEFT_MARGIN, topLineLength + (mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin
                - bottomLineLength - bottomTextDescent) * 0 / dataOfAGird);  
        path1.lineTo(getWidth(), topLineLength + (mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin
                - bottomLineLength - bottomTextDescent) * 0 / dataOfAGird); 
        PathEffect pathEffect = new DashPathEffect (new float[]{10,10,10,10}, 1);//划10个像素，间隔10个像素，依次循环   
        warningPaint.setPathEffect(pathEffect);  
        canvas.drawPath(path1, warningPaint); 
        
        Path path2 = new Path();  
        // Six tenths down the plot is the row for 94; with the numbers above, 24 + 1800 / 10 =
        // 204.
        path2.moveTo(0 + WARNING_LINE_LEFT_MARGIN, topLineLength + (mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin
                - bottomLineLength - bottomTextDescent) * 6 / dataOfAGird);  
        path2.lineTo(getWidth(), topLineLength + (mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin
                - bottomLineLength - bottomTextDescent) * 6/ dataOfAGird); 
        warningPaint.setPathEffect(pathEffect);  
        canvas.drawPath(path2, warningPaint); 
        //画底部文字
        if(bottomTextList!= null){
        	for(int i = 0;i<bottomTextList.size();i++){
        		// Same x formula as refreshXCoordinateList, so label i sits under dot i.
        		int k = sideLineLength + i*backgroundGridWidth;
        		if (mShowYCoordinate) {
        			k = k + YCOORD_TEXT_LEFT_MARGIN;
                }
        		// The baseline sits 10 dp above the largest descent, so glyph tails stay inside
        		// the view.
        		canvas.drawText(bottomTextList.get(i), k, mViewHeight - bottomTextDescent - MyUtils.dip2px(getContext(), 10), bottomTextPaint);
        	}
        	// The unit text is drawn only when bottom labels exist.
        	canvas.drawText("(mmHg)", MyUtils.dip2px(getContext(), 25), mViewHeight - bottomTextDescent - MyUtils.dip2px(getContext(), 22), bottomTextPaint);
        }
        
    }
    
    /**
     * Paints each dot of the first series at its current animated position: a red ring when its
     * flag is 0, a #00cc00 ring otherwise.
     */
    private void drawDots(Canvas canvas){
        Paint localPaint_green = new Paint();
        localPaint_green.setAntiAlias(true);
        localPaint_green.setColor(Color.parseColor("#00cc00"));
        Paint innerPaint = new Paint(localPaint_green);
        innerPaint.setColor(Color.parseColor("#FFFFFF"));
        
        Paint localPaint_red = new Paint();
        localPaint_red.setAntiAlias(true);
        localPaint_red.setColor(Color.parseColor("#cc0000"));
        Paint innerPaintRed = new Paint(localPaint_red);//抗锯齿特质
        innerPaintRed.setColor(Color.parseColor("#FFFFFF"));
        
        // drawDotList starts as an empty list, so the empty test is the usual exit before any data
        // arrives.
        if ((this.drawDotList == null) || (this.drawDotList.isEmpty())) {
            return;
          }
        for(Dot dot : drawDotList){
        	int i = dot.x;
            if (mShowYCoordinate) {
                i = i + YCOORD_TEXT_LEFT_MARGIN;
            }
            if(dot.getFlag() == 0){
            	canvas.drawCircle(i, dot.y, DOT_OUTER_CIR_RADIUS, localPaint_red);
            	canvas.drawCircle(i, dot.y, DOT_INNER_CIR_RADIUS, innerPaintRed);
            }else{
            	canvas.drawCircle(i, dot.y, DOT_OUTER_CIR_RADIUS, localPaint_green);
            	canvas.drawCircle(i, dot.y, DOT_INNER_CIR_RADIUS, innerPaint);
            }
        }
    }
    
    /**
     * Same as drawDots for the second series, but red means flag 1 and the normal ring is #cccc33,
     * matching the flags set in refreshDrawDotList1.
     */
    private void drawDots1(Canvas canvas){
    	Paint localPaint_green = new Paint();
        localPaint_green.setAntiAlias(true);
        localPaint_green.setColor(Color.parseColor("#cccc33"));
        Paint innerPaint = new Paint(localPaint_green);
        innerPaint.setColor(Color.parseColor("#FFFFFF"));

        Paint localPaint_red = new Paint();
        localPaint_red.setAntiAlias(true);
        localPaint_red.setColor(Color.parseColor("#cc0000"));
        Paint innerPaintRed = new Paint(localPaint_red);//抗锯齿特质
        innerPaintRed.setColor(Color.parseColor("#FFFFFF"));
        
        if ((this.drawDotList1 == null) || (this.drawDotList1.isEmpty())) {
            return;
          }
        for(Dot dot : drawDotList1){
        	int i = dot.x;
            if (mShowYCoordinate) {
                i = i + YCOORD_TEXT_LEFT_MARGIN;
            }
            if(dot.getFlag() == 1){
            	canvas.drawCircle(i, dot.y, DOT_OUTER_CIR_RADIUS, localPaint_red);
            	canvas.drawCircle(i, dot.y, DOT_INNER_CIR_RADIUS, innerPaintRed);
            }else{
            	canvas.drawCircle(i, dot.y, DOT_OUTER_CIR_RADIUS, localPaint_green);
            	canvas.drawCircle(i, dot.y, DOT_INNER_CIR_RADIUS, innerPaint);
            }
        }
    }
    
    /**
     * Joins neighbouring dots of the first series with 2 dp #00cc00 segments; it reads current dot
     * positions, so the lines follow the animation.
     */
    private void drawLines(Canvas canvas){
    	Paint linePaint = new Paint();
    	linePaint.setAntiAlias(true);
    	linePaint.setColor(Color.parseColor("#00cc00"));
    	linePaint.setStrokeWidth(MyUtils.dip2px(getContext(), 2));
    	// size - 1 segments, so an empty list or a single dot draws none.
    	for (int i = 0; i < -1 +drawDotList.size(); i++)
        {
          int j = this.drawDotList.get(i).x;
          int k = this.drawDotList.get(i + 1).x;
          if (this.mShowYCoordinate)
          {
            j += YCOORD_TEXT_LEFT_MARGIN;
            k += YCOORD_TEXT_LEFT_MARGIN;
          }
          canvas.drawLine(j, this.drawDotList.get(i).y, k, this.drawDotList.get(i + 1).y, linePaint);
        }
    }
    
    /**
     * Same as drawLines for the second series, in #cccc33.
     */
    private void drawLines1(Canvas canvas){
    	Paint linePaint = new Paint();
    	linePaint.setAntiAlias(true);
    	linePaint.setColor(Color.parseColor("#cccc33"));
    	linePaint.setStrokeWidth(MyUtils.dip2px(getContext(), 2));
    	for (int i = 0; i < -1 +drawDotList1.size(); i++)
        {
          int j = this.drawDotList1.get(i).x;
          int k = this.drawDotList1.get(i + 1).x;
          if (this.mShowYCoordinate)
          {
            j += YCOORD_TEXT_LEFT_MARGIN;
            k += YCOORD_TEXT_LEFT_MARGIN;
          }
          canvas.drawLine(j, this.drawDotList1.get(i).y, k, this.drawDotList1.get(i + 1).y, linePaint);
        }
    	
    }
    
    
    /**
     * One gap fewer than labels, since n labels span n - 1 gaps, with a floor of 1, so one label
     * still yields two x positions. Needs bottomTextList set.
     */
    private int getHorizontalGridNum()
    {
      int i = this.bottomTextList.size() - 1;
      if (i < this.MIN_HORIZONTAL_GRID_NUM)
        i = this.MIN_HORIZONTAL_GRID_NUM;
      return i;
    }
   
    
    /**
     * Resolves a size from a MeasureSpec; the two case constants are MeasureSpec.AT_MOST and
     * MeasureSpec.EXACTLY.
     */
    private int getMeasurement(int measureSpec, int preferredSize)
    {
      int i = View.MeasureSpec.getSize(measureSpec);
      switch (View.MeasureSpec.getMode(measureSpec))
      {
      // AT_MOST: the preferred size capped by the parent's limit, e.g. preferred 500 with a limit
      // of 400 gives 400.
      case -2147483648:
        i = Math.min(preferredSize, i);
        break;
      // EXACTLY keeps the parent's size.
      case 1073741824:
        break;
      // UNSPECIFIED takes the preferred size as is.
      default:
        i = preferredSize;
        break;
      }
      return i;
    }
    
    
    /**
     * Height of a box around one digit: bottom minus top is textHeight + 12 + 3 * popupTopPadding,
     * e.g. 20 + 12 + 12 = 44, as popupBottomMargin cancels out.
     */
    private int getPopupHeight() {
        Rect textBounds = new Rect();
        String str = "9";
        this.popupTextPaint.getTextBounds(str, 0, str.length(), textBounds);
        Rect popupRect = new Rect(-textBounds.width() / 2, -textBounds.height() - 12 - 2 * this.popupTopPadding - this.popupBottomMargin,
                textBounds.width() / 2, this.popupTopPadding - this.popupBottomMargin);
        return popupRect.height();
    }
    
    //Y网格数
    private int getVerticalGridlNum(){
    	// Fixed at 10 rows, which rowFor, the label spacing and the limit lines all rely on.
    	return 10;
    }
    
    private int measureHeight(int measureSpec)
    {
      // With a preferred height of 0, an AT_MOST or UNSPECIFIED spec yields 0, so only an EXACTLY
      // spec gives a non-zero height.
      return getMeasurement(measureSpec, 0);
    }
    
    private int measureWidth(int measureSpec)
    {
      // Preferred width is both side margins plus one cell per gap, e.g. 60 * 2 + 4 * 76 = 424 px
      // for five labels.
      return getMeasurement(measureSpec, sideLineLength * 2 + getHorizontalGridNum() * backgroundGridWidth);
    }
    /**
     * topLineLength is set first because the y rows, and the dot targets built from them, depend
     * on it. X positions are rebuilt only in setBottomTextList.
     */
    private void refreshAfterDataChanged()
    {
      int i = getVerticalGridlNum();
      refreshTopLineLength(i);
      refreshYCoordinateList(i);
      refreshDrawDotList(i);
      refreshDrawDotList1(i);
    }
    /**
     * The clamp keeps the index within yCoordinateList's gridNum + 1 entries. Truncation moves
     * fractions toward the higher value: 93.5 gives 6.5, so row 6, the row for 94.
     */
    private int rowFor(float value, int gridNum){
        int row = (int)(gridNum - value + 90.0F);
        return Math.max(0, Math.min(gridNum, row));
    }
    /**
     * Reuses existing dots so they glide from old to new positions; dots beyond the old count
     * start at y 0, the top edge, and fall into place.
     */
    private void refreshDrawDotList(int gridNum){
        int removeCount = 0;
        if ((this.dataList != null) && (!this.dataList.isEmpty()))
        {
          int existingCount = 0;
          if (!this.drawDotList.isEmpty())
            existingCount = this.drawDotList.size();
          for (int j = 0; j < this.dataList.size(); j++)
          {
            // Index j into xCoordinateList needs dataList to be no longer than the x list.
            // setDataList enforces this through its bottomTextList size check. The y row is
            // gridNum - value + 90, truncated toward zero, so with 10 rows a value of 97.5 gives
            // row 2. A value such as 101 or 89 is held to the top or bottom row.
            int x = this.xCoordinateList.get(j);
            // values 100..90 map onto the grid rows from top to bottom
            int y = this.yCoordinateList.get(rowFor(this.dataList.get(j), gridNum));
            // Indices past the old last dot need a new Dot before the set below can address them.
            if (j > -1 + existingCount)
            {
              this.drawDotList.add(new Dot(x, 0, x, y, this.dataList.get(j)));
            }
            // Values from 94 to 100 inclusive get flag -1; others get 0, which drawDots paints
            // red. A NaN fails both comparisons and counts as in range.
            if(!(dataList.get(j).floatValue() > 100) && !(dataList.get(j).floatValue() < 94)){
            	this.drawDotList.set(j, this.drawDotList.get(j).setTargetData(x, y, this.dataList.get(j)).setFlagForDot(-1));
            }else{
            	this.drawDotList.set(j, this.drawDotList.get(j).setTargetData(x, y, this.dataList.get(j)).setFlagForDot(0));
            }
          }
          // Positive when the new data is shorter; the loop below trims that many dots from the
          // end.
          removeCount = this.drawDotList.size() - this.dataList.size();
        }
        // When dataList is null or empty, removeCount stays 0 and the existing dots remain.
        for (int k = 0; k < removeCount; k++)
          this.drawDotList.remove(-1 + this.drawDotList.size());
        // Dropping any queued run before posting keeps one animator chain; refreshDrawDotList1
        // does the same, so the pair leaves a single run queued.
        removeCallbacks(this.animator);
        post(this.animator);
    }
    /**
     * Same steps as refreshDrawDotList for dataList1 and drawDotList1, with flag 1 for
     * out-of-range values.
     */
    private void refreshDrawDotList1(int gridNum){
        int removeCount = 0;
        if ((this.dataList1 != null) && (!this.dataList1.isEmpty()))
        {
          int existingCount = 0;
          if (!this.drawDotList1.isEmpty())
            existingCount = this.drawDotList1.size();
          for (int j = 0; j < this.dataList1.size(); j++)
          {
            int x = this.xCoordinateList.get(j);
            // values 100..90 map onto the grid rows from top to bottom
            int y = this.yCoordinateList.get(rowFor(this.dataList1.get(j), gridNum));
            if (j > -1 + existingCount)
            {
              this.drawDotList1.add(new Dot(x, 0, x, y, this.dataList1.get(j)));
            }
          // Every value gets a new target. Values outside 94 to 100 mark the dot with
          // flag 1, which drawDots1 paints red.
          if(!(dataList1.get(j).floatValue() > 100) && !(dataList1.get(j).floatValue() < 94)){
          	this.drawDotList1.set(j, this.drawDotList1.get(j).setTargetData(x, y, this.dataList1.get(j)).setFlagForDot(-1));
          }else{
          	this.drawDotList1.set(j, this.drawDotList1.get(j).setTargetData(x, y, this.dataList1.get(j)).setFlagForDot(1));
          }
          }
          removeCount = this.drawDotList1.size() - this.dataList1.size();
        }
        for (int k = 0; k < removeCount; k++)
          this.drawDotList1.remove(-1 + this.drawDotList1.size());
        removeCallbacks(this.animator);
        post(this.animator);
    }
    /**
     * If the row spacing, with two extra rows, is shorter than a popup, the top margin grows to
     * the popup height plus both dot radii plus 2; otherwise it returns to the minimum. The test
     * reads the previous topLineLength.
     */
    private void refreshTopLineLength(int gridNum){
    	if((mViewHeight - topLineLength - bottomTextHeight - bottomTextTopMargin)/ (gridNum+2) < getPopupHeight()){
    		topLineLength = getPopupHeight() + DOT_OUTER_CIR_RADIUS + DOT_INNER_CIR_RADIUS + 2;
    	}else{
    		topLineLength = MIN_TOP_LINE_LENGTH;
    	}
    }
    
    /**
     * Builds gridNum + 1 x positions from sideLineLength; with 60 px sides and 76 px cells: 60,
     * 136, 212 and so on.
     */
    private void refreshXCoordinateList(int gridNum)
    {
      this.xCoordinateList.clear();
      for (int i = 0; i < gridNum + 1; i++)
      {
        ArrayList coordinateList = this.xCoordinateList;
        Integer coordinate = Integer.valueOf(this.sideLineLength + i * this.backgroundGridWidth);
        coordinateList.add(coordinate);
      }
    }
    
    private void refreshYCoordinateList(int gridNum){
    	 
        this.yCoordinateList.clear();
        for (int i = 0; i < gridNum + 1; i++)
        {
          ArrayList coordinateList = this.yCoordinateList;
          // Row i is topLineLength + plotHeight * i / gridNum, multiplied before dividing;
          // plotHeight removes the top margin and all the space taken by the bottom labels.
          Integer coordinate = Integer.valueOf(this.topLineLength + (this.mViewHeight - this.topLineLength - this.bottomTextHeight - this.bottomTextTopMargin - this.bottomLineLength - this.bottomTextDescent) * i / gridNum);
          coordinateList.add(coordinate);
        }   
        this.yCoordinateListnew.clear();
        // Six label rows at fifths of the plot height; label k lands exactly on data row 2k, so
        // 100, 98 ... 90 line up with rowFor.
        for(int i = 0; i<6;i++){
        	ArrayList labelCoordinateList = this.yCoordinateListnew;
        	Integer labelCoordinate = Integer.valueOf(this.topLineLength + (this.mViewHeight - this.topLineLength - this.bottomTextHeight - this.bottomTextTopMargin - this.bottomLineLength - this.bottomTextDescent) * i / 5);
        	labelCoordinateList.add(labelCoordinate);
        }
    }
    
    
    /**
     * Moves one coordinate a step toward target and snaps when less than a step remains: 0 toward
     * 50 with step 20 goes 20, 40, then 60 is within 10 and becomes 50.
     */
    private int updateSelf(int current, int target, int step)
    {
      if (current < target) {
        current += step;
      } else if (current > target) {
        current -= step;
      }
      return Math.abs(target - current) < step ? target : current;
    }
    
    
    
    
    @Override
    protected void onDraw(Canvas canvas) {
    	// Grid first and dots last, so dots cover the lines of both series.
    	drawBackgroundLines(canvas);
        drawLines(canvas);
        drawLines1(canvas);
        drawDots(canvas);
        drawDots1(canvas);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
      // Width needs bottomTextList, so setBottomTextList must come before the first layout.
      int width = measureWidth(widthMeasureSpec);
      this.mViewHeight = measureHeight(heightMeasureSpec);
      // The height just changed, so top margin, rows and dot targets are rebuilt before the size
      // is reported.
      refreshAfterDataChanged();
      setMeasuredDimension(width, this.mViewHeight);
    }
    /**
     * Clears dataList, keeps the labels, records the tallest label and deepest descent, rebuilds
     * the x positions and resets the six y label values.
     */
    public void setBottomTextList(ArrayList<String> bottomTexts){
    	this.dataList = null;
        this.bottomTextList = bottomTexts;
        Rect bounds = new Rect();
        // Descent restarts at 0, but bottomTextHeight is not reset, so it keeps the largest height
        // from any earlier call.
        this.bottomTextDescent = 0;
        Iterator iterator = bottomTexts.iterator();
        while (iterator.hasNext())
        {
          String str = (String)iterator.next();
          this.bottomTextPaint.getTextBounds(str, 0, str.length(), bounds);
          if (this.bottomTextHeight < bounds.height())
            this.bottomTextHeight = bounds.height();
          // bounds.bottom is how far the glyphs reach below the baseline.
          if (this.bottomTextDescent < Math.abs(bounds.bottom))
            this.bottomTextDescent = Math.abs(bounds.bottom);
        }
        refreshXCoordinateList(getHorizontalGridNum());
        this.yCoordinateListnewString.clear();
        this.yCoordinateListnewString.add(100f);
        this.yCoordinateListnewString.add(98f);
        this.yCoordinateListnewString.add(96f);
        this.yCoordinateListnewString.add(94f);
        this.yCoordinateListnewString.add(92f);
        this.yCoordinateListnewString.add(90f);
    }
    /**
     * Each series must be no longer than bottomTextList, which must already be set. Rebuilds all
     * targets, starts the animation and requests a redraw.
     */
    public void setDataList(ArrayList<Float> values,ArrayList<Float> values1, ArrayList<Float> values2){

    	this.dataList = values;
    	this.dataList1 = values1;
        // X positions come from bottomTextList, so a longer series would index past them.
        if (values.size() > this.bottomTextList.size())
          throw new RuntimeException("dacer.LineView error: dataList.size() > bottomTextList.size() !!!");
        if (values1.size()  > this.bottomTextList.size())
            throw new RuntimeException("dacer.LineView error: dataList.size() > bottomTextList.size() !!!");
        refreshAfterDataChanged();
        
        setMinimumWidth(0);
        postInvalidate();
    }
    /**
     * Takes effect on the next draw; nothing is invalidated here.
     */
    public void setShowYCoordinate(boolean show){
    	mShowYCoordinate = show;
    }
    
    /**
     * One animated point: the current x and y move toward targetX and targetY by velocity per
     * update, and Flag picks the red or normal colour when drawn.
     */
    class Dot {

        //目标坐标点的X坐标和Y坐标
        int targetX;
        int targetY;
        Float data;
        /**
         * -1 marks an in-range value in both series.
         */
        int Flag = -1;
        //坐标的X坐标和Y坐标
        int x;
        int y;
        //每次移动的速率
        int velocity = MyUtils.dip2px(getContext(), 20);

        /**
         * Start and target can differ; the refresh methods pass y 0 so new dots fall from the top.
         */
        Dot(int x, int y, int targetX, int targetY, Float data) {
            this.x = x;
            this.y = y;
            setTargetData(targetX, targetY, data);
        }
        public int getFlag() {
			return Flag;
		}

		public void setFlag(int flag) {
			Flag = flag;
		}

		Point getPoint() {
            return new Point(x, y);
        }

        boolean isAtRest() {
            return x == targetX && y == targetY;
        }

        /**
         * Returns this so the refresh code can chain setFlagForDot and store the same Dot back.
         */
        Dot setTargetData(int targetX, int targetY, Float data) {
            this.targetX = targetX;
            this.targetY = targetY;
            this.data = data;
            return this;
        }
        Dot setFlagForDot(int flag) {
            this.Flag = flag;
            return this;
        }

        /**
         * x and y each move by up to velocity, so one axis can finish before the other.
         */
        void update() {
            x = updateSelf(x, targetX, velocity);
            y = updateSelf(y, targetY, velocity);
        }
    }
    
}
