/*
 * Holds one summary entry: distance, duration, description and a dataType byte set to one of the
 * companion's five DATA_ codes.
 */
package com.melbelio.entities

class SummaryReport
{
    @JvmField
    var distance: Double = 0.0
    @JvmField
    var duration: Int = 0
    @JvmField
    var descr: String = ""
    @JvmField
    var dataType: Byte = 0

    companion object
    {
        const val DATA_DISTANCE:Byte = 0
        const val DATA_ON:Byte = 1
        const val DATA_OFF:Byte = 2
        const val DATA_PARK:Byte = 3
        const val DATA_STOP:Byte = 4
    }
}
