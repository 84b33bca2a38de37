package org.evlerel.zgcclient;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
