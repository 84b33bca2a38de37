/*
 * Caches one BMI row's five text views, stored as the row view's tag.
 */
package org.evlerel.zgcclient.adapter;

import android.widget.TextView;

class ViewBMI {
    public TextView testtime;
    public TextView testvalue;
    public TextView testreult;
    public TextView handflag;
    public TextView testBMIvalue;
}
