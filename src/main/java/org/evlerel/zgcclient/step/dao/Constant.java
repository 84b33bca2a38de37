/*
 * Integer tags marking whether a message came from the client or the server.
 */
package org.evlerel.zgcclient.step.dao;

public class Constant {
	
	/**
	 * 消息来自客户端
	 */
	public static final int MSG_FROM_CLIENT = 0;
	/**
	 * 消息来自服务器
	 */
	public static final int MSG_FROM_SERVER = 1;

}
