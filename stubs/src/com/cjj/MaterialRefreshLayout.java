// Stand-in for com.cjj.MaterialRefreshLayout, written for this project from its callers: a
// pull-to-refresh container. The app never creates one (no layout names it); ListUtilinitView and
// ShareListUtil only hand one on, so it keeps the members they call and nothing pulls it.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialRefreshLayout extends FrameLayout {

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
    }

    public void finishRefresh() {
    }
}
