/*
 * Generic envelope holding a code, message, nullable result flag and a T1 payload.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class AllResult<T1> implements Serializable {
    public String code;
    public T1 data;
    public String msg;
    public Boolean result;
}
