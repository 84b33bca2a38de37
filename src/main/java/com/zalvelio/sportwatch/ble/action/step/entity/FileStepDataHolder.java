/*
 * Collects a day's step packages as they arrive. A caller can skip package numbers already held
 * and read them all back as one map.
 */
package com.zalvelio.sportwatch.ble.action.step.entity;

import java.util.HashMap;
import java.util.List;

/**
 * A day's per-minute step counts, keyed by package number: package i holds minutes i * 18 to
 * i * 18 + 17.
 */
public class FileStepDataHolder {
	/**
	 * Keys are package numbers as strings. Package "3" covers minutes 54 to 71, that is 00:54 to
	 * 01:11.
	 */
	private HashMap<String, List<Integer>> reviceMap = new HashMap<String, List<Integer>>();
	private FileStepSummaryHolder fileStepSummaryHolder;

	public boolean containPackageNo(String packageNo) {
		return reviceMap.containsKey(packageNo);
	}

	public void addSinglePackage(String packageNo, List<Integer> steps) {
		// A repeated package number replaces the earlier list.
		reviceMap.put(packageNo, steps);
	}

	public HashMap<String, List<Integer>> getReviceMap() {
		return reviceMap;
	}

	public void clear() {
		reviceMap.clear();
	}

	public FileStepSummaryHolder getFileStepSummaryHolder() {
		return fileStepSummaryHolder;
	}

	public void setFileStepSummaryHolder(FileStepSummaryHolder fileStepSummaryHolder) {
		this.fileStepSummaryHolder = fileStepSummaryHolder;
	}
}
