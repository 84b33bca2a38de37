/*
 * Orders FileBPMNameHolder objects by the value of getDate, earliest first, for the sort in
 * FileBPMListAction; equal dates compare as 0.
 */
package com.zalvelio.sportwatch.ble.action.bpm;

import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMNameHolder;

import java.util.Comparator;

/**
 * 按日期比较bpm文件
 */
final class FileBPMNameComparator implements Comparator {
	
	final FileBPMListAction listAction;

	FileBPMNameComparator(FileBPMListAction fileBPMListAction) {
		listAction = fileBPMListAction;
	}

	/**
	 * 升序排列
	 */
	@Override
	public int compare(Object lhs, Object rhs) {
		// The comparator is raw, so both arguments are cast, and any other element type throws
		// ClassCastException.
		FileBPMNameHolder o1 = (FileBPMNameHolder) lhs;
		FileBPMNameHolder o2 = (FileBPMNameHolder) rhs;
		if (o1.getDate().before(o2.getDate()))
			return -1;
		if (o1.getDate().after(o2.getDate()))
			return 1;
		else
			return 0;
	}
}
