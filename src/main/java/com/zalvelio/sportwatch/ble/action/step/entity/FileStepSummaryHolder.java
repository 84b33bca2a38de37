/*
 * Holds one step-summary file's date, timezone and file name bytes. setDate is the only way to
 * fill fileDate: it formats the stored Date with the supplied pattern. equals matches holders on
 * fileDate and timezone alone.
 */
package com.zalvelio.sportwatch.ble.action.step.entity;

import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FileStepSummaryHolder {
	
	private int timezone;

	private String fileDate;
	private Date date;
	private byte[] fileNameCode;

	public FileStepSummaryHolder() {
	}

	private void setFileDate(String fileDate) {
		this.fileDate = fileDate;
	}

	
	public void diyplay(){
		LogUtils.printInfo("fileDate :" + fileDate + ",fileNameCode:" + fileNameCode);
	}
	
	/**
	 * The other holder's fileDate is dereferenced, so it must already be set through setDate. date
	 * and fileNameCode are ignored, so two holders with the same formatted day and timezone are
	 * equal.
	 */
	@Override
	public boolean equals(Object o){
		if(o == null)
			return false;
		if(o != null && o instanceof FileStepSummaryHolder){
			FileStepSummaryHolder h = (FileStepSummaryHolder)o;
			if(h.fileDate.equals(this.fileDate) && h.timezone == this.timezone)
				return true;
		}
		return false;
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

	public void setDate(SimpleDateFormat byteUtil, Date date) {
		this.date = date;
		this.setFileDate(byteUtil.format(date));
	}

	public void setFileNameCode(byte[] fileNameCode) {
		this.fileNameCode = fileNameCode;
	}

	public void setTimezone(int timezone) {
		this.timezone = timezone;
	}

}
