// Stand-in for com.cjj.loadmore.FootItem, written for this project from CustomFootItem: draws the
// footer row of a RecyclerViewWithFooter. onBindData gets the footer state:
// RecyclerViewWithFooter.STATE_END (0, show endText) or STATE_LOADING (1, show progress).
package com.cjj.loadmore;

import android.view.View;
import android.view.ViewGroup;

public abstract class FootItem {

    /** The text set by RecyclerViewWithFooter.setEnd, shown in the END state. */
    public CharSequence endText;

    public abstract View onCreateView(ViewGroup parent);

    public abstract void onBindData(View view, int state);
}
