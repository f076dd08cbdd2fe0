// Stand-in for the GPS tracking server. The real server commands the tracking devices and is not
// rebuilt here; this plain stand-in answers every path the app calls, and its websocket, on
// loopback only, from a small in-memory data set, so the app's code can run. okhttp's
// MockWebServer carries HTTP and the websocket upgrade. Start: start() / main below; point the
// app at it with -Dmelbelio.server=127.0.0.1:PORT (see model/ServerInfo.kt).
package com.melbelio.stubs

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class StandInServer {
    val web = MockWebServer()
    val users = mutableListOf<JsonObject>()
    val vehicles = mutableListOf<JsonObject>()      // each with its current position under "gps"
    val tracks = mutableMapOf<Int, MutableList<JsonObject>>()   // position history per vehicle id, oldest first
    val alarms = mutableListOf<JsonObject>()
    val remainders = mutableListOf<JsonObject>()
    val rents = mutableListOf<JsonObject>()
    val pois = mutableListOf<JsonObject>()
    val groups = mutableListOf<JsonObject>()
    val members = mutableListOf<JsonObject>()
    /** sendcmd frames received on the websocket, in order. */
    val commands: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    private val tokens = mutableMapOf<String, Int>()
    private val sessions = mutableMapOf<WebSocket, Int>()   // websocket -> logged-in user id
    private var nextId = 100
    private val gson = Gson()
    private val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("Asia/Jakarta") }

    init {
        users += obj("id" to 1, "login" to "admin", "password" to "admin123", "real_name" to "Administrator", "level" to "Admin",
            "level_id" to 1, "catuser" to "ekonomi", "phone" to "081200000001", "email" to "admin@example.com")
        users += obj("id" to 2, "login" to "budi", "password" to "budi123", "real_name" to "Budi Santoso", "level" to "User",
            "level_id" to 2, "catuser" to "ekonomi", "phone" to "081200000002", "email" to "budi@example.com")
        val now = System.currentTimeMillis()
        listOf(Triple(-6.1754, 106.8272, "car"), Triple(-6.2088, 106.8456, "motor"), Triple(-6.2297, 106.6894, "truck")).forEachIndexed { i, (lat, lng, type) ->
            val id = i + 1
            val owner = if (i < 2) 2 else 1
            val v = obj("id" to id, "id_user" to owner, "imei" to "35971004000000$id", "nopol" to "B ${1234 + i} ABC", "phone" to "08130000000$id",
                "object_type" to type, "real_name" to user(owner)!!.str("real_name"), "drv_name" to "Sopir $id", "max_speed" to 80,
                "max_park" to 60, "max_offline" to 60, "gps_brand" to "concox", "protocol" to 1, "password" to "123456")
            vehicles += v
            // 24 hours every 5 minutes: each hour 40 minutes driving round a circle, 10 minutes stopped
            // with the engine on, 10 minutes parked; vehicle 2 has stood parked for its last half hour.
            val track = tracks.getOrPut(id) { mutableListOf() }
            var ang = 0.0
            for (k in 288 downTo 1) {
                val t = now - k * 300_000L
                val m = if (id == 2 && k <= 6) 55 else (t / 60_000) % 60
                if (m < 40) ang += 0.45
                track += point(t, lat + 0.04 * sin(ang), lng + 0.04 * (cos(ang) - 1), if (m < 40) 24.0 else 0.0, if (m < 50) 1 else 0, track.lastOrNull())
            }
            v.add("gps", gpsOf(v, track.last()))
        }
        members += listOf(1 to 1, 1 to 2, 2 to 2, 3 to 1).map { (d, u) -> member(d, u) }
        groups += obj("id" to 1, "group" to "Kantor")
        groups += obj("id" to 2, "group" to "Gudang")
        pois += obj("id" to 1, "id_user" to 2, "id_group" to 1, "group" to "Kantor", "poi" to "Kantor Pusat", "descr" to "Kantor pusat",
            "address" to "Jl. Medan Merdeka, Jakarta", "contact" to "Budi", "phone" to "0211234567", "real_name" to "Budi Santoso",
            "lat" to -6.1862, "lng" to 106.8230, "active" to 1)
        pois += obj("id" to 2, "id_user" to 1, "id_group" to 2, "group" to "Gudang", "poi" to "Gudang Barat", "descr" to "Gudang",
            "address" to "Jl. Daan Mogot, Jakarta", "contact" to "Admin", "phone" to "0217654321", "real_name" to "Administrator",
            "lat" to -6.1580, "lng" to 106.7380, "active" to 1)
        remainders += remainder(1, "Ganti Oli", "2024-01-10", 5000, "2024-07-10", 10000, 6, "month").apply { addProperty("id", 1) }
        rents += obj("id" to 1, "id_user" to 2, "id_customer" to 1, "customer" to "Andi", "name" to "Andi", "address" to "Jl. Sudirman 1, Jakarta",
            "phone" to "081311112222", "email" to "andi@example.com", "vh_id" to 1, "nopol" to "B 1234 ABC", "tgl_sewa" to "2024-05-01",
            "tgl_kembali" to "2024-05-03", "status" to 1, "picture" to "rent1.png", "file_name" to "", "identitas" to "KTP")
        pushAlarm(1, 5)
        pushAlarm(2, 3)
    }

    /** Binds 127.0.0.1 (port 0 = any free port) and returns "127.0.0.1:PORT". */
    fun start(port: Int = 0): String {
        web.dispatcher = dispatcher
        web.start(InetAddress.getByName("127.0.0.1"), port)
        return "127.0.0.1:${web.port}"
    }

    fun shutdown() {
        synchronized(this) { sessions.keys.toList() }.forEach { it.close(1001, null) }
        web.shutdown()
    }

    /** User ids logged in on the websocket. */
    @Synchronized fun sessionUsers(): List<Int> = sessions.values.toList()

    /** Moves a vehicle: stores the position in its history and pushes a gps frame to the users who see it. */
    @Synchronized fun moveVehicle(id: Int, lat: Double, lng: Double, speed: Double) {
        val v = vehicle(id) ?: return
        val track = tracks.getOrPut(id) { mutableListOf() }
        track += point(System.currentTimeMillis(), lat, lng, speed, if (speed > 0) 1 else 0, track.lastOrNull())
        v.add("gps", gpsOf(v, track.last()))
        push(v, gpsOf(v, track.last()).apply { addProperty("type", "gps") })
    }

    /** Stores an alarm at the vehicle's position and pushes it as a gps frame with that alarm code. Returns the alarm id. */
    @Synchronized fun pushAlarm(vhId: Int, alarm: Int): Int {
        val v = vehicle(vhId) ?: return 0
        val g = v["gps"].asJsonObject
        alarms += gpsOf(v, g, alarm).apply {
            addProperty("id", ++nextId); addProperty("id_user", v.int("id_user"))
            addProperty("timestamp", System.currentTimeMillis() / 1000 + nextId); addProperty("address", addr(g.dbl("lat"), g.dbl("lng")))
        }
        push(v, gpsOf(v, g, alarm).apply { addProperty("type", "gps"); add("timestamp", alarms.last()["timestamp"]) })
        return nextId
    }

    /** Pushes a stored reminder as a remainder frame (trigger_alarm 1). */
    @Synchronized fun pushRemainder(id: Int) {
        val r = remainders.firstOrNull { it.int("id") == id } ?: return
        push(vehicle(r.int("vh_id")) ?: return, r.deepCopy().apply { addProperty("type", "remainder"); addProperty("trigger_alarm", 1) })
    }

    /** Sends a broadcast frame to every logged-in websocket. */
    @Synchronized fun broadcast(message: String) {
        val f = obj("type" to "broadcast", "id" to ++nextId, "message" to message, "sender" to "Server", "category" to "info", "date" to fmt.format(Date()))
        sessions.keys.forEach { it.send(f.toString()) }
    }

    private val listener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            if (text.startsWith("login,")) {
                synchronized(this@StandInServer) { sessions[webSocket] = text.split(",")[1].trim().toInt() }
                return
            }
            val js = try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { return }
            // A sendcmd frame is not passed to any tracking device here, unlike the real server,
            // which commands the devices: the frame is only appended to commands, and the same
            // socket at once gets a response frame saying the device took it. No device ever
            // answers. Frames of any other type, and text that is not a JSON object, are dropped
            // without reply.
            if (js.str("type") == "sendcmd") {
                commands += js
                webSocket.send(obj("type" to "response", "title" to "Perintah ${js.str("cmdid")}",
                    "msg" to "Perintah diterima perangkat ${js.str("imei")}").toString())
            }
        }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { drop(webSocket); webSocket.close(1000, null) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)
        private fun drop(ws: WebSocket) = synchronized(this@StandInServer) { sessions.remove(ws); Unit }
    }

    private val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = try {
            when (val r = handle(request)) {
                is MockResponse -> r
                else -> json(r as JsonElement)
            }
        } catch (e: Exception) {
            json(err(e.toString()), 500)
        }
    }

    @Synchronized private fun handle(r: RecordedRequest): Any {
        val url = r.requestUrl!!
        val path = url.encodedPath.replace("//", "/").trimEnd('/')
        if (path == "/websocket") return MockResponse().withWebSocketUpgrade(listener)
        val body = r.body.clone().readUtf8()
        val type = r.getHeader("Content-Type") ?: ""
        val form = mutableMapOf<String, String>()
        if (type.startsWith("application/x-www-form-urlencoded"))
            body.split("&").filter { "=" in it }.forEach { val (k, v) = it.split("=", limit = 2); form[dec(k)] = dec(v) }
        if (type.startsWith("multipart/"))
            Regex("name=\"([^\"]+)\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", RegexOption.DOT_MATCHES_ALL).findAll(body)
                .forEach { form[it.groupValues[1]] = it.groupValues[2] }
        val json = if (type.startsWith("application/json")) JsonParser.parseString(body).asJsonObject else null
        fun p(k: String) = url.queryParameter(k) ?: form[k]
        fun i(k: String) = p(k)?.toIntOrNull() ?: 0
        val uid = i("id_user")
        return when (path) {
            "/api/login" -> users.firstOrNull { it.str("login") == p("username") && it.str("password") == p("password") }?.let { u ->
                val token = UUID.randomUUID().toString()
                tokens[token] = u.int("id")
                obj("code" to "SUCCESS", "msg" to "Login sukses", "token" to token, "user" to pub(u), "users" to managed(u.int("id")).map(::pub))
            } ?: err("Login Gagal, Password/User Salah")
            "/api/logout" -> { tokens.values.removeAll { it == uid }; ok("Logout") }
            "/api/users" -> rows(managed(uid).map(::pub))
            "/api/user/save" -> if (users.any { it.str("login") == json!!.str("login") && it.int("id") != json.int("id") }) err("Login sudah dipakai")
                else save(users, json!!.apply { addProperty("password", decrypt(str("password"))); addProperty("level", LEVELS[int("level_id")]) })
            "/api/user/password" -> user(uid)?.let { it.addProperty("password", p("password")); ok("Password diganti") } ?: err("User tidak ditemukan")
            "/api/vehicle/save" -> {
                val res = save(vehicles, json!!)
                vehicle(res.int("id"))!!.let { v -> if (!v.has("gps") || v["gps"].isJsonNull) v.add("gps", gpsOf(v, point(System.currentTimeMillis(), -6.1754, 106.8272, 0.0, 0, null))) }
                res
            }
            "/api/vehicle/number" -> vehicle(i("id"))?.let {
                it.addProperty("nopol", p("nopol")); it.addProperty("max_park", i("max_park")); it.addProperty("password", p("password")); ok("Data kendaraan diperbarui")
            } ?: err("Kendaraan tidak ditemukan")
            "/api/v1/positions" -> visible(uid).let { obj("code" to "SUCCESS", "msg" to "", "total" to it.size, "rows" to it) }
            "/api/alarm" -> rows(alarms.filter { it.int("id") > i("last_id") && canSee(uid, vehicle(it.int("vh_id"))) })
            "/api/alarm/delete" -> if (alarms.removeIf { it.int("id") == i("id") }) ok("Alarm dihapus") else err("Alarm tidak ditemukan")
            "/api/v1/alarm/delete" -> if (alarms.removeIf { it["timestamp"].asLong == p("timestamp")?.toLongOrNull() }) ok("Alarm dihapus") else err("Alarm tidak ditemukan")
            "/api/remainder", "/api/v1/remainder" -> if (r.method == "POST") {
                json!!.addProperty("nopol", vehicle(json.int("vh_id"))?.str("nopol"))
                json.addProperty("odo", odoOf(json.int("vh_id")))
                save(remainders, json)
            } else rows(remainders.filter { canSee(uid, vehicle(it.int("vh_id"))) })
            "/api/remainder/save" -> {
                val rs = remainder(i("vh_id"), p("service_name") ?: "", p("tgl_service") ?: "", i("odo_service"), p("date_remainder") ?: "",
                    i("odo_remainder"), i("interval"), p("timecat") ?: "")
                val old = remainders.firstOrNull { p("mode") != "add" && it.int("vh_id") == i("vh_id") && it.str("service_name") == p("service_name") }
                rs.addProperty("id", old?.int("id") ?: 0)
                save(remainders, rs)
            }
            "/api/v1/remainder/delete" -> if (remainders.removeIf { it.int("id") == i("id") }) ok("Pengingat dihapus") else err("Pengingat tidak ditemukan")
            "/api/gps/search" -> rows(vehicles.filter { v -> listOf("nopol", "imei", "phone").any { v.str(it).contains(p("text") ?: "", true) } }
                .map { v -> pick(v, "id", "nopol", "imei", "phone") })
            "/api/gps/detil" -> vehicle(i("vh_id"))?.let { v ->
                pick(v, "id", "nopol", "imei", "phone").apply {
                    addProperty("descr", v.str("drv_name")); add("members", gson.toJsonTree(membersOf(v.int("id")))); addProperty("code", "SUCCESS")
                }
            } ?: err("Kendaraan tidak ditemukan")
            "/api/gps/unlink" -> { members.removeIf { it.int("id_device") == i("id_device") && it.int("id_member") == i("id_member") }; ok("Link dihapus") }
            "/api/gps/link" -> { members += member(i("id_device"), i("id_member")); ok("Link ditambahkan") }
            "/api/share" -> obj("code" to "SUCCESS", "msg" to "Link berbagi dibuat", "token" to UUID.randomUUID().toString())
            "/api/member" -> memberReply(i("vh_id"))
            "/api/member/remove" -> { members.removeIf { it.int("id_device") == i("vh_id") && it.int("id_member") == i("id_member") }; memberReply(i("vh_id")) }
            "/api/report/hour", "/api/report/hourfuel" -> hourReport(i("id"), p("fdate"), p("tdate"), i("bbm_price_perliter"), i("liter_perjam"))
            "/api/report/trip" -> tripReport(json!!.int("id"), json.str("fdate"), json.str("tdate"))
            "/api/poi" -> rows(pois.filter { isAdmin(uid) || it.int("id_user") == uid })
            "/api/poi/group" -> rows(groups)
            "/api/poi/save" -> save(pois, json!!.apply { if (int("id_user") == 0) addProperty("id_user", tokens[r.getHeader("Authorization")?.removePrefix("Bearer ")] ?: 0) })
            "/api/poi/delete" -> if (pois.removeIf { it.int("id") == i("id") }) ok("POI dihapus") else err("POI tidak ditemukan")
            "/api/v1/rentcar/list" -> rents.filter { isAdmin(uid) || it.int("id_user") == uid }.onEach(::dueState).let { obj("code" to "SUCCESS", "msg" to "", "rows" to it, "total" to it.size) }
            "/api/v1/rentcar/create" -> {
                val row = rents.firstOrNull { i("id") != 0 && it.int("id") == i("id") } ?: obj("id" to ++nextId, "status" to 1).also { rents += it }
                listOf("id_user", "id_customer", "vh_id").forEach { row.addProperty(it, i(it)) }
                listOf("customer", "address", "phone", "email", "nopol", "tgl_sewa", "tgl_kembali").forEach { row.addProperty(it, p(it)) }
                row.addProperty("name", p("customer")); row.addProperty("picture", "rent${row.int("id")}.png")
                ok("Order sewa tersimpan", row.int("id"))
            }
            "/api/v1/rentcar/delete" -> if (rents.removeIf { it.int("id") == i("id") }) ok("Order sewa dihapus") else err("Order sewa tidak ditemukan")
            "/api/v1/rentcar/finish", "/api/v1/rentcar/cancel" -> rents.firstOrNull { it.int("id") == i("id") }?.let {
                it.addProperty("status", if (path.endsWith("finish")) 2 else 3); ok("Status sewa diperbarui")
            } ?: err("Order sewa tidak ditemukan")
            "/api/v1/rentcar/report" -> MockResponse().setHeader("Content-Type", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                .setBody(Buffer().writeUtf8(rents.filter { it.int("id_user") == uid }.joinToString("\n", "id,nopol,customer,tgl_sewa,tgl_kembali\n") {
                    listOf("id", "nopol", "customer", "tgl_sewa", "tgl_kembali").joinToString(",") { k -> it.str(k) }
                }))
            "/reverse" -> obj("display_name" to addr(p("lat")?.toDouble() ?: 0.0, p("lon")?.toDouble() ?: 0.0))
            "", "/api/v1/alarm/browse", "/api/share.php" -> MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h3>Server pengganti GPS</h3>" + alarms.joinToString("") { "<p>${it.str("tdate")} ${it.str("nopol")} alarm ${it.int("alarm")}</p>" } + "</body></html>")
            else -> if (path.startsWith("/piccustomer/")) MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(PNG))
            else json(err("Path $path tidak ditemukan"), 404)
        }
    }

    // Reports: computed from the stored history of the vehicle between the two dates ("yyyy-MM-dd[ HH:mm[:ss]]").
    private fun range(vh: Int, from: String?, to: String?): List<JsonObject> {
        val b = (to ?: "9999").let { if (it.length <= 10) "$it 23:59:59" else if (it.length == 16) "$it:59" else it }
        return tracks[vh].orEmpty().filter { it.str("tdate") >= (from ?: "") && it.str("tdate") <= b }
    }

    /** Runs of consecutive points with the same key: (key, first point, first point of the next run or last point). */
    private fun <K> runs(pts: List<JsonObject>, key: (JsonObject) -> K): List<Triple<K, JsonObject, JsonObject>> {
        val out = mutableListOf<Triple<K, JsonObject, JsonObject>>()
        var start = 0
        for (n in 1..pts.size) if (n == pts.size || key(pts[n]) != key(pts[start])) {
            out += Triple(key(pts[start]), pts[start], pts[minOf(n, pts.size - 1)])
            start = n
        }
        return out
    }

    private fun secs(a: JsonObject, b: JsonObject) = (b["timestamp"].asLong - a["timestamp"].asLong).toInt()

    private fun dur(s: Int) = "${s / 3600} jam ${s / 60 % 60} menit"

    private fun hourReport(vh: Int, from: String?, to: String?, price: Int, literPerHour: Int): JsonObject {
        val rows = runs(range(vh, from, to)) { if (it.int("acc") == 1) "ON" else "OFF" }.map { (s, a, b) ->
            obj("status" to s, "start" to a.str("tdate"), "finish" to b.str("tdate"), "second" to secs(a, b), "duration" to dur(secs(a, b)),
                "acc" to if (s == "ON") 1 else 0, "park" to (s == "OFF"), "address" to addr(a.dbl("lat"), a.dbl("lng")), "poi" to "")
        }
        val on = rows.filter { it.str("status") == "ON" }.sumOf { it.int("second") }
        val liter = on / 3600.0 * literPerHour
        return obj("code" to "SUCCESS", "msg" to "", "rows" to rows, "totalOn" to dur(on), "totalOff" to dur(rows.sumOf { it.int("second") } - on),
            "totalLiter" to String.format(Locale.US, "%.2f", liter), "totalPrice" to String.format(Locale.US, "%.0f", liter * price))
    }

    /** Trip report; summary state 3 = moving, 2 = stopped with the engine on, 1 = parked. */
    private fun tripReport(vh: Int, from: String, to: String): JsonObject {
        val v = vehicle(vh) ?: return err("Kendaraan tidak ditemukan")
        val pts = range(vh, from, to)
        val sums = runs(pts) { if (it.dbl("speed") > 0) 3 else if (it.int("acc") == 1) 2 else 1 }.map { (s, a, b) ->
            obj("state" to s, "start_date" to a.str("tdate"), "stop_date" to b.str("tdate"), "start_address" to addr(a.dbl("lat"), a.dbl("lng")),
                "stop_address" to addr(b.dbl("lat"), b.dbl("lng")), "duration" to dur(secs(a, b)), "distance" to b.dbl("odo") - a.dbl("odo"), "second" to secs(a, b))
        }
        val total = { s: Int -> sums.filter { it.int("state") == s }.sumOf { it.int("second") } }
        return obj("code" to "SUCCESS", "msg" to "", "rows" to pts.map { pick(v, "nopol", "imei", "object_type").apply { it.entrySet().forEach { (k, e) -> add(k, e) } } },
            "summaries" to sums, "total_distance" to if (pts.isEmpty()) 0.0 else pts.last().dbl("odo") - pts.first().dbl("odo"),
            "total_move_second" to total(3), "total_stop_second" to total(2), "total_park_second" to total(1),
            "total_move" to dur(total(3)), "total_stop" to dur(total(2)), "total_park" to dur(total(1)))
    }

    // Data helpers.
    /** A position; park_info, accon_info and accoff_info tell how long the engine has been off (and the vehicle parked) or on. */
    private fun point(t: Long, lat: Double, lng: Double, speed: Double, acc: Int, prev: JsonObject?): JsonObject {
        val since = if (prev != null && prev.int("acc") == acc) prev["acc_since"].asLong else t / 1000
        val stood = dur((t / 1000 - since).toInt())
        val parked = acc == 0 && speed == 0.0
        return obj("tdate" to fmt.format(Date(t)), "sdate" to fmt.format(Date(t)), "timestamp" to t / 1000, "lat" to lat, "lng" to lng, "speed" to speed, "acc" to acc,
            "acc_since" to since, "park" to if (parked) 1 else 0, "park_info" to if (parked) stood else "", "accon_info" to if (acc == 1) stood else "",
            "accoff_info" to if (acc == 0) stood else "",
            "angle" to (prev?.let { (Math.toDegrees(atan2(lng - it.dbl("lng"), lat - it.dbl("lat"))) + 360) % 360 } ?: 0.0),
            "odo" to (prev?.let { it.dbl("odo") + km(it.dbl("lat"), it.dbl("lng"), lat, lng) } ?: 1000.0))
    }

    private fun gpsOf(v: JsonObject, p: JsonObject, alarm: Int = 0) = p.deepCopy().apply {
        mapOf("id" to v.int("id"), "vh_id" to v.int("id"), "nopol" to v.str("nopol"), "imei" to v.str("imei"), "alarm" to alarm, "batt" to 4, "gsm" to 4,
            "sat" to 9, "charge" to 1, "fcut" to 0, "door" to 0, "fuel" to "", "mileage" to p.dbl("odo"), "rent" to 0, "address" to "", "poi" to "",
            "gf" to "").forEach { (k, x) -> add(k, gson.toJsonTree(x)) }
    }

    private fun remainder(vh: Int, name: String, date: String, odo: Int, dateRemainder: String, odoRemainder: Int, interval: Int, timecat: String) = obj(
        "vh_id" to vh, "nopol" to vehicle(vh)?.str("nopol"), "id_user" to vehicle(vh)?.int("id_user"), "service_name" to name, "service_date" to date,
        "service_odo" to odo, "date_remainder" to dateRemainder, "odo_remainder" to odoRemainder, "interval_remainder" to interval,
        "interval_timecat" to timecat, "odo" to odoOf(vh), "due_date" to 0, "due_odo" to 0,
        "warning_date" to "", "warning_odo" to "", "trigger_alarm" to 0, "finish" to 0)

    private fun member(device: Int, uid: Int) = obj("id_device" to device, "id_member" to uid, "login" to user(uid)?.str("login"), "real_name" to user(uid)?.str("real_name"),
        "nopol" to vehicle(device)?.str("nopol"), "imei" to vehicle(device)?.str("imei"))
    private fun membersOf(vh: Int) = members.filter { it.int("id_device") == vh }
    private fun memberReply(vh: Int) = obj("code" to "SUCCESS", "msg" to "", "total" to membersOf(vh).size, "members" to membersOf(vh))

    private fun save(list: MutableList<JsonObject>, row: JsonObject): JsonObject {
        val old = list.firstOrNull { row.int("id") != 0 && it.int("id") == row.int("id") }
        if (old == null) { row.addProperty("id", ++nextId); list += row } else row.entrySet().filter { it.key != "gps" && !(it.key == "password" && it.value.toString() == "\"\"") }.forEach { (k, e) -> old.add(k, e) }
        return ok("Data tersimpan", row.int("id"))
    }

    /** A rental still out (status 1) is due from its return date (tgl_kembali) on, and overtime once that date has passed. */
    private fun dueState(r: JsonObject) {
        val today = fmt.format(Date()).take(10)
        val back = r.str("tgl_kembali").take(10)
        val out = r.int("status") == 1
        r.addProperty("isDueDate", if (out && back <= today) 1 else 0)
        r.addProperty("is_overtime", if (out && back < today) 1 else 0)
    }

    private fun user(id: Int) = users.firstOrNull { it.int("id") == id }
    private fun vehicle(id: Int) = vehicles.firstOrNull { it.int("id") == id }
    /** The odometer at the vehicle's current position. */
    private fun odoOf(vh: Int) = vehicle(vh)?.get("gps")?.asJsonObject?.dbl("odo")
    private fun isAdmin(uid: Int) = user(uid)?.int("level_id") == 1
    private fun canSee(uid: Int, v: JsonObject?) = v != null && (isAdmin(uid) || v.int("id_user") == uid)
    private fun visible(uid: Int) = vehicles.filter { canSee(uid, it) }
    private fun managed(uid: Int) = users.filter { isAdmin(uid) || it.int("id") == uid }
    private fun pub(u: JsonObject) = u.deepCopy().apply { remove("password") }
    private fun push(v: JsonObject, frame: JsonObject) = sessions.filter { canSee(it.value, v) }.keys.forEach { it.send(frame.toString()) }
    private fun pick(o: JsonObject, vararg keys: String) = JsonObject().apply { keys.forEach { add(it, o[it]) } }
    private fun addr(lat: Double, lng: Double) = String.format(Locale.US, "Jl. Sekitar %.5f, %.5f, Jakarta, Indonesia", lat, lng)
    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val h = sin(Math.toRadians(lat2 - lat1) / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(Math.toRadians(lng2 - lng1) / 2).pow(2)
        return 12742 * asin(sqrt(h))
    }
    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
    /** The user form sends the password AES-encrypted (the app's helper/Encryption.java holds the key and IV). */
    private fun decrypt(s: String) = if (s.isEmpty()) s else String(Cipher.getInstance("AES/CBC/PKCS5PADDING").apply {
        init(Cipher.DECRYPT_MODE, SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(), "AES"), IvParameterSpec("1234567890987654".toByteArray()))
    }.doFinal(Base64.getDecoder().decode(s)))
    private fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }
    private fun ok(msg: String, id: Int = 0) = obj("code" to "SUCCESS", "msg" to msg, "id" to id)
    private fun err(msg: String) = obj("code" to "ERROR", "msg" to msg)
    private fun rows(list: List<JsonObject>) = obj("code" to "SUCCESS", "msg" to "", "total" to list.size, "rows" to list)
    private fun json(o: JsonElement, code: Int = 200) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(o.toString())
    private fun JsonObject.int(k: String) = get(k)?.takeIf { !it.isJsonNull }?.asInt ?: 0
    private fun JsonObject.dbl(k: String) = get(k)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
    private fun JsonObject.str(k: String) = get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""

    companion object {
        /** Level names by level_id, as the user form's radios give them. */
        private val LEVELS = mapOf(1 to "Admin", 2 to "User", 4 to "Reseller")
        private val PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
    }
}

/** Start command: serves on 127.0.0.1:PORT (first argument, default 8089) and drives vehicle 1 every 10 s. */
fun main(args: Array<String>) {
    val server = StandInServer()
    val address = server.start(args.firstOrNull()?.toInt() ?: 8089)
    println("Stand-in GPS server on $address; run the app with -Dmelbelio.server=$address")
    var ang = 0.0
    while (true) {
        Thread.sleep(10_000)
        ang += 0.2
        server.moveVehicle(1, -6.1754 + 0.01 * sin(ang), 106.8272 + 0.01 * (cos(ang) - 1), 30.0)
    }
}
