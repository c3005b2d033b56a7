// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), written for this project.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新监听.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
