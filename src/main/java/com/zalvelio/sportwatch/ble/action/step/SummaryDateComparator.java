/*
 * Orders FileStepSummaryHolder objects by date, earliest first, for sorting the summary list.
 */
package com.zalvelio.sportwatch.ble.action.step;

import com.zalvelio.sportwatch.ble.action.step.entity.FileStepSummaryHolder;

import java.util.Comparator;

final class SummaryDateComparator implements Comparator {
	
	final StepSummaryList summaryList;

	SummaryDateComparator(StepSummaryList summaryList) {
		this.summaryList = summaryList;
	}

	public final int compare(Object o1, Object o2) {
		FileStepSummaryHolder first = (FileStepSummaryHolder)o1;
		FileStepSummaryHolder second = (FileStepSummaryHolder)o2;
		// Returns -1 when the first date is before the second, 1 when it is after, and 0 when they
		// are equal.
		return !first.getDate().before(second.getDate()) ? !first.getDate().after(second.getDate()) ? 0 : 1 : -1;
	}
}
