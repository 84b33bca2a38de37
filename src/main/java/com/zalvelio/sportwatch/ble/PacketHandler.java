package com.zalvelio.sportwatch.ble;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalvelio.sportwatch.ble.encslib.CallSmsNotifier;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;

/**
 * Gathers incoming packets into 20-byte slots and merges them on message 1 before they are
 * decoded.
 */
final class PacketHandler extends Handler {
    final BluetoothLeConnector connector;

    PacketHandler(BluetoothLeConnector connector, Looper looper) {
        super(looper);
        this.connector = connector;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // 收集20字节的分包，多包数据时稍后再合并
            byte[] bucket = new byte[20];
            byte[] dataArray = (byte[]) msg.obj;
            // Longer input is cut to 20 bytes and shorter input is zero-padded, so every slot is
            // exactly 20 bytes.
            System.arraycopy(dataArray, 0, bucket, 0, Math.min(dataArray.length, bucket.length));
            connector.packetBuffer.add(bucket);
            // The big-endian short at offset 4 decides if more fragments follow. Values of 20 or
            // less, or a slot ending in two zero bytes, merge at once; otherwise the merge waits
            // 100 ms for more packets, counted from the latest one.
            int signCode = ByteArrayUtils.readShortBigEndian(bucket, 4);
            long delay = (signCode <= 20 || (bucket[19] == 0 && bucket[18] == 0)) ? 0 : 100;
            removeMessages(1);
            sendEmptyMessageDelayed(1, delay);
        } else if (msg.what == 1 && connector.packetBuffer.size() != 0) {
            // Each slot takes 20 bytes, so three buffered fragments give a 60-byte packet, padding
            // included.
            byte[] packet = new byte[20 * connector.packetBuffer.size()];
            for (int k = 0; k < connector.packetBuffer.size(); k++) {
                byte[] item = (byte[]) connector.packetBuffer.get(k);
                System.arraycopy(item, 0, packet, k * 20, item.length);
            }
            connector.packetBuffer.clear();
            if (packet.length > 0) {
                // A null result from buildAttributes drops the packet without notice.
                byte[] dataWithIndex = CallSmsNotifier.getInstance().buildAttributes(packet);
                if (dataWithIndex != null) {
                    connector.handlePacket(dataWithIndex, connector.packetReceiver);
                }
            }
        }
    }
}
