/*
 * Reads notifications posted by other apps and forwards those from allowed packages as ENCS
 * notifications. Only the ticker text is used: it is split into a title and a text and sent as the
 * same in-app broadcast that CallSmsNotifier's receiver stores and announces to the watch. The
 * category comes from CategoryFilter, and removals are ignored.
 */
package com.zalvelio.sportwatch.ble.encslib;

import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.zalvelio.sportwatch.ble.encslib.contacts.CategoryFilter;
import com.zalvelio.sportwatch.ble.encslib.entity.ENCSNotification;
import com.zalvelio.sportwatch.ble.util.DebugPrinter;

public class NotificationService extends NotificationListenerService {

    @Override
    public IBinder onBind(Intent intent) {
        DebugPrinter.print("onBind");
        return super.onBind(intent);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn != null) {
            // Only the ticker text is read; notifications without one are ignored.
            CharSequence charSequence = sbn.getNotification().tickerText;
            if (!TextUtils.isEmpty(charSequence)) {
                String message = charSequence.toString();
                DebugPrinter.print("pkg :" + sbn.getPackageName() + " , tricker  :" + message);

                // Only packages allowed by CategoryFilter are forwarded.
                if (CategoryFilter.getInstance().isAllowed(sbn.getPackageName())) {
                    // ticker text is "title:text"; without a separator the whole text is the message
                    if (message.contains(":") || message.contains("：")) {
                        // The full-width colon wins even when an ASCII colon comes first: "a:b：c"
                        // gives title "a:b" and text "c". Otherwise "Ann:hi: there" gives title
                        // "Ann" and text "hi: there".
                        String divide = message.contains("：") ? "："  : ":";
                        String title = message.substring(0, message.indexOf(divide));
                        String text = message.substring(message.indexOf(divide) + 1);
                        DebugPrinter.print("title :>>" + title + "<<");
                        DebugPrinter.print("text :>>" + text + "<<");
                        DebugPrinter.print("pkg :" + sbn.getPackageName() + ", have :" + CategoryFilter.getInstance().isAllowed(sbn.getPackageName()));
                        postEncsNotification(title, text, sbn.getPackageName(), System.currentTimeMillis());
                    } else {
                        postEncsNotification("", message, sbn.getPackageName(), System.currentTimeMillis());
                    }
                }
            }
        }

    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

    private void postEncsNotification(String title, String text, String pkg, long time) {
        ENCSNotification encsNotification = new ENCSNotification();
        encsNotification.setTitle(title);
        encsNotification.setText(text);
        // No phone number is set here, unlike the call and SMS path in CallSmsNotifier.
        encsNotification.setCategoryId((byte) (CategoryFilter.getInstance().getCategoryId(pkg) & 0xFF));
        encsNotification.setPackageName(pkg);
        encsNotification.setPostTime(time);

        Intent intent = new Intent("com.zalvelio.www.ezonlib.ACTION_ENCS_NOTIFY");
        // The broadcast is limited to this app's package, which CallSmsNotifier's non-exported
        // receiver requires.
        intent.setPackage(getPackageName());
        intent.putExtra("KEY_ENCS_NOTIFY_PACKAGE", encsNotification);
        sendBroadcast(intent);

        DebugPrinter.print("ENCS NotificationService writeToDevice >>>>>>>>>>>");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initialize the category filter early
        CategoryFilter.getInstance();
        DebugPrinter.print("NotificationService Created...");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugPrinter.print("NotificationService Destroy...");
    }
}
