/*
 * Checks the step-file flow on one fake watch: the day list yields a summary holder, which is
 * passed on to the per-minute read, the totals read and the check-in read. Each request is
 * recognised by its command byte in lastWrite before the reply is injected, and each result is
 * read through FakeWatch.await.
 */
package com.zalvelio.sportwatch.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalvelio.sportwatch.ble.FakeWatch.Reply;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepCheckinHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepCountDataHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepDataHolder;
import com.zalvelio.sportwatch.ble.action.step.entity.FileStepSummaryHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Step day files: the list, a day's per-minute steps, its distance and kcal, its check-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class StepFilesTest {

    @After
    public void tearDown() {
        FakeWatch.disconnect();
    }

    @Test
    public void stepFiles() {
        FakeWatch watch = FakeWatch.connect();
        Reply<List<FileStepSummaryHolder>> list = new Reply<>();
        BluetoothLERequest.getStepSummaryList(false, list);
        // The list request uses 'C', 0x11.
        assertArrayEquals(new byte[] {'C', 0x11}, Arrays.copyOf(watch.lastWrite(), 2));
        // Two names, 24-3-9 first and then 24-3-8; the list comes back with the 24-3-8 day first,
        // as the next assertions show.
        watch.reply("FILE", 0, 24, 3, 9, 0xE0, 1, 24, 3, 8, 0xE0, 1);
        FakeWatch.silence();
        List<FileStepSummaryHolder> days = FakeWatch.await(list);
        assertEquals(2, days.size());
        assertEquals("240308", days.get(0).getFileDate());
        FileStepSummaryHolder day = days.get(1);
        // The last two name bytes, 0xE0 and 0x01, read little-endian give 0x01E0 = 480.
        assertEquals(480, day.getTimezone());

        Reply<FileStepDataHolder> data = new Reply<>();
        BluetoothLERequest.getStepData(day, false, data, null);
        // The data request is 'C', 0x12 followed by the day's five-byte name.
        assertArrayEquals(new byte[] {'C', 0x12, 24, 3, 9, (byte) 0xE0, 1}, Arrays.copyOf(watch.lastWrite(), 7));
        // 80 packages, of which only package 40 carries a count, 120.
        for (int pkg = 0; pkg < 80; pkg++) {
            watch.reply("P", pkg, pkg == 40 ? 120 : 0);
        }
        FileStepDataHolder steps = FakeWatch.await(data);
        assertEquals(80, steps.getReviceMap().size());
        assertEquals(Integer.valueOf(120), steps.getReviceMap().get("40").get(0));
        assertEquals(day, steps.getFileStepSummaryHolder());

        Reply<FileStepCountDataHolder> count = new Reply<>();
        BluetoothLERequest.getStepCountData(day, count);
        assertEquals(0x17, watch.lastWrite()[1]);
        // 0x40, 0x9C read little-endian is 0x9C40 = 40000 and 0x2C, 0x01 is 0x012C = 300, matching
        // the asserted distance and kcal.
        watch.reply("C", 0x17, 0x40, 0x9C, 0x2C, 0x01, 0, 0);
        FileStepCountDataHolder totals = FakeWatch.await(count);
        assertEquals(40000, totals.getDistance());
        assertEquals(300, totals.getKcal());
        assertEquals(day, totals.getFileStepSummaryHolder());

        Reply<Map<String, FileStepCheckinHolder>> checkins = new Reply<>();
        BluetoothLERequest.getStepCheckinData(day, checkins, null);
        assertEquals(0x05, watch.lastWrite()[1]);
        // Package 0 holds the start 7:30:00, the end 8:15:05 and 0xB8, 0x0B, which is 0x0BB8 =
        // 3000 steps.
        watch.reply("P", 0, 7, 30, 0, 8, 15, 5, 0xB8, 0x0B, 0, 0);
        // Packages 1 to 29 hold only 0xFF; they still give entries, marked as having no data, so
        // the map has 30 keys.
        for (int pkg = 1; pkg < 30; pkg++) {
            watch.reply("P", pkg, 0xFF);
        }
        FakeWatch.silence();
        Map<String, FileStepCheckinHolder> result = FakeWatch.await(checkins);
        assertEquals(30, result.size());
        assertEquals("073000", result.get("0").getStartTime());
        assertEquals("081505", result.get("0").getEndTime());
        assertEquals(3000, result.get("0").getStep());
        assertFalse(result.get("29").isHasData());
    }
}
