/*
 * Tests the shared request rules on a fresh fake watch per test: gaps in a package transfer
 * trigger a re-request that lists the missing numbers, a watch that stays silent ends the request
 * with a null result and code -1 and lets the next queued request go out, and bad arguments are
 * refused at once. Silence is the test's lever for timeouts, and each Reply exposes done and code
 * alongside its value.
 */
package com.zalvelio.sportwatch.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.zalvelio.sportwatch.ble.FakeWatch.Reply;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMDataHolder;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMNameHolder;
import com.zalvelio.sportwatch.ble.action.bpm.entity.TimeRange;
import com.zalvelio.sportwatch.ble.action.entity.TimeHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepDataHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepSummaryHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The rules every watch request rests on: missing packages are asked for again, a silent watch
 * times out and frees the queue, refused parameters answer -1.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportRulesTest {
    /**
     * Set fresh in setUp and disconnected in tearDown, so no state carries over between tests.
     */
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
    public void missingPackagesAreRequestedAgain() {
        FileBPMNameHolder day = new FileBPMNameHolder();
        day.setFileNameCode(new byte[] {24, 3, 9, (byte) 0xE0, 1});
        Reply<FileBPMDataHolder> data = new Reply<>();
        BluetoothLERequest.getBPMFileData(day, data, null);
        // Packages 7 and 200 are left out on purpose.
        for (int pkg = 0; pkg < 240; pkg++) {
            if (pkg != 7 && pkg != 200) {
                watch.reply("P", pkg, 72);
            }
        }
        FakeWatch.silence();
        // After silence the watch is asked again with 'C', '#', the missing numbers and a closing
        // 0; 200 needs the byte cast because it is above 127.
        assertArrayEquals(new byte[] {'C', '#', 7, (byte) 200, 0}, Arrays.copyOf(watch.lastWrite(), 5));
        watch.reply("P", 7, 72);
        watch.reply("P", 200, 72);
        // Once both gaps arrive, all 240 packages are present.
        assertEquals(240, FakeWatch.await(data).getReviceMap().size());
    }

    @Test
    public void aSilentWatchTimesOutAndTheNextRequestRuns() {
        Reply<TimeHolder> time = new Reply<>();
        Reply<String> name = new Reply<>();
        // Two requests are queued, but only the first, "RT", goes out while it is pending.
        BluetoothLERequest.getWatchTime(time);
        BluetoothLERequest.readWatchIdName(name);
        assertEquals("RT", new String(watch.lastWrite(), 0, 2));
        FakeWatch.silence();
        // After one silence "RT" is still the last write, so the name request has not started and
        // the time request is not done.
        assertEquals("RT", new String(watch.lastWrite(), 0, 2));
        assertFalse(time.done);
        FakeWatch.silence();
        // A second silence ends the time request with a null value and code -1.
        assertNull(FakeWatch.await(time));
        assertEquals(-1, time.code);

        // The failed request frees the queue, so "RN" is written next.
        assertEquals("RN", new String(watch.lastWrite(), 0, 2));
        watch.reply("RN", "G1");
        assertEquals("G1", FakeWatch.await(name));

        // A file read whose packages never come fails as well.
        Reply<FileStepDataHolder> steps = new Reply<>();
        FileStepSummaryHolder day = new FileStepSummaryHolder();
        day.setFileNameCode(new byte[] {24, 3, 9, (byte) 0xE0, 1});
        BluetoothLERequest.getStepData(day, false, steps, null);
        // At most three silences are given, and the loop stops early once the read reports done.
        for (int i = 0; i < 3 && !steps.done; i++) {
            FakeWatch.silence();
        }
        assertNull(FakeWatch.await(steps));
        assertEquals(-1, steps.code);
    }

    @Test
    public void invalidParametersAnswerMinusOne() {
        Reply<FileBPMDataHolder> noFile = new Reply<>();
        // Bad arguments make the call return false at once, yet the reply still receives code -1.
        assertFalse(BluetoothLERequest.getBPMFileData(null, noFile, null));
        FakeWatch.await(noFile);
        assertEquals(-1, noFile.code);

        Reply<FileBPMDataHolder> overMidnight = new Reply<>();
        // A range whose start, 22:00, is later than its end, 6:00, is refused.
        assertFalse(BluetoothLERequest.getBPMFileRangeData(new FileBPMNameHolder(), new TimeRange(22, 0),
                new TimeRange(6, 0), overMidnight, null));
        FakeWatch.await(overMidnight);
        assertEquals(-1, overMidnight.code);

        Reply<Boolean> badYear = new Reply<>();
        assertFalse(BluetoothLERequest.userSetCustomTime((short) 1960, 1, 1, 0, 0, 0, (short) 1, true, false, badYear));
        FakeWatch.await(badYear);
        assertEquals(-1, badYear.code);
    }
}
