/*
 * Stand-in for the Getui push SDK's transmitted message (com.igexin.sdk.message, not served): the
 * receiving client's id and the message's payload (null for a tap on a notification).
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {

	private final String clientId;
	private final byte[] payload;

	public GTTransmitMessage(String clientId, byte[] payload) {
		this.clientId = clientId;
		this.payload = payload;
	}

	public String getClientId() {
		return clientId;
	}

	public byte[] getPayload() {
		return payload;
	}
}
