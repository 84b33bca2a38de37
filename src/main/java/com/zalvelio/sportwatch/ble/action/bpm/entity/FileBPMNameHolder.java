/*
 * Holds the identifying data of one file entry: a date with its formatted text, a package index, a
 * timezone and a raw name code. The text is set only through setDate, using the caller's format,
 * and equality rests on that text and the timezone alone.
 */
package com.zalvelio.sportwatch.ble.action.bpm.entity;

import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FileBPMNameHolder {
	
	private Date date;
	/**
	 * Written only by setDate, so it stays null until setDate has been called.
	 */
	private String fileDate;
	private int filePackageIndex;
	private int timezone;
	private byte[] fileNameCode;
	private void setFileDate(String fileDate){
		this.fileDate = fileDate;
	}
	public void diyplay(){
		LogUtils.printInfo("fileIndex :"+filePackageIndex+",fileDate :"+this.fileDate+",fileNameCode:"+fileNameCode);
	}
	@Override
	public boolean equals(Object o) {
		boolean bool = false;
		if(o==null){
			return bool;
		}
		if(o instanceof FileBPMNameHolder){
			FileBPMNameHolder name = (FileBPMNameHolder) o;
			// Index and name code are ignored. The argument's fileDate must be non-null or this
			// throws NullPointerException.
			bool = name.fileDate.equals(this.fileDate) && name.timezone==this.timezone;
		}
		return bool;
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
	public int getFilePackageIndex() {
		return filePackageIndex;
	}
	public int getTimezone() {
		return timezone;
	}
	public void setDate(SimpleDateFormat format, Date date) {
		this.date = date;
		this.setFileDate(format.format(date));
	}
	public void setFileNameCode(byte[] fileNameCode) {
		this.fileNameCode = fileNameCode;
	}
	public void setFilePackageIndex(int filePackageIndex) {
		this.filePackageIndex = filePackageIndex;
	}
	public void setTimezone(int timezone) {
		this.timezone = timezone;
	}
	
	
}
