package com.melbelio.entities

/**
 * A single row: the id stays 0, so a new token replaces the stored one.
 */
class TokenEntity(@JvmField var token: String = "") {
    @JvmField var id = 0
}
