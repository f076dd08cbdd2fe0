/*
 * Declares an empty class with no fields, members or behaviour.
 */
package com.melbelio.entities

class InvoiceConfirm
