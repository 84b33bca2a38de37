/*
 * Static helpers that write and read 16- and 32-bit values at an offset in a byte array, big- or
 * little-endian. The caller must leave room for 2 or 4 bytes from offset onward.
 */
package com.zalvelio.sportwatch.ble.util;

public final class ByteArrayUtils {

    /**
     * 前面的字节在高位，后面的字节在低位
     *
     * @param value
     * @param buffer
     * @param offset
     */
    public static void writeIntBigEndian(byte[] buffer, int value, int offset) {
        // Writing 0x12345678 at offset 0 gives bytes 12 34 56 78.
        buffer[offset + 0] = (byte) (value >> 24);
        buffer[offset + 1] = (byte) (value >> 16);
        buffer[offset + 2] = (byte) (value >> 8);
        buffer[offset + 3] = (byte) (value >> 0);
    }

    /**
     * 前面的字节在低位，后面的字节在高位
     *
     * @param value
     * @param bytes
     * @param offset
     */
    public static void writeShortLittleEndian(byte[] bytes, short value, int offset) {
        bytes[offset + 0] = (byte) (value >> 0);
        bytes[offset + 1] = (byte) (value >> 8);
    }

    /**
     * bytes[offset+0]、bytes[offset+1]前面字节在高位，后面字节在低位
     *
     * @param bytes
     */
    public static short readShortBigEndian(byte[] bytes, int offset) {
        // Only the second byte is masked, so its sign bit cannot spread into the high byte. Bytes
        // 01 80 read as 0x0180 = 384, and FF 80 reads as -128.
        return (short) (0xffff & ((bytes[offset + 0] << 8) | (bytes[offset + 1] & 0xff)));
    }


    /**
     * 前面的字节在高位，后面的字节在低位
     *
     * @param bytes
     * @param value
     * @param offset
     */
    public static void writeShortBigEndian(byte[] bytes, short value, int offset) {
        bytes[offset + 0] = (byte) (value >> 8);
        bytes[offset + 1] = (byte) (value >> 0);
    }

    /**
     * bytes[offset+0]、bytes[offset+1]前面字节在低位，后面字节在高位
     *
     * @param bytes
     */
    public static short readShortLittleEndian(byte[] bytes, int offset) {
        return (short) (0xffff & ((bytes[offset + 1] << 8) | (bytes[offset + 0] & 0xff)));
    }

    /**
     * 前面的字节在低位，后面的字节在高位
     *
     * @param buffer
     * @param offset
     */
    public static int readIntLittleEndian(byte[] buffer, int offset) {
        // Every byte is masked before shifting, so no sign bits leak. Bytes 78 56 34 12 read as
        // 0x12345678.
        return ((buffer[offset + 3] & 0xff) << 24)
                | ((buffer[offset + 2] & 0xff) << 16)
                | ((buffer[offset + 1] & 0xff) << 8)
                | ((buffer[offset + 0] & 0xff) << 0);
    }
}
