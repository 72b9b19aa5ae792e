package com.calvetor.merchant.base;

import java.io.Serializable;

/**
 * The reply envelope of every endpoint: status "success" or "failed" (anything else is neither),
 * the message shown on failure, and a result code such as NOT_LOGGEDIN.
 */
public class BaseEntity implements Serializable {

    public String status;
    public String msg;
    public String resultCode;

    public boolean isSuccess() {
        return "success".equals(status);
    }

    public boolean isFailed() {
        return "failed".equals(status);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResultCode() {
        return resultCode;
    }
}
