package com.melbelio.connection;

import java.io.IOException;

/**
 * Thrown by CustomIntercept when the server refuses the session token (HTTP 401). Being an
 * IOException, it reaches Retrofit's onFailure.
 */
public class TokenExpiredException extends IOException {
    public TokenExpiredException(String message) {
        super(message);
    }
}
