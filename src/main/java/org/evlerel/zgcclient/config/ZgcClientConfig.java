/*
 * Holds the app's fixed server endpoint strings and on-device photo folder paths as static
 * constants, and offers one helper that appends a single line of text to a file.
 */
package org.evlerel.zgcclient.config;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class ZgcClientConfig {

	public final static String imeurllogin = "http://203.0.113.10:8000/rest/app/org/personal/patient/login";//用于登陆.获取token
	public final static String imeurlupload = "http://203.0.113.10:8000/rest/data/record/collection";//提交量出的各种数据
	public final static String zgclogin = "http://203.0.113.10:8000//rest/app/org/personal/patient/zgclogin";//用于登陆.获取token
	public final static String zgcloginonly = "http://203.0.113.10:8000/rest/app/org/personal/patient/zgcloginonly";//登陆但是不获取token
	public final static String imegetuitest = "http://tunnel.example/rest/app/org/personal/patient/zgclogin";
	public final static String imecheckvsersion = "http://203.0.113.10:8000/app/newversion/android/zgcuserapp";//android应用版本更新服务地址
	public final static String imecheckvsersiontest="http://203.0.113.10:8000/app/newversion/android/test/zgcuserapp";

	public static final String huierlogin = "http://www.records.example:8080/api/GetUserInfo";//用于登陆以及软件版本升级
	public static final String huierlogintest = "http://203.0.113.20/api/GetUserInfo";//用于登陆以及软件版本升级
	public static final String zgcurltoken = "http://www.records.example:8080/api/GetToken";//用于登陆,获取token
	public static final String zgcurlupload = "http://www.records.example:8080/API/WDReceiver";//网房资料的上传,包括身高,年龄,体检,干预意见等
	public static final String zgcurluploadautoup = "http://203.0.113.30:8080/API/WDReceiver";//手环自动上传时的地址
	public static final String YZ_URL = "http://www.records.example:8080/api/WDReceiver";//从医嘱中点击“体检数据”，直接进到体检数据录入页面。
	/**
	 * Read once, when the class is first loaded. The two paths below are built from it, so it must
	 * stay declared above them.
	 */
	public static final String SDCARDPATH = Environment.getExternalStorageDirectory().getPath();
	public static final String SAVEPATHSTRING = SDCARDPATH+"/zgcclient_tempPhoto";
	/**
	 * This is a subfolder of SAVEPATHSTRING. For a root of "/sd" it gives
	 * "/sd/zgcclient_tempPhoto/temp". Nothing here creates either folder.
	 */
	public static final String TEMP_SAVEPATHSTRING = SDCARDPATH+"/zgcclient_tempPhoto/temp";//用来存放切割后的图片，防止反复上传

	 /**
	  * Appends instead of overwriting, because the stream is opened with append set to true. Text
	  * is encoded with the platform default charset. Errors while opening or writing are printed
	  * and not rethrown, so callers see no exception from those steps.
	  */
	 public static void writeTxtFile(String txt,File path) throws Exception{  
	      //以追加方式写入一行  
	      BufferedWriter out = null;  
	      try {  
	          out = new BufferedWriter(new OutputStreamWriter(  
	          new FileOutputStream(path, true)));  
	          // Each call adds exactly one CRLF-terminated line. For example, "abc" becomes
	          // "abc\r\n" at the end of the file. A null txt writes "null\r\n".
	          out.write(txt + "\r\n");  
	      }   
	      catch (Exception e) {  
	         e.printStackTrace();  
	      }
	      finally  
	      {  
	          try {  
	           // out stays null when opening the file failed. Closing flushes the buffer, and
	           // without it the buffered text would not reach the file.
	           if (out != null) {
	               out.close();  
	           }
	          } catch (IOException e) {  
	           e.printStackTrace();  
	          }  
	      }  
	 }  

}
