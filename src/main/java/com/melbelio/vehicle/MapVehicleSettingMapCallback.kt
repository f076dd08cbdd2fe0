/*
 * Forwards map setting changes to MapVehicleFragment. A GPS permission request calls
 * gotoAppSetting, and each toggle writes its flag on fragment.config, doing nothing while config
 * is null.
 */
package com.melbelio.vehicle

import com.melbelio.interfaces.CallbackSettingMap

class MapVehicleSettingMapCallback(
    val fragment: MapVehicleFragment
) : CallbackSettingMap {
    override fun onReqGpsPermissionChange() {
        fragment.gotoAppSetting()
    }

    override fun onShowHistoryTripChange(state: Boolean) {
        fragment.config?.show_track_line = state
    }

    override fun onAutoCenterChange(state: Boolean) {
        fragment.config?.auto_follow_selected_gps = state
    }

    override fun onShowZoomButtonChange(state: Boolean) {
        fragment.config?.show_zoom_inout_button = state
    }

    override fun onUseBackgroundLabel(state: Boolean) {
        fragment.config?.label_use_background = state
    }

}
