/*
 * Stand-in for the iknet blood-pressure meter SDK's reading (com.iknet.iknetbluetoothlibrary), which is
 * not served.
 */
package com.iknet.iknetbluetoothlibrary;

public class MeasurementResult {
	private final int checkShrink;
	private final int checkDiastole;
	private final int checkHeartRate;

	public MeasurementResult(int checkShrink, int checkDiastole, int checkHeartRate) {
		this.checkShrink = checkShrink;
		this.checkDiastole = checkDiastole;
		this.checkHeartRate = checkHeartRate;
	}

	public int getCheckShrink() {
		return checkShrink;
	}

	public int getCheckDiastole() {
		return checkDiastole;
	}

	public int getCheckHeartRate() {
		return checkHeartRate;
	}

	@Override
	public String toString() {
		return "MeasurementResult{shrink=" + checkShrink + ", diastole=" + checkDiastole + ", heartRate=" + checkHeartRate + "}";
	}
}
