/*
 * Unchecked exception that keeps its message in its own field and returns it from getMessage, so
 * the inherited detail message stays null.
 */
package com.altevik.android.data.exception;

public class DBException extends RuntimeException{

    private final String message;

    public DBException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
