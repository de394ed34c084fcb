package com.altevik.android.domain.exception;

/**
 * A failed read or write of the local database, such as a missing row. Unchecked, so it can be
 * thrown from lambdas and callbacks without a throws clause.
 */
public class DBException extends RuntimeException {
    public DBException(String message) {
        super(message);
    }
}
