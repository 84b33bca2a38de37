/*
 * Runs one connected fake watch through the whole GPS-run flow in a single test, where each step
 * feeds the next: the summary list yields the run, the run's name goes into the totals request,
 * and the totals object is passed to both track reads. Each request is checked by its command
 * bytes in lastWrite before the matching reply is injected, and FakeWatch.await returns what was
 * delivered to the Reply. Bulk data goes out as numbered 'P' packets built with point and
 * sendTrack, and silence or settle lets queued work finish before the next check.
 */
package com.zalvelio.sportwatch.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvelio.sportwatch.ble.FakeWatch.Reply;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsCheckinHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsCountDataHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsLocusHolder;
import com.zalvelio.sportwatch.ble.action.gps.entity.FileGpsSummaryHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * GPS runs: the list, a run's totals, its track (plain and filtered) and its laps.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsRunsTest {
    /**
     * Seven-byte run file name: the first five bytes give the file date "2403090715" asserted
     * below, and the same seven bytes must reappear at bytes 2 to 8 of the totals request.
     */
    private static final byte[] NAME = {24, 3, 9, 7, 15, (byte) 0xE0, 1};

    @After
    public void tearDown() {
        FakeWatch.disconnect();
    }

    @Test
    public void gpsRuns() {
        FakeWatch watch = FakeWatch.connect();
        Reply<List<FileGpsSummaryHolder>> list = new Reply<>();
        BluetoothLERequest.getGpsSummaryList(list);
        assertArrayEquals(new byte[] {'C', 1}, Arrays.copyOf(watch.lastWrite(), 2));
        watch.reply("FILE", 0, NAME);
        // Called before await so the list transfer is closed; the single FILE entry yields one
        // run.
        FakeWatch.silence();
        FileGpsSummaryHolder run = FakeWatch.await(list).get(0);
        assertEquals("2403090715", run.getFileDate());

        // The two-argument form asks for the watch type first: a new 'C' watch gets the new layout.
        Reply<FileGpsCountDataHolder> count = new Reply<>();
        BluetoothLERequest.getGpsCountData(run, count);
        assertArrayEquals(new byte[] {'C', 0}, Arrays.copyOf(watch.lastWrite(), 2));
        watch.reply("EZON", 0, 2, 0, 1, "ON", "C");
        // Lets the type query finish so the follow-up totals request is written before lastWrite
        // is read.
        FakeWatch.settle();
        byte[] request = watch.lastWrite();
        assertEquals(7, request[1]);
        assertArrayEquals(NAME, Arrays.copyOfRange(request, 2, 9));
        // The test expects this payload to give distance 5000, kcal 300, 3 track points, 30
        // seconds and a maximum of 150 bpm; the point count is what the track reads below depend
        // on.
        watch.reply("C", 7, 0xF4, 1, 0, 0, 0xB8, 0x0B, 0, 0, 30, 0, 0, 3, 0, 150, 120, 5, 6);
        FileGpsCountDataHolder totals = FakeWatch.await(count);
        assertEquals(5000, totals.getDistance());
        assertEquals(300, totals.getKcal());
        assertEquals(3, totals.getDataLen());
        assertEquals(30, totals.getTotalSec());
        assertEquals(150, totals.getMaxBpm());

        // 51 bytes is exactly three 17-byte packets and holds three 12-byte points (36 bytes) plus
        // zero padding; the second point changes only the latitude decimals and the third moves
        // the latitude degree from 22 to 23.
        byte[] track = new byte[51];
        point(track, 0, 22, 32, 12, 34, 113, 56, 78, 90);
        point(track, 12, 22, 32, 13, 0, 113, 56, 78, 90);
        point(track, 24, 23, 32, 13, 0, 113, 56, 78, 90);
        Reply<FileGpsLocusHolder> plain = new Reply<>();
        BluetoothLERequest.getGpsLocusData(totals, plain, null);
        assertEquals(2, watch.lastWrite()[1]);
        sendTrack(watch, track);
        FileGpsLocusHolder locus = FakeWatch.await(plain);
        assertEquals(3, locus.getRevicePackage().size());
        // 22 + 32.1234 / 60 = 22.53539 and 113 + 56.7890 / 60 ≈ 113.94648333, so a point holds
        // degrees, whole minutes and four minute decimals split over two bytes.
        assertEquals(22.53539, locus.getReviceMap().get("0").getLatitude(), 1e-6);
        assertEquals(113.94648333, locus.getReviceMap().get("0").getLongitude(), 1e-6);
        assertEquals(15, locus.getReviceMap().get("0").getAltitude());
        // The unfiltered read flags the third point, the one whose latitude degree jumps to 23.
        assertTrue(locus.getReviceMap().get("2").isNorData());

        Reply<FileGpsLocusHolder> filtered = new Reply<>();
        BluetoothLERequest.getGpsLocusDataFilteInvalidData(totals, filtered, null);
        sendTrack(watch, track);
        locus = FakeWatch.await(filtered);
        // The filtered read flags the second point instead and keeps the third, and this
        // difference from the plain read is what the test pins down.
        assertTrue(locus.getReviceMap().get("1").isNorData());
        assertFalse(locus.getReviceMap().get("2").isNorData());

        // 50 laps of 22 bytes in 62 packages of 18; only the first lap holds a fix.
        byte[] laps = new byte[62 * 18];
        point(laps, 0, 22, 32, 12, 34, 113, 56, 78, 90);
        // 0 h, 5 min, 10 s gives the asserted duration of 5 * 60 + 10 = 310.
        laps[13] = 0;
        laps[14] = 5;
        laps[15] = 10;
        // 0xE8 then 3, read little-endian, is 0x03E8 = 1000, the asserted distance; byte 18 gives
        // 70 kcal.
        laps[16] = (byte) 0xE8;
        laps[17] = 3;
        laps[18] = 70;
        Reply<List<FileGpsCheckinHolder>> checkins = new Reply<>();
        BluetoothLERequest.getGpsCheckinData(run, checkins, null);
        // Unlike track packets, lap packets carry their 18 data bytes from offset 2.
        assertEquals(5, watch.lastWrite()[1]);
        for (int pkg = 0; pkg < 62; pkg++) {
            byte[] packet = new byte[20];
            packet[0] = 'P';
            packet[1] = (byte) pkg;
            System.arraycopy(laps, pkg * 18, packet, 2, 18);
            watch.replyRaw(packet);
        }
        FakeWatch.silence();
        List<FileGpsCheckinHolder> result = FakeWatch.await(checkins);
        // Only the first lap comes back because the other 49 laps are all zero and hold no fix.
        assertEquals(1, result.size());
        assertEquals(310, result.get(0).getDuration());
        assertEquals(1000, result.get(0).getInstance());
        assertEquals(70, result.get(0).getKal(), 0);
        assertEquals("09072010", result.get(0).getDateTime());
    }

    /**
     * Writes one 12-byte point: latitude degree, minute, two decimal bytes, 'N', the same four for
     * longitude, 'E', altitude 15 and a zero byte.
     */
    private static void point(byte[] buffer, int at, int latDeg, int latMin, int latDec1, int latDec2,
            int lonDeg, int lonMin, int lonDec1, int lonDec2) {
        byte[] p = {(byte) latDeg, (byte) latMin, (byte) latDec1, (byte) latDec2, 'N',
                (byte) lonDeg, (byte) lonMin, (byte) lonDec1, (byte) lonDec2, 'E', 15, 0};
        System.arraycopy(p, 0, buffer, at, p.length);
    }

    /**
     * Each 20-byte packet carries 17 track bytes from offset 3 and leaves packet[2] zero; 51 bytes
     * give packages 0, 1 and 2, and the track length must be a multiple of 17 or the last
     * arraycopy reads past the end.
     */
    private static void sendTrack(FakeWatch watch, byte[] track) {
        for (int pkg = 0; pkg * 17 < track.length; pkg++) {
            byte[] packet = new byte[20];
            packet[0] = 'P';
            packet[1] = (byte) pkg;
            System.arraycopy(track, pkg * 17, packet, 3, 17);
            watch.replyRaw(packet);
        }
        FakeWatch.silence();
    }
}
