/*
 * Caches one TichengfenListviewAdapter row's views: a time, six measured values, six matching
 * ranges and a look-more link.
 */
package org.evlerel.zgcclient.adapter;

import android.widget.TextView;

class ViewTichengfen {
    public TextView testtime;
    /**
     * Slots 1 to 6 follow fat rate, fat, muscle, water rate, viscera, metabolism.
     */
    public TextView valuetest1;
    public TextView valuetest2;
    public TextView valuetest3;
    public TextView valuetest4;
    public TextView valuetest5;
    public TextView valuetest6;
    public TextView valuerange1;
    public TextView valuerange2;
    public TextView valuerange3;
    public TextView valuerange4;
    public TextView valuerange5;
    public TextView valuerange6;
    public TextView lookmore;
}
