/*
 * Turns incoming phone calls, SMS messages and relayed app notifications into ENCS notifications
 * for the watch, and answers the watch's requests for their attributes. register() listens for
 * phone-state, SMS and in-app broadcasts. Calls and SMS are rebroadcast by sendNotification as the
 * in-app action, so every notification ends up in one NotifyReceiver branch. That branch stores it
 * under a fresh uid in the notifications map and writes an 8-byte announcement over BLE. When the
 * watch later sends a request naming that uid, buildAttributes reads the stored notification from
 * the same map and encodes the requested fields. register() must run before anything is received,
 * and release() undoes it and discards the singleton.
 */
package com.zalvelio.sportwatch.ble.encslib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zalvelio.sportwatch.ble.BleManager;
import com.zalvelio.sportwatch.ble.encslib.contacts.CategoryFilter;
import com.zalvelio.sportwatch.ble.encslib.contacts.ContactCache;
import com.zalvelio.sportwatch.ble.encslib.entity.ENCSNotification;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CallSmsNotifier {

    /**
     * Created in register() and only used to post and cancel message 0; release() removes that
     * message before unregistering.
     */
    private Handler handler;

    /**
     * One encoded response attribute; a value left null means the requested id has no case in
     * buildAttributes, and the attribute is then left out of the reply.
     */
    private final class NotifyAttr {
        byte attrId;
        short maxLen;
        byte[] value;
    }

    /**
     * Parses a watch request (4-byte uid, 2-byte length, then 3-byte id/max-length entries from
     * offset 6) and returns uid, total length and one id/length/value record per supported
     * attribute, all big-endian; returns null when the uid is not in the notifications map.
     */
    public final byte[] buildAttributes(byte[] data) {
        LogUtils.logInfo("buildNotifyAttrData  data:" + ByteUtils.toHexString(data));
        // The uid is read big-endian from bytes 0–3; for example 00 00 01 02 gives 258, which is
        // then looked up as the string "258".
        int uid = ((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8) | (data[3] & 0xff) << 0;
        LogUtils.logInfo("uid :" + uid);

        ENCSNotification encsNotification = notifications.get(String.valueOf(uid));
        if (encsNotification != null) {
            // The loop bound compares the absolute read index with this field, so it counts from
            // the start of the buffer, not from offset 6.
            short attrsReqLen = ByteArrayUtils.readShortBigEndian(data, 4);
            List<NotifyAttr> attrList = new ArrayList<>();
            // each requested attribute: 1-byte id followed by a 2-byte max length
            int index = 6;
            while (index < attrsReqLen) {
                byte attrId = data[index++];
                // Stops when fewer than two bytes remain before the bound, so a max length is
                // never read across it.
                if (index >= attrsReqLen - 1) {
                    break;
                }
                short maxLen = ByteArrayUtils.readShortBigEndian(data, index);
                index += 2;
                // An entry with id 0 and max length 0 ends the attribute list early.
                if (attrId == 0 && maxLen == 0) {
                    break;
                }

                NotifyAttr attr = new NotifyAttr();
                attr.attrId = attrId;
                attr.maxLen = maxLen;
                LogUtils.logInfo("ENCSNotification :" + encsNotification);
                LogUtils.logInfo("parseAttr >>> attr :" + attrId + ",maxLen :" + maxLen);
                switch (attr.attrId) {
                    case 0:
                        String title = encsNotification.getTitle();
                        attr.value = title.getBytes();
                        // truncate to the characters that fit in maxLen bytes (up to 3 bytes each)
                        if (attr.value.length > maxLen) {
                            // Worked example: with maxLen 30 a long title is cut to its first 10
                            // characters, which fit in 30 bytes even at 3 bytes per character.
                            attr.value = title.subSequence(0, maxLen / 3).toString().getBytes();
                        }
                        break;
                    case 1:
                        attr.value = encsNotification.getPhoneNo().getBytes();
                        break;
                    case 2:
                        String text = encsNotification.getText();
                        attr.value = text.getBytes();
                        if (attr.value.length > maxLen) {
                            attr.value = text.subSequence(0, maxLen / 3).toString().getBytes();
                        }
                        break;
                    case 3:
                        // The text length is sent as a decimal string, so a 42-character text
                        // gives the two bytes "42".
                        attr.value = Integer.toString(encsNotification.getText().length()).getBytes();
                        break;
                    case 4:
                        // Formats the time of the request, not the notification's post time, as
                        // date digits, a literal T, then time digits, in the device's default time
                        // zone.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
                        String timeString = sdf.format(new Date());
                        attr.value = timeString.getBytes();
                        break;
                }
                // Ids with no case above leave value null and are dropped here.
                attr = attr.value != null ? attr : null;
                if (attr != null) {
                    attrList.add(attr);
                }
            }

            byte[] buff = new byte[4];
            byte[] buff2 = new byte[2];

            ByteArrayUtils.writeIntBigEndian(buff, uid, 0);

            // The length field counts the 6 header bytes too; one title of 3 bytes gives 6 + 1 + 2
            // + 3 = 12, and output is 12 bytes long.
            int totalLen = 4 + 2;

            for (int i = 0; i < attrList.size(); i++) {
                NotifyAttr attr = attrList.get(i);
                totalLen += 1;
                totalLen += 2;
                totalLen += attr.value.length;
            }

            ByteArrayUtils.writeShortBigEndian(buff2, (short) totalLen, 0);
            // Only the attribute records, so it is totalLen minus the 6 header bytes.
            byte[] attrData = new byte[totalLen - 6];

            int idx = 0;
            for (int i = 0; i < attrList.size(); i++) {
                NotifyAttr attr = attrList.get(i);
                int valLen = attr.value.length;

                attrData[idx++] = attr.attrId;
                // Each record carries the actual encoded value length, which may be less than the
                // requested maxLen after truncation.
                ByteArrayUtils.writeShortBigEndian(attrData, (short) valLen, idx);
                idx += 2;

                if (valLen > 0) {
                    System.arraycopy(attr.value, 0, attrData, idx, valLen);
                    idx += valLen;
                }
            }
            byte[] output = new byte[totalLen];
            System.arraycopy(buff, 0, output, 0, 4);
            System.arraycopy(buff2, 0, output, 4, 2);
            System.arraycopy(attrData, 0, output, 6, attrData.length);
            return output;
        } else {
            return null;
        }
    }

    /**
     * Keyed by the decimal string of the uid assigned in NotifyReceiver, so buildAttributes must
     * convert the parsed int the same way to find an entry.
     */
    private Map<String, ENCSNotification> notifications = new HashMap<>();

    /**
     * Makes register() run its setup only once until release() clears it.
     */
    private boolean registered = false;

    private BroadcastReceiver receiver;

    private static CallSmsNotifier instance;
    private CallSmsNotifier() {}

    /**
     * Lazily creates the single shared instance; after release() the next call builds a fresh,
     * unregistered one.
     */
    public static synchronized CallSmsNotifier getInstance() {
        if (instance == null) {
            instance = new CallSmsNotifier();
        }
        return instance;
    }

    /**
     * Registers one receiver for two filters: system phone-state and SMS broadcasts, and the
     * in-app notify and test-call actions.
     */
    public final void register() {
        if (!registered) {
            registered = true;
            IntentFilter intentFilter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            intentFilter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
            IntentFilter appFilter = new IntentFilter("com.zalvelio.www.ezonlib.ACTION_ENCS_NOTIFY");
            appFilter.addAction("TEST_CALL");
            LogUtils.logInfo("ENCS registerReceiver");
            receiver = new NotifyReceiver();
            BleManager.getApplication().registerReceiver(receiver, intentFilter);
            // From Android 13 a non-exported receiver is requested so that the in-app actions are
            // only taken from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BleManager.getApplication().registerReceiver(receiver, appFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                BleManager.getApplication().registerReceiver(receiver, appFilter);
            }
            // Forces the category filter to be created and loads the contact cache, which the call
            // and SMS paths use to find caller names.
            CategoryFilter.getInstance();
            ContactCache.getInstance().init(BleManager.getApplication());

            // Message 0 is posted 2000 ms after registration; release() removes it if it is still
            // pending.
            handler = new DelayHandler(this);
            handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    /**
     * Static so it can be called without creating an instance; it does nothing if getInstance()
     * was never called.
     */
    public static final void release() {
        if (instance != null) {
            if (instance.registered) {
                if (instance.handler != null) {
                    instance.handler.removeMessages(0);
                }
                instance.registered = false;
                BleManager.getApplication().unregisterReceiver(instance.receiver);
            }
            instance = null;
        }
    }

    /**
     * Dispatches on the action: the in-app notify action stores and announces a notification,
     * while call and SMS broadcasts are turned into that same action by sendNotification.
     */
    private final class NotifyReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if ("com.zalvelio.www.ezonlib.ACTION_ENCS_NOTIFY".equals(intent.getAction())) {
                LogUtils.logInfo("ENCS mReceiver ACTION_ENCS_NOTIFY >>>>>>>>>>>");
                LogUtils.logInfo("ENCS writeNotification >>>>>>>>>>>");
                ENCSNotification encsNotification = (ENCSNotification)intent.getParcelableExtra("KEY_ENCS_NOTIFY_PACKAGE");
                LogUtils.logInfo("ENCS mReceiver ENCSNotification >>>>>>>>>>>" + encsNotification);
                // Each stored notification gets a new uid from UidGenerator; the watch uses this
                // uid to ask for attributes.
                int uid = UidGenerator.getInstance().next();
                notifications.put(String.valueOf(uid), encsNotification);
                for(String key: notifications.keySet()) {
                    LogUtils.logInfo("key :" + key + ",noti :" + notifications.get(key));
                }

                BleManager bleManager = BleManager.getInstance();
                // Announcement packet: bytes 0, 1 and 3 are fixed values, byte 2 is the category
                // id, and bytes 4–7 are the uid big-endian.
                byte[] output = new byte[8];
                output[0] = 0;
                output[1] = 2;
                output[2] = encsNotification.getCategoryId();
                output[3] = 1;
                ByteArrayUtils.writeIntBigEndian(output, uid, 4);
                bleManager.write(output);

            } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction()) || "TEST_CALL".equals(intent.getAction())) {
                LogUtils.logInfo("ENCS mReceiver ACTION_PHONE_STATE_CHANGED >>>>>>>>>>>");
                // System phone-state broadcasts lack this extra and so default to true; only a
                // sender that sets it to false takes the test path below.
                boolean isRealCal = intent.getBooleanExtra("isRealCal", true);
                // a real phone-state broadcast: only a ringing call is forwarded
                if (isRealCal) {
                    TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                    // The current call state is checked, so only a ringing call is forwarded;
                    // other states are dropped.
                    switch (telephonyManager.getCallState()) {
                        case TelephonyManager.CALL_STATE_RINGING:
                            String incoming_number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                            String name = ContactCache.getInstance().findContactName(incoming_number);
                            // Calls use category 1 and a fixed call label as the text, with the
                            // contact name as the title or an empty title when none is found.
                            sendNotification(context, TextUtils.isEmpty(name) ? "" : name, "来电", incoming_number, "com.google.android.dialer", System.currentTimeMillis(), 1);
                            break;
                            default:
                                break;
                    }
                    return;
                }
                // Test path: the number and display name come from the intent extras instead of
                // the system.
                String incoming_number = intent.getStringExtra("com.zalvelio.www.ezonlib.INCOMING_NUMBER");
                String displayName = intent.getStringExtra("com.zalvelio.www.ezonlib.DISPLAY_NAME");
                sendNotification(context, TextUtils.isEmpty(displayName) ? "" : displayName, "来电", incoming_number, "com.google.android.dialer", System.currentTimeMillis(), 1);
                LogUtils.logInfo("incoming_number >>>>>>>>>>>>>> " + incoming_number + " ,displayName >>>>>>>>>>>>>>>>>>> " + displayName);
            } else if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
                LogUtils.logInfo("writeSMSNotifcation >>>>>>>>>>>>>>");
                StringBuilder body = new StringBuilder();
                StringBuilder bodyText = new StringBuilder();
                SmsMessage[] messages;
                // get sms objects
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // get pdu from intent key
                    Object[] pdu = (Object[]) bundle.get("pdus");
                    messages = new SmsMessage[pdu.length];
                    for (int i = 0; i < pdu.length; i++) {
                        messages[i] = SmsMessage.createFromPdu((byte[]) pdu[i]);
                    }

                    for (SmsMessage smsMessage: messages) {
                        // The sender is taken from the first part only, while the bodies of all
                        // parts are joined in order.
                        if (body.length() == 0) {
                            body.append(smsMessage.getDisplayOriginatingAddress());
                        }
                        bodyText.append(smsMessage.getDisplayMessageBody());
                    }

                }

                // With no extras, both address and text stay empty, and an empty notification is
                // still sent.
                String address = body.toString();
                LogUtils.logInfo("Phone number is " + address);

                String name = ContactCache.getInstance().findContactName(address);
                // SMS notifications use category 4.
                sendNotification(context, TextUtils.isEmpty(name) ? "" : name, bodyText.toString(), address, "com.android.mms", System.currentTimeMillis(), 4);

            }
        }
    }

    /**
     * Builds an ENCSNotification and broadcasts it as the in-app notify action, so it reaches
     * NotifyReceiver's first branch.
     */
    private static void sendNotification(Context context, String title, String text, String phone, String pkg, long time, int category) {
        ENCSNotification notification = new ENCSNotification();
        notification.setTitle(title);
        // Plus signs and spaces are removed, so "+1 555 0100" becomes "15550100"; a null number
        // becomes "".
        notification.setPhoneNo(phone == null ? "" : phone.replace("+","").replace(" ", "").trim());
        notification.setText(text);
        notification.setCategoryId((byte) (category & 0xFF));
        notification.setPackageName(pkg);
        notification.setPostTime(time);
        Intent intent = new Intent("com.zalvelio.www.ezonlib.ACTION_ENCS_NOTIFY");
        // Setting the package keeps the broadcast inside this app, where the non-exported receiver
        // accepts it.
        intent.setPackage(context.getPackageName());
        intent.putExtra("KEY_ENCS_NOTIFY_PACKAGE", notification);
        context.getApplicationContext().sendBroadcast(intent);
    }
}
