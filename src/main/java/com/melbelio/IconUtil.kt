/*
 * Turns a map object's type, heading and status into a Google Maps BitmapDescriptor for a marker,
 * creating each descriptor on first use and reusing it afterwards. getIcon lowercases the type and
 * hands off to one private helper per kind, and any type it does not recognise is drawn as a car.
 * Each helper puts the integer direction into a numbered band and builds a cache key from its kind
 * prefix, the raw status string and the band number. On a miss it picks the on, stop or off
 * drawable for that band, wraps it with BitmapDescriptorFactory.fromResource and stores it in the
 * companion's icons map, so later calls from any IconUtil instance get the same descriptor back. A
 * separate resizeBitmap helper halves a drawable's size and never touches that cache.
 */
package com.melbelio

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Holds no per-instance state; all caching lives in the companion object, so every IconUtil
 * instance sees the same cached descriptors and creating extra instances adds nothing.
 */
class IconUtil {

    /**
     * Dispatches on the lowercased type and returns whatever the chosen helper produces; direction
     * and status pass through unchanged. Matching is exact after lowercasing, so "Truck" and
     * "TRUCK" both reach the truck helper, but "truck " with a trailing space does not and is
     * drawn as a car. Both "truck" and "tronton" render tronton drawables, yet they cache under
     * different key prefixes, so each keeps its own descriptor for the same image.
     */
    fun getIcon(
        objectType: String, direction: Int, status: String
    ): BitmapDescriptor {

        // Declared without a value because each when branch assigns it exactly once, which the
        // compiler checks for a val before the return.
        val icon: BitmapDescriptor

        // Kotlin's lowercase() is locale-invariant, so which branch matches does not depend on the
        // device language.
        when (objectType.lowercase()) {
            "truck" -> {
                icon = getTruckIcon(direction, status)
            }
            "tronton" -> {
                icon = getTrontonIcon(direction, status)
            }
            "bulldozer" -> {
                icon = getBulldozerIcon(direction, status)
            }
            "forklift" -> {
                icon = getForkliftIcon(direction, status)
            }
            "grader" -> {
                icon = getGraderIcon(direction, status)
            }
            "excavator" -> {
                icon = getExcavatorIcon(direction, status)
            }
            "tractor" -> {
                icon = getTractorIcon(direction, status)
            }
            "sovel" -> {
                icon = getSovelIcon(direction, status)
            }
            "vibro" -> {
                icon = getVibroIcon(direction, status)
            }
            "motor" -> {
                icon = getMotorIcon(direction, status)
            }
            else -> {
                // Any type not listed above lands here, so an unexpected type still yields a
                // marker instead of an error.
                icon = getCarIcon(direction, status)
            }
        }

        return icon
    }


    /**
     * Maps the heading into one of sixteen bands of roughly twenty values each, plus a catch-all,
     * and returns the cached descriptor for that band and status, loading it on first use.
     * Example: direction 200, status "on" fails every range until 194..216, builds key
     * icon_car_on_10, and on a miss loads car_on_210.
     */
    private fun getCarIcon(direction: Int, status: String): BitmapDescriptor {
        // A val is enough because exactly one branch runs and each assigns the key once.
        val iconKey: String
        // Holds the cache lookup for the chosen band; null means no descriptor exists yet for this
        // key.
        var icon: BitmapDescriptor?
        var resourceId = -1


        // The first band wraps around: every value from 349 upward, with no upper limit, and 0..11
        // both land here, so 355, 5 and 720 all produce key suffix _1.
        if (direction >= 349 || direction in 0..11) {
            iconKey = "icon_car_${status}_1"
            icon = icons[iconKey]
            // Only this branch resolves resourceId behind a cache check; the other car branches
            // resolve it every time. Either way it is read only on a miss, because a hit returns
            // before fromResource, so the starting value of -1 never reaches the factory.
            if (icon == null) {
                // Status matching is exact and case-sensitive: "on" and "stop" pick their
                // drawables and any other string, such as "off" or "ON", picks the off drawable.
                // The key still carries the raw status, so "off" and "ON" each cache their own
                // descriptor of the same off image.
                resourceId =
                    if (status == "on") R.drawable.car_on_0 else if (status == "stop") R.drawable.car_stop_0 else R.drawable.car_off_0
            }
        } else if (direction in 12..34) {
            iconKey = "icon_car_${status}_2"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_30 else if (status == "stop") R.drawable.car_stop_30 else R.drawable.car_off_30
        } else if (direction in 35..57) {
            iconKey = "icon_car_${status}_3"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_45 else if (status == "stop") R.drawable.car_stop_45 else R.drawable.car_off_45
        } else if (direction in 58..80) {
            iconKey = "icon_car_${status}_4"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_60 else if (status == "stop") R.drawable.car_stop_60 else R.drawable.car_off_60
        } else if (direction in 81..103) {
            iconKey = "icon_car_${status}_5"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_90 else if (status == "stop") R.drawable.car_stop_90 else R.drawable.car_off_90
        } else if (direction in 103..126) {
            iconKey = "icon_car_${status}_6"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_105 else if (status == "stop") R.drawable.car_stop_105 else R.drawable.car_off_105
        } else if (direction in 127..147) {
            iconKey = "icon_car_${status}_7"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_135 else if (status == "stop") R.drawable.car_stop_135 else R.drawable.car_off_135
        } else if (direction in 148..170) {
            iconKey = "icon_car_${status}_8"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_150 else if (status == "stop") R.drawable.car_stop_150 else R.drawable.car_off_150
        } else if (direction in 171..193) {
            iconKey = "icon_car_${status}_9"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_180 else if (status == "stop") R.drawable.car_stop_180 else R.drawable.car_off_180
        } else if (direction in 194..216) {
            iconKey = "icon_car_${status}_10"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_210 else if (status == "stop") R.drawable.car_stop_210 else R.drawable.car_off_210
        } else if (direction in 217..239) {
            iconKey = "icon_car_${status}_11"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_225 else if (status == "stop") R.drawable.car_stop_225 else R.drawable.car_off_225
        } else if (direction in 240..265) {
            iconKey = "icon_car_${status}_12"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_255 else if (status == "stop") R.drawable.car_stop_255 else R.drawable.car_off_255
        } else if (direction in 266..285) {
            iconKey = "icon_car_${status}_13"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_270 else if (status == "stop") R.drawable.car_stop_270 else R.drawable.car_off_270
        } else if (direction in 286..308) {
            iconKey = "icon_car_${status}_14"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_285 else if (status == "stop") R.drawable.car_stop_285 else R.drawable.car_off_285
        } else if (direction in 309..331) {
            iconKey = "icon_car_${status}_15"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_315 else if (status == "stop") R.drawable.car_stop_315 else R.drawable.car_off_315
        } else if (direction in 332..348) {
            iconKey = "icon_car_${status}_16"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_330 else if (status == "stop") R.drawable.car_stop_330 else R.drawable.car_off_330
        } else {
            iconKey = "icon_car_${status}_17"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.car_on_0 else if (status == "stop") R.drawable.car_stop_0 else R.drawable.car_off_0
        }
        // Cache hit: the stored descriptor is returned and neither resources nor the factory are
        // touched, which is what makes every call after the first for a key cheap.
        if (icon != null) {
            return icon
        }
        // First use of this key: fromResource wraps the drawable id in a descriptor for the Maps
        // SDK, and storing it below lets the early return above serve every later call with the
        // same key.
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
        icons[iconKey] = descriptor
        return descriptor
    }

    /**
     * Uses the car helper's band boundaries and status rules, but draws tronton drawables under
     * icon_truck keys, and every branch resolves resourceId only after a cache miss. Example:
     * direction 60, status "stop" falls in 58..80, gives key icon_truck_stop_4 and, on a miss,
     * loads tronton_stop_60.
     */
    private fun getTruckIcon(direction: Int, status: String): BitmapDescriptor {
        var iconKey: String
        var icon: BitmapDescriptor?
        var resourceId = -1


        if (direction >= 349 || direction in 0..11) {
            iconKey = "icon_truck_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_0 else if (status == "stop") R.drawable.tronton_stop_0 else R.drawable.tronton_off_0
            }
        } else if (direction in 12..34) {
            iconKey = "icon_truck_${status}_2"
            icon = icons[iconKey]
            // Checking the lookup first skips the status comparisons entirely on cached calls.
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_30 else if (status == "stop") R.drawable.tronton_stop_30 else R.drawable.tronton_off_30
            }
        } else if (direction in 35..57) {
            iconKey = "icon_truck_${status}_3"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_45 else if (status == "stop") R.drawable.tronton_stop_45 else R.drawable.tronton_off_45
            }
        } else if (direction in 58..80) {
            iconKey = "icon_truck_${status}_4"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_60 else if (status == "stop") R.drawable.tronton_stop_60 else R.drawable.tronton_off_60
            }
        } else if (direction in 81..103) {
            iconKey = "icon_truck${status}_5"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_90 else if (status == "stop") R.drawable.tronton_stop_90 else R.drawable.tronton_off_90
            }
        } else if (direction in 103..126) {
            // As in the car helper, 103 is taken by the previous branch, so this band effectively
            // starts at 104.
            iconKey = "icon_truck_${status}_6"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_105 else if (status == "stop") R.drawable.tronton_stop_105 else R.drawable.tronton_off_105
            }
        } else if (direction in 127..147) {
            iconKey = "icon_truck_${status}_7"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_135 else if (status == "stop") R.drawable.tronton_stop_135 else R.drawable.tronton_off_135
            }
        } else if (direction in 148..170) {
            iconKey = "icon_truck_${status}_8"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_150 else if (status == "stop") R.drawable.tronton_stop_150 else R.drawable.tronton_off_150
            }
        } else if (direction in 171..193) {
            iconKey = "icon_truck_${status}_9"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_180 else if (status == "stop") R.drawable.tronton_stop_180 else R.drawable.tronton_off_180
            }
        } else if (direction in 194..216) {
            iconKey = "icon_truck_${status}_10"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_210 else if (status == "stop") R.drawable.tronton_stop_210 else R.drawable.tronton_off_210
            }
        } else if (direction in 217..239) {
            iconKey = "icon_truck_${status}_11"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_225 else if (status == "stop") R.drawable.tronton_stop_225 else R.drawable.tronton_off_225
            }
        } else if (direction in 240..265) {
            iconKey = "icon_truck_${status}_12"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_255 else if (status == "stop") R.drawable.tronton_stop_255 else R.drawable.tronton_off_255
            }
        } else if (direction in 266..285) {
            iconKey = "icon_truck_${status}_13"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_270 else if (status == "stop") R.drawable.tronton_stop_270 else R.drawable.tronton_off_270
            }
        } else if (direction in 286..308) {
            iconKey = "icon_truck_${status}_14"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_285 else if (status == "stop") R.drawable.tronton_stop_285 else R.drawable.tronton_off_285
            }
        } else if (direction in 309..331) {
            iconKey = "icon_truck_${status}_15"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_315 else if (status == "stop") R.drawable.tronton_stop_315 else R.drawable.tronton_off_315
            }
        } else if (direction in 332..348) {
            iconKey = "icon_truck_${status}_16"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_330 else if (status == "stop") R.drawable.tronton_stop_330 else R.drawable.tronton_off_330
            }
        } else {
            // Only negative directions arrive here; they load the north band's images but are
            // cached separately under suffix _17.
            iconKey = "icon_truck_${status}_17"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_0 else if (status == "stop") R.drawable.tronton_stop_0 else R.drawable.tronton_off_0
            }
        }
        if (icon != null) {
            return icon
        }
        // Reached only on a miss, after the matching branch has set resourceId to one of its
        // drawables.
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
        icons[iconKey] = descriptor
        return descriptor
    }

    /**
     * Shares the truck helper's bands and drawables, differing in the icon_tronton key prefix and
     * in the fallback branch, which reuses the north band's key. Example: direction 250, status
     * "x" falls in 240..265, builds icon_tronton_x_12 and, on a miss, loads tronton_off_255
     * because "x" is neither "on" nor "stop".
     */
    private fun getTrontonIcon(direction: Int, status: String): BitmapDescriptor {
        val iconKey: String
        var icon: BitmapDescriptor?
        var resourceId = -1


        if (direction >= 349 || direction in 0..11) {
            iconKey = "icon_tronton_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tronton_on_0 else if (status == "stop") R.drawable.tronton_stop_0 else R.drawable.tronton_off_0
            }
        } else if (direction in 12..34) {
            iconKey = "icon_tronton_${status}_2"
            icon = icons[iconKey]
            // From this branch on, resourceId is resolved whether or not the lookup hit; on a hit
            // the value is simply never read.
            resourceId =
                if (status == "on") R.drawable.tronton_on_30 else if (status == "stop") R.drawable.tronton_stop_30 else R.drawable.tronton_off_30
        } else if (direction in 35..57) {
            iconKey = "icon_tronton_${status}_3"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_45 else if (status == "stop") R.drawable.tronton_stop_45 else R.drawable.tronton_off_45
        } else if (direction in 58..80) {
            iconKey = "icon_tronton_${status}_4"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_60 else if (status == "stop") R.drawable.tronton_stop_60 else R.drawable.tronton_off_60
        } else if (direction in 81..103) {
            iconKey = "icon_tronton${status}_5"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_90 else if (status == "stop") R.drawable.tronton_stop_90 else R.drawable.tronton_off_90
        } else if (direction in 103..126) {
            iconKey = "icon_tronton_${status}_6"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_105 else if (status == "stop") R.drawable.tronton_stop_105 else R.drawable.tronton_off_105
        } else if (direction in 127..147) {
            iconKey = "icon_tronton_${status}_7"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_135 else if (status == "stop") R.drawable.tronton_stop_135 else R.drawable.tronton_off_135
        } else if (direction in 148..170) {
            iconKey = "icon_tronton_${status}_8"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_150 else if (status == "stop") R.drawable.tronton_stop_150 else R.drawable.tronton_off_150
        } else if (direction in 171..193) {
            iconKey = "icon_tronton_${status}_9"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_180 else if (status == "stop") R.drawable.tronton_stop_180 else R.drawable.tronton_off_180
        } else if (direction in 194..216) {
            iconKey = "icon_tronton_${status}_10"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_210 else if (status == "stop") R.drawable.tronton_stop_210 else R.drawable.tronton_off_210
        } else if (direction in 217..239) {
            iconKey = "icon_tronton_${status}_11"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_225 else if (status == "stop") R.drawable.tronton_stop_225 else R.drawable.tronton_off_225
        } else if (direction in 240..265) {
            iconKey = "icon_tronton_${status}_12"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_255 else if (status == "stop") R.drawable.tronton_stop_255 else R.drawable.tronton_off_255
        } else if (direction in 266..285) {
            iconKey = "icon_tronton_${status}_13"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_270 else if (status == "stop") R.drawable.tronton_stop_270 else R.drawable.tronton_off_270
        } else if (direction in 286..308) {
            iconKey = "icon_tronton_${status}_14"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_285 else if (status == "stop") R.drawable.tronton_stop_285 else R.drawable.tronton_off_285
        } else if (direction in 309..331) {
            iconKey = "icon_tronton_${status}_15"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_315 else if (status == "stop") R.drawable.tronton_stop_315 else R.drawable.tronton_off_315
        } else if (direction in 332..348) {
            iconKey = "icon_tronton_${status}_16"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_330 else if (status == "stop") R.drawable.tronton_stop_330 else R.drawable.tronton_off_330
        } else {
            // Negative directions use the north band's key icon_tronton_<status>_1 and drawables,
            // so they reuse the very descriptor a heading of 0 cached, and the other way round.
            iconKey = "icon_tronton_${status}_1"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.tronton_on_0 else if (status == "stop") R.drawable.tronton_stop_0 else R.drawable.tronton_off_0
        }
        if (icon != null) {
            return icon
        }
        // Whichever branch ran, the new descriptor goes into the shared map, so a tronton at the
        // same band and status elsewhere on the map reuses it.
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
        icons[iconKey] = descriptor
        return descriptor
    }

    /**
     * Same band boundaries and fallback as the tronton helper, drawn with vibro drawables under
     * icon_vibro keys. Example: direction 320, status "on" lands in 309..331, builds key
     * icon_vibro_on_15 and loads vibro_on_315 on a miss.
     */
    private fun getVibroIcon(direction: Int, status: String): BitmapDescriptor {
        val iconKey: String
        var icon: BitmapDescriptor?
        var resourceId = -1


        if (direction >= 349 || direction in 0..11) {
            iconKey = "icon_vibro_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.vibro_on_0 else if (status == "stop") R.drawable.vibro_stop_0 else R.drawable.vibro_off_0
            }
        } else if (direction in 12..34) {
            iconKey = "icon_vibro_${status}_2"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_30 else if (status == "stop") R.drawable.vibro_stop_30 else R.drawable.vibro_off_30
        } else if (direction in 35..57) {
            iconKey = "icon_vibro_${status}_3"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_45 else if (status == "stop") R.drawable.vibro_stop_45 else R.drawable.vibro_off_45
        } else if (direction in 58..80) {
            iconKey = "icon_vibro_${status}_4"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_60 else if (status == "stop") R.drawable.vibro_stop_60 else R.drawable.vibro_off_60
        } else if (direction in 81..103) {
            iconKey = "icon_vibro_${status}_5"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_90 else if (status == "stop") R.drawable.vibro_stop_90 else R.drawable.vibro_off_90
        } else if (direction in 103..126) {
            iconKey = "icon_vibro_${status}_6"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_105 else if (status == "stop") R.drawable.vibro_stop_105 else R.drawable.vibro_off_105
        } else if (direction in 127..147) {
            iconKey = "icon_vibro_${status}_7"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_135 else if (status == "stop") R.drawable.vibro_stop_135 else R.drawable.vibro_off_135
        } else if (direction in 148..170) {
            iconKey = "icon_vibro_${status}_8"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_150 else if (status == "stop") R.drawable.vibro_stop_150 else R.drawable.vibro_off_150
        } else if (direction in 171..193) {
            iconKey = "icon_vibro_${status}_9"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_180 else if (status == "stop") R.drawable.vibro_stop_180 else R.drawable.vibro_off_180
        } else if (direction in 194..216) {
            iconKey = "icon_vibro_${status}_10"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_210 else if (status == "stop") R.drawable.vibro_stop_210 else R.drawable.vibro_off_210
        } else if (direction in 217..239) {
            iconKey = "icon_vibro_${status}_11"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_225 else if (status == "stop") R.drawable.vibro_stop_225 else R.drawable.vibro_off_225
        } else if (direction in 240..265) {
            iconKey = "icon_vibro_${status}_12"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_255 else if (status == "stop") R.drawable.vibro_stop_255 else R.drawable.vibro_off_255
        } else if (direction in 266..285) {
            iconKey = "icon_vibro_${status}_13"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_270 else if (status == "stop") R.drawable.vibro_stop_270 else R.drawable.vibro_off_270
        } else if (direction in 286..308) {
            iconKey = "icon_vibro_${status}_14"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_285 else if (status == "stop") R.drawable.vibro_stop_285 else R.drawable.vibro_off_285
        } else if (direction in 309..331) {
            iconKey = "icon_vibro_${status}_15"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_315 else if (status == "stop") R.drawable.vibro_stop_315 else R.drawable.vibro_off_315
        } else if (direction in 332..348) {
            iconKey = "icon_vibro_${status}_16"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_330 else if (status == "stop") R.drawable.vibro_stop_330 else R.drawable.vibro_off_330
        } else {
            // Negative headings share the north band's key and cached descriptor, as in the
            // tronton helper.
            iconKey = "icon_vibro_${status}_1"
            icon = icons[iconKey]
            resourceId =
                if (status == "on") R.drawable.vibro_on_0 else if (status == "stop") R.drawable.vibro_stop_0 else R.drawable.vibro_off_0
        }
        if (icon != null) {
            return icon
        }
        // Stored under the key built in the matching branch, so a heading of 0 and a negative
        // heading with the same status end up sharing this entry.
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
        icons[iconKey] = descriptor
        return descriptor
    }

    /**
     * Uses five coarse bands instead of sixteen, each branch resolving its drawable only on a
     * cache miss. Adjacent ranges share their end values and the first matching branch wins: 45
     * goes to band 1, 135 to band 2, 170 to band 3, 225 to band 4. Everything from 271 to 348 and
     * every negative value falls into the last branch, which reuses band 1's key and drawables.
     * Example: direction 300, status "stop" ends in the last branch, builds icon_grader_stop_1 and
     * on a miss loads grader_stop_35.
     */
    private fun getGraderIcon(direction: Int, status: String): BitmapDescriptor {
        var iconKey: String
        var icon: BitmapDescriptor?
        var resourceId = -1


        // Covers 0..45 together with 349 and above; 45 stops here, so the next band effectively
        // begins at 46.
        if (direction >= 349 || direction in 0..45) {
            iconKey = "icon_grader_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.grader_on_35 else if (status == "stop") R.drawable.grader_stop_35 else R.drawable.grader_off_0
            }
        } else if (direction in 45..135) {
            iconKey = "icon_grader_${status}_2"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.grader_on_90 else if (status == "stop") R.drawable.grader_stop_90 else R.drawable.grader_off_90
            }
        } else if (direction in 135..170) {
            // Effective range 136..170, because 135 was claimed by the band before.
            iconKey = "icon_grader_${status}_3"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.grader_on_165 else if (status == "stop") R.drawable.grader_stop_165 else R.drawable.grader_off_135
            }
        } else if (direction in 170..225) {
            iconKey = "icon_grader_${status}_4"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.grader_on_180 else if (status == "stop") R.drawable.grader_stop_180 else R.drawable.grader_off_180
            }
        } else if (direction in 225..270) {
            iconKey = "icon_grader_${status}_5"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.grader_on_225 else if (status == "stop") R.drawable.grader_stop_225 else R.drawable.grader_off_225
            }
        } else {
            // Covers 271..348 and all negative values; because the key matches band 1, these
            // headings share the descriptor band 1 cached for the same status.
            iconKey = "icon_grader_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.grader_on_35 else if (status == "stop") R.drawable.grader_stop_35 else R.drawable.grader_off_0
            }
        }
        if (icon != null) {
            return icon
        }
        // Only a miss reaches this point, so the factory runs once per distinct key.
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
        icons[iconKey] = descriptor
        return descriptor
    }

    /**
     * Same five bands, boundary rules and fallback as the grader helper, with bulldozer drawables
     * under icon_bulldozer keys. Example: direction 150, status "on" passes 0..45 and 45..135,
     * lands in 135..170, builds icon_bulldozer_on_3 and loads bulldozer_on_155 on a miss.
     */
    private fun getBulldozerIcon(direction: Int, status: String): BitmapDescriptor {
        var iconKey: String
        var icon: BitmapDescriptor?
        var resourceId = -1


        if (direction >= 349 || direction in 0..45) {
            iconKey = "icon_bulldozer_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.bulldozer_on_35 else if (status == "stop") R.drawable.bulldozer_stop_35 else R.drawable.bulldozer_off_0
            }
        } else if (direction in 45..135) {
            iconKey = "icon_bulldozer_${status}_2"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.bulldozer_on_90 else if (status == "stop") R.drawable.bulldozer_stop_90 else R.drawable.bulldozer_off_90
            }
        } else if (direction in 135..170) {
            iconKey = "icon_bulldozer_${status}_3"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.bulldozer_on_155 else if (status == "stop") R.drawable.bulldozer_stop_155 else R.drawable.bulldozer_off_155
            }
        } else if (direction in 170..225) {
            iconKey = "icon_bulldozer_${status}_4"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.bulldozer_on_180 else if (status == "stop") R.drawable.bulldozer_stop_180 else R.drawable.bulldozer_off_180
            }
        } else if (direction in 225..270) {
            iconKey = "icon_bulldozer_${status}_5"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.bulldozer_on_225 else if (status == "stop") R.drawable.bulldozer_stop_225 else R.drawable.bulldozer_off_225
            }
        } else {
            // Headings 271..348 and negatives reuse band 1's key and cache entry here too.
            iconKey = "icon_bulldozer_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.bulldozer_on_35 else if (status == "stop") R.drawable.bulldozer_stop_35 else R.drawable.bulldozer_off_0
            }
        }
        if (icon != null) {
            return icon
        }
        // Reached only when the map had no descriptor for this key.
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
        icons[iconKey] = descriptor
        return descriptor
    }

    /**
     * Splits the heading into eight bands, and the last branch takes everything not claimed
     * earlier instead of folding back into band 1. Shared end values go to the earlier branch, so
     * the effective bands are 349 and up with 0..35, then 36..65, 66..125, 126..160, 161..195,
     * 196..220, 221..300, and the rest. Example: direction 330, status "stop" fails every range
     * check, lands in the last branch, and builds icon_motor_stop_8 with motor_stop_315.
     */
    private fun getMotorIcon(direction: Int, status: String): BitmapDescriptor {
        val iconKey: String
        var icon: BitmapDescriptor?
        var resourceId = -1


        // The north band is narrower than in the grader family: 0..35 plus 349 and above.
        if (direction >= 349 || direction in 0..35) {
            iconKey = "icon_motor_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.motor_on_0 else if (status == "stop") R.drawable.motor_stop_0 else R.drawable.motor_off_0
            }
        } else if (direction in 35..65) {
            iconKey = "icon_motor_${status}_2"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.motor_on_45 else if (status == "stop") R.drawable.motor_stop_45 else R.drawable.motor_off_45
            }
        } else if (direction in 65..125) {
            iconKey = "icon_motor_${status}_3"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.motor_on_90 else if (status == "stop") R.drawable.motor_stop_90 else R.drawable.motor_off_90
            }
        } else if (direction in 125..160) {
            iconKey = "icon_motor_${status}_4"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.motor_on_135 else if (status == "stop") R.drawable.motor_stop_135 else R.drawable.motor_off_135
            }
        } else if (direction in 160..195) {
            iconKey = "icon_motor_${status}_5"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.motor_on_180 else if (status == "stop") R.drawable.motor_stop_180 else R.drawable.motor_off_180
            }
        } else if (direction in 195..220) {
            iconKey = "icon_motor_${status}_6"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.motor_on_225 else if (status == "stop") R.drawable.motor_stop_225 else R.drawable.motor_off_225
            }
        } else if (direction in 220..300) {
            iconKey = "icon_motor_${status}_7"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.motor_on_270 else if (status == "stop") R.drawable.motor_stop_270 else R.drawable.motor_off_270
            }
        } else {
            // Catches 301..348 and all negative values under its own suffix _8, so a negative
            // heading shares a descriptor with 301..348, not with the north band.
            iconKey = "icon_motor_${status}_8"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.motor_on_315 else if (status == "stop") R.drawable.motor_stop_315 else R.drawable.motor_off_315
            }
        }
        if (icon != null) {
            return icon
        }
        // The descriptor is created only on a miss and cached under the band key built above.
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
        icons[iconKey] = descriptor
        return descriptor
    }

    /**
     * Six bands: the first five use the grader helper's boundaries, but the leftover branch has
     * its own suffix _6 and drawables instead of reusing band 1. Effective bands are 349 and up
     * with 0..45, then 46..135, 136..170, 171..225, 226..270, and finally 271..348 and negatives.
     * Example: direction 90, status "on" is past 0..45, matches 45..135, and builds
     * icon_sovel_on_2, loading sovel_on_45 on a miss.
     */
    private fun getSovelIcon(direction: Int, status: String): BitmapDescriptor {
        val iconKey: String
        var icon: BitmapDescriptor?
        var resourceId = -1


        if (direction >= 349 || direction in 0..45) {
            iconKey = "icon_sovel_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.sovel_on_0 else if (status == "stop") R.drawable.sovel_stop_0 else R.drawable.sovel_off_0
            }
        } else if (direction in 45..135) {
            iconKey = "icon_sovel_${status}_2"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.sovel_on_45 else if (status == "stop") R.drawable.sovel_stop_45 else R.drawable.sovel_off_45
            }
        } else if (direction in 135..170) {
            iconKey = "icon_sovel_${status}_3"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.sovel_on_135 else if (status == "stop") R.drawable.sovel_stop_135 else R.drawable.sovel_off_135
            }
        } else if (direction in 170..225) {
            iconKey = "icon_sovel_${status}_4"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.sovel_on_225 else if (status == "stop") R.drawable.sovel_stop_225 else R.drawable.sovel_off_225
            }
        } else if (direction in 225..270) {
            iconKey = "icon_sovel_${status}_5"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.sovel_on_315 else if (status == "stop") R.drawable.sovel_stop_315 else R.drawable.sovel_off_315
            }
        } else {
            // Leftover branch for 271..348 and negative headings, cached apart from band 1 under
            // suffix _6.
            iconKey = "icon_sovel_${status}_6"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.sovel_on_345 else if (status == "stop") R.drawable.sovel_stop_345 else R.drawable.sovel_off_345
            }
        }
        if (icon != null) {
            return icon
        }
        // Created only on a miss and stored so the next lookup for this key returns early.
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
        icons[iconKey] = descriptor
        return descriptor
    }

    /**
     * Same six-band layout as the sovel helper, using tracktor drawables under icon_tracktor keys.
     * Example: direction 260, status "off" lands in 225..270, builds icon_tracktor_off_5 and loads
     * tracktor_off_315 on a miss.
     */
    private fun getTractorIcon(direction: Int, status: String): BitmapDescriptor {
        var iconKey: String
        var icon: BitmapDescriptor?
        var resourceId = -1

        if (direction >= 349 || direction in 0..45) {
            iconKey = "icon_tracktor_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tracktor_on_0 else if (status == "stop") R.drawable.tracktor_stop_0 else R.drawable.tracktor_off_0

            }
        } else if (direction in 45..135) {
            iconKey = "icon_tracktor_${status}_2"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tracktor_on_45 else if (status == "stop") R.drawable.tracktor_stop_45 else R.drawable.tracktor_off_45
            }
        } else if (direction in 135..170) {
            iconKey = "icon_tracktor_${status}_3"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tracktor_on_135 else if (status == "stop") R.drawable.tracktor_stop_135 else R.drawable.tracktor_off_135
            }
        } else if (direction in 170..225) {
            iconKey = "icon_tracktor_${status}_4"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tracktor_on_225 else if (status == "stop") R.drawable.tracktor_stop_225 else R.drawable.tracktor_off_225
            }
        } else if (direction in 225..270) {
            iconKey = "icon_tracktor_${status}_5"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tracktor_on_315 else if (status == "stop") R.drawable.tracktor_stop_315 else R.drawable.tracktor_off_315
            }
        } else {
            // Takes 271..348 and negative headings under its own suffix _6.
            iconKey = "icon_tracktor_${status}_6"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.tracktor_on_345 else if (status == "stop") R.drawable.tracktor_stop_345 else R.drawable.tracktor_off_345
            }
        }
        if (icon != null) {
            return icon
        }
        // The descriptor is made only on a miss, then cached under the key built in the matching
        // branch.
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
        icons[iconKey] = descriptor
        return descriptor
    }

    /**
     * Five bands with the grader helper's boundaries, drawn with forklift drawables, and the
     * leftover branch loads band 1's images. Example: direction 200, status "stop" lands in
     * 170..225 (effectively 171..225), builds key icon_forklift_stop_4 and loads forklift_stop_180
     * on a miss.
     */
    private fun getForkliftIcon(direction: Int, status: String): BitmapDescriptor {
        var iconKey: String
        var icon: BitmapDescriptor?
        var resourceId = -1


        if (direction >= 349 || direction in 0..45) {
            iconKey = "icon_forklift_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.forklift_on_35 else if (status == "stop") R.drawable.forklift_stop_35 else R.drawable.forklift_off_0
            }
        } else if (direction in 45..135) {
            iconKey = "icon_forklif_${status}_2"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.forklift_on_90 else if (status == "stop") R.drawable.forklift_stop_90 else R.drawable.forklift_off_90
            }
        } else if (direction in 135..170) {
            iconKey = "icon_forklift_${status}_3"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.forklift_on_135 else if (status == "stop") R.drawable.forklift_stop_135 else R.drawable.forklift_off_135
            }
        } else if (direction in 170..225) {
            iconKey = "icon_forklift_${status}_4"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.forklift_on_180 else if (status == "stop") R.drawable.forklift_stop_180 else R.drawable.forklift_off_180
            }
        } else if (direction in 225..270) {
            iconKey = "icon_forklif_${status}_5"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.forklift_on_225 else if (status == "stop") R.drawable.forklift_stop_225 else R.drawable.forklift_off_225
            }
        } else {
            // Receives 271..348 and negative headings and loads the same drawables as band 1.
            iconKey = "icon_forklif_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.forklift_on_35 else if (status == "stop") R.drawable.forklift_stop_35 else R.drawable.forklift_off_0
            }
        }
        if (icon != null) {
            return icon
        }
        // Created only on a miss; later calls with the same key return from the cache check above.
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
        icons[iconKey] = descriptor
        return descriptor
    }

    /**
     * Six bands with the grader helper's boundaries, and the leftover branch has its own key
     * suffix _6. Example: direction 100, status "on" misses 0..45, matches 45..135, builds
     * icon_excavator_on_2 and loads excavator_on_135 on a miss.
     */
    private fun getExcavatorIcon(direction: Int, status: String): BitmapDescriptor {
        var iconKey: String
        var icon: BitmapDescriptor?
        var resourceId = -1

        if (direction >= 349 || direction in 0..45) {
            iconKey = "icon_excavator_${status}_1"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.excavator_on_45 else if (status == "stop") R.drawable.excavator_stop_45 else R.drawable.excavator_stop_45
            }
        } else if (direction in 45..135) {
            iconKey = "icon_excavator_${status}_2"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.excavator_on_135 else if (status == "stop") R.drawable.excavator_stop_135 else R.drawable.excavator_stop_135
            }
        } else if (direction in 135..170) {
            iconKey = "icon_excavator_${status}_3"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.excavator_on_225 else if (status == "stop") R.drawable.excavator_stop_225 else R.drawable.excavator_off_225
            }
        } else if (direction in 170..225) {
            iconKey = "icon_excavator_${status}_4"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.excavator_on_315 else if (status == "stop") R.drawable.excavator_stop_315 else R.drawable.excavator_stop_315
            }
        } else if (direction in 225..270) {
            iconKey = "icon_excavator_${status}_5"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.excavator_on_315 else if (status == "stop") R.drawable.excavator_stop_315 else R.drawable.excavator_stop_315
            }
        } else {
            // Leftover branch for 271..348 and negative headings, cached under suffix _6 while
            // loading the same drawables as band 1.
            iconKey = "icon_excavator_${status}_6"
            icon = icons[iconKey]
            if (icon == null) {
                resourceId =
                    if (status == "on") R.drawable.excavator_on_45 else if (status == "stop") R.drawable.excavator_stop_45 else R.drawable.excavator_stop_45
            }
        }
        if (icon != null) {
            return icon
        }
        // Reached only on a miss; the new descriptor is stored before it is returned.
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId)
        icons[iconKey] = descriptor
        return descriptor
    }

    /**
     * Shared by every IconUtil instance: iconPark is built once when the class is first
     * initialised, and icons is the cache every helper reads and fills, keyed by strings such as
     * icon_car_on_1. The shown code never removes entries, so the map gains one entry for each
     * distinct kind prefix, status string and band it sees, and as a public var any caller can
     * read, replace or clear it. Because iconPark calls BitmapDescriptorFactory during
     * initialisation, the Maps SDK has to be ready before IconUtil is first used.
     */
    companion object {
        /**
         * Built from the park drawable and kept outside the icons cache, so no direction or status
         * affects it.
         */
        val iconPark: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.park)

        // Descriptors cached by icon key
        var icons = mutableMapOf<String, BitmapDescriptor>()

    }
    /**
     * Decodes a drawable into a full-size Bitmap and returns a copy at half the width and half the
     * height. It neither reads nor fills the descriptor cache, so each call decodes again.
     * Example: a 120 by 80 image yields 60 by 40, and odd sizes round down, so 101 pixels becomes
     * 50.
     */
    fun resizeBitmap(resourceId: Int, resources: Resources): Bitmap {
        // decodeResource returns null for a resource it cannot decode, and reading original.width
        // below would then throw.
        val original = BitmapFactory.decodeResource(resources, resourceId)

        val scaledWidth = (original.width * 0.50).toInt() // 50%'ye indirmek için
        val scaledHeight = (original.height * 0.50).toInt()

        // createScaledBitmap needs both sizes above zero, so a source 1 pixel wide or high scales
        // to 0 and throws IllegalArgumentException; passing true applies bilinear filtering to
        // smooth the downscale.
        return Bitmap.createScaledBitmap(original, scaledWidth, scaledHeight, true)
    }

}
