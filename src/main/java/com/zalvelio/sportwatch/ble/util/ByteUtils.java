/*
 * Stateless byte helpers: unsigned conversion, a 7-bit variable-length integer decoder, hex and
 * mixed hex/ASCII dumps for logging, and date formats built fresh per call. Also provides the
 * default zone offset, a 16-bit CRC and an all-zero test.
 */
package com.zalvelio.sportwatch.ble.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class ByteUtils {

	/**
	 * Both branches give 0..255: -1 masks to 255, and 0x7F becomes "7f" and parses back to 127.
	 */
	public static int toUnsignedInt(byte value) {
		if (value < 0) {
			return value & 0xFF;
		}else{
			return Integer.parseInt(Integer.toHexString(value), 16);
		}
	}

	/**
	 * Reads up to nine bytes. Each byte with the top bit set adds its low seven bits and
	 * continues; the first byte with it clear ends the value and stores the count of bytes read in
	 * protocolLen[0]. Groups are joined last first, so 96 01 gives "00000001" + "0010110" = 150.
	 * If none of the nine bytes ends the run, protocolLen is left unchanged.
	 */
	public static int parseBitField(byte[] value, int[] protocolLen) {
		String tmp;
		List<String> parts = new ArrayList<>();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 9; i++) {
			tmp = Integer.toBinaryString(value[i] & 0xFF);
			if (tmp.length() == 8 && tmp.startsWith("1")) {
				parts.add(tmp.substring(1));
			} else {
				StringBuilder sf = new StringBuilder();
				if (tmp.length() < 8) {
					for (int j = tmp.length(); j < 8; j++) {
						sf.append("0");
					}
				}
				parts.add(sf.toString() + tmp);
				protocolLen[0] = i + 1;
				break;
			}
		}
		for (int v = 0; v < parts.size(); v++) {
			sb.append(parts.get(parts.size() - 1 - v));
		}
		return Integer.parseInt(sb.toString(), 2);
	}

	/**
	 *
	 * @param valueBuffer
	 *            make string lize of the value
	 * @return
	 */
	public static String toHexString(byte[] valueBuffer) {
		String s = "";

		StringBuilder stringBuilder = new StringBuilder(s);

		for (byte aValueBuffer : valueBuffer) {
			int v = aValueBuffer & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv).append(" ");
		}
		return stringBuilder.toString();
	}

	/**
	 *
	 * @param valueBuffer
	 *            make string lize of the value
	 * @param length
	 * @return
	 */
	public static String toHexOrAscii(byte[] valueBuffer, int length) {
		int dstLeng = Math.min(length, valueBuffer.length);

		String s = "";
		StringBuilder stringBuilder = new StringBuilder(s);
		for (int i = 0; i < dstLeng; i++) {
			// The test is decimal 20 on signed bytes. Printable ASCII is appended as characters,
			// while control bytes and anything from 0x80 up print as two hex digits; for example,
			// 'A' stays A and 0x90 becomes "90".
			if (valueBuffer[i] > 20) {
				stringBuilder.append((char) valueBuffer[i]);
			} else {
				int v = valueBuffer[i] & 0xFF;
				String hv = Integer.toHexString(v);
				if (hv.length() < 2) {
					stringBuilder.append("0");
				}
				stringBuilder.append(hv);
			}
		}
		return stringBuilder.toString();
	}

	public static SimpleDateFormat createDefaultDateFormat() {
		return new SimpleDateFormat("yyMMdd", Locale.CHINA);
	}

	public static SimpleDateFormat createDateFormat(String pattern) {
		return new SimpleDateFormat(pattern, Locale.CHINA);
	}

	/**
	 * short -- bytes (big-endian)
	 *
	 * @param value
	 * @param bytes
	 * @param offset
	 */
	public static void writeShortBigEndian(byte[] bytes, short value, int offset) {
		bytes[offset + 0] = (byte) (value >> 8);
		bytes[offset + 1] = (byte) (value >> 0);
	}

	public static int getZoneOffsetMinutes() {
		TimeZone tz = TimeZone.getDefault();
		// Uses the raw offset, so daylight saving is excluded. A +5:30 zone gives 5.5 hours, hence
		// 330.
		return (int) ((tz.getRawOffset() / 1000f / 3600f) * 60f);
	}

	public static String toSpacedHexString(byte[] bytesValue) {
		String str = "";

		StringBuilder sb = new StringBuilder(str);

		for (byte aBytesValue : bytesValue) {
			int v = aBytesValue & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				sb.append(0);
			}
			sb.append(hv).append(" ");
		}
		return sb.toString();
	}

	/**
	 * valueBuffer[8] to valueBuffer[9]
	 *
	 * @param valueBuffer
	 * @return
	 */
	public static String toHexOrAsciiPayload(byte[] valueBuffer) {
		int dstLeng = Math.min(10, valueBuffer.length);

		String s = "";
		StringBuilder sb = new StringBuilder(s);
		for (int i = 8; i < dstLeng; i++) {
			if (valueBuffer[i] > 20) {
				sb.append((char) valueBuffer[i]);
			} else {
				int v = valueBuffer[i] & 0xFF;
				String hv = Integer.toHexString(v);
				if (hv.length() < 2) {
					sb.append("0");
				}
				sb.append(hv);
			}
		}
		return sb.toString();
	}

	/** CRC-16/CCITT (polynomial 0x1021, initial value 0xFFFF) */
	public static short crc16(byte[] data) {
		// crc grows past 16 bits inside the int, but each step reads only bits 8-15 through the
		// 0xff mask, and the short cast keeps the low 16. Empty data returns 0xFFFF, i.e. -1.
		int crc = 0x0000ffff;
		for (int i = 0; i < data.length; i++) {
			int t = (data[i] ^ crc >> 8) & 0xff;
			int x = t ^ t >> 4;
			crc = crc << 8 ^ x << 12 ^ x << 5 ^ x;
		}
		return (short) crc;
	}

	public static boolean isAllZero(byte[] bytes) {
		for (byte b : bytes) {
			if (b != 0) {
				return false;
			}
		}
		return true;
	}

}
