// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), written for this project.
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新布局：监听器回调里拿到的就是它，用来结束刷新或加载.
 */
public interface RefreshLayout {

    /**
     * 结束下拉刷新，头部收回.
     */
    RefreshLayout finishRefresh();

    /**
     * 结束上拉加载，底部收回.
     */
    RefreshLayout finishLoadMore();
}
