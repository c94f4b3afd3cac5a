// Stand-in for com.cjj MaterialRefreshLayout's listener (com.cjj.MaterialRefreshListener), written
// for this project: told when the user has pulled the layout down far enough to refresh.
package com.cjj;

public interface MaterialRefreshListener {

    void onRefresh(MaterialRefreshLayout materialRefreshLayout);
}
