/*
 * Sends a distance target in metres and a step target to the device, and reports from the parsed
 * reply whether they were stored.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import com.zalvelio.protocbuf.entity.Settings;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SportTargetAction extends BaseE2Action {
	private SportTargetAction() {
		
	}
	private int metresTarget, stepsTarget;
	private Settings.SportTargetPull pull;
	
	/**
	 * The arguments come in the order metres, then steps; swapping them would send each target in
	 * the other's field.
	 */
	public static SportTargetAction create(int metresTarget, int stepsTarget) {
		SportTargetAction instance = new SportTargetAction();
		instance.metresTarget = metresTarget;
		instance.stepsTarget = stepsTarget;
		return instance;
	}
	
	@Override
	public void parseResult(byte[] body)
			throws InvalidProtocolBufferException {
		pull = Settings.SportTargetPull.parseFrom(body);
	}

	@Override
	public byte[] buildPayload() {
		 
		 Settings.SportTargetPush push = Settings.SportTargetPush.newBuilder()
				.setStepsTarget(stepsTarget)
				.setMetresTarget(metresTarget)
				.build();
		return push.toByteArray();
	}

	@Override
	public int getCmdId() {
		return 25;
	}

	@Override
	protected Object getResult() {
		if(pull != null) {
			return pull.getIsSuc();
		}
		// Also false when no reply has been parsed.
		return false;
	}

}
