/*
 * Pairs an object_type code with its descr text, both mutable.
 */
package com.melbelio.entities

class VehicleObjectType(@JvmField var object_type: String, @JvmField var descr: String)
