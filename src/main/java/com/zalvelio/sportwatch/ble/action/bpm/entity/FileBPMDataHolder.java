/*
 * Collects a day's heart-rate packages as they arrive and hands them back as one map.
 * containPackageNo lets a caller skip a package it already holds, and the name holder ties the
 * samples to their file.
 */
package com.zalvelio.sportwatch.ble.action.bpm.entity;

import java.util.HashMap;
import java.util.List;

/**
 * A day's heart-rate samples, keyed by package number: package i holds 18 samples 20 s apart,
 * starting at second i * 360 of the day.
 */
public class FileBPMDataHolder {
	/**
	 * Keys are package numbers as strings. Package "2" covers seconds 720 to 1060 of the day, one
	 * sample every 20 s.
	 */
	private HashMap<String, List<Integer>> reviceMap = new HashMap<String, List<Integer>>();
	private FileBPMNameHolder fileNameHolder;

	public boolean containPackageNo(String packageNo) {
		return reviceMap.containsKey(packageNo);
	}

	public void addSinglePackage(String packageNo, List<Integer> samples) {
		// A repeated package number replaces the stored list.
		reviceMap.put(packageNo, samples);
	}

	public HashMap<String, List<Integer>> getReviceMap() {
		return reviceMap;
	}

	public void clear() {
		reviceMap.clear();
	}

	public FileBPMNameHolder getFileNameHolder() {
		return fileNameHolder;
	}

	public void setFileNameHolder(FileBPMNameHolder fileNameHolder) {
		this.fileNameHolder = fileNameHolder;
	}
}
