/*
 * Groups one list row's time, value, result and flag text views.
 */
package org.evlerel.zgcclient.adapter;

import android.widget.TextView;

class Viewtiwen {
    public TextView testtime;
    public TextView testvalue;
    public TextView testreult;
    public TextView handflag;

}
