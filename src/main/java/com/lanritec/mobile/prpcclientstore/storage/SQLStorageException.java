package com.lanritec.mobile.prpcclientstore.storage;

/**
 * Thrown when the client store's database cannot be reached.
 */
public class SQLStorageException extends Exception {

    /**
     * For failures with no underlying exception, such as no open account.
     */
    public SQLStorageException(String message) {
        super(message);
    }

    public SQLStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
