/*
 * Checks two byte-level routines of CommandUitls: building the body-composition request frame, and
 * decoding a 20-byte scale reading into MeasuredData.
 */
package org.evlerel.zgcclient.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.evlerel.zgcclient.beans.MeasuredData;
import org.junit.Test;

public class CommandUitlsTest {

	@Test
	public void bodyCompositionRequestEndsWithTheXorOfItsBody() {
		byte[] cmd = CommandUitls.askBodyCompCmd(1, 30, 175);
		// The last byte is the XOR of the six bytes after 0xFE; the 0 is left out because XOR with
		// 0 changes nothing. Height 175 comes before age 30, the reverse of the argument order.
		assertArrayEquals(new byte[] { (byte) 0xFE, 1, 1, 0, (byte) 175, 30, 1, (byte) (1 ^ 1 ^ 175 ^ 30 ^ 1) }, cmd);
	}

	@Test
	public void scaleReadingOfTwentyBytesIsDecodedAndOtherLengthsRefused() {
		// Only the checked fields are set and the rest stay 0; height 175 in byte 4 must be read
		// as unsigned, since (byte) 175 is negative.
		byte[] d = new byte[20];
		d[2] = 1;
		d[3] = 30;
		d[4] = (byte) 175;
		// Two-byte fields are big-endian in tenths: 0x02BC is 700 and gives "70.0", 0x00CD is 205
		// and gives "20.5", 0x00E5 is 229 and gives "22.9". Calories are whole: 0x05DC is 1500.
		d[5] = 0x02; d[6] = (byte) 0xBC; // 70.0 kg
		d[8] = 0x00; d[9] = (byte) 0xCD; // fat 20.5
		d[16] = 0x05; d[17] = (byte) 0xDC; // 1500 kcal
		d[18] = 0x00; d[19] = (byte) 0xE5; // BMI 22.9
		MeasuredData md = CommandUitls.getMeasuredData(d);
		assertEquals(175, md.height);
		assertEquals(30, md.age);
		assertEquals("70.0", md.weight);
		assertEquals("20.5", md.fat);
		assertEquals("1500", md.calories);
		assertEquals("22.9", md.BMI);
		// Any other length gives null, shown here with 19 bytes.
		assertNull(CommandUitls.getMeasuredData(new byte[19]));
	}
}
