package com.calvetor.merchant.net;

/**
 * Checked exception for failures inside the app's own helpers (e.g. JSON conversion in JsonUtil).
 */
public class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
