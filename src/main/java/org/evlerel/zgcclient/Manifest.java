/*
 * Declares one custom permission name as a compile-time string constant.
 */
package org.evlerel.zgcclient;

public final class Manifest {

    public static final class permission {

        public static final java.lang.String pushtest = "getui.permission.GetuiService.com.example.pushtest";

    }

}
