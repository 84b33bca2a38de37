/*
 * Handles the in-app "receivemassage" broadcast that ZgcIntentService sends with a serialized
 * GetuiMessage. onReceive saves the message through MessageDao unless its type contains "chunyu",
 * leaves it on the application object as gtMsg, writes its text to preferences and calls
 * addSplaNotification. That method picks a tap target from whether another package's task is on
 * top and from the message's type and URL, then shows a sticky heads-up. It also starts an 8
 * second MyCount timer, whose onFinish cancels the heads-up through the shared manage field.
 */
package org.evlerel.zgcclient.getui;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.List;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.mainactivity.OnlineChartActivity;
import org.evlerel.zgcclient.my.BlankMessageActivity;
import org.evlerel.zgcclient.my.DetaiMessageActivity;
import org.evlerel.zgcclient.notifyview.HeadsUp;
import org.evlerel.zgcclient.notifyview.HeadsUpManager;

public class GetuiMessageReceiver extends BroadcastReceiver{

	private WindowManager wmOne;
	/**
	 * Set in addSplaNotification and read by MyCount.onFinish, so the timer has to start after
	 * this is assigned.
	 */
	HeadsUpManager manage;
	private MyCount mc;
	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals("receivemassage")){
			GetuiMessage msg = (GetuiMessage) intent.getSerializableExtra("message");
			/*存入数据库*/
			if(TextUtils.isEmpty(msg.getType())){
				// A null or empty type is saved; a type containing "chunyu", such as
				// "chunyu_close", is shown but never saved, while a type like "news" is saved.
				msgDao.inser(msg);
			}else{
				if(!msg.getType().contains("chunyu")){
					msgDao.inser(msg);
				};
			}
			Log.e("jdoe checkAlertWindowsPermission",checkAlertWindowsPermission(context)+"");
			((ZgcclientApplication)(context.getApplicationContext())).gtMsg = msg;
			// ZgcIntentService reads gtMsg when a payload-less message arrives with this app in
			// front. Only the latest message's toString is kept, under "pushdate" in preference
			// file "cal", and commit writes it before the notification is built.
			SharedPreferences sharedPreferences = context.getSharedPreferences("cal", Context.MODE_PRIVATE);
			SharedPreferences.Editor Cardeditor = sharedPreferences.edit();
			Cardeditor.putString("pushdate", msg.toString());
			String te=msg.toString();
			 Log.e("asmith", te);
			Cardeditor.commit();
			 addSplaNotification(context,msg.getTitle(),msg.getContent(),msg.getType(),msg);
		}
	}
	
	private MessageDao msgDao = new MessageDao(ZgcclientApplication.getInstance());
	
	// 检查悬浮窗权限
	public boolean checkAlertWindowsPermission(Context context) {
	    // Calls AppOpsManager.checkOp(int, int, String) by reflection with op code 24, the calling
	    // uid and this package name, returning true only on MODE_ALLOWED; a missing service or
	    // method, or any exception, leaves false. onReceive only logs the result.
	    boolean result = false;
	    try {
	    	Object object = context
	                .getSystemService(Context.APP_OPS_SERVICE);
	        if (object != null) {
	            Class<?> localClass = object.getClass();
	            Class<?>[] arrayOfClass = new Class[3];
	            arrayOfClass[0] = Integer.TYPE;
	            arrayOfClass[1] = Integer.TYPE;
	            arrayOfClass[2] = String.class;
	            Method method = localClass.getMethod("checkOp", arrayOfClass);
	            if (method != null) {
	                Object[] arrayOfObject1 = new Object[3];
	                arrayOfObject1[0] = Integer.valueOf(24);
	                arrayOfObject1[1] = Binder.getCallingUid();
	                arrayOfObject1[2] = context.getPackageName();
	                int m = (Integer) method.invoke(object, arrayOfObject1);
	                Log.e("jdoe 悬浮窗权限3",(m == AppOpsManager.MODE_ALLOWED)+"");
	                result = (m == AppOpsManager.MODE_ALLOWED);
	            }else{
	            	Log.e("jdoe 悬浮窗权限2","false");
	            	result = false;
	            }
	        }else{
	        	Log.e("jdoe 悬浮窗权限1","false");
	        	result = false;
	        }
	    } catch (Exception ex) {
	    	
	    }
	    return result;
	}  
	
	/**
	 * Every branch uses request code 11 with FLAG_UPDATE_CURRENT, so a later intent that matches
	 * an earlier one, such as two BlankMessageActivity intents, overwrites the earlier extras in
	 * the same PendingIntent.
	 */
	public void addSplaNotification(Context context,String title,String content,String type,GetuiMessage msg){	
		
				manage = HeadsUpManager.getInstant(context);			
				HeadsUp.Builder builder = new HeadsUp.Builder(context);  
				
				PendingIntent pendingIntent;
				// When another package is on top, the tap relaunches the app through its launcher
				// intent, with isPush set on the application object and as the string extra
				// "true".
				if (isApplicationBroughtToBackground(context)) {
					Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("org.evlerel.zgcclient");
					ZgcclientApplication.getInstance().isPush = true;
					launchIntent.putExtra("isPush", "true");
					Log.e("asmithtest-set", "true");
					pendingIntent = PendingIntent.getActivity(ZgcclientApplication.getInstance(), 11,  
							launchIntent,PendingIntent.FLAG_UPDATE_CURRENT);
				}else{
					// With the app on top, the two chat types open OnlineChartActivity without
					// extras.
					if (TextUtils.equals(type, "chunyu_close")
							|| TextUtils.equals(type, "chunyu_pushone")) {
						 pendingIntent = PendingIntent.getActivity(ZgcclientApplication.getInstance(), 11,  
									new Intent(ZgcclientApplication.getInstance(),
											OnlineChartActivity.class),PendingIntent.FLAG_UPDATE_CURRENT);
					} else {
						Intent targetIntent;
						// A message with url "" opens BlankMessageActivity with its title and
						// content, and a non-empty url opens DetaiMessageActivity. Both carry
						// timeIndex, the key MessageDao.updateMsg matches.
						if(msg.getUrl()!=null&&msg.getUrl().length()!=0){
							targetIntent = new Intent(ZgcclientApplication.getInstance(), DetaiMessageActivity.class);
							targetIntent.putExtra("url", msg.getUrl());
						}else{
							targetIntent = new Intent(ZgcclientApplication.getInstance(), BlankMessageActivity.class);
							targetIntent.putExtra("title", msg.getTitle());
							targetIntent.putExtra("content", msg.getContent());
						}
						targetIntent.putExtra("timeIndex", msg.getTimeIndex());
						 pendingIntent = PendingIntent.getActivity(ZgcclientApplication.getInstance(), 11,  
									targetIntent,PendingIntent.FLAG_UPDATE_CURRENT);
					}
					
				}   
					
				builder.setContentTitle(title)									
				.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)						
				.setSmallIcon(R.drawable.ic_launcher3)
				.setAutoCancel(true)
				.setContentIntent(pendingIntent)
				.setContentText(content);							
				HeadsUp headsup=builder.buildHeadUp();
				// Sticky keeps the heads-up up, so the timer is what removes it;
				// countdownfunction(8) becomes 8000 ms.
				headsup.setSticky(true);
				manage.notify(1, headsup);	
				countdownfunction(8);//8秒后关闭通知

		}
	/**
	 * Finds the process named after this package and returns true when its importance is anything
	 * but IMPORTANCE_FOREGROUND; no match returns false.
	 */
	public boolean isBackground(Context context) {  
	    ActivityManager activityManager = (ActivityManager) context  
	            .getSystemService(Context.ACTIVITY_SERVICE);  
	    List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager  
	            .getRunningAppProcesses();  
	    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {  
	        if (appProcess.processName.equals(context.getPackageName())) {  
	        	
	        	Log.e(context.getPackageName(), "此appimportace ="  
	                    + appProcess.importance  
	                    + ",context.getClass().getName()=" + context.getClass().getName());  
	            if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {  
	                Log.e(context.getPackageName(), "处于后台"  
	                        + appProcess.processName);  
	                return true;  
	            } else {  
	                Log.e(context.getPackageName(), "处于前台"  
	                        + appProcess.processName);  
	                return false;  
	            }  
	        }  
	    }  
	    return false;  
	}
    /**
     * getRunningTasks(1) yields at most the top task; true only when its top activity belongs to
     * another package, false for an empty list.
     */
    public boolean isApplicationBroughtToBackground(final Context context) {  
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
    private void countdownfunction(int count_down){
		// The 60 second tick interval exceeds the 8000 ms total and onTick is empty, so only
		// onFinish matters; each call replaces mc.
		mc = new MyCount(count_down*1000,60*1000);
		mc.start();
    }
  class MyCount extends CountDownTimer{
	public MyCount(long millisInFuture,long countDownIntetval){
		super(millisInFuture,countDownIntetval);
	}

	@Override
	public void onFinish() {			
		manage.cancel();
	}

	@Override
	public void onTick(long millisUntilFinished) {}
 };
	
}
