/*
 * Plain public-field record set once by its constructor. Calorie and distance are held as strings,
 * while the minute bounds and steps are ints.
 */
package org.evlerel.zgcclient.dongkang.jibu;

/**
 * Steps, calories and distance of one quarter hour of the band's history (minutes of the day).
 */
public class StepInfo {
	public int startMin;
	public int endMin;
	public String calorie;
	public int steps;
	public String distance;

	public StepInfo(int startMin, int endMin, String calorie, int steps, String distance) {
		this.startMin = startMin;
		this.endMin = endMin;
		this.calorie = calorie;
		this.steps = steps;
		this.distance = distance;
	}
}
