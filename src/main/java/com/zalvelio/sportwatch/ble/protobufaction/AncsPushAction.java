/*
 * Carries eight on/off notification switches, one each for calls, messages and several chat apps,
 * from an entity into a protobuf push, and reports whether the device accepted them. create takes
 * a snapshot of each flag from the entity. buildPayload writes all eight into one message.
 * getResult reads the success flag from the reply that parseResult decoded.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import com.zalvelio.protocbuf.entity.Settings;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AncsPushAction extends BaseE2Action {
	private AncsPushAction() {
		
	}
	private Settings.ANCSPull ancsPull;
	/**
	 * Each flag is false until create copies in the entity's value.
	 */
	private boolean callReminder = false;
	private boolean msgReminder = false;
	private boolean wechatReminder = false;
	private boolean qqReminder = false;
	private boolean linkedInReminder = false;
	private boolean lineReminder = false;
	private boolean whatsAppReminder = false;
	private boolean skypeReminder = false;
	
	public static AncsPushAction create(ANCSEntity entity) {
		AncsPushAction instance = new AncsPushAction();
		// The values are read once here, so changing the entity after create does not change what
		// is sent.
		instance.callReminder =  entity.isCallIsOpen();
		instance.msgReminder = entity.isMsgIsOpen();
		instance.wechatReminder = entity.isWechatIsOpen();
		instance.qqReminder = entity.isQQIsOpen();
		instance.linkedInReminder = entity.isLinkedInIsOpen();
		instance.lineReminder = entity.isLineIsOpen();
		instance.whatsAppReminder = entity.isWhatAppIsOpen();
		instance.skypeReminder = entity.isSkypeIsOpen();
		return instance;
	}
	
	@Override
	public void parseResult(byte[] body)
			throws InvalidProtocolBufferException {
		ancsPull = Settings.ANCSPull.parseFrom(body);
	}

	@Override
	public byte[] buildPayload() {
		 Settings.ANCSPush data = Settings.ANCSPush.newBuilder()
				.setCallsReminder(callReminder)
				.setMessageReminder(msgReminder)
				.setWechatReminder(wechatReminder)
				.setQqReminder(qqReminder)
				.setLinkedinReminder(linkedInReminder)
				.setLineReminder(lineReminder)
				.setWhatsappReminder(whatsAppReminder)
				.setSkypeReminder(skypeReminder)
				.build();
		return data.toByteArray();
	}

	@Override
	public int getCmdId() {
		return 18;
	}

	@Override
	protected Object getResult() {
		if(ancsPull != null) {
			return ancsPull.getIsSuc();
		}
		// Also returned when parseResult has not run, so a missing reply counts as failure.
		return false;
	}

}
