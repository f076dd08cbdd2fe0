/*
 * Holds an object type's id, type name and description, all set by the constructor.
 */
package com.melbelio.model;

public class ObjectType {
    public Integer id;
    public String objectType;
    public String descr;

    public ObjectType(Integer id, String objectType, String descr) {
        this.id = id;
        this.objectType = objectType;
        this.descr = descr;
    }
}
