/*
 * Throwable with the fixed message "No Login User"; it extends Throwable directly, so catch
 * (Exception) blocks do not catch it.
 */
package com.melbelio.exceptions;

public class NoLoginUserException extends Throwable {
    public NoLoginUserException(){
        super("No Login User");
    }
}
