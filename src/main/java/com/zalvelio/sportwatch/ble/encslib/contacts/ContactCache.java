/*
 * Keeps one shared map from contact display name to that contact's phone numbers.
 * LoadContactsThread fills the map in the background after init is called, and findContactName
 * looks up which name owns a given number.
 */
package com.zalvelio.sportwatch.ble.encslib.contacts;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class ContactCache {
    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static ContactCache instance;

    Context context;

    ConcurrentHashMap<String, ArrayList<String>> contactNumbers;

    private ContactCache()
    {
        contactNumbers = new ConcurrentHashMap<String, ArrayList<String>>();
    }

    public static ContactCache getInstance()
    {
        if (instance == null)
        {
            instance = new ContactCache();
        }
        return instance;
    }

    public final String findContactName(String phoneNo)
    {
        // Returns the first name that has a number PhoneNumberUtils.compare treats as equal. It
        // returns an empty string when nothing matches, including before loading has filled the
        // map.
        String returnValue = "";
        for (String names : contactNumbers.keySet()) {
            for (String number : contactNumbers.get(names)) {
                if (PhoneNumberUtils.compare(number, phoneNo)) {
                    returnValue = names;
                    return returnValue;
                }
            }
        }
        return returnValue;
    }

    public final void init(Context context)
    {
        // Keeps the application context so the loader can query contacts after the caller is gone.
        // It must be set before the thread starts, because run reads it.
        this.context = context.getApplicationContext();
        (new LoadContactsThread(this)).start();
    }
}
