/*
 * Computes the great-circle distance in metres between two recorded GPS points, treating the earth
 * as a sphere.
 */
package com.zalvelio.sportwatch.ble.util;

import com.zalvelio.sportwatch.ble.action.gps.entity.GpsDataEntity;

public final class GpsUtils {

	private final static class LatLng {
		double latitude;
		double longitude;

		public LatLng(double latitude, double longitude) {
			this.latitude = latitude;
			this.longitude = longitude;
		}
	}

	public static float calculateDistance(GpsDataEntity startPoint, GpsDataEntity endPoint) {
		LatLng p1 = toLatLng(startPoint);
		LatLng p2 = toLatLng(endPoint);
		double x1 = p1.longitude, y1 = p1.latitude;
		double x2 = p2.longitude, y2 = p2.latitude;
		// Converts the degree coordinates to radians before the trigonometry.
		double radLon1 = x1 * 0.01745329251994329;
		double radLat1 = y1 * 0.01745329251994329;
		double radLon2 = x2 * 0.01745329251994329;
		double radLat2 = y2 * 0.01745329251994329;
		double sinRadLon1 = Math.sin(radLon1);
		double sinRadLat1 = Math.sin(radLat1);
		double cosRadLon1 = Math.cos(radLon1);
		double cosRadLat1 = Math.cos(radLat1);
		double sinRadLon2 = Math.sin(radLon2);
		double sinRadLat2 = Math.sin(radLat2);
		double cosRadLon2 = Math.cos(radLon2);
		double cosRadLat2 = Math.cos(radLat2);
		// Each point becomes a unit vector on the sphere, and the straight-line distance between
		// the two vectors is the chord.
		double[] p3 = new double[3];
		double[] p4 = new double[3];
		p3[0] = cosRadLon1 * cosRadLat1;
		p3[1] = cosRadLat1 * sinRadLon1;
		p3[2] = sinRadLat1;
		p4[0] = cosRadLat2 * cosRadLon2;
		p4[1] = cosRadLat2 * sinRadLon2;
		p4[2] = sinRadLat2;
		// For two equator points 1 degree apart, the chord is about 0.017453 and asin of half is
		// about 0.0087266, giving roughly 111195 m.
		double distance = Math.sqrt((p3[0] - p4[0])
				* (p3[0] - p4[0])
				+ (p3[1] - p4[1])
				* (p3[1] - p4[1])
				+ (p3[2] - p4[2])
				* (p3[2] - p4[2]));
		// chord length to arc length, scaled by the earth's diameter in metres
		return (float) (Math.asin(distance / 2) * 1.27420015798544E07);
	}

	private static LatLng toLatLng(GpsDataEntity entity) {
		return new LatLng(entity.getLatitude(), entity.getLongitude());
	}
}
