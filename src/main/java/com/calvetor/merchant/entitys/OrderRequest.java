/*
 * Mutable paging and filter state that a list screen keeps between requests: page index and size,
 * request code, order type and status filters, and a hasNetData flag. The class has no logic;
 * callers read and change it around each request.
 */
package com.calvetor.merchant.entitys;

/**
 * Paging state of a list screen. requestCode 5 = first load, 6 = pull refresh (both replace the
 * list), 7 = load more (appends).
 */
public class OrderRequest {
    /**
     * Every field starts at 0 or false. Nothing here advances pageIndex, so the caller must set
     * the next page before a load-more request.
     */
    private int pageIndex;
    private int pageSize;
    private int requestCode;
    private int orderType;
    private int orderStatus;
    private boolean hasNetData;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public boolean isHasNetData() {
        return hasNetData;
    }

    public void setHasNetData(boolean hasNetData) {
        this.hasNetData = hasNetData;
    }
}
