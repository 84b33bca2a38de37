/*
 * Holds one alarm setting (kind, time string, reminder mode, repeat pattern, on/off) and carries
 * it between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor must keep the same field order. AlarmEntityCreator rebuilds objects through that
 * constructor.
 */
package com.zalvelio.sportwatch.ble.action.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmEntity implements Parcelable {

	public static final String REPEAT_EVERYDAY = "1234567";
	public static final String REPEAT_WORK_DAY = "12345";
	public static final String REPEAT_WEEKEND = "67";

	public static final int TYPE_WAKEUP = 0;
	public static final int TYPE_SPORT = 1;

	private int type = TYPE_WAKEUP;
	
	public static final int REMIND_TYPE_SOUND = 0;
	public static final int REMIND_TYPE_VIBRATE = 1;
	public static final int REMIND_TYPE_ALL = 2;
	
	/**
	 * Has no default and stays null until setTime is called; a null is written to the parcel and
	 * read back as null.
	 */
	private String time;  
	private int remindType = REMIND_TYPE_ALL;
	private String repeatType = REPEAT_EVERYDAY;
	private boolean enable;
	
	public AlarmEntity() {
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getRemindType() {
		return remindType;
	}

	public void setRemindType(int remindType) {
		this.remindType = remindType;
	}

	public String getRepeatType() {
		return repeatType;
	}

	public void setRepeatType(String repeatType) {
		this.repeatType = repeatType;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	@Override
	public String toString() {
		return "AlarmEntity{" +
				"type=" + type +
				", time='" + time + '\'' +
				", remindType=" + remindType +
				", repeatType='" + repeatType + '\'' +
				", enable=" + enable +
				'}';
	}

	public static final Creator<AlarmEntity> CREATOR = new AlarmEntityCreator();
	
	/**
	 * Reads the fields in exactly the order writeToParcel writes them: int, string, int, string,
	 * byte. Reordering either side would shift every later value.
	 */
	protected AlarmEntity(Parcel in){
		type = in.readInt();
		time = in.readString();
		remindType = in.readInt();
		repeatType = in.readString();
		// Any non-zero byte counts as enabled; writeToParcel writes only 0 or 1.
		enable = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type);
		dest.writeString(time);
		dest.writeInt(remindType);
		dest.writeString(repeatType);
		dest.writeByte((byte) (enable ? 1 : 0));
	}

}
