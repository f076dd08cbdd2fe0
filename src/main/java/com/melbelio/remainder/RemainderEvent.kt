/*
 * Callback that hands a single RemainderService to its listener.
 */
package com.melbelio.remainder

import com.melbelio.entities.RemainderService

interface RemainderEvent {
    fun onRemainderEvent(remainder: RemainderService)
}
