/*
 * Declares an empty class; it carries no state or behaviour.
 */
package com.melbelio.model

class DeviceTracker
