/*
 * Room keeps each cookie as a row of table cookies, built through the one four-argument
 * constructor.
 */
package com.melbelio.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cookies")
class CookieEntity {

    /**
     * The name alone is the primary key, so two cookies with the same name map to one row even
     * when their domains differ.
     */
    @PrimaryKey(autoGenerate = false)
    var name : String;
    var value : String;
    var domain : String;
    var expiresAt : Long;

    constructor(name : String, value : String, domain : String, expiresAt : Long){
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.expiresAt = expiresAt;
    }
}
