/*
 * Callbacks that a map settings screen uses to report each toggle change and a request for GPS
 * permission.
 */
package com.melbelio.interfaces

interface CallbackSettingMap {
    fun onShowHistoryTripChange(state: Boolean)
    fun onAutoCenterChange(state: Boolean)
    fun onShowZoomButtonChange(state: Boolean)
    fun onUseBackgroundLabel(state: Boolean)
    fun onReqGpsPermissionChange()
}
