/*
 * Starts MyStepService only when the received broadcast's action is "arui.alarm.action"; any other
 * action is ignored.
 */
package org.evlerel.zgcclient.testactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 计步服务保活：MyStepService 每次启动后 60 秒触发，重新启动服务（服务再次设定下一次闹钟）
 */
public class Alarmreceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("arui.alarm.action".equals(intent.getAction())) {
			context.startService(new Intent(context, MyStepService.class));
		}
	}
}
