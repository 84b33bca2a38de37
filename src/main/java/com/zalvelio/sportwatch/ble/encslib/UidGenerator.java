/*
 * One lazily created, lock-guarded instance holds an atomic counter, so concurrent callers get
 * distinct values. getAndIncrement returns the value before adding one, so the first call gives 0.
 */
package com.zalvelio.sportwatch.ble.encslib;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Notification uids: 0, 1, 2, ... in call order.
 */
final class UidGenerator {
    private static UidGenerator instance;
    private final AtomicInteger counter = new AtomicInteger();

    private UidGenerator() {
    }

    static synchronized UidGenerator getInstance() {
        if (instance == null) {
            instance = new UidGenerator();
        }
        return instance;
    }

    int next() {
        return counter.getAndIncrement();
    }
}
