/*
 * Serializable push-message record, filled through setters and read through getters, so it can
 * travel as a Serializable extra in an Intent or Bundle.
 */
package org.evlerel.zgcclient.getui;

import java.io.Serializable;

/**
 * 个推消息
 */
public class GetuiMessage implements Serializable {

	/**
	 * A fixed serial version keeps serialized instances readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fields are package-private, so classes in this package can also read and write them
	 * directly. time has no getter and appears only in toString.
	 */
	String time;
	String title;
	String content;
	String url;
	String type;
	String timeIndex;
	String isRead;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public String getType() {
		return type;
	}

	public String getTimeIndex() {
		return timeIndex;
	}

	public String isRead() {
		return isRead;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTimeIndex(String timeIndex) {
		this.timeIndex = timeIndex;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	@Override
	public String toString() {
		return "GetuiMessage [time=" + time + ", title=" + title + ", content=" + content + ", url=" + url
				+ ", type=" + type + ", timeIndex=" + timeIndex + ", isRead=" + isRead + "]";
	}
}
