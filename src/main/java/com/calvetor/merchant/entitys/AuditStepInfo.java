/*
 * Read-only record of one audit step: a status, an int status text value, a long time, a failure
 * reason and a step index. All five fields are set once in the constructor and are only read
 * afterwards through getters.
 */
package com.calvetor.merchant.entitys;

public class AuditStepInfo{
    //审核状态
    private int status;
    //状态文案
    private int statusDec;
    //审核时间
    private long time;
    //审核失败原因
    private String reason;
    //具体的步骤索引
    private int index;

    public AuditStepInfo(int status, int statusDec, long time, String reason, int index) {
        this.status = status;
        this.statusDec = statusDec;
        this.time = time;
        this.reason = reason;
        this.index = index;
    }

    public int getStatusDec() {
        return statusDec;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public String getReason() {
        return reason;
    }

    public int getIndex() {
        return index;
    }
}
