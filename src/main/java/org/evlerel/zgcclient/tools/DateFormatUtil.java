/*
 * Converts between the app's "yyyy-MM-dd HH:mm:ss" text form and Date values, and formats the
 * current date or time in several patterns. Each method builds its own SimpleDateFormat, so no
 * formatter is shared between calls. getTimeCha and convert2UsDate print parse failures and return
 * null instead of throwing.
 */
package org.evlerel.zgcclient.tools;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
	
	
	/**
	 * 比较两个时间
	 * @param dateStart
	 * @param dateEnd
	 * @return
	 */
	public static String getTimeCha(String dateStart,String dateEnd){
		
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long cha=0L;
		
		Date start;
		Date end ;
		
		try {
			start = simpleDateFormat.parse(dateStart);
			end=simpleDateFormat.parse(dateEnd);
			
			// The difference is in whole seconds, truncated toward zero and negative when the end
			// is earlier; for example, 10:00:00 to 10:01:30 on the same day gives "90".
			cha=(end.getTime()-start.getTime())/1000;
		} catch (ParseException e1) {
			e1.printStackTrace();
			return null;
		}
		return ""+cha;
	}
	
	
	/**
	 * 格式化时间
	 * @param time
	 * @return
	 */
	public static String getFormatTime(long time){
		// Input is in milliseconds. Example: 3725000 gives s = 3725, which is 5 seconds, 2 minutes
		// and 1 hour, formatted "01:02:05". Each part is padded with "00" and cut to its last two
		// characters, so hours of 100 or more lose their leading digits.
		long s=time/1000;
		String ms = "00"+(s%60);
		String mis = "00"+(s%3600/60);
		String hs = "00"+(s/3600);
		String ss = ms.substring(ms.length()-2);
		String mi = mis.substring(mis.length()-2);
		String hh = hs.substring(hs.length()-2);
		return hh+":"+mi+":"+ss;
	}
	
	/*
	 * 字符串转换为时间
	 * */
	public static Date convert2UsDate(String dateStr){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		try {
			date = format.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	
	public static String getEDate(String str) {
		System.out.println(str+" getEDategetEDategetEDate  ");
		// Expects a date and a time separated by a space; s[1] and the parsed date are used
		// without checks, so both must be present and the date must match yyyy-MM-dd.
		String[] s = str.split(" ");
		SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
		ParsePosition pos = new ParsePosition(0); 
		Date date = myFmt.parse(s[0], pos);
		// Date.toString has the form "EEE MMM dd HH:mm:ss zzz yyyy", so strs[2] is the day,
		// strs[1] is the month abbreviation (uppercased here) and strs[5] is the year, cut to its
		// last two digits.
		String strs[] = date.toString().split(" ");
		return strs[2]+"/"+strs[1].toUpperCase()+ "/" + strs[5].substring(2,4)+" "+s[1];
	}

	public static String getNowtime(){
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date=new Date();
		return simpleDateFormat.format(date);
	}
	
	public static String getNowDate(){
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
		Date date=new Date();
		return simpleDateFormat.format(date);
	}

	
	public static String getYear(){
		Date date=new Date();
		SimpleDateFormat s = new SimpleDateFormat("yyyy");
		return s.format(date);
	}
	
	/**
	 * 
	 * @return   06
	 */
	public static String getMonth(){
		Date date=new Date();
		SimpleDateFormat s = new SimpleDateFormat("MM");
		return s.format(date);
	}
	
	public static String getDate(){
		Date date=new Date();
		SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
		return s.format(date);
	}
	
	public static String getTime(){
		Date date=new Date();
		SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss");
		return s.format(date);
	}
	
	
	

}
