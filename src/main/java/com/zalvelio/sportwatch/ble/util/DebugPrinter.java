/*
 * Prints to standard output only while the private enableDebug flag is true.
 */
package com.zalvelio.sportwatch.ble.util;

public final class DebugPrinter {
	private static boolean enableDebug = false;

	public static void print(String text) {
		if (enableDebug) {
			System.out.println(text);
		}
	}
}
