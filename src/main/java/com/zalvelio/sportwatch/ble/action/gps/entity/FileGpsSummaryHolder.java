/*
 * Describes one GPS log file from the watch's file list: its start time as a Date and as formatted
 * text, its timezone value, and the 7-byte code that names the file in later requests.
 */
package com.zalvelio.sportwatch.ble.action.gps.entity;

import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FileGpsSummaryHolder {
	private Date date;
	private String fileDate;
	private int timezone;
	private byte[] fileNameCode;

	public void diyplay() {
		LogUtils.printInfo("fileDate :" + fileDate + ",timezone :"
				+ timezone + ",fileNameCode:" + ByteUtils.toHexString(fileNameCode));
	}

	@Override
	public boolean equals(Object o) {
		// Two holders are equal when fileDate and timezone match, while date and fileNameCode are
		// ignored. The argument's fileDate must be set, since equals is called on it.
		boolean isEquals = false;
		if(o != null && o instanceof FileGpsSummaryHolder){
			FileGpsSummaryHolder summaryHolder = (FileGpsSummaryHolder)o;
			if(summaryHolder.fileDate.equals(this.fileDate) && summaryHolder.timezone == this.timezone){
				isEquals = true;
			}
		}
		return isEquals;
	}

	public Date getDate() {
		return date;
	}

	public String getFileDate() {
		return fileDate;
	}

	public byte[] getFileNameCode() {
		return fileNameCode;
	}

	public int getTimezone() {
		return timezone;
	}
	
	private void setFileDate(String fileDate) {
		this.fileDate = fileDate;
	}

	/**
	 * fileDate can only be set here, so it always holds date formatted with the caller's pattern.
	 */
	public void setDate(SimpleDateFormat sdf,Date date) {
		this.date = date;
		setFileDate(sdf.format(date));
	}

	public void setFileNameCode(byte[] fileNameCode) {
		this.fileNameCode = fileNameCode;
	}

	public void setTimezone(int timezone) {
		this.timezone = timezone;
	}
}
