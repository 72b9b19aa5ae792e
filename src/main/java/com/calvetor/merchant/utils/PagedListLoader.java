/*
 * Drives a pull-to-refresh list through pages of pageSize items, leaving the actual fetching to
 * subclasses. refresh can first show locally cached items from fetchData, then loadFirstPage asks
 * requestPage for page 1. loadNextPage picks the page from how many items are shown. The subclass
 * must pass each reply to handleResult with the same request type, which replaces or appends to
 * dataList in place, updates currentPage and notifies the adapter.
 */
package com.calvetor.merchant.utils;

import android.view.View;
import android.widget.BaseAdapter;

import com.common_library.pulltorefresh.PullToRefreshListView;

import java.util.List;

/**
 * 分页列表加载公共功能
 */
public abstract class PagedListLoader<T> {

    public final int refreshType = 1;   // 刷新受拖动顶部下拉操作触发
    public final int loadMoreType = 2;  // 加载更多为拖动底部上拉操作触发

    PullToRefreshListView listView;
    public BaseAdapter adapter;
    List<T> dataList;
    public boolean clearOnRefresh = false;    // 是否已本地缓存数据来作为初始显示数据
    /**
     * -1 means nothing has been loaded since a refresh; 0 means the first page came back empty.
     */
    public int currentPage = -1;       // 当前显示的最后一页的页码
    public int pageSize = 20;          // 页大小
    boolean firstLoad = true;          // 首次加载
    View emptyView;                    // 自定义的无内容提示视图

    /**
     * @param listView 要显示的列表控件
     * @param adapter 适配器
     * @param dataList 要填入的数据源列表
     * @param clearOnRefresh 是否已本地缓存数据来作为初始显示数据
     */
    public PagedListLoader(PullToRefreshListView listView, BaseAdapter adapter, List<T> dataList, boolean clearOnRefresh) {
        this.listView = listView;
        this.clearOnRefresh = clearOnRefresh;
        this.adapter = adapter;
        this.dataList = dataList;
    }

    /**
     * 设置数据源
     * @param dataList
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * 刷新显示
     *
     * 刷新时支持马上用本地缓存的数据来作为初始显示数据但是与网络概念的区分，即页码管理上是做为从第一页开始获取更新的操作。
     * 在需要优先用本地数据显示的加速用户体验的场景，应实现本类的fetchData()方法来提供本地缓存数据。
     */
    public void refresh() {
        // Reset so that the next loadFirstPage resets the page number and calls onRefreshStart
        // again.
        firstLoad = true;

        // 尝试使用本地缓存数据作为初始数据
        if (clearOnRefresh) {
            // The list is cleared before cached items are added, so a null or empty cache shows an
            // empty list until the reply arrives. Exceptions from fetchData are swallowed.
            dataList.clear();
            try {
                List<T> cachedList = fetchData();
                if (cachedList != null && !cachedList.isEmpty()) {
                    dataList.addAll(cachedList);
                }
                adapter.notifyDataSetChanged();
            } catch (Exception ignore) {
            }
        }

        loadFirstPage();
    }

    /**
     * 加载第一页数据，首次加载时会重置页码
     */
    public void loadFirstPage() {
        // Only the first call after refresh resets the page and fires onRefreshStart. Later calls,
        // for example through loadNextPage on an empty list, just request page 1.
        if (firstLoad) { // 首次加载
            currentPage = -1;
            onRefreshStart();
            firstLoad = false;
        }

        // 请求
        requestPage(1, pageSize, refreshType);
    }

    /**
     * 加载更多
     */
    public void loadNextPage() {
        if (currentPage == -1) {
            loadFirstPage();
        } else if (dataList.isEmpty()) {
            loadFirstPage();
        } else if (dataList.size() % pageSize == 0) {
            requestPage(currentPage + 1, pageSize, loadMoreType);
        } else {
            requestPage(currentPage, pageSize, loadMoreType);
        }
    }

    /**
     * 请求完成的回调方法中应调用此方法
     */
    public void handleResult(List<T> resultList, int reqType) {
        try {
            // Runs first for every reply, so the refresh indicator stops even when the result is
            // null or ignored.
            listView.onRefreshComplete();
            onLoadComplete();

            if (reqType == refreshType) {
                // A null refresh result leaves the list and page as they were.
                if (resultList != null) {
                    if (resultList.isEmpty()) {
                        if (emptyView != null) {
                            try {
                                listView.setEmptyView(emptyView);
                            } catch (Exception ignore) {
                            }
                        }
                        // Page 0 marks a loaded but empty list; loadNextPage then takes the
                        // empty-list branch and asks for page 1.
                        currentPage = 0;
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        dataList.clear();
                        dataList.addAll(resultList);
                        if (clearOnRefresh) {
                            // Only called in cache mode, after the shown data has been replaced,
                            // so a subclass can update its cache there.
                            onDataReplaced(resultList);
                        }
                        currentPage = 1;
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (reqType == loadMoreType) {
                if (resultList != null && !resultList.isEmpty()) {
                    // If nothing has been loaded since a refresh, any cached items shown are
                    // cleared before appending.
                    if (currentPage == -1) {
                        dataList.clear();
                    }
                    //本次加载更多时，先删除上次加载的末页数据（如果上次末页数据未满）
                    int removeCount = dataList.size() % pageSize;
                    for (int i = 0; i < removeCount; i++) {
                        dataList.remove(dataList.size() - 1);
                    }
                    dataList.addAll(resultList);
                    // The page count rounds up: 60 items gives 3, while 45 gives 2 and then 3.
                    currentPage = dataList.size() / pageSize;
                    if (dataList.size() % pageSize > 0) {
                        currentPage++;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ignore) {
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * 拉取数据源本地缓存
     * @return 不需要提供本地缓存时可只实现此方法并返回null
     */
    public abstract List<T> fetchData();

    /**
     * Must fetch the given page and hand its result to handleResult with the same reqType.
     */
    public abstract void requestPage(int page, int pageSize, int reqType);

    public abstract void onRefreshStart();

    /**
     * 当刷新返回的新数据已替换当前显示的数据后才会被调用。
     *
     * 如果在没有网络或服务器返回失败的情况下不希望缓存被破坏，可把更新缓存的代码放在这个方法中。
     */
    public abstract void onDataReplaced(List<T> newList);

    public abstract void onLoadComplete();
}
