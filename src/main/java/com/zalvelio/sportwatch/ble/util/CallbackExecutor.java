/*
 * Eagerly created singleton wrapping a cached thread pool, which starts threads as tasks need them
 * and reuses idle ones.
 */
package com.zalvelio.sportwatch.ble.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Worker pool for callback work that must not run on the caller's thread.
 */
public final class CallbackExecutor {

    private static final CallbackExecutor instance = new CallbackExecutor();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private CallbackExecutor() {
    }

    public static CallbackExecutor getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void submit(Runnable runnable) {
        // submit keeps any exception in a Future that is dropped here. execute lets the exception
        // reach the worker thread's uncaught-exception handler.
        executor.submit(runnable);
    }
}
