/*
 * Collects the list of BPM files stored on the watch. The request is the two bytes 'C','!', and
 * every reply that starts with "FILE" is parsed. Each reply holds a package index at byte 4 and
 * three 5-byte entries (year, month, day, then a two-byte timezone); each nonzero entry becomes a
 * FileBPMNameHolder and is appended unless an equal one is already stored. After four such packets
 * parseResponse calls onSecondTimeout itself. deliverResult sorts the list by date with
 * FileBPMNameComparator and passes it to notifySuccess, and notifyStart empties the list and the
 * counter so the instance can run again.
 */
package com.zalvelio.sportwatch.ble.action.bpm;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMNameHolder;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 读取手表上的BPM文件列表
 */
public final class FileBPMListAction extends BaseBleAction<List<FileBPMNameHolder>> {

	/**
	 * Number of FILE packets after which the list counts as complete; parseResponse compares
	 * packageCount against it.
	 */
	private final int totalPackages = 4;
	
	private List<FileBPMNameHolder> files;
	
	/**
	 * Counts every nonzero entry, duplicates included, and notifyStart does not reset it.
	 */
	private int fileCount = 0;
	
	private int packageCount = 0;
	
	private FileBPMListAction() {
		files = new ArrayList<FileBPMNameHolder>();
		setStatus(5);
	}
	
	public static FileBPMListAction notifyLoop() {
		return new FileBPMListAction();
	}
	
    /**
     * 持续读下去
     */
	@Override
    public boolean isLoopRequired() {
    	return true;
    }
    
	@Override
	public void buildRequest(byte[] request) {
		//'C'
		request[0] = 0x43;
		//'!'
		request[1] = 0x21;
	}
	
	/**
	 * F I L E
	 */
	@Override
	public boolean checkResponse(byte[] response) {
		byte[] prefixCode = new byte[4];
		System.arraycopy(response, 0, prefixCode, 0, prefixCode.length);
		String prefix = new String(prefixCode);
		return "FILE".equals(prefix);
	}
	
	/**
	 * 每包含3组文件名，每组5个字节：年、月、日、时区
	 */
	@Override
	public void parseResponse(byte[] response) {
		byte[] prefixCode = new byte[4];
		System.arraycopy(response, 0, prefixCode, 0, prefixCode.length);
		if ("FILE".equals(new String(prefixCode))) {
			int filePackageIndex = ByteUtils.toUnsignedInt(response[4]);
			// i runs from 1 to 3, so the entries start at offsets 5, 10 and 15, right after the
			// index byte at 4; a 20-byte reply holds exactly three entries.
			for (int i = 1; i < 4; i++) {
				FileBPMNameHolder fileName = new FileBPMNameHolder();
				byte[] dateItem = new byte[5];
				System.arraycopy(response, i * 5, dateItem, 0, dateItem.length);
				StringBuffer date = new StringBuffer();
				//年
				int year = ByteUtils.toUnsignedInt(dateItem[0]);
				//月
				int month = ByteUtils.toUnsignedInt(dateItem[1]);
				//日
				int day = ByteUtils.toUnsignedInt(dateItem[2]);
				// Each field is zero-padded to two digits before parsing, e.g. year 9, month 12,
				// day 1 becomes "091201".
				if(year < 10) date.append("0");
				date.append(year);
				if(month < 10) date.append("0");
				date.append(month);
				if(day < 10) date.append("0");
				date.append(day);
				SimpleDateFormat formatter = ByteUtils.createDefaultDateFormat();
				try {
					Date ddd = formatter.parse(date.toString());
					fileName.setDate(formatter, ddd);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				fileName.setFilePackageIndex(filePackageIndex);
				fileName.setFileNameCode(dateItem);
				// The timezone is the entry's last two bytes, read little-endian from offset 3.
				short timezone = ByteArrayUtils.readShortLittleEndian(dateItem, 3);
				fileName.setTimezone(timezone);
				
				LogUtils.printInfo("fileName :" + new String(dateItem));
				// All-zero entries mark empty slots and are neither counted nor stored.
				if (!ByteUtils.isAllZero(dateItem)) {
					fileCount++;
					// 检查该日期是否存在
					boolean isAdd = false;
					// Duplicates are found with FileBPMNameHolder.equals, so a file reported in
					// several packets is kept once.
					for (int j = 0; j < files.size(); j++) {
						if (files.get(j).equals(fileName)) {
							isAdd = true;
							break;
						}
					}
					if (!isAdd) {
						files.add(fileName);
					}
					fileName.diyplay();
				}
			}
			// Every FILE packet counts, even one with only empty slots; on the fourth,
			// onSecondTimeout is invoked at once.
			packageCount++;
			if(packageCount >= totalPackages) {
				onSecondTimeout();
			}
		}
	}

	/**
	 * 按日期升序排列文件名称
	 */
	private void procDate() {
		Collections.sort(files, new FileBPMNameComparator(this));
	}
	
	@Override
	protected void deliverResult() {
		// Sorting happens only here, so the list is in ascending date order only when it is
		// delivered.
		procDate();
		notifySuccess(files);
	}

	
	@Override
	public void notifyStart() {
		packageCount = 0;
		files.clear();
	}
	
}
