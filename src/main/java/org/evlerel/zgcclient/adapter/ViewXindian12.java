/*
 * Groups one row's time and result text views with four prdueValue views and four prdue views.
 */
package org.evlerel.zgcclient.adapter;

import android.widget.TextView;

class ViewXindian12 {
    public TextView testtime;
    public TextView testreult;
    public TextView prdueValue1;
    public TextView prdueValue2;
    public TextView prdueValue3;
    public TextView prdueValue4;
    public TextView prdue1;
    public TextView prdue2;
    public TextView prdue3;
    public TextView prdue4;
}
