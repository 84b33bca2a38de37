/*
 * Gathers a run's track points as they arrive, with the run's summary attached. A map gives lookup
 * by key and a list keeps arrival order.
 */
package com.zalvelio.sportwatch.ble.action.gps.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A run's track: point i under key "i", and the keys in the order they were first added.
 */
public class FileGpsLocusHolder {
	private HashMap<String, GpsDataEntity> reviceMap = new HashMap<String, GpsDataEntity>();
	private List<String> revicePackage = new ArrayList<String>();
	private FileGpsSummaryHolder fileGpsSummaryHolder;

	public void addSinglePackage(String packageNo, GpsDataEntity entity) {
		if (!reviceMap.containsKey(packageNo)) {
			// The key is recorded only on first sight, so a repeated key replaces its point but
			// keeps its original place in the order.
			revicePackage.add(packageNo);
		}
		reviceMap.put(packageNo, entity);
	}

	public HashMap<String, GpsDataEntity> getReviceMap() {
		return reviceMap;
	}

	public List<String> getRevicePackage() {
		return revicePackage;
	}

	public void clear() {
		// Both collections are cleared together so the map and the order list stay in step.
		reviceMap.clear();
		revicePackage.clear();
	}

	public FileGpsSummaryHolder getFileGpsSummaryHolder() {
		return fileGpsSummaryHolder;
	}

	public void setFileGpsSummaryHolder(FileGpsSummaryHolder fileGpsSummaryHolder) {
		this.fileGpsSummaryHolder = fileGpsSummaryHolder;
	}
}
