/*
 * Groups five text views of one list row: time, value, result, flag and testBMIvalue.
 */
package org.evlerel.zgcclient.adapter;

import android.widget.TextView;

class ViewXueyang {
    public TextView testtime;
    public TextView testvalue;
    public TextView testreult;
    public TextView handflag;
    public TextView testBMIvalue;
}
