/*
 * Static helpers that turn hex sample strings into int arrays and check decimal places. Others
 * compare dates with the current clock, parse numbers leniently with a fallback of 0 or a default,
 * round doubles, and hash text with SHA-1 into uppercase hex. No state is shared: each method
 * works only on its arguments and, for the date checks, on Calendar.getInstance().
 */
package org.evlerel.zgcclient.tools;

import android.annotation.SuppressLint;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
public class StringUtils {

	/**
	 * Packs each pair of bytes little-endian into a 12-bit value: "3412" gives bytes 0x34 and
	 * 0x12, then (0x12<<8)+0x34 = 0x1234, masked to 0x234. The byte count must be even, so
	 * s.length() must be a multiple of 4, or a1[i+1] runs past the array.
	 */
	public static int[] changeTo16Int(String s) {    //16进制的两个字符组成一个字节

		int[] a1 = new int[s.length() / 2];          //存放每两个16进制转成8位二进制
		int[] b1 = new int[a1.length];              //存放每两个16进制转成8位二进制
		String[] x = new String[a1.length];
		int[] y = new int[a1.length / 2];              //存放输出的数据，12位二进制
		for (int i = 0; i < a1.length * 2; i += 2) {   //每两个字符切成一段
			x[i / 2] = s.substring(i, i + 2);
		}
		for (int i = 0; i < x.length; i++) {
			a1[i] = Integer.parseInt(x[i], 16);    //数组x对应16进制数据
		}
		for (int i = 0; i < a1.length; i+=2) {
			b1[i] = a1[i+1] << 8;              //后一个字节作为高八位
			b1[i+1] = a1[i];                   //前一个字节作为低八位
			y[i/2] = (b1[i]+b1[i+1])&0x0fff;  //高低字节相加后取低12位
		}
		return y;

	}

	/**
	 * Clears bit 7 only for values above 127, so 200 (0xC8) becomes 72. Smaller values, including
	 * negatives, pass through unchanged.
	 */
	public static int removeHighest(int a) {
		if (a > 127) {
			return a & 127;
		}else {
			return a;
		}
	}

	/**
	 * Each hex pair becomes one int with its top bit cleared, so "FF05" yields {127, 5". A
	 * trailing odd character is ignored because the loop stops at a1.length * 2.
	 */
	public static int[] changeTo8Int(String s) {    //16进制的两个字符组成一个字节

		System.out.println(25);
		int[] a1 = new int[s.length() / 2];          //存放每两个16进制转成8位二进制
		int[] b1 = new int[a1.length];              //存放去掉最高位后的数据
		String[] x = new String[a1.length];

		for (int i = 0; i < a1.length * 2; i += 2) {   //每两个字符切成一段

			x[i / 2] = s.substring(i, i + 2);
		}
		for (int i = 0; i < x.length; i++) {
			a1[i] = Integer.parseInt(x[i], 16);    //数组x对应16进制数据
		}
		for (int i = 0; i < a1.length; i++) {
			b1[i] = removeHighest(a1[i]);              //去掉最高位

		}
		return b1;

	}

	/**
	 * 判断小数点后一位
	 */
	public static boolean check1point(String doubeString) {
		// Only strings with exactly one dot are checked. "1.25" fails, but "1.2.55" and "3." pass
		// because their split does not give two parts.
		String[] arr = doubeString.split("\\.");
		if (arr.length == 2) {
			if (arr[1].length() > 1) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 判断小数点后两位
	 */
	public static boolean check2point(String doubeString) {
		// Same rule allowing two digits: "3.14" passes and "3.141" fails.
		String[] arr = doubeString.split("\\.");
		if (arr.length == 2) {
			if (arr[1].length() > 2) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns true when a y-M-d date is today or earlier, comparing year, then month, then day.
	 * Fewer than three parts or a non-numeric field returns false.
	 */
	public static boolean checkDateWithNow(String birthday){
		String[] str = birthday.split("-");
		if(str.length>=3){
			try{
				int birthYear = Integer.parseInt(str[0]);
				int birthMonth = Integer.parseInt(str[1]);
				int birthDay  = Integer.parseInt(str[2]);
				Calendar calendar = Calendar.getInstance();
				int currentYear = calendar.get(Calendar.YEAR);
				// Calendar.MONTH is zero-based, hence the +1 to match the human month in the
				// input.
				int currentMonth = calendar.get(Calendar.MONTH)+1;
				int currentDay = calendar.get(Calendar.DATE);
				if(birthYear>currentYear){
					return false;
				}else if(birthYear<currentYear){
					return true;
				}else if(birthMonth>currentMonth){
					return false;
				}else if(birthMonth<currentMonth){
					return true;
				}else if(birthDay>currentDay){
					return false;
				}else{
					return true;
				}
			}catch(Exception e){

			}
		}
		return false;
	}

	/**
	 * Extends the same comparison to hour and minute taken from an H:m timeStr, with an equal
	 * minute counting as not in the future. A timeStr without a colon makes str2[1] throw, which
	 * the catch turns into false.
	 */
	public static boolean checkDateWithNow(String dateStr, String timeStr){
		String[] str = dateStr.split("-");
		String[] str2 = timeStr.split(":");
		if(str.length>=3){
			try{
				int birthYear = Integer.parseInt(str[0]);
				int birthMonth = Integer.parseInt(str[1]);
				int birthDay  = Integer.parseInt(str[2]);
				int birthHour = Integer.parseInt(str2[0]);
				int birthMinute = Integer.parseInt(str2[1]);
				Calendar calendar = Calendar.getInstance();
				int currentYear = calendar.get(Calendar.YEAR);
				int currentMonth = calendar.get(Calendar.MONTH)+1;
				int currentDay = calendar.get(Calendar.DATE);
				int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
				int currentMinute = calendar.get(Calendar.MINUTE);

				if(birthYear>currentYear){
					return false;
				}else if(birthYear<currentYear){
					return true;
				}else if(birthMonth>currentMonth){
					return false;
				}else if(birthMonth<currentMonth){
					return true;
				}else if(birthDay>currentDay){
					return false;
				}else if(birthDay<currentDay){
					return true;
				}else if(birthHour>currentHour){
					return false;
				}else if(birthHour<currentHour){
					return true;
				}else if(birthMinute>currentMinute){
					return false;
				}else {
					return true;
				}
			}catch(Exception e){

			}
		}
		return false;
	}

	/**
	 * Returns whole days from the given date to now, truncated toward zero, or 0 on bad input. The
	 * first calendar keeps today's time of day with only the date replaced, and the second is read
	 * a moment later. So yesterday gives 1, but tomorrow is a hair under one day away and gives 0.
	 */
	public static int checkTimeOut(String birthday){
		int days = 0;
		String[] str = birthday.split("-");
		if(str.length>=3){
			try{
				int birthYear = Integer.parseInt(str[0]);
				int birthMoth = Integer.parseInt(str[1]);
				int birthDay = Integer.parseInt(str[2]);
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.YEAR,birthYear);
				calendar.set(Calendar.MONTH,birthMoth-1);
				calendar.set(Calendar.DATE,birthDay);

				Calendar currentCalendar =Calendar.getInstance();
				long curr=currentCalendar.getTimeInMillis();
				long real=calendar.getTimeInMillis();
				days=(int)((curr-real)/(1000 * 60 * 60 * 24));
				return days;
			}catch(Exception e){

			}
		}
		return days;
	}
	
	public static double doubleAccuracy(double Accuracy){
		// Rounds to at most two decimals using DecimalFormat's default HALF_EVEN. Locale.US keeps
		// the dot so parseDouble can read it back, e.g. 0.125 formats as ".12" and returns 0.12.
		DecimalFormat df=new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));		
		return Double.parseDouble(df.format(Accuracy));
	}
	public static double singleAccuracy(double Accuracy){
		// One decimal with the same rounding: 0.25 formats as ".2" and returns 0.2.
		DecimalFormat df=new DecimalFormat(".#", new DecimalFormatSymbols(Locale.US));		
		return Double.parseDouble(df.format(Accuracy));
	}



	public static String cutStrData(String str, int from, int end){
		// An empty string gives null. Otherwise substring throws on bounds out of range, and a
		// null str throws before the check.
		if(!str.isEmpty()){
			return str.substring(from,end);
		}else{
			return null;
		}
	}

	   @SuppressLint("NewApi")
	public static boolean isInteger(String str) {
		   // Accepts only one or more ASCII digits, with no sign, so "-5" and "" are false. Digit
		   // strings too long for an int still match.
		   if (str == null) return false;
		   Pattern pattern = Pattern.compile("[0-9]+");
		   return pattern.matcher(str).matches();
		 }

	public static boolean parseBoolean(String value){
		// Case-sensitive: only exactly "true" gives true, and a null value throws.
		return value.equals("true");
	}

	public static int parseInt(String value){
		int rst = 0;
		// Any parse failure, null included, leaves rst at 0, so a real 0 and bad input look the
		// same. toLong and parseFloat follow the same rule.
		try{
			rst = Integer.parseInt(value);
		}catch(Exception e){
		}
		return rst;
	}

	public static long toLong(String value){
		long rst = 0;
		try{
			rst = Long.parseLong(value);
		}catch(Exception e){
		}
		return rst;
	}

   public static float parseFloat(String value){
	   float rst = 0;
	   try{
		   rst = Float.parseFloat(value);
	   }catch(Exception e){
	   }
	   return rst;
   }

   public static boolean isEmpty(String value){
	   // Null, "" and strings made only of spaces, tabs, CR and LF count as empty. Any other
	   // character, including other whitespace, makes the string non-empty.
	   if(value == null || "".equals(value))
		   return true;
	   for(int i = 0 ; i < value.length(); ++i){
		   char c = value.charAt(i);
		   if(c != ' ' && c != '\t' && c != '\r' && c != '\n')
			   return false;
	   }
	   return true;
   }

	public static String sha1(String text) {
		String r = null;
		try {
			// "SHA" is the standard alias for SHA-1. getBytes uses the platform default charset,
			// so the hash of non-ASCII text depends on it. The result is null only if the
			// algorithm is unavailable.
			MessageDigest sha1 = MessageDigest.getInstance("SHA");
			sha1.update(text.getBytes());
			r = hex(sha1.digest());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return r;
	}
	private static String hex(byte[] array) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < array.length; ++i) {
			// OR-ing 0x100 forces three hex digits, so substring(1,3) keeps a zero-padded pair:
			// byte 0x0A gives "10a" and then "0a".
			sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
		}
		return sb.toString().toUpperCase();
	}
	//16进制ecg存储byte数组转十进制
	public static int hexToAverage(String s){
		int length = s.length();
		// Empty input returns 0 instead of dividing by zero. An odd length makes the last
		// substring run past the end and throw.
		if (length != 0) {
			int[] result = new int[length / 2];
			int countAll = 0;
			for (int i = 0; i < s.length(); i += 2) {   //i=i+2
				result[i / 2] = Integer.parseInt(s.substring(i, i + 2), 16);
			}
			for (int i = 0; i < result.length ; i++) {
				countAll = countAll + result[i];
			}
			// the sum over the byte count (length / 2), doubled before dividing so that only the
			// result is truncated: bytes 10 and 21 over 4 characters give 62/4 = 15
			return countAll * 2 / length;
		}else{
			return 0;
		}
	}

	//按照长度和标记符拼接
	public static StringBuffer spliceEcg(String str,String head){
		StringBuffer sb = new StringBuffer();
		// split treats head as a regex, and the piece before the first marker is skipped by
		// starting at 1. Each later piece starts with a hex length L; the body runs from character
		// 4 to 2+2L, so "0300AABB" gives L = 3 and appends "AABB".
		String[] strArr = str.split(head);
		for(int i=1;i<strArr.length;i++){
			System.out.println("arr["+i+"]"+" "+strArr[i]);
			int bodyLength = Integer.parseInt(strArr[i].substring(0,2),16);
			String body = strArr[i].substring(4,2+bodyLength*2);
			sb.append(body);
			System.out.println(sb.toString());
		}
		return sb;
	}
	public static int toInt(Object obj) {
		// Null gives 0; anything else is parsed from its toString, so Integer 7 or "7" give 7 and
		// unparsable text gives 0.
		if (obj == null)
			return 0;
		return toInt(obj.toString(), 0);
	}
	

	public static int toInt(String str, int defValue) {
		// Any parse failure, null included, returns defValue.
		try{
			return Integer.parseInt(str);
		}catch(Exception e){}
		return defValue;
	}

}
