/*
 * Two independent gates control output. printInfo and printError write to the Android log and
 * standard output only when canPrint is set. logInfo and logError write to the Android log while
 * canLog is true; canLog starts true and is set by setLogEnabled.
 */
package com.zalvelio.sportwatch.ble.util;

import android.util.Log;

public final class LogUtils {

	private static boolean canLog = true;
	
	private static boolean canPrint = false;

	public static void printInfo(final String s) {
		if(canPrint){
			Log.i("ezon", s);
			System.out.println("ezon" + s);
		}
	}

	public static void setLogEnabled(boolean log) {
		canLog = log;
	}

	public static void printError(String s) {
		if(canPrint){
			Log.e("ezon", s);
			System.out.println("ezon" + s);
		}
	}

	public static void logInfo(final String msg) {
		if (canLog) {
			Log.i("ezon", msg);
		}
	}

	public static void logError(String msg) {
		if (canLog) {
			Log.e("ezon", msg);
		}
	}
}
