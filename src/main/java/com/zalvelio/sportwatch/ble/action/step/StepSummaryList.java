/*
 * Reads the list of step files stored on the watch and returns their summaries sorted by date. The
 * request is 'C' with 0x01 for the latest list or 0x11 otherwise. Each 'FILE' page carries three
 * five-byte entries, which become FileStepSummaryHolder objects; all-zero entries and entries
 * already collected are skipped. After four pages parseResponse calls onSecondTimeout itself.
 * deliverResult sorts the list with SummaryDateComparator before notifySuccess.
 */
package com.zalvelio.sportwatch.ble.action.step;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepSummaryHolder;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StepSummaryList extends BaseBleAction<List<FileStepSummaryHolder>> {
	
	/**
	 * Number of FILE pages expected before the list is handed on.
	 */
	private final int totalPages = 4;
	
	private List<FileStepSummaryHolder> summaries = new ArrayList<FileStepSummaryHolder>();
	
	/**
	 * Counts every non-zero entry, duplicates included; notifyStart does not reset it.
	 */
	private int validCount = 0;
	private boolean isLatest = false;
	private int pageCount = 0;
	
	private StepSummaryList() {
		super();
		setStatus(5);
	}
	
	public static StepSummaryList create(boolean isLatest) {
		StepSummaryList action = new StepSummaryList();
		action.isLatest = isLatest;
		return action;
	}

	@Override
	public void buildRequest(byte[] request) {
		request[0] = 0x43;
		request[1] = (byte) (isLatest ? 0x01 : 0x11);
	}

	@Override
	public void parseResponse(byte[] response) {
		byte[] header = new byte[4];
		System.arraycopy(response, 0, header, 0, 4);
		String headerName = new String(header);
		if("FILE".equals(headerName)){
			ByteUtils.toUnsignedInt(response[4]);
			// Entries sit at offsets 5, 10 and 15; bytes 0-4 hold the FILE header and one more
			// byte.
			for(int i = 1; i < 4 ; i++){
				FileStepSummaryHolder summary = new FileStepSummaryHolder();
				byte[] bytes = new byte[5];
				System.arraycopy(response, 5 * i, bytes, 0, 5);
				StringBuffer buffer = new StringBuffer();
				int year = ByteUtils.toUnsignedInt(bytes[0]);
				int month = ByteUtils.toUnsignedInt(bytes[1]);
				int day = ByteUtils.toUnsignedInt(bytes[2]);
				
				// Year, month and day are zero-padded, e.g. 24, 3, 9 gives "240309", then parsed
				// with ByteUtils' default date format.
				if(year < 10){
					buffer.append("0");
				}
				buffer.append(year);
				if(month < 10){
					buffer.append("0");
				}
				buffer.append(month);
				if(day < 10){
					buffer.append("0");
				}
				buffer.append(day);
				
				SimpleDateFormat format = ByteUtils.createDefaultDateFormat();
				try {
					summary.setDate(format, format.parse(buffer.toString()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// These five bytes are the file name code that the sync and count requests copy
				// into their messages.
				summary.setFileNameCode(bytes);
				// Bytes 3-4 of the entry are also read as a little-endian timezone value.
				summary.setTimezone(ByteArrayUtils.readShortLittleEndian(bytes, 3));
				LogUtils.printInfo("fileName :" + new String(bytes) + ", hex :" + ByteUtils.toHexString(bytes));
				if(!ByteUtils.isAllZero(bytes)){
					validCount++;
					boolean hasFile = false;
					for(int j = 0; j < summaries.size(); j++){
						FileStepSummaryHolder file = summaries.get(j);
						// Duplicates are found with FileStepSummaryHolder.equals.
						if(file.equals(summary)){
							hasFile = true;
							break;
						}
					}
					if(!hasFile){
						summaries.add(summary);
					}
					summary.diyplay();
				}
			}
			
			pageCount++;
			// With four pages in, onSecondTimeout is invoked directly instead of waiting for a
			// timeout.
			if(pageCount >= totalPages){
				onSecondTimeout();
			}
		}
	}
	
	@Override
	protected void deliverResult() {
		Collections.sort(summaries, new SummaryDateComparator(this));
		notifySuccess(summaries);
	}

	@Override
	public boolean checkResponse(byte[] response) {
		byte[] header = new byte[4];
		System.arraycopy(response, 0, header, 0, 4);
		String headerName = new String(header);
		return "FILE".equals(headerName);
	}
	
	@Override
	public boolean isLoopRequired() {
		return true;
	}

	@Override
	public void notifyStart() {
		// validCount is not reset here.
		pageCount = 0;
		summaries.clear();
	}
}
