/*
 * Holds a customer's id and contact details. The no-argument constructor sets every text field to
 * empty.
 */
package com.melbelio.rent

class Customer {
    private var id : Long = 0
    private val name : String
    private val email : String
    private val phone : String
    private val address : String

    constructor() {
        name = ""
        email = ""
        phone = ""
        address = ""
    }
}
