/*
 * Drives BLEManager's forwarding of phone events to a connected watch and checks the bytes written
 * over the GATT link. setUp binds the manager to the test application, connects a FakeWatchGatt as
 * an E2 watch and only then starts the notifier. Each test raises one event: a posted app
 * notification, a ringing call or a received SMS. It then reads the uid from the last 8-byte
 * notification-source packet, writes an attribute request to the watch's control point and
 * compares the reply on the data source byte for byte.
 */
package com.zalvelio.sportwatch.ble.encslib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Telephony;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.zalvelio.sportwatch.ble.BLEManager;
import com.zalvelio.sportwatch.ble.FakeWatchGatt;
import com.zalvelio.sportwatch.ble.gatt.GattUuids;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Phone notifications forwarded to the watch (BLEManager.initENCS): each gives the 8-byte
 * notification-source packet, and the watch's attribute request is answered on the data source.
 */
@RunWith(RobolectricTestRunner.class)
public class CallSmsNotifierTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FakeWatchGatt watch;

    @Before
    public void setUp() {
        BLEManager.initApplication(app);
        // The watch is connected before initENCS is called, and every later check reads what the
        // notifier wrote to this watch.
        watch = new FakeWatchGatt("E2_123456").connectE2();
        BLEManager.getInstance().initENCS();
    }

    @After
    public void tearDown() {
        BLEManager.getInstance().destory();
    }

    /** The last notification-source packet: 00 02 category 01 uid; returns the uid bytes. */
    private byte[] lastPacket(int category) {
        byte[] sent = watch.writtenTo(GattUuids.ENCS_NOTIFICATION_SOURCE);
        // Only the last 8 bytes are checked, so earlier packets written in the same test do not
        // matter.
        byte[] packet = Arrays.copyOfRange(sent, sent.length - 8, sent.length);
        // Header bytes are 0, 2, the category passed in, and 1. These tests use category 4 for app
        // notifications and SMS, and 1 for calls.
        assertArrayEquals(new byte[]{0, 2, (byte) category, 1}, Arrays.copyOf(packet, 4));
        // Bytes 4 to 7 are the uid that the watch must echo back when it asks for attributes.
        return Arrays.copyOfRange(packet, 4, 8);
    }

    /** The watch asks for title (0), phone (1) and text (2) and gets them back. */
    private void assertAttributes(byte[] uid, String title, String phone, String text) {
        // Request layout: the 4 uid bytes, then a 2-byte big-endian length (0, 15, the whole
        // request). After that comes one 3-byte entry per attribute, an id and a big-endian
        // maximum length: 30 for title, 20 for phone and 60 for text. Every value in these tests
        // is shorter than its maximum.
        byte[] request = {uid[0], uid[1], uid[2], uid[3], 0, 15, 0, 0, 30, 1, 0, 20, 2, 0, 60};
        watch.controlPoint.setValue(request);
        // Delivers the write as a characteristic change, which is how the notifier receives the
        // request.
        watch.sdk.onCharacteristicChanged(watch.gatt, watch.controlPoint);
        // Gives the notifier time to write its reply before the data source is read.
        FakeWatchGatt.settle(50);
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        expected.write(uid, 0, 4);
        byte[][] values = {title.getBytes(StandardCharsets.UTF_8), phone.getBytes(StandardCharsets.UTF_8), text.getBytes(StandardCharsets.UTF_8)};
        // The total counts the 4 uid bytes and the 2 length bytes, plus a 3-byte header per
        // attribute. For the app notification below, values of 6, 1 and 18 UTF-8 bytes give 6 + 9
        // + 4 + 21 = 40.
        int total = 6;
        for (byte[] v : values) total += 3 + v.length;
        // The total and each value length are written big-endian in two bytes.
        expected.write(total >> 8);
        expected.write(total & 0xFF);
        // Attributes come back in id order 0, 1, 2, each as id, length, then the UTF-8 value.
        for (int id = 0; id < 3; id++) {
            expected.write(id);
            expected.write(values[id].length >> 8);
            expected.write(values[id].length & 0xFF);
            expected.write(values[id], 0, values[id].length);
        }
        assertArrayEquals(expected.toByteArray(), watch.writtenTo(GattUuids.ENCS_DATA_SOURCE));
    }

    @Test
    public void anAppNotificationIsForwarded() {
        // Robolectric creates the listener service so that onNotificationPosted can be called
        // directly.
        NotificationService service = Robolectric.setupService(NotificationService.class);
        Notification notification = new Notification();
        // The ticker is split at the colon: the part before it becomes the title and the rest
        // becomes the text, as the final assertion shows.
        notification.tickerText = "张三:晚上一起吃饭";
        service.onNotificationPosted(new StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, 0L));
        // an app that is not on the list is not forwarded
        service.onNotificationPosted(new StatusBarNotification("com.example.game", "com.example.game", 2, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, 0L));
        FakeWatchGatt.settle(50);
        // Exactly 8 bytes means one packet, so only the first notification was sent.
        assertEquals(8, watch.writtenTo(GattUuids.ENCS_NOTIFICATION_SOURCE).length);
        // App notifications use category 4 and report "1" as the phone attribute.
        assertAttributes(lastPacket(4), "张三", "1", "晚上一起吃饭");
    }

    private void ring() {
        // The ringing state and number are set on the shadow TelephonyManager as well as in the
        // broadcast extras below.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING, "+86 138 0013 8000");
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+86 138 0013 8000");
        app.sendBroadcast(intent);
        FakeWatchGatt.settle(50);
    }

    @Test
    public void aRingingCallIsForwarded() {
        ring();
        // Calls use category 1 with an empty title, and the number reaches the watch with the plus
        // sign and spaces removed.
        assertAttributes(lastPacket(1), "", "8613800138000", "来电");
    }

    @Test
    public void aRequestInThreePacketsOverMoreThan100msIsAnsweredWhole() {
        ring();
        byte[] uid = lastPacket(1);
        // phone and text, six times each: 42 bytes and a 0/0 end, in three packets 60 ms apart
        byte[] request = new byte[45];
        // The 45-byte request holds the uid, then length 45 in bytes 4 to 5. Twelve entries start
        // at byte 6, alternating id 1 and id 2, each with maximum 60, and three zero bytes follow.
        System.arraycopy(uid, 0, request, 0, 4);
        request[5] = 45;
        for (int k = 0; k < 12; k++) {
            // k % 2 alternates phone (1) and text (2), six of each.
            request[6 + 3 * k] = (byte) (1 + k % 2);
            request[8 + 3 * k] = 60;
        }
        // The request goes out in 20-byte packets: bytes 0–19, 20–39, and 40–44 padded with zeros
        // to 20. A 50 ms settle follows each packet, so the request spans about 150 ms.
        for (int i = 0; i < request.length; i += 20) {
            watch.controlPoint.setValue(Arrays.copyOf(Arrays.copyOfRange(request, i, Math.min(request.length, i + 20)), 20));
            watch.sdk.onCharacteristicChanged(watch.gatt, watch.controlPoint);
            FakeWatchGatt.settle(50);
        }
        // Leaves time for the assembled reply to be sent.
        FakeWatchGatt.settle(200);
        // The reply has six phone values of 13 bytes and six text values of 6 bytes (two 3-byte
        // characters), each with a 3-byte header, after the 6-byte uid and length: 6 + 96 + 54 =
        // 156.
        assertEquals(6 + 6 * (3 + 13) + 6 * (3 + 6), watch.writtenTo(GattUuids.ENCS_DATA_SOURCE).length);
    }

    @Test
    public void anSmsIsForwarded() {
        // SMS-DELIVER from 10086, 7-bit text "hello"
        byte[] pdu = {0x00, 0x04, 0x05, (byte) 0x81, 0x01, (byte) 0x80, (byte) 0xF6, 0x00, 0x00,
                0x52, 0x21, 0x41, 0x01, 0x00, 0x00, 0x23, 0x05, (byte) 0xE8, 0x32, (byte) 0x9B, (byte) 0xFD, 0x06};
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // a long message comes in parts; the sender is named once
        intent.putExtra("pdus", new Object[]{pdu, pdu});
        // Names the PDU format used to parse the pdus extra.
        intent.putExtra("format", "3gpp");
        app.sendBroadcast(intent);
        FakeWatchGatt.settle(50);
        // The two identical parts join into one text with the sender named once, and SMS uses
        // category 4 like app notifications.
        assertAttributes(lastPacket(4), "", "10086", "hellohello");
    }
}
