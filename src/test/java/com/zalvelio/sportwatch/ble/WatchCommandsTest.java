/*
 * Covers the older two-letter and word commands on a fresh fake watch per test: pairing code,
 * watch name and type, reading and setting the clock, and three settings. Each case checks the
 * bytes written, injects the watch's answer and then reads the result or code through
 * FakeWatch.await.
 */
package com.zalvelio.sportwatch.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvelio.sportwatch.ble.FakeWatch.Reply;
import com.zalvelio.sportwatch.ble.action.entity.TimeHolder;
import com.zalvelio.sportwatch.ble.action.entity.WatchTypeHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Older byte commands: pairing and identity, the watch clock, settings.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchCommandsTest {
    private FakeWatch watch;

    @Before
    public void setUp() {
        watch = FakeWatch.connect();
    }

    @After
    public void tearDown() {
        FakeWatch.disconnect();
    }

    @Test
    public void pairingAndIdentity() {
        Reply<String> code = new Reply<>();
        BluetoothLERequest.sendMatchCode(code);
        byte[] request = watch.lastWrite();
        assertEquals('C', request[0]);
        assertEquals(0, request[1]);
        watch.reply("C", 0, "OK");
        // Adding each byte to a string gives its signed decimal value, so bytes 1, 2, 3, 4 would
        // give "1234"; the expected code is built from the four bytes the request itself carried.
        String expected = "" + request[2] + request[3] + request[4] + request[5];
        assertEquals(expected, FakeWatch.await(code));

        Reply<String> name = new Reply<>();
        BluetoothLERequest.readWatchIdName(name);
        assertEquals("RN", new String(watch.lastWrite(), 0, 2));
        watch.reply("RN", "RUNNER7");
        assertEquals("RUNNER7", FakeWatch.await(name));

        Reply<WatchTypeHolder> type = new Reply<>();
        BluetoothLERequest.getDeviceTypeAndStatus(type);
        // "EZON" with 0, 0, 0, 2 gives "EZON0002", "ON" marks GPS as open and "C" selects the new
        // C type.
        watch.reply("EZON", 0, 0, 0, 2, "ON", "C");
        WatchTypeHolder holder = FakeWatch.await(type);
        assertEquals("EZON0002", holder.getWatch());
        assertTrue(holder.isGpsOpen());
        assertEquals(WatchTypeHolder.TYPE_NEW_C, holder.getType());
    }

    @Test
    public void watchClock() {
        Reply<TimeHolder> read = new Reply<>();
        BluetoothLERequest.getWatchTime(read);
        assertEquals("RT", new String(watch.lastWrite(), 0, 2));
        // After the leading 0 come year, month, day, hour, minute and second, then 0xE0, 0x01,
        // which read little-endian is 480, the asserted time zone.
        watch.reply("RT", 0, 24, 3, 9, 14, 5, 30, 0xE0, 0x01);
        TimeHolder time = FakeWatch.await(read);
        assertEquals("240309140530", time.getTime());
        assertEquals(480, time.getTimeZone());

        Reply<Boolean> sync = new Reply<>();
        BluetoothLERequest.userSetTime(true, true, sync);
        assertEquals("TIME", new String(watch.lastWrite(), 0, 4));
        watch.reply("TIMEOK");
        // A "TIMEOK" answer leaves code 0.
        assertEquals(0, waitCode(sync));

        Reply<Boolean> set = new Reply<>();
        BluetoothLERequest.userSetCustomTime((short) 2024, 3, 9, 14, 5, 30, (short) 6, true, false, set);
        byte[] request = watch.lastWrite();
        // The year is written big-endian, 0x07E8 = 2024, followed by month, day, hour, minute and
        // second; the remaining arguments lie beyond the 11 bytes compared.
        assertArrayEquals(new byte[] {'T', 'I', 'M', 'E', 0x07, (byte) 0xE8, 3, 9, 14, 5, 30}, java.util.Arrays.copyOf(request, 11));
        watch.reply("TIMEOK");
        assertEquals(Boolean.TRUE, FakeWatch.await(set));
    }

    @Test
    public void settings() {
        Reply<Boolean> alarm = new Reply<>();
        BluetoothLERequest.userSetDayClock(true, "07:30", alarm);
        // 'A', 'C', then 1 for the true switch, 7 and 30 taken from "07:30", and a closing 'E'.
        assertArrayEquals(new byte[] {'A', 'C', 1, 7, 30, 'E'}, java.util.Arrays.copyOf(watch.lastWrite(), 6));
        watch.reply("AC", 1, "OK");
        assertEquals(Boolean.TRUE, FakeWatch.await(alarm));

        Reply<Boolean> height = new Reply<>();
        BluetoothLERequest.userSetHeight(175, height);
        // 175 needs the byte cast because it is above 127.
        assertArrayEquals(new byte[] {'U', 'H', (byte) 175}, java.util.Arrays.copyOf(watch.lastWrite(), 3));
        watch.reply("UHOK");
        assertEquals(Boolean.TRUE, FakeWatch.await(height));

        Reply<Boolean> monitor = new Reply<>();
        BluetoothLERequest.userSetAllDayHeartMonitorSwitch(true, monitor);
        // This answer starts with 0xFE before "ONOK".
        watch.reply(0xFE, "ONOK");
        assertEquals(Boolean.TRUE, FakeWatch.await(monitor));
    }

    /**
     * Returns the reply's code after waiting, for calls whose value is not checked.
     */
    private static int waitCode(Reply<?> reply) {
        FakeWatch.await(reply);
        return reply.code;
    }
}
