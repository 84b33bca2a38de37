/*
 * Checks the heart-rate day flow on one fake watch: the day list yields a name holder, which is
 * passed both to the whole-day read and to the time-range read. Whole-day data arrives as 240
 * numbered 'P' packages of one sample each, while the range answer is a single 'C','%' frame
 * carrying a sample count and a CRC-16 over the samples. Each request's command bytes are asserted
 * from lastWrite before the reply is injected.
 */
package com.zalvelio.sportwatch.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.zalvelio.sportwatch.ble.FakeWatch.Reply;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMDataHolder;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMNameHolder;
import com.zalvelio.sportwatch.ble.action.bpm.entity.TimeRange;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Heart-rate day files: the list, a whole day, a time range.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRateFilesTest {

    @After
    public void tearDown() {
        FakeWatch.disconnect();
    }

    @Test
    public void heartRateFiles() {
        FakeWatch watch = FakeWatch.connect();
        Reply<List<FileBPMNameHolder>> list = new Reply<>();
        BluetoothLERequest.getBPMSummaryList(list);
        // The list request uses the command pair 'C','!'.
        assertArrayEquals(new byte[] {'C', '!'}, Arrays.copyOf(watch.lastWrite(), 2));
        // One five-byte name whose first three bytes give the date "240309".
        watch.reply("FILE", 0, 24, 3, 9, 0xE0, 1);
        FakeWatch.silence();
        List<FileBPMNameHolder> days = FakeWatch.await(list);
        assertEquals(1, days.size());
        FileBPMNameHolder day = days.get(0);
        assertEquals("240309", day.getFileDate());

        Reply<FileBPMDataHolder> data = new Reply<>();
        BluetoothLERequest.getBPMFileData(day, data, null);
        // The whole-day request is 'C','"' followed by the five-byte file name.
        assertArrayEquals(new byte[] {'C', '"', 24, 3, 9, (byte) 0xE0, 1}, Arrays.copyOf(watch.lastWrite(), 7));
        // One sample per package, cycling through 60 to 109, so package 239 holds 60 + 239 % 50 =
        // 99.
        for (int pkg = 0; pkg < 240; pkg++) {
            watch.reply("P", pkg, 60 + pkg % 50);
        }
        FileBPMDataHolder whole = FakeWatch.await(data);
        assertEquals(240, whole.getReviceMap().size());
        assertEquals(Integer.valueOf(60 + 239 % 50), whole.getReviceMap().get("239").get(0));
        // The result points back to the day holder it was read for.
        assertEquals(day, whole.getFileNameHolder());

        Reply<FileBPMDataHolder> range = new Reply<>();
        BluetoothLERequest.getBPMFileRangeData(day, new TimeRange(10, 0), new TimeRange(10, 4), range, null);
        // The range request appends the start and end as hour and minute bytes: 10:00 becomes 10,
        // 0 and 10:04 becomes 10, 4.
        assertArrayEquals(new byte[] {'C', '%', 24, 3, 9, (byte) 0xE0, 1, 10, 0, 10, 4},
                Arrays.copyOf(watch.lastWrite(), 11));
        byte[] samples = new byte[15];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (byte) (70 + i);
        }
        // The frame layout is 'C', '%', sample count at 2, samples at 3 to 17 and the CRC at 18
        // and 19, so 15 samples fill the 20 bytes exactly.
        byte[] frame = new byte[20];
        frame[0] = 'C';
        frame[1] = '%';
        frame[2] = (byte) samples.length;
        System.arraycopy(samples, 0, frame, 3, samples.length);
        // The CRC is taken over the samples only and stored little-endian.
        ByteArrayUtils.writeShortLittleEndian(frame, ByteUtils.crc16(samples), 18);
        watch.replyRaw(frame);
        FakeWatch.silence();
        List<Integer> values = FakeWatch.await(range).getReviceMap().get("0");
        assertEquals(15, values.size());
        // The samples run 70 to 84 and all of them land under key "0".
        assertEquals(Integer.valueOf(84), values.get(14));
    }
}
