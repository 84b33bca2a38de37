/*
 * Holds three settings, with defaults for each. Only the Builder can create an instance, and build
 * returns the builder's own instance, so setters called after build still change it.
 */
package com.zalvelio.sportwatch.ble;

/**
 * Transport and search settings, built once and handed to BLEManager.setBluetoothOptions.
 */
public final class BluetoothOptions {
    private int writeDataRetry = 1;
    private int writeDataTimeOut = 1000;
    private int signValidValue = -100;

    private BluetoothOptions() {
    }

    /**
     * How often a request that got no reply is written again before it fails.
     */
    public int getWriteDataRetry() {
        return writeDataRetry;
    }

    /**
     * Milliseconds the watch may stay silent before the running request is told of the timeout.
     */
    public int getWriteDataTimeOut() {
        return writeDataTimeOut;
    }

    /**
     * Weakest signal (RSSI, dBm) a found watch may have to be reported.
     */
    public int getSignValidValue() {
        return signValidValue;
    }

    public static final class Builder {
        private final BluetoothOptions options = new BluetoothOptions();

        /**
         * With retry 1 and time-out 1000 ms, a one-shot request is written again after 1 s of
         * silence and fails after 2 s.
         */
        public Builder setWriteDataRetry(int retry) {
            options.writeDataRetry = retry;
            return this;
        }

        /**
         * The value is in milliseconds.
         */
        public Builder setWriteDataTimeOut(int timeOut) {
            options.writeDataTimeOut = timeOut;
            return this;
        }

        public BluetoothOptions build() {
            return options;
        }
    }
}
