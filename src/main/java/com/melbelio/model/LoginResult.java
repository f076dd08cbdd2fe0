/*
 * Holds a login outcome: a success flag, a message, and an optional user list, logged-in user and
 * selected user.
 */
package com.melbelio.model;

import com.melbelio.user.User;

import java.util.List;
import java.util.Optional;

public class LoginResult {
    public boolean success = false;
    public String msg = "";
    public Optional<List<User>> users=Optional.empty();
    public Optional<User> userLogin=Optional.empty();
    public Optional<User> userSelected=Optional.empty();
}
