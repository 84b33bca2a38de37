/*
 * Builds fixed byte frames for several serial devices and parses one 20-byte measurement frame
 * into a MeasuredData bean. Every builder allocates a new array per call, and any byte it does not
 * assign stays 0 by Java's array default. getMeasuredData decodes big-endian 16-bit fields with
 * hBytesToShort and scales most of them by one tenth. It then stamps the result with the current
 * time through getDateAndTimeString and formatDate. The two parameterised builders finish with an
 * XOR checksum of the bytes before the last.
 */
package org.evlerel.zgcclient.tools;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.evlerel.zgcclient.beans.MeasuredData;

/**
 * The command utilities
 */
public class CommandUitls {

	/**
	 * Generates the command for getting O2 version
	 * 
	 * @return 只读取版本信息
	 */
	public static byte[] askO2CmdVersion(){
		// Six-byte frame built on a three-byte common header; byte 3 is 2, matching the two bytes
		// that follow it.
		byte[] askVersion = new byte[6];
		askVersion[0] = (byte)0xAA;
		askVersion[1] = (byte)0x55;
		askVersion[2] = (byte)0x0F;
		askVersion[3] = (byte)0x02;
		
		askVersion[4] = (byte)0x83;
		askVersion[5] = (byte)0x77;
		return askVersion;
	}
	/**
	 * 
	 * @return 血氧探测仪获取样值数据
	 */
	public static byte[] askO2CmdHeadOn(){
		// Seven-byte variant of the same header; byte 3 becomes 3 to match the three bytes after
		// it, and the O2 builders below differ only in bytes 4 to 6.
		byte[] askVersion = new byte[7];
		askVersion[0] = (byte)0xAA;
		askVersion[1] = (byte)0x55;
		askVersion[2] = (byte)0x0F;
		askVersion[3] = (byte)0x03;
		askVersion[4] = (byte)0x00;
		askVersion[5] = (byte)0x02;
		askVersion[6] = (byte)0x16;
		return askVersion;
	}
	public static byte[] askO2CmdWaveOn(){
		byte[] askVersion = new byte[7];
		askVersion[0] = (byte)0xAA;
		askVersion[1] = (byte)0x55;
		askVersion[2] = (byte)0x0F;
		askVersion[3] = (byte)0x03;
		askVersion[4] = (byte)0x85;
		askVersion[5] = (byte)0x01;
		askVersion[6] = (byte)0x24;
		return askVersion;
	}
	public static byte[] askO2CmdHeartbeatOn(){
		byte[] askVersion = new byte[7];
		askVersion[0] = (byte)0xAA;
		askVersion[1] = (byte)0x55;
		askVersion[2] = (byte)0x0F;
		askVersion[3] = (byte)0x03;
		askVersion[4] = (byte)0x80;
		askVersion[5] = (byte)0x02;
		askVersion[6] = (byte)0x39;
		return askVersion;
	}
	public static byte[] askO2CmdSlaveOn(){
		byte[] askVersion = new byte[7];
		askVersion[0] = (byte)0xAA;
		askVersion[1] = (byte)0x55;
		askVersion[2] = (byte)0x0F;
		askVersion[3] = (byte)0x03;
		askVersion[4] = (byte)0x84;
		askVersion[5] = (byte)0x01;
		askVersion[6] = (byte)0x68;
		return askVersion;
	}
	
	/**
	 * 时间转换为字符串
	 * 
	 * @param date
	 * @return
	 */
	public static String getDateAndTimeString(Date date) {
		return formatDate(date, "yyyy-MM-dd HH:mm:ss");
	}
	/**
	 * Format the date to string
	 * 
	 * @param date
	 *            The date to be formatted
	 * @param pattern
	 *            The format specification
	 * @return The date string with the specified format
	 */
	public static String formatDate(Date date, String pattern) {
		// Stays null when SimpleDateFormat throws, for example on an invalid pattern, so callers
		// get null instead of an exception.
		String dateString = null;
		try {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			dateString = format.format(date);
		} catch (Exception e) {
		}
		return dateString;
	}

	// Big-endian: bytes[0] is the (signed) high byte, bytes[1] the unsigned low byte
	public static int hBytesToShort(byte[] bytes) {
		// Example: {0x02, 0xBC} gives addr = 512; bytes[1] is -68, so the result is 512 + 256 - 68
		// = 700. A negative high byte gives a negative result, so the range is -32768 to 32767.
		int addr = bytes[0] * 256;
		return bytes[1] < 0 ? addr + 256 + bytes[1] : bytes[1] + addr;
	}

	public static float lbToKg(float lb) {
		// Example: 100 lb gives about 45.359 kg, subject to float rounding.
		return lb * (float) 0.45359;
	}
	
	/**
	 * 血糖探测仪接受到响应而发送的确认命令
	 * 
	 * @return ACK命令
	 */
	public static byte[] sendACK() {
		// Byte 3 is never assigned here, so it stays 0; sendNAK and sendREJ build the same frame
		// with 1 and 2 in that position and a different last byte.
		byte[] ackCommand = new byte[5];
		ackCommand[0] = (byte) 0xA5;
		ackCommand[1] = (byte) 0x55;
		ackCommand[2] = 0x01;
		ackCommand[4] = (byte) 0xA2;
		return ackCommand;
	}

	public static byte[] sendRACK() {
		byte[] ackCommand = new byte[6];
		ackCommand[0] = (byte) 0xA5;
		ackCommand[1] = (byte) 0xAA;
		ackCommand[2] = 0x02;
		ackCommand[3] = (byte) 0xA7;
		ackCommand[5] = (byte) 0x9C;
		return ackCommand;
	}

	protected static byte[] sendNAK() {
		byte[] ackCommand = new byte[5];
		ackCommand[0] = (byte) 0xA5;
		ackCommand[1] = (byte) 0x55;
		ackCommand[2] = 0x01;
		ackCommand[3] = 0x01;
		ackCommand[4] = (byte) 0xFC;
		return ackCommand;
	}

	protected static byte[] sendREJ() {
		byte[] ackCommand = new byte[5];
		ackCommand[0] = (byte) 0xA5;
		ackCommand[1] = (byte) 0x55;
		ackCommand[2] = 0x01;
		ackCommand[3] = 0x02;
		ackCommand[4] = (byte) 0x1E;
		return ackCommand;
	}

	public static MeasuredData getMeasuredData(byte[] data) {
		// Only a frame of exactly 20 bytes is decoded; null or any other length returns null, not
		// an exception.
		if (data == null || data.length != 20) {
			return null;
		}
		MeasuredData md = new MeasuredData();
		// userID and gender keep the signed byte value, while age and height are masked with 0xFF
		// to give 0 to 255.
		md.userID = data[1];
		md.gender = data[2];
		md.age = data[3] & 0xFF;
		md.height = data[4] & 0xFF;
		byte[] weihotbytes = { data[5], data[6] };
		// Weight comes from bytes 5 and 6, and the next field starts at byte 8, so byte 7 is
		// skipped. Example: 0x02 0xBC decodes to 700 and is stored as the string "70.0".
		float weiht = hBytesToShort(weihotbytes) / (float) 10.0;
		md.weight = String.valueOf(weiht);
		byte[] fatbytes = { data[8], data[9] };
		float fat = hBytesToShort(fatbytes) / (float) 10.0;
		md.fat = String.valueOf(fat);
		byte[] waterbytes = { data[10], data[11] };
		float water = hBytesToShort(waterbytes) / (float) 10.0;
		md.water = String.valueOf(water);
		byte[] musclebytes = { data[12], data[13] };
		float muscle = hBytesToShort(musclebytes) / (float) 10.0;
		md.muscle = String.valueOf(muscle);
		byte[] bonebytes = { data[14], data[15] };
		float bone = hBytesToShort(bonebytes) / (float) 10.0;
		md.bone = String.valueOf(bone);
		byte[] calbytes = { data[16], data[17] };
		// Calories are the only field not divided by ten, so the string holds an integer.
		int cal = hBytesToShort(calbytes);
		md.calories = String.valueOf(cal);
		byte[] BMIbytes = { data[18], data[19] };
		float BMI = hBytesToShort(BMIbytes) / (float) 10.0;
		md.BMI = String.valueOf(BMI);
        // The timestamp is the time of decoding, not a value carried in the frame.
        md.date=getDateAndTimeString(new Date(System.currentTimeMillis()));
		return md;
	}

	protected static byte[] getFunction() {
		// Eleven-byte frame; the first four bytes are the header shared with getOpenedFunction,
		// getData and getEcho, byte 4 selects the request, byte 10 differs per request, and
		// everything between stays 0.
		byte[] asking = new byte[11];

		asking[0] = (byte) 0x24;
		asking[1] = (byte) 0x50;
		asking[2] = (byte) 0x43;
		asking[3] = (byte) 0x4C;
		asking[4] = (byte) 0x30;

		asking[10] = (byte) 0x0F;

		return asking;
	}

	protected static byte[] getOpenedFunction() {
		byte[] asking = new byte[11];

		asking[0] = (byte) 0x24;
		asking[1] = (byte) 0x50;
		asking[2] = (byte) 0x43;
		asking[3] = (byte) 0x4C;
		asking[4] = (byte) 0x40;

		asking[10] = (byte) 0x1F;

		return asking;
	}

	protected static byte[] getData() {
		// Fifteen-byte variant of the same header, with extra nonzero bytes at 8, 11, 13 and 14.
		byte[] asking = new byte[15];

		asking[0] = (byte) 0x24;
		asking[1] = (byte) 0x50;
		asking[2] = (byte) 0x43;
		asking[3] = (byte) 0x4C;
		asking[4] = (byte) 0x41;

		asking[8] = (byte) 0x04;

		asking[11] = (byte) 0x01;

		asking[13] = ((byte) 0x0C);

		asking[14] = ((byte) 0x31);

		return asking;
	}

	public static byte[] getEcho() {
		byte[] asking = new byte[11];

		asking[0] = (byte) 0x24;
		asking[1] = (byte) 0x50;
		asking[2] = (byte) 0x43;
		asking[3] = (byte) 0x4C;
		asking[4] = (byte) 0x01;

		asking[10] = (byte) 0xE0;

		return asking;
	}

	public static byte[] closeBodyCompCmd() {

		byte[] command = new byte[8];

		// Only bytes 0, 1 and 7 are set; the rest stay 0.
		command[0] = (byte) 0xFD;
		command[1] = (byte) 0x35;
		command[7] = (byte) 0x35;

		return command;
	}
	public static byte[] askBodyCompCmd(int sex, int age, int height) {

		byte[] command = new byte[8];

		command[0] = (byte) 0xFE;
		command[1] = (byte) 0x01;
		command[2] = (byte) 0x01;
		command[4] = (byte) 0xAA;
		command[5] = (byte) 0x17;
		command[6] = (byte) 0x01;

		// The parameters overwrite bytes 2, 4 and 5, so the constants set there above never reach
		// the output. Each value is cut to its low 8 bits, so a height of 300 becomes 44.
		command[2] = (byte) sex;
		command[4] = (byte) height;
		command[5] = (byte) age;

		// XOR checksum over bytes 1..6 into the last byte
		for (int i = 1; i < command.length - 1; ++i) {

			// The last byte starts at 0, so after the loop it holds the XOR of bytes 1 to 6.
			// Example: sex 1, height 170, age 23 gives 0x01^0x01^0x00^0xAA^0x17^0x01 = 0xBC.
			command[command.length - 1] = (byte) (command[command.length - 1] ^ command[i]);
		}

		return command;
	}

	public static byte[] askSinoCmd() {

		byte[] command = new byte[11];

		// Starts with the ASCII letters S and N; byte 2 is 8, matching the eight bytes that
		// follow, and byte 3 stays 0.
		command[0] = 'S';
		command[1] = 'N';
		command[2] = 0x08;

		command[4] = (byte) 0x04;
		command[5] = (byte) 0x01;
		command[6] = 'S';
		command[7] = 'I';
		command[8] = 'N';
		command[9] = 'O';
		command[10] = 'F';

		return command;
	}

	public static byte[] askSinoNowCmd() {

		byte[] command = new byte[9];

		// Nine-byte variant in which byte 2 is 6 for the six bytes that follow; askSinoHisCmd
		// differs only in bytes 5 and 8.
		command[0] = 'S';
		command[1] = 'N';
		command[2] = 0x06;

		command[4] = (byte) 0x04;
		command[5] = (byte) 0x04;
		command[8] = (byte) 0x0E;

		return command;
	}

	public static byte[] askSinoHisCmd() {

		byte[] command = new byte[9];

		command[0] = 'S';
		command[1] = 'N';
		command[2] = 0x06;

		command[4] = (byte) 0x04;
		command[5] = (byte) 0x05;
		command[8] = (byte) 0x0D;

		return command;
	}

	public static byte[] askSinoCompCmd(int sex, int age, int height) {

		byte[] command = new byte[8];

		// For the same arguments this builds exactly the same frame and checksum as
		// askBodyCompCmd.
		command[0] = (byte) 0xFE;
		command[1] = (byte) 0x01;
		command[2] = (byte) 0x01;
		command[4] = (byte) 0xAA;
		command[5] = (byte) 0x17;
		command[6] = (byte) 0x01;

		command[2] = (byte) sex;
		command[4] = (byte) height;
		command[5] = (byte) age;

		// XOR checksum over bytes 1..6 into the last byte
		for (int i = 1; i < command.length - 1; ++i) {

			command[command.length - 1] = (byte) (command[command.length - 1] ^ command[i]);
		}

		return command;
	}
}
