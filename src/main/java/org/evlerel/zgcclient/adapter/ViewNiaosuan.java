/*
 * Caches one row's time, value, result and badge views for NiaosuanListviewAdapter.
 */
package org.evlerel.zgcclient.adapter;

import android.widget.TextView;

class ViewNiaosuan {
    public TextView testtime;
    public TextView testvalue;
    public TextView testreult;
    public TextView handflag;
}
