/*
 * Checks E2 protobuf requests sent through BluetoothLERequest against a FakeWatchGatt linked as an
 * E2 watch before every test. Each test starts a request, lets the frame be written, decodes the
 * payload with lastE2Payload (which also validates the frame and command id) and answers with
 * replyE2 or a hand-made frame. Callbacks write "code result" into results, with 0 for success and
 * -1 with a null result for failure. Options of one retry and a 1000 ms time-out make the
 * silent-watch case finish within a short settle.
 */
package com.zalvelio.sportwatch.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvelio.protocbuf.entity.StepDay;
import com.zalvelio.protocbuf.entity.UserInfo;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;
import com.zalvelio.sportwatch.ble.protobufaction.entity.UserInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * E2 protobuf requests: the frame written to the watch, the reply read back from 20-byte
 * notifications, and the replies that fail (error command 153, a broken CRC, silence).
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothLERequestE2Test {
    /**
     * Every callback appends "code result" here in call order.
     */
    private final List<String> results = new ArrayList<>();
    private FakeWatchGatt watch;

    /**
     * One generic recorder serves any reply type, because it only uses the result's toString.
     */
    private <T> OnBleRequestCallback<T> record() {
        return (code, result) -> results.add(code + " " + result);
    }

    @Before
    public void setUp() throws Exception {
        BLEManager.initApplication(RuntimeEnvironment.getApplication());
        // A 1000 ms time-out keeps the silent-watch test short; connectE2 leaves the link up and
        // the device-info handshake answered.
        BLEManager.getInstance().setBluetoothOptions(new BluetoothOptions.Builder().setWriteDataRetry(1).setWriteDataTimeOut(1000).build());
        watch = new FakeWatchGatt("E2_123456").connectE2();
    }

    @After
    public void tearDown() {
        BLEManager.getInstance().destory();
    }

    @Test
    public void userInfoIsPushedAndTheShortReplyAcknowledged() throws Exception {
        UserInfoEntity user = new UserInfoEntity();
        user.setAge(40);
        user.setHeight(172);
        user.setWeight(65);
        user.setIs_male(true);
        user.setStep_size(70);
        user.setMax_hr(180);
        user.setMin_hr(60);
        BluetoothLERequest.syncNewProUserInfo(user, record());
        FakeWatchGatt.settle(50);
        // lastE2Payload throws unless the frame's length, CRC and command id 17 all agree, so this
        // line checks the frame as well as reading it.
        UserInfo.SetUserInfoPush push = UserInfo.SetUserInfoPush.parseFrom(watch.lastE2Payload(17));
        assertEquals(40, push.getAge());
        assertEquals(172, push.getHeight());
        assertTrue(push.getIsMale());
        // The rest heart rate sent to the watch equals the min_hr set above, 60.
        assertEquals(60, push.getRestHr());
        watch.replyE2(17, UserInfo.SetUserInfoPull.newBuilder().setIsSuc(true).build().toByteArray());
        assertEquals("[0 true]", results.toString());
    }

    @Test
    public void aReplyOverSeveralNotificationsIsJoined() throws Exception {
        BluetoothLERequest.getE2StepFileSummary(0, 3, record());
        FakeWatchGatt.settle(50);
        StepDay.StepDayListPush push = StepDay.StepDayListPush.parseFrom(watch.lastE2Payload(2));
        assertEquals(3, push.getLength());
        StepDay.StepDayListPull.Builder pull = StepDay.StepDayListPull.newBuilder();
        for (int day = 10; day < 13; day++) {
            pull.addList(StepDay.StepDayInfo.newBuilder().setDay("201912" + day).setTimeZone(480).setTotalKcals(day * 10));
        }
        // Three day entries make the frame longer than 20 bytes, so notifyData sends it in several
        // notifications that the SDK must join before parsing.
        watch.replyE2(2, pull.build().toByteArray());
        FakeWatchGatt.settle(50);
        // The callback's result prints the same as the built message, so the joined bytes parsed
        // back to identical fields.
        assertEquals("[0 " + pull.build() + "]", results.toString());
    }

    @Test
    public void anErrorReplyFails() {
        BluetoothLERequest.getE2FileCount(record());
        FakeWatchGatt.settle(50);
        // Command 153 in reply is reported as -1 with a null result.
        watch.replyE2(153, new byte[0]);
        assertEquals("[-1 null]", results.toString());
    }

    @Test
    public void aReplyWithABrokenCrcFails() {
        BluetoothLERequest.getE2FileCount(record());
        FakeWatchGatt.settle(50);
        // The frame carries the right packet number; XOR-ing its last byte, the high byte of the
        // little-endian CRC, makes the checksum disagree.
        byte[] frame = FakeWatchGatt.e2Frame(watch.lastE2PkgNo(), 40, new byte[]{8, 2});
        frame[frame.length - 1] ^= 0x55;
        watch.notifyData(watch.notify, frame);
        FakeWatchGatt.settle(50);
        assertEquals("[-1 null]", results.toString());
    }

    @Test
    public void aSilentWatchFailsTheRequestAndTheNextOneRuns() throws Exception {
        // Two requests are queued; the second is not written while the first waits for its reply.
        BluetoothLERequest.getE2FileCount(record());
        BluetoothLERequest.syncNewProUserInfo(new UserInfoEntity(), record());
        // no answer within the 1 s write time-out
        FakeWatchGatt.settle(1500);
        assertEquals("[-1 null]", results.toString());
        // Asserts only that the queued user-info frame has now been written; the payload itself is
        // not used.
        watch.lastE2Payload(17);
        watch.replyE2(17, UserInfo.SetUserInfoPull.newBuilder().setIsSuc(true).build().toByteArray());
        assertEquals("[-1 null, 0 true]", results.toString());
    }
}
