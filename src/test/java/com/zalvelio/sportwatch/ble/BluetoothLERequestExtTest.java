/*
 * Checks BluetoothLERequestExt.syncTime on a linked E2 watch. It decodes the command-16 push to
 * confirm the watch gets the current local time and zone offset, then answers it and checks that
 * the callback reports success on the test's own thread.
 */
package com.zalvelio.sportwatch.ble;

import static org.junit.Assert.assertEquals;

import com.zalvelio.protocbuf.entity.DeviceTime;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BluetoothLERequestExtTest {

    @After
    public void tearDown() {
        BLEManager.getInstance().destory();
    }

    @Test
    public void syncTimeSetsTheE2WatchClockAndReportsOnTheMainThread() throws Exception {
        BLEManager.initApplication(RuntimeEnvironment.getApplication());
        FakeWatchGatt watch = new FakeWatchGatt("E2_123456").connectE2();
        List<String> results = new ArrayList<>();
        // The callback records the name of the thread it ran on, so the test can tell where the
        // result was delivered.
        BluetoothLERequestExt.syncTime(true, success -> results.add(Thread.currentThread().getName() + " " + success));
        FakeWatchGatt.settle(50);
        DeviceTime.SetDeviceTimePush push = DeviceTime.SetDeviceTimePush.parseFrom(watch.lastE2Payload(16));
        // Only the first eight characters are compared, year to hour, so seconds passing during
        // the test do not matter.
        assertEquals(new SimpleDateFormat("yyMMddHH", Locale.US).format(new Date()), push.getTime().substring(0, 8));
        assertEquals(ByteUtils.getZoneOffsetMinutes(), push.getTimeZone());
        watch.replyE2(16, DeviceTime.SetDeviceTimePull.newBuilder().setIsSuc(true).build().toByteArray());
        // replyE2 runs on the test thread, which under Robolectric is the main looper's thread, so
        // a matching name shows the result came on the main thread.
        assertEquals("[" + Thread.currentThread().getName() + " true]", results.toString());
    }
}
