/*
 * Bare class with an empty body and default constructor only.
 */
package com.melbelio.model

class Info
