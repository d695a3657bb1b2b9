/*
 * Tracks which page a paged list should request next, and drives a SmartRefreshLayout's refresh
 * and load-more states from each response. The caller resets to page 1 on pull-to-refresh, then
 * requests getNowPage() with getPageShow() items. It then reports the server's page count through
 * setTotalPage, which closes the running refresh or load-more, advances nowPage when pages remain,
 * disables load more on the last page and notifies an optional listener.
 */
package com.ralnolor.library.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 分页处理工具
 * 用法：
 *     // 下拉刷新时，重置定位到第一页
 *        pageUtils.resetNowPage()；
 *
 *     获取请求第几页数据
 *      pageUtils.getNowPage()；
 *
 *     获取请求每页多少条数据
 *     pageUtils.getPageShow();
 *
 *     设置总共多少页数，已到最后一页时将自动关闭加载更多
 *     pageUtils.setTotalPage();
 */
 public class PageUtils {

    public final static int defaultNowPage = 1;
    public final static int defaultPageShow = 10;
    /**
     * Page number to request next; it moves forward only in setTotalPage and goes back to 1 only
     * in resetNowPage.
     */
    private int nowPage = defaultNowPage;// 当前第几页
    /**
     * No setter exists here, so requests always ask for 10 items per page.
     */
    private int pageShow = defaultPageShow;// 每页多少
    private int totalPage = 1;// 总共页数
    private SmartRefreshLayout refreshLayout;
    private PageUtilListener pageUtilListener;



    /**
     * Without a listener the finish callbacks are skipped until setPageUtilListener supplies one;
     * refreshLayout must be non-null because setTotalPage always uses it.
     */
    public PageUtils(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public PageUtils(SmartRefreshLayout refreshLayout, PageUtilListener pageUtilListener) {
        this.pageUtilListener = pageUtilListener;
        this.refreshLayout = refreshLayout;
    }

    public void resetNowPage() {
        nowPage = defaultNowPage;
    }


    public int getNowPage() {
        return nowPage;
    }

    public int getPageShow() {
        return pageShow;
    }

    /**
     * A nowPage of 1 marks the reply to a refresh, and any other value marks the reply to a load
     * more. Example with totalPage 3: the replies at pages 1 and 2 move nowPage to 2 and then 3,
     * and the reply at page 3 sets no-more-data and leaves nowPage at 3. A totalPage of 0 or less
     * is handled like the last page.
     */
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        if (nowPage == 1) {
            refreshLayout.finishRefresh();
            // Keeps load more in its current state, and if it is enabled also ends any load-more
            // animation still running; the branch below then sets the final state.
            if (refreshLayout.isEnableLoadMore()){
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMore(true);
            }else {
                refreshLayout.setEnableLoadMore(false);
            }
            if (totalPage <= nowPage) {
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMore(true);  //界面没有更多数据
                //关闭加载更多
                refreshLayout.setEnableLoadMore(false);

            } else {
                //开启加载更多
                nowPage++;
                refreshLayout.setNoMoreData(false);   //可以响应上拉加载事件
                refreshLayout.setEnableLoadMore(true);
            }
            if (pageUtilListener != null)
                pageUtilListener.onPagePullDataFinish();
        } else {
            if (totalPage <= nowPage) {
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMore(true);  //界面没有更多数据
                //关闭加载更多
                refreshLayout.setEnableLoadMore(false);

            } else {
                //开启加载更多
                nowPage++;
                refreshLayout.setNoMoreData(false);   //可以响应上拉加载事件
                refreshLayout.finishLoadMore(true); //加载结束
                refreshLayout.setEnableLoadMore(true);

            }
            if (pageUtilListener != null)
                pageUtilListener.onPageLoadMoreDataFinish();
        }
    }

    public void setPageUtilListener(PageUtilListener pageUtilListener) {
        this.pageUtilListener = pageUtilListener;
    }

    public interface PageUtilListener {
        void onPagePullDataFinish();

        void onPageLoadMoreDataFinish();
    }
}
