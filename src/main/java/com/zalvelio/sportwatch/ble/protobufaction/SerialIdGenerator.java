/*
 * Hands out increasing integer ids from one counter shared across the process, starting at 0.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import java.util.concurrent.atomic.AtomicInteger;

public final class SerialIdGenerator {
	private SerialIdGenerator() {
		
	}
	private static SerialIdGenerator instance;
	private static Object lock = new Object();
	public static synchronized SerialIdGenerator getInstance() {
		synchronized (lock) {
			if(instance == null) {
				synchronized (lock) {
					if(instance == null) {
						instance = new SerialIdGenerator();
					}
				}
			}
		}
		return instance;
	}
	
	/**
	 * getAndIncrement returns the old value, so calls give 0, 1, 2 and so on; past
	 * Integer.MAX_VALUE the counter wraps to Integer.MIN_VALUE.
	 */
	private static AtomicInteger idCounter = new AtomicInteger();
	
	public synchronized int nextId() {
		synchronized(lock) {
			return idCounter.getAndIncrement();
		}
	}
	
}
