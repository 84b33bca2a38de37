/*
 * Orders FileGpsSummaryHolder items by date, earliest first, for the sort in
 * GpsFileListAction.deliverResult. Both arguments must be FileGpsSummaryHolder instances with a
 * date set, or the cast or the date calls throw.
 */
package com.zalvelio.sportwatch.ble.action.gps;

import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsSummaryHolder;

import java.util.Comparator;

final class GpsFileDateComparator implements Comparator  {
	final GpsFileListAction action;

	GpsFileDateComparator(GpsFileListAction gpstaskfirst){
		action = gpstaskfirst;
	}
	
	@Override
	public final int compare(Object obj1, Object obj2) {
		FileGpsSummaryHolder gpsListNameHolder1 = (FileGpsSummaryHolder)obj1;
		FileGpsSummaryHolder gpsListNameHolder2 = (FileGpsSummaryHolder)obj2;
		if(gpsListNameHolder1.getDate().before(gpsListNameHolder2.getDate())){
			return -1;
		}else if(gpsListNameHolder1.getDate().after(gpsListNameHolder2.getDate())){
			return 1;
		}else{
			return 0;
		}
		
	}
}
