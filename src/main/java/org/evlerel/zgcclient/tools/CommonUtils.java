/*
 * Reports whether external storage is currently mounted.
 */
package org.evlerel.zgcclient.tools;

import android.os.Environment;

public class CommonUtils {

	/**
	 * SD卡是否存在（已挂载）
	 */
	public static boolean existSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
