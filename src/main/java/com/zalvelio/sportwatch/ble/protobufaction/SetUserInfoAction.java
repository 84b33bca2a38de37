/*
 * Sends the user's body profile to the device: age, height, sex, weight, step size and heart-rate
 * limits. It then reports success from the parsed reply.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import com.zalvelio.protocbuf.entity.UserInfo;
import com.zalvelio.sportwatch.ble.protobufaction.entity.UserInfoEntity;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SetUserInfoAction extends BaseE2Action {
	private SetUserInfoAction() {
		
	}
	private UserInfoEntity userInfo;
	private UserInfo.SetUserInfoPull pull;
	
	public static SetUserInfoAction create(UserInfoEntity userInfo) {
		SetUserInfoAction instance = new SetUserInfoAction();
		// The entity is kept by reference and read only when buildPayload runs, so changes made to
		// it before then are sent.
		instance.userInfo = userInfo;
		return instance;
	}

	@Override
	public void parseResult(byte[] body)
			throws InvalidProtocolBufferException {
		pull = UserInfo.SetUserInfoPull.parseFrom(body);
	}

	@Override
	public byte[] buildPayload() {
		// The entity's min_hr value fills the restHr field; every getter's value is sent as it is.
		return UserInfo.SetUserInfoPush.newBuilder()
			.setAge(userInfo.getAge())
			.setHeight(userInfo.getHeight())
			.setIsMale(userInfo.is_male())
			.setWeight(userInfo.getWeight())
			.setStepSize(userInfo.getStep_size())
			.setMaxHr(userInfo.getMax_hr())
			.setRestHr(userInfo.getMin_hr())
			.build().toByteArray();
	}

	@Override
	public int getCmdId() {
		return 17;
	}

	@Override
	protected Object getResult() {
		if(pull != null) {
			return pull.getIsSuc();
		}
		return false;
	}

}
