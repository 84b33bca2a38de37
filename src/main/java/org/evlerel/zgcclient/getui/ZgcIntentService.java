/*
 * Receives push SDK callbacks as a GTIntentService. A payload is decoded as UTF-8 JSON into a
 * GetuiMessage stamped with the current time and a millisecond timeIndex, then broadcast as
 * "receivemassage" to this package, where GetuiMessageReceiver stores and shows it. A null payload
 * is treated as a notification tap: with another package on top it relaunches the app, otherwise
 * it opens the screen for the gtMsg the receiver left on the application object. The client id is
 * kept in preferences.
 */
package org.evlerel.zgcclient.getui;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.mainactivity.OnlineChartActivity;
import org.evlerel.zgcclient.my.BlankMessageActivity;
import org.evlerel.zgcclient.my.DetaiMessageActivity;
import org.evlerel.zgcclient.notifyview.HeadsUp;
import org.evlerel.zgcclient.notifyview.HeadsUpManager;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.json.JSONException;
import org.json.JSONObject;

public class ZgcIntentService extends GTIntentService {
	private MessageDao msgDao;


	public ZgcIntentService() {
		
	}

	/**
	 * Shared across callbacks; onReceiveMessageData clears all four before each parse so values
	 * from the previous message do not carry over.
	 */
	String content = "";
	String title = "";
	String url = "";
	String msgType = "";
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startid) {

		// Forwards flags value 1 to the superclass in place of the received flags.
		return super.onStartCommand(intent, 1, startid);
		
	}
	@Override
	public void onReceiveServicePid(Context context, int pid) {
		Log.e("GTIntentService", "onReceiveervicePid -> servicepid = " + pid);
	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		Log.e("jdoe" , "onReceive message -> msg clientid= " + msg.getClientId());
		byte[] receivebyte = msg.getPayload();
		Log.e("asmith", receivebyte+"");
		if(receivebyte==null){
			//处理在后台点击通知栏启动应用的操作
			if (isApplicationBroughtToBackground(context)) {
				// Same top-task test as in GetuiMessageReceiver; the launcher intent is started
				// with isPush set on the application and as an extra.
				ZgcclientApplication.getInstance().isPush = true;
				Log.e("asmith", "receivebyte11");
			
				Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("org.evlerel.zgcclient");
				launchIntent.putExtra("isPush", "true");
				
				context.startActivity(launchIntent);
			}else{
				Log.e("asmith", "receivebyte12");
				// With no stored gtMsg nothing is opened; any exception while building or starting
				// the activity, such as from a null type, is caught and dropped.
				if(ZgcclientApplication.getInstance().gtMsg!=null){
				try {
					//获取Msg对象，进行跳转的处理
					Log.e("asmith", "receivebyte2");
					GetuiMessage message=ZgcclientApplication.getInstance().gtMsg;
				
						// Any type containing "chunyu" opens OnlineChartActivity with the url.
						// FLAG_ACTIVITY_NEW_TASK is set on every target because an activity
						// started from a service has no task to join.
						if (message.getType().contains("chunyu")) {
							Intent targetIntent;
							targetIntent = new Intent(context
									.getApplicationContext(),
									OnlineChartActivity.class);
							targetIntent.putExtra("url", message.getUrl());
							targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(targetIntent);
						} else {
							if (message.getUrl() != null
									&& message.getUrl().length() != 0) {
								Intent targetIntent = new Intent(context
										.getApplicationContext(),
										DetaiMessageActivity.class);
								targetIntent.putExtra("url", message.getUrl());
								targetIntent
										.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								targetIntent.putExtra("timeIndex",
										message.getTimeIndex());
								startActivity(targetIntent);
							} else {
								Intent targetIntent = new Intent(context
										.getApplicationContext(),
										BlankMessageActivity.class);
								targetIntent.putExtra("title", message.getTitle());
								targetIntent.putExtra("content",
										message.getContent());
								targetIntent.putExtra("timeIndex",
										message.getTimeIndex());
								targetIntent
										.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(targetIntent);
							}
						}
					} catch (Exception e) {

				}
				}
				}
		}else{
		try {

			Log.e("getui content-->",new String(receivebyte,"utf-8"));
			String jsonstring = new String(receivebyte, "utf-8");
			GetuiMessage getuimessage = new GetuiMessage();
			try {
				JSONObject jsonObject = new JSONObject(jsonstring);
				title = content = url = msgType = "";
				// The key checks test the raw text and optString returns "" for an absent key, so
				// {"title":"Hi"} gives title "Hi" and empty content, url and type.
				if (jsonstring.contains("title")) {
					title = jsonObject.optString("title");
				}
				if (jsonstring.contains("content")) {
					content = jsonObject.optString("content");
				}
				if (jsonstring.contains("url")) {
					url = jsonObject.optString("url");
				}
				if (jsonstring.contains("msg_type")) {
					msgType = jsonObject.optString("msg_type");
				}
				getuimessage.setContent(content);
				getuimessage.setTitle(title);
				getuimessage.setUrl(url);
				getuimessage.setType(msgType);
				getuimessage.setTime(getNowTime());
				// timeIndex is milliseconds since the epoch as text, the key MessageDao.updateMsg
				// matches; isRead starts at "0".
				getuimessage.setTimeIndex(System.currentTimeMillis() + "");
				getuimessage.setIsRead("0");
			} catch (JSONException e) {
				// Malformed JSON ends the call without a broadcast.
				e.printStackTrace();
				return;
			}
			Intent intent = new Intent();
			intent.setAction("receivemassage");
			// setPackage limits delivery to this app's own receivers, and
			// FLAG_INCLUDE_STOPPED_PACKAGES lets it reach them even in a stopped package.
			intent.setPackage(getPackageName());
			intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			Bundle bundle = new Bundle();
			bundle.putSerializable("message", getuimessage);
			intent.putExtras(bundle);
			sendBroadcast(intent);
			Log.e("jdoe******", "广播发送完毕");
		} catch (UnsupportedEncodingException e1) {
			// Java requires every platform to support UTF-8, so this catch is not expected to run.
			e1.printStackTrace();
		}
	}
	}
	
	/**
	 * 动态判断应用是否处于活跃状态
	 * @param context
	 * @return 
	 */
	public boolean isApplicationBroughtToBackground(final Context context) {  
        // Returns true only when the top task's top activity is from another package; an empty
        // task list counts as in front.
        ActivityManager am = (ActivityManager) context  
                .getSystemService(Context.ACTIVITY_SERVICE);  
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);  
        if (!tasks.isEmpty()) {  
            ComponentName topActivity = tasks.get(0).topActivity;  
            if (!topActivity.getPackageName().equals(context.getPackageName())) {  
            	Log.e("jdoe isApplicationBroughtToBackground:","true");
                return true;  
            }  
        }  
        Log.e("jdoe isApplicationBroughtToBackground:","false");
        return false;  
    }
	
	/**
	 * 系统顶部通知栏
	 */
	@SuppressWarnings("deprecation")
	public void addSplaNotification(String title,String content){

		Log.e("jdoe******", "显示通知栏start");
		 // Unlike the receiver's version, this heads-up has no tap intent and no auto-cancel, and
		 // no timer here cancels it.
		 HeadsUpManager manage = HeadsUpManager.getInstant(getApplication());			
		HeadsUp.Builder builder = new HeadsUp.Builder(this);  
		builder.setContentTitle(title)									//标题
		.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)						//设值
		.setSmallIcon(R.drawable.ic_launcher3)
		.setContentText(content);
		HeadsUp headsup=builder.buildHeadUp();
		headsup.setSticky(true);
		manage.notify(1, headsup);
		Log.e("jdoe******","显示通知栏end");
	
	}
	
	/**
	 * 获取当前时间
	 * @return  (yyyy-MM-dd HH:mm)
	 */
	public String getNowTime() {
		 // Uses the default time zone with 24-hour, zero-padded fields, so 9:05 pm gives a time
		 // part of "21:05"; getMsgList sorts on this text.
		 SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		 Calendar mCalendar = Calendar.getInstance();
	     Date nowTime = mCalendar.getTime();
	     Log.e("当前时间的long型:",nowTime.getTime()+"");
	     String nowString = dateFormat.format(nowTime);
	     Log.e("jdoe 当前时间:",nowString);
	     return nowString;
	}
	
	@Override
	public void onReceiveClientId(Context context, String clientid) {
		Log.e("GTIntentService", "onReceiveClientId -> clientid = " + clientid);
		// Each new client id overwrites the "clientid" preference.
		PreferenceUtil.getInstance(context).setPreference("clientid", clientid);
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {

	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
		Log.e("GTIntentService", "onReceiveCmdMessage -> cmd= " + cmdMessage.toString());
	}

	public void onDestroy(){
		super.onDestroy();
	}
}
