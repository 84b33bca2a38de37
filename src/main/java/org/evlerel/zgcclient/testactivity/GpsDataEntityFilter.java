/*
 * Walks GPS points under the string keys "0", "1", … up to the size of revicePackage. It flags a
 * point as not normal when its implied speed differs too much from the last accepted speed, and it
 * fills missing keys with placeholder points. The result is written back into the holder and
 * returned, one entry per key.
 */
package org.evlerel.zgcclient.testactivity;

import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsLocusHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.GpsDataEntity;
import com.zalvelio.sportwatch.ble.util.GpsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GpsDataEntityFilter {

	public static List<GpsDataEntity> filterInvalidGpsLocus(FileGpsLocusHolder gpsLoucsHolder) {
		List<GpsDataEntity> filtList = new ArrayList<GpsDataEntity>();
		List<String> revicePackage = gpsLoucsHolder.getRevicePackage();
		HashMap<String, GpsDataEntity> reviceMap = gpsLoucsHolder.getReviceMap();
		GpsDataEntity preLatLng = null;
		double preSpeed = 0;
		int i = 0;
		while (i < revicePackage.size()) {
			GpsDataEntity gpsDataEntity = reviceMap.get(i + "");
			if (gpsDataEntity != null && gpsDataEntity.isNorData()) {
				if (i > 0) {// 过滤速度太异常的点
					if (preLatLng == null) {
						preLatLng = gpsDataEntity;
					}
					double distance = GpsUtils.calculateDistance(gpsDataEntity, preLatLng); // 计算距离
					// A distance of 50 gives 50 × 3.6 / 10 = 18. At i == 1 the speed is neither
					// checked nor stored, so the first check, at i == 2, compares against 0.
					double speed = (distance * 3.6) / 10;
					if (i > 1) {
						if (speedInValid(speed, preSpeed)) {
							gpsDataEntity.setNorData(false);
						} else {
							preSpeed = speed;
						}
					}
				}
				
				// Runs even for a point just flagged, so that point still becomes the reference
				// for the next distance.
				preLatLng = gpsDataEntity;
			} else if (gpsDataEntity == null) {
				gpsDataEntity = new GpsDataEntity();
				gpsDataEntity.setNorData(false);
			}
			filtList.add(gpsDataEntity);
			i++;
		}
		
		for(i = 0; i < filtList.size(); i++) {
			gpsLoucsHolder.addSinglePackage(i + "", filtList.get(i));
		}
		return filtList;
	}

	private static boolean speedInValid(double currentSpeed, double preSpeed) {
		// Only a difference strictly above 100 is invalid: 130 against 20 (110) is rejected, while
		// 120 against 20 (exactly 100) is kept.
		if (Math.abs(currentSpeed - preSpeed) > 100) {
			return true;
		}
		return false;
	}
}
