/*
 * Pins ByteUtils.crc16 to the CRC-16/CCITT-FALSE check value and to its result on empty input.
 */
package com.zalvelio.sportwatch.ble.util;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteUtilsTest {

	@Test
	public void crc16IsCcittFalse() {
		// the check value of CRC-16/CCITT-FALSE over "123456789"
		assertEquals((short) 0x29B1, ByteUtils.crc16("123456789".getBytes(StandardCharsets.US_ASCII)));
		// With no input bytes the result is the 0xFFFF start value unchanged.
		assertEquals((short) 0xFFFF, ByteUtils.crc16(new byte[0]));
	}
}
