/*
 * Reads every contact, sorted by display name, on its own thread. For each contact that reports
 * having a phone number, it fetches that contact's phone rows. It then stores the numbers under
 * the contact's display name in the shared ContactCache map. A later contact with the same display
 * name replaces the earlier one's entry.
 */
package com.zalvelio.sportwatch.ble.encslib.contacts;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;

final class LoadContactsThread extends Thread {
    final ContactCache cache;

    LoadContactsThread(ContactCache cache)
    {
        super();
        this.cache = cache;
    }

    @Override
    public final void run()
    {
        Cursor cursor;
        String name;
        try {
            cursor = cache.context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");

            // An empty contact list skips the loop and leaves the map unchanged.
            if(cursor.moveToFirst()) {
                int id_idx = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                int name_idx = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

                do {

                    String id = cursor.getString(id_idx);
                    name = cursor.getString(name_idx);

                    int hasPhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.Data.HAS_PHONE_NUMBER));
                    ArrayList numbers = new ArrayList<String>();

                    // Contacts that report no phone number get no second query and no entry.
                    if (hasPhone > 0) {
                        // Phone rows are selected by the contact id, with one query per contact.
                        Cursor phones = cache.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);

                        if (phones.moveToFirst()) {
                            do {

                                String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));

                                numbers.add(number);

                            } while (phones.moveToNext());
                        }
                        // Nothing is stored when the name is empty or the phone query returned no
                        // rows.
                        if (numbers.size() > 0 && !TextUtils.isEmpty(name)) {
                            cache.contactNumbers.put(name, numbers);
                        }

                        phones.close();
                    }

                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            // Any failure stops the load and is only printed; entries stored before it stay in the
            // map.
            e.printStackTrace();
        }
    }
}
