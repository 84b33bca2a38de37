/*
 * Parses hex-text replies from a step-counting band and chooses the next command to send through
 * BleHelper. getExerciseInfos dispatches on the first two characters of each reply. A 01 reply
 * triggers command 09. A 09 reply is read as the current step, calorie and distance totals and is
 * followed by command 43. A 43 reply is queued for upload while isUpload is set. Per-slot records
 * become 15-minute StepInfo entries, running totals and hourly lists in timeList and stepList, and
 * these counters carry over between calls on the one shared instance.
 */
package org.evlerel.zgcclient.dongkang.jibu;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExerciseHelper1 {
	
	public boolean isUpload = false;
	/**
	 * Counts f0 records from 1; in toUploadData every 96th record triggers an upload of the queued
	 * list.
	 */
	public int sum = 1;
	public boolean isToday = true;
	private static ExerciseHelper1 helper;
	private Activity mActivity;
	public List<StepInfo> mStepInfos;
	private long daysum = 0;
	public boolean isFirstUpload = true;
	public int step_sum = 0;
	public double calorie_sum = 0;
	public double distance_sum = 0;
	public List<String> stringList;
	public int currentStepNum;
	public String currentCalorie;
	public String currentDistance;
	public boolean isCurrentData = false;
	public boolean isHaveData = true;
	public String lastTime;
	private boolean isFirst = true;
	
	public int step_num = 0;
	public List<Integer> timeList;
	public List<Integer> stepList;
	public BleHelper bleHelper;
	
	private ExerciseHelper1(Activity activity){
		this.bleHelper = BleHelper.getInstance();
		mActivity = activity;
		stringList = new ArrayList<String>();
		timeList = new ArrayList<Integer>();
		stepList = new ArrayList<Integer>();
	}
	
	/**
	 * The activity passed on the first call is the one kept; later calls ignore their argument.
	 */
	public static ExerciseHelper1 getHelper(Activity activity){
		if(helper == null){
			helper = new ExerciseHelper1(activity);
		}
		return helper;
	}
	public int getSum(){
		return sum;
	}
	
	private void getLastTimeInfo(){
	}
	
	
	/**
	 * 按命令头处理手环返回的数据：
	 * <pre>
	 * 01 发送09命令
	 * 09 读取当天运动数据后发送43命令
	 * 43 上传时处理历史数据
	 * </pre>
	 * @param str
	 * @return
	 */
	public List<StepInfo> getExerciseInfos(String str) {
		
		String s =  str.substring(0, 2);
		if("01".equals(s)){
			if (bleHelper!= null) {
				bleHelper.sendCommond("09", "0");
			}
		}else if("09".equals(s)){
			 if(isToday){
				 getCurrenTimeExerciseInfo(str);
				 bleHelper.sendCommond("43","0");
			 }
		}else if("43".equals(s)){
			if(isUpload){
				toUploadData(str);
			}
		}
		return mStepInfos;
	}
	/**
	 * f0为中间数据，缓存后每96条上传一次；ff为最后一条数据，需要单独拿出来处理
	 * @param str
	 */
	private void toUploadData(String str){
		if(daysum >= 1){
			String ss = str.substring(2, 4);
			if("f0".equals(ss)){
				stringList.add(str);
				// sum is tested before it is incremented, so starting from 1 the 96th f0 record
				// triggers the first upload. stringList is never cleared here, so each later batch
				// repeats all earlier records.
				if(sum % 96 == 0){
					Gson gson = new Gson();
					String data = gson.toJson(stringList);
					uploadData(data);
				}
				sum++;
			}else if("ff".equals(ss)){
				// An ff record goes out alone as a one-element JSON array built by hand.
				String data = "[\"" + str + "\"]";
				uploadData(data);
			}
		}
	}
	
	private void getCurrenTimeExerciseInfo(String str){
		// Big-endian hex fields: characters 2–8 hold steps, 14–20 calorie and 20–26 distance, the
		// last two in hundredths. Calorie 0004d2 = 1234 becomes "12.34"; the same distance value
		// becomes "12.3".
		String stepNum = str.substring(2, 8);
		String calorie = str.substring(14, 20);
		String distance = str.substring(20, 26);
		currentStepNum = Integer.parseInt(stepNum, 16);
		double dbcalorie = Integer.parseInt(calorie, 16);
		DecimalFormat df = new DecimalFormat("#.##");
		currentCalorie = df.format(dbcalorie/100);
		double dbdistance = Integer.parseInt(distance, 16);
		DecimalFormat df2 = new DecimalFormat("#.#");
		currentDistance = df2.format(dbdistance/100);
		isCurrentData = true;
	
		
		long time=System.currentTimeMillis();
		Date d=new Date(time);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		String date = sdf.format(d);
	}
	
	private List<StepInfo> splitExerciseInfo(String str){
		String ss = str.substring(2, 4);
		if("f0".equals(ss)){
			getExerciseInfo(str);
			isHaveData = true;
			if(isToday){
				if(sum == 96 && isFirst){
					getLastTimeInfo();
					isFirst = false;
				}
			}
				sum++;
		}else if("ff".equals(ss)){
				if(isToday && isFirst){
					getLastTimeInfo();
					isFirst = false;
				}
				
				this.timeList.clear();
				this.stepList.clear();
			isHaveData = false;
		}
		return mStepInfos;
	}
	
	private List<StepInfo> getExerciseInfo(String str) {
		// Characters 12–14 flag the slot, and only 00 records a StepInfo; setChartInfo still sees
		// every slot, so the hourly lists stay aligned.
		String time = str.substring(12, 14);
		this.setChartInfo(str, time);
		
 		if("00".equals(time)){
			int stime = Integer.valueOf(str.substring(10, 12),16);
			String calorieInfo = getCalorieInfo(str,14,18);
			int StepNumInfo =  getStepNumInfo(str,18,22);
			String distanceInfo = getDistanceInfo(str,22,26);
			//有步数时记录该时段的数据并累加
			if(StepNumInfo > 0){
				// The slot index times 15 gives the start minute of the day, so slot 0x05 covers
				// minutes 75 to 90.
				StepInfo info = new StepInfo(stime*15,stime*15 + 15,calorieInfo,StepNumInfo, distanceInfo);
				mStepInfos.add(info);
				step_sum += StepNumInfo;
				calorie_sum += Double.valueOf(calorieInfo);
				distance_sum += Double.valueOf(distanceInfo);
			}
		}
		return mStepInfos;
	}
	
	  
	 private void uploadData(String str) {
		
		 Map<String,String> params=new HashMap<String, String>();
	}
	 
	 private String getToadyDate(){
		 SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String date = sDateFormat.format(new java.util.Date());
		 return date;
	 }
	 
	/**
	  * daysum大于等于1时发送43同步命令，否则停止上传
	  */
	private void checkTimeAndSendCmd() throws ParseException{
		if(daysum >= 1){
			Calendar ca = Calendar.getInstance();
			//得到当前的日期
			 ca.setTime(new Date(System.currentTimeMillis()));
			 //日期减去daysum天
			 ca.add(Calendar.DATE,(int)-daysum);
			 SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
			 String yesterday = sdf.format(ca.getTime());
			 if(isFirstUpload){
				 isFirstUpload = false;
			 }
			// daysum is sent as decimal text that BleHelper reparses as hex, so 2 goes out as 0x02
			// and 10 as 0x10.
			bleHelper.sendCommond("43",daysum+"");
		}else{
			isUpload = false;
		}
		
		
	 }
	 private String getUploadData(String str){
		 stringList.add(str);
		 String data = "";
		 if(sum % 96 == 0){
			 Gson gson = new Gson();
			 data = gson.toJson(stringList);
		 }
		 return data;
	 }

	public void setChartInfo(String str,String time){
		int timeInfo = Integer.valueOf(str.substring(10,12),16);
		int step_sum1 = 0;
		if (time.equals("00")){
			step_sum1 = getStepNumInfo(str,18,22);
		}else if(time.equals("ff")){
			step_sum1 = 0;
		}
		Calendar ca=Calendar.getInstance();
		int hour = ca.get(Calendar.HOUR_OF_DAY);
		if(isToday){
				// When (timeInfo+1)%4==0 the slot closes an hour: slot 7 records hour 7/4 = 1 with
				// the steps gathered since the last close, then resets step_num. For today's data,
				// a slot past the current hour is accumulated instead of closed.
				if((timeInfo+1)%4==0 && timeInfo/4 <= hour){
					timeList.add(timeInfo/4);
					stepList.add(step_num);
					step_num = 0;
				}else{
					step_num += step_sum1;
				}
		}else{
				if(!isUpload){
				if((timeInfo+1)%4==0){
					timeList.add(timeInfo/4);
					stepList.add(step_num);
					step_num = 0;
				}else{
					step_num += step_sum1;
				}
			}
		}
	}
	
	
	
	//交换高低字节后按十六进制解析
	public int convertStr(String str){
		// Swaps the two byte pairs before parsing, so "d204" is read as 04d2 = 1234.
		String low =str.substring(0,2);
		String up = str.substring(2,4);
		StringBuffer sb = new StringBuffer();
		sb.append(up);
		sb.append(low);
		int l = Integer.parseInt(sb.toString(), 16);
		return l;
	}
	public String getCalorieInfo(String str,int startPosition,int endPosition){
		String kaluliInfo = str.substring(startPosition,endPosition);
		int kaluli = convertStr(kaluliInfo);
		DecimalFormat df = new DecimalFormat("#.##");
		String kaluliFormat = df.format((double)kaluli/100);
		return kaluliFormat;
	}
	public int getStepNumInfo(String str,int startPosition,int endPosition){
		String stepNum = str.substring(startPosition,endPosition);
		int stepNumber = convertStr(stepNum);
		return stepNumber;
	}
	public String getDistanceInfo(String str,int startPosition,int endPosition){
		String distance = str.substring(startPosition,endPosition);
		int dis = convertStr(distance);
		// Multiplying by ten leaves an integer, which formats with no decimals: "0a00" → 10 →
		// "100".
		dis *= 10;
		DecimalFormat df = new DecimalFormat("#.#");
		String distanceInfo = df.format(dis);
		return distanceInfo;
	}
	public long getDay(String d) throws ParseException{
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		Date d1 = sdf.parse(d);
		// Integer division of epoch milliseconds gives whole days counted from the local midnight
		// that parse produces.
		long days = (d1.getTime()/(1000*3600*24));
		return days;
	}
	
	
	public void reset(){
	 }
	
	
}
