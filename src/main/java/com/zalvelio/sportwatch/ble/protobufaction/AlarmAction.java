/*
 * Turns a list of alarm entities into one protobuf alarm push payload and reads the device's reply
 * to report whether the write succeeded. A caller builds it with create. buildPayload produces the
 * request bytes and parseResult decodes the reply body. getResult then reads the parsed reply.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import com.zalvelio.protocbuf.entity.Settings;
import com.zalvelio.sportwatch.ble.action.entity.AlarmEntity;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public final class AlarmAction extends BaseE2Action {
	private AlarmAction() {
		
	}
	private List<AlarmEntity> alarms = new ArrayList<>();
	private Settings.AlarmPull pull;
	
	public static AlarmAction create(List<AlarmEntity> alarms) {
		AlarmAction instance = new AlarmAction();
		// The entities are copied into this action's own list, so later changes to the caller's
		// list do not change the payload.
		instance.alarms.addAll(alarms);
		return instance;
	}
	
	@Override
	public void parseResult(byte[] body)
			throws InvalidProtocolBufferException {
		pull = Settings.AlarmPull.parseFrom(body);
	}

	@Override
	public byte[] buildPayload() {
		 Settings.AlarmPush.Builder builder = Settings.AlarmPush.newBuilder();
		 for(int i = 0; i < alarms.size(); i++) {
			 AlarmEntity entity = alarms.get(i);
			 // Colons are removed from the time, so "07:30" is sent as "0730"; alarms keep their
			 // list order.
			 Settings.AlarmInfo.Builder ai = Settings.AlarmInfo.newBuilder()
						.setTime(entity.getTime().replace(":", ""))
						.setEnable(entity.isEnable())
						.setRepeatType(entity.getRepeatType());
				// Only type codes 0 and 1 map to a value, and only remind codes 0 to 2 below; any
				// other code leaves that field unset.
				switch (entity.getType()) {
				case 0:
					ai.setType(Settings.AT.WakeUp);
					break;
				case 1:
					ai.setType(Settings.AT.SportPlan);
					break;
				}
				switch (entity.getRemindType()) {
				case 0:
					ai.setRemindType(Settings.ART.Sound);
					break;
				case 1:
					ai.setRemindType(Settings.ART.Vibrate);
					break;
				case 2:
					ai.setRemindType(Settings.ART.Both);
					break;
				}
				builder.addList(ai);
		 }
		return builder.build().toByteArray();
	}

	@Override
	public int getCmdId() {
		return 23;
	}

	@Override
	protected Object getResult() {
		if(pull != null) {
			return pull.getIsSuc();
		}
		return false;
	}

}
