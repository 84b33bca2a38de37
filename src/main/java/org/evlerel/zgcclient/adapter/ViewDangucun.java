/*
 * Caches one row's time, value, result and badge views for DangucunListviewAdapter.
 */
package org.evlerel.zgcclient.adapter;

import android.widget.TextView;

class ViewDangucun {
    public TextView testtime;
    public TextView testvalue;
    public TextView testreult;
    public TextView handflag;
}
