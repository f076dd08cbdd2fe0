/*
 * Holds shared helpers for the app: UI strings cached from resources, bitmap scaling, lookup
 * tables that turn numeric GPS command, alarm, battery and month codes into labels, second counts
 * formatted as durations, great-circle distances, a password-based AES cipher, dialog layout
 * params and a stored location-updates flag. Everything sits in the companion object, so callers
 * use it statically, and @JvmStatic or @JvmField expose members to Java. The duration formatters
 * all divide by the shared second, minute, hour, day and month values. The cached strings are
 * mutable state that initVariables must fill before they are read.
 */
package com.melbelio

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.Gravity
import android.view.WindowManager.LayoutParams
import android.widget.Toast
import androidx.core.content.PermissionChecker
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.spec.KeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class Utils {
    companion object {
        private const val TAG = "Utils"
        /**
         * These label fields keep their initial values until initVariables runs, so it must be
         * called with a Context before any code reads them.
         */
        var peringatan: String = ""
        var title_btn_lanjutkan: String = ""
        @JvmField
        var title_btn_cancel: String = ""
        var dlg_cut_engine_msg: String = ""
        var dlg_resume_engine_msg: String = ""

        /**
         * Reads each label once from the app's resources and overwrites the cached fields, so
         * calling it again after a configuration change refreshes them.
         */
        fun initVariables(context: Context) {
            peringatan = context.resources.getString(R.string.peringatan)
            title_btn_lanjutkan = context.resources.getString(R.string.title_btn_lanjutkan)
            title_btn_cancel = context.resources.getString(R.string.title_btn_cancel)
            dlg_cut_engine_msg = context.resources.getString(R.string.dlg_cut_engine_msg)
            dlg_resume_engine_msg = context.resources.getString(R.string.dlg_resume_engine_msg)
        }

        /**
         * Scales on each axis independently, so the aspect ratio is not kept: 200x100 to 100x100
         * gives factors 0.5 and 1.0.
         */
        fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val width = bm.width
            val height = bm.height
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            val resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, width, height, matrix, false
            )
            // The source is recycled whenever a new bitmap was produced, so callers must stop
            // using bm after this call; when the scale is identity and the source is immutable,
            // createBitmap can return bm itself, and then it is left alive.
            if (resizedBitmap !== bm) bm.recycle()
            return resizedBitmap
        }

        @JvmStatic
        fun formatCommandGps(resId: Int): String {
            return when (resId) {
                1 -> "Cek Lokasi Terakhir"
                2 -> "Mematikan Fuel Mesin"
                3 -> "Menghidupkan Fuel Mesin"
                4 -> "Restart GPS"
                5 -> "CEK STATUS GPS"
                7 -> "Setting Overspeed"
                8 -> "Check URL Device"
                16 -> "Setting Nomor SMS"
                25 -> "Cek Paramer GPS"
                27 -> "CEK Setting GPRS"
                30 -> "Setting Odometer"
                43 -> "START RENT"
                44 -> "STOP_RENT"
                49 -> "Setting Alarm PowerCut"
                50 -> "Setting Alarm LowBatt"
                51 -> "Setting Alarm Panic Button"
                52 -> "Setting Alarm Kendaraan Berpindah"
                54 -> "Setting Alarm ACC On/Off"
                55 -> "Setting Overtime Park"
                else -> "Perintah Sukses Di eksekusi, ID:$resId"
            }
        }

        /**
         * Unit sizes in seconds used by every duration formatter below; they are mutable Longs, so
         * changing one changes all results, with month fixed at 30 days (2,592,000 s) and year at
         * 360 days.
         */
        var second = 1.toLong()
        var minute = 60 * second
        var hour = 60 * minute
        var day = 24 * hour
        var month = 30 * day
        var year = 12 * month
        /**
         * Builds a compact breakdown by peeling off days, hours, minutes and seconds in turn,
         * keeping the remainder each time: 3725 gives "1Jam2Mnt5dt".
         */
        fun secToTime(secs: Int): String {
            var sec = secs
            var div = 0
            // Negative input returns "Error", while 0 falls through every check and returns an
            // empty string.
            if (sec < 0) {
                return "Error"
            }
            var result: String
            if (sec >= month) {
                // At a month or more only whole months are shown and the rest is dropped, so
                // 5,184,000 gives "2Bulan".
                result = (sec / month).toString() + "Bulan"
            } else {
                result = ""
                if (sec >= day) {
                    result += (sec / day).toString() + "Hari"
                    div = sec % day.toInt()
                    sec = div
                }
                if (sec >= hour) {
                    result += (sec / hour).toString() + "Jam"
                    div = sec % hour.toInt()
                    sec = div
                }
                if (sec >= minute) {
                    result += (sec / minute).toString() + "Mnt"
                    div = sec % minute.toInt()
                    sec = div
                }
                if (sec >= second) {
                    result += sec.toString() + "dt"
                }
            }

            return result
        }

        @JvmStatic
        fun calcDuration(secs: Int): String {
            var sec = secs
            var result: String

            if (secs >= month) {
                result = (secs / month).toString() + "M";

            } else {
                result = ""
                // This test uses secs while the next ones use sec; they still agree because sec
                // equals secs until this branch changes it.
                if (secs >= day) {
                    result += (secs / day).toString() + "Hari"
                    sec = sec % day.toInt()
                }
                if (sec >= hour) {
                    result += (sec / hour).toString() + "Jam"
                    sec = sec % hour.toInt()
                }
                if (sec >= minute) {
                    result += (sec / minute).toString() + "menit"
                    sec = sec % minute.toInt()
                }
            }

            return result
        }

        @JvmStatic
        fun calcDurationStop(secs: Int): String {
            var sec = secs
            var result: String

            if (secs >= minute) {
                result = (sec / minute).toString() + "menit,"
                sec = sec % minute.toInt()
                if(sec>0) {
                    result += sec.toString() + "Detik"
                }
            } else {
                // Zero or negative input yields an empty string.
                if(sec>0) {
                    result = sec.toString() + "Detik"
                } else {
                    result=""
                }
            }


            return result
        }

        /**
         * Same day, hour and minute breakdown with short suffixes, but it always adds the seconds
         * part, even 0: 3725 gives "1H2m5d", 120 gives "2m0d", 0 gives "0d", and a negative value
         * gives "".
         */
        fun calcDurationDetil(secs: Int): String {
            var sec = secs
            var result: String

            if (secs >= month) {
                result = (secs / month).toString() + "M"
            } else {
                result = ""
                if (secs >= day) {
                    result += (secs / day).toString() + "D"
                    sec = sec % day.toInt()
                }
                if (sec >= hour) {
                    result += (sec / hour).toString() + "H"
                    sec = sec % hour.toInt()
                }
                if (sec >= minute) {
                    result += (sec / minute).toString() + "m"
                    sec = sec % minute.toInt()
                }
                if (sec >= 0) {
                    result += sec.toString() + "d"
                }
            }

            return result
        }


        @Throws(Exception::class)
        fun checkPermissions(context: Context?, permissions: Array<String>?): Boolean {
            if (permissions == null) {
                throw Exception("Permission tidak boleh kosong")
            }
            var granted = 0
            for (permission in permissions) {
                if (PermissionChecker.checkSelfPermission(context!!, permission) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    granted++
                } else {
                    Toast.makeText(context, "ERROR Permission $permission", Toast.LENGTH_LONG).show()
                }
            }
            return permissions.size == granted
        }

        @JvmStatic
        fun distanceInMeter(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val R = 6371 // Radius of the earth

            val latDistance = Math.toRadians(lat2 - lat1)
            val lonDistance = Math.toRadians(lon2 - lon1)
            val a = (sin(latDistance / 2) * sin(latDistance / 2)
                    + (cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2))
                    * sin(lonDistance / 2) * sin(lonDistance / 2)))
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            val distance = R * c * 1000 // convert to meters
            return distance
        }

        /**
         * Short alarm labels for the codes this table knows; every other code, including ones
         * formatAlarm names, gives "N/A".
         */
        fun alarmInfo(alarm: Int): String {
            return when (alarm) {
                1 -> "Alarm SOS"
                2 -> "Power dicabut"
                3 -> "Baterai Lemah"
                4 -> "Alarm Getar"
                5 -> "Overspeed Alarm"
                7 -> "Geofence In"
                8 -> "Geofence Out"
                9 -> "Alarm Parkir"
                10 -> "GPS Move"
                12 -> "Remainder Service"
                26 -> "Antena GSM dicabut"
                27 -> "Antena GPS dicabut"
                28 -> "GPS Dijamming"
                48 -> "ACC ON"
                49 -> "ACC OFF"
                100 -> "Alarm Lainnya"
                else -> "N/A"
            }
        }

        @JvmStatic
        fun formatAlarm(alarm: Int): String {
            return when (alarm) {
                1 -> "SOS ALARM"
                2 -> "POWER CUT ALARM"
                3 -> "LOW POWER" //BATT LOW
                4 -> "SHOCK ALARM"
                5 -> "OVER SPEED ALARM"
                6 -> "LOW SPEED ALARM"
                7 -> "GEOFENCE IN"
                8 -> "GEOFENCE OUT"
                9 -> "OVERTIME PARK"
                10 -> "MOVE ALARM"
                11 -> "IDLE_ALARM"
                12 -> "ALARM_REMAINDER_SERVICE"
                13 -> "OUT OF ROUTE"
                14 -> "IO1_ACTIVE"
                15 -> "IO1_INACTIVE"
                16 -> "IO2_ACTIVE"
                17 -> "IO2_INACTIVE"
                18 -> "IO3_ACTIVE"
                19 -> "IO3_INACTIVE"
                20 -> "IO4_ACTIVE"
                21 -> "IO4_INACTIVE"
                22 -> "IO5_INACTIVE"
                23 -> "IO5_ACTIVE"
                24 -> "IO6_INACTIVE"
                25 -> "IO6_ACTIVE"
                26 -> "GSM_ANTENA_CUT"
                27 -> "GPS_ANTENA_CUT"
                28 -> "GPS_JAMMED"
                29 -> "GSM_JAMMED"
                30 -> "GSM_JAMMED_RELEASE"
                31 -> "GPS_JAMMED_RELEASE"
                32 -> "FATIGUE_DRIVING"
                33 -> "FATIGUE_RELIEVE"
                34 -> "ENTER_SLEEP_MODE"
                35 -> "EXIT_SLEEP_MODE"
                36 -> "HARS_ACCELERATION"
                37 -> "HARS_BREAKING"
                38 -> "EXTERNAL_POWER_RECONNECT"
                39 -> "EXTERNAL_POWER_LOW"
                40 -> "DOOR_OPEN"
                41 -> "DOOR_CLOSE"
                48 -> "ACC ON"
                49 -> "ACC OFF"
                else -> "N/A"
            }
        }

        @JvmStatic
        fun toBattStatus(batt: Int): String {
            return when (batt) {
                0 -> "Batt:Empty"
                1 -> "Batt:ELow"
                2 -> "Batt:VLow"
                3 -> "Batt:Low"
                4 -> "Batt:Medium"
                5 -> "Batt:Normal"
                6 -> "Batt:Full"
                else -> "N/A Batt"
            }
        }

        @JvmStatic
        fun toMonthName(iMonth: Int): CharSequence {
            val monthString: CharSequence = when (iMonth) {
                1 -> "Januari"
                2 -> "Pebruari"
                3 -> "Maret"
                4 -> "April"
                5 -> "Mei"
                6 -> "Juni"
                7 -> "Juli"
                8 -> "Agustus"
                9 -> "September"
                10 -> "Oktober"
                11 -> "November"
                12 -> "Desember"
                else -> "Unknow Date"
            }
            return monthString
        }

        private const val diameter = 12745.6 // Earth Diameter in KM

        @JvmStatic
        fun distanceInKM(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val latDistance = Math.toRadians(lat2 - lat1)
            val lonDistance = Math.toRadians(lon2 - lon1)
            val a = (sin(latDistance / 2) * sin(latDistance / 2)
                    + (cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2))
                    * sin(lonDistance / 2) * sin(lonDistance / 2)))
            return 6371 * (2 * atan2(sqrt(a), sqrt(1 - a)))
        }

        const val KEY_ITERATION_COUNT = 100
        const val KEY_LENGTH = 128
        const val CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding"
        const val SECRET_KEY_FACTORY_ALGORITHM = "PBKDF2WithHmacSHA1"
        const val SECRET_KEY_ALGORITHM = "AES"

        @Throws(IOException::class, GeneralSecurityException::class)
        fun getCipher(password: String, seed: String, mode: Int): Cipher {
            val saltBytes = seed.toByteArray(Charsets.UTF_8)
            val spec: KeySpec = PBEKeySpec(
                password.toCharArray(),
                saltBytes, KEY_ITERATION_COUNT, KEY_LENGTH
            )
            val secretKeyFactory = SecretKeyFactory.getInstance(SECRET_KEY_FACTORY_ALGORITHM)
            val key = secretKeyFactory.generateSecret(spec)
            val secret: SecretKey = SecretKeySpec(key.encoded, SECRET_KEY_ALGORITHM)
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
            // The IV must be exactly one cipher block long (16 bytes for AES), so the seed is cut
            // or zero-padded to blockSize.
            val ivBytes =
                paddedByteArray(seed, cipher.blockSize)
            val iv = IvParameterSpec(ivBytes)
            cipher.init(mode, secret, iv)
            return cipher
        }

        /**
         * Returns a zero-filled array of the given size with the start of the string's UTF-8 bytes
         * copied in: "abc" with size 16 gives three letter bytes then 13 zeros. A 20-character
         * ASCII string with size 16 keeps its first 16 bytes.
         */
        fun paddedByteArray(str: String, size: Int): ByteArray {
            val paddedArray = ByteArray(size)
            val stringBytes = str.toByteArray(Charsets.UTF_8)
            System.arraycopy(
                stringBytes, 0, paddedArray, 0, if (str.length > size) size else str.length
            )
            return paddedArray
        }

        /**
         * Builds a copy of the dialog's current window attributes with only size and gravity
         * changed, so other attributes are kept; nothing is applied to the window here. A dialog
         * with no window makes the !! throw.
         */
        fun createLayoutParams(dialog: Dialog): LayoutParams {
            val lp = LayoutParams()
            //show dialog vertically centered on the screen
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = LayoutParams.WRAP_CONTENT
            lp.height = LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER_VERTICAL
            return lp
        }

        const val KEY_REQUESTING_LOCATION_UPDATES = "requesting_locaction_updates"

        /**
         * Returns true if requesting location updates, otherwise returns false.
         *
         * @param context The [Context].
         */
        @JvmStatic
        fun requestingLocationUpdates(context: Context): Boolean {
            // Reads from the private "myapp" preferences file and returns false when the flag was
            // never stored.
            return context
                .getSharedPreferences("myapp", Context.MODE_PRIVATE)
                .getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false)
        }

        /**
         * Stores the location updates state in SharedPreferences.
         * @param requestingLocationUpdates The location updates state.
         */
        @JvmStatic
        fun setRequestingLocationUpdates(
            context: Context,
            requestingLocationUpdates: Boolean
        ) {
            // apply() writes to disk in the background but updates the in-memory preferences at
            // once, so a following requestingLocationUpdates call already sees the new value.
            context.getSharedPreferences("myapp", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
                .apply()
        }

        @JvmStatic
        fun getActionName(context: Context, actionName: String): String {
            // Prefixes the name with the app's package name: for package "a.b" and "STOP" it
            // returns "a.b.STOP".
            return context.applicationInfo.packageName + "." + actionName
        }


        /**
         * Six permissions in one array; passing it to checkPermissions returns true only when all
         * six are granted.
         */
        val permissions = arrayOf<String>(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE
        )
    }
}
