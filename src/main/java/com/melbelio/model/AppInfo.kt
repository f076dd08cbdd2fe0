/*
 * Empty class declaration: no constructor parameters, fields or methods.
 */
package com.melbelio.model

class AppInfo
