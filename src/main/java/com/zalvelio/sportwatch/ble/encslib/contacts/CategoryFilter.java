/*
 * Lazily created singleton built once with a fixed set of six app packages. isAllowed decides
 * whether an app's notifications are forwarded, and getCategoryId gives the category sent with
 * them.
 */
package com.zalvelio.sportwatch.ble.encslib.contacts;

import com.zalvelio.sportwatch.ble.encslib.entity.Attribute;

import java.util.HashMap;
import java.util.Map;

/**
 * The apps whose notifications are forwarded to the watch, each with the notification category it
 * is sent under (4, social, as for SMS).
 */
public final class CategoryFilter {
    private static CategoryFilter instance;

    /**
     * Keyed by exact package name, so a lookup must match in full, case included. A null name
     * finds nothing.
     */
    private final Map<String, Attribute> attributes = new HashMap<>();

    private CategoryFilter() {
        String[] packages = {"com.tencent.mm", "com.tencent.mobileqq", "com.linkedin.android",
                "jp.naver.line.android", "com.whatsapp", "com.skype.raider"};
        for (String pkg : packages) {
            // No method adds entries later, so this loop fixes the whole list for the life of the
            // process.
            attributes.put(pkg, new Attribute(pkg, 4, 0));
        }
    }

    public static synchronized CategoryFilter getInstance() {
        if (instance == null) {
            instance = new CategoryFilter();
        }
        return instance;
    }

    public boolean isAllowed(String pkg) {
        return attributes.containsKey(pkg);
    }

    /**
     * 0 (other) for an app not in the list.
     */
    public int getCategoryId(String pkg) {
        Attribute attribute = attributes.get(pkg);
        return attribute == null ? 0 : attribute.getCategoryID();
    }
}
