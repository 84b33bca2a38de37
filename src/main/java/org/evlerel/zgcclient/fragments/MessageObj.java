/*
 * Holds one message as plain data: an outer record with a type string, a duty flag and a nested
 * MsgObj. The MsgObj carries the message content, its creation time as text, and ids, names, phone
 * and image for the people involved. Every field starts at its Java default (null, 0 or false)
 * until a setter changes it. Outside code reaches the fields only through the getters and setters,
 * and nothing here checks or converts values.
 */
package org.evlerel.zgcclient.fragments;

/**
 * 用于保存消息的model类
 *
 */
public class MessageObj {

    /**
     * Null until setMsg is called, so a caller of getMsg must handle a message with no body.
     */
    private MsgObj msg;
    private String msgType;
    /**
     * A primitive, so an unset flag reads as false rather than null.
     */
    private boolean dutyMsg;

	public MsgObj getMsg() {
		return msg;
	}
	public String getMsgType() {
		return msgType;
	}
	public boolean isDutyMsg() {
		return dutyMsg;
	}
	
	public void setDutyMsg(boolean dutyMsg) {
		this.dutyMsg = dutyMsg;
	}
	public void setMsg(MsgObj msg) {
		this.msg = msg;
	}
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	
	
	
	/**
	 * A non-static inner class, so each instance is tied to an enclosing MessageObj and must be
	 * created from outside as outer.new MsgObj().
	 */
	public class MsgObj{
	    /**
	     * The int ids read as 0 when never set, which cannot be told apart from a real id of 0.
	     */
	    private int accountId;
	    private String content;
	    private String createTime;
	    private int doctorId;
	    private String doctorName;
	    private int entityId;
	    private int myDocId;
	    
	    private int sendId;
	    /**
	     * Three free-form type strings sit side by side here (sendType, senderType, type), apart
	     * from the outer msgType, and none is checked against a fixed set.
	     */
	    private String sendType;
	    private String senderType;
	    private String type;
	    private String userImage;
	    private String userPhone;
	    private String username;
		/**
		 * Each getter returns the stored value as is, so the String getters may return null.
		 */
		public int getAccountId() {
			return accountId;
		}
		public String getContent() {
			return content;
		}
		public String getCreateTime() {
			return createTime;
		}
		public int getDoctorId() {
			return doctorId;
		}
		public String getDoctorName() {
			return doctorName;
		}
		public int getEntityId() {
			return entityId;
		}
		public int getMyDocId() {
			return myDocId;
		}
		public int getSendId() {
			return sendId;
		}
		public String getSendType() {
			return sendType;
		}
		public String getSenderType() {
			return senderType;
		}
		
		public String getType() {
			return type;
		}
		public String getUserImage() {
			return userImage;
		}
		public String getUserPhone() {
			return userPhone;
		}
		
		public String getUsername() {
			return username;
		}
		 
		public void setAccountId(int accountId) {
			this.accountId = accountId;
		}
		public void setContent(String content) {
			this.content = content;
		}
		
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		 
		public void setDoctorId(int doctorId) {
			this.doctorId = doctorId;
		}
		
		public void setDoctorName(String doctorName) {
			this.doctorName = doctorName;
		}
		public void setEntityId(int entityId) {
			this.entityId = entityId;
		}
		
		public void setMyDocId(int myDocId) {
			this.myDocId = myDocId;
		}
		
		public void setSendId(int sendId) {
			this.sendId = sendId;
		}
		public void setSendType(String sendType) {
			this.sendType = sendType;
		}
		public void setSenderType(String senderType) {
			this.senderType = senderType;
		}
		public void setType(String type) {
			this.type = type;
		}
		public void setUserImage(String userImage) {
			this.userImage = userImage;
		}
		public void setUserPhone(String userPhone) {
			this.userPhone = userPhone;
		}
		public void setUsername(String username) {
			this.username = username;
		}
	}

}
