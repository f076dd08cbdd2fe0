/*
 * Keeps one Netty-based WebSocket connection open to the server named in ServerInfo and turns
 * incoming JSON frames into position updates, alarms and notifications. doStart builds the
 * pipeline and connects, and the handshake handler then calls the event callback that initializeWs
 * installs. That callback sends the login frame, dispatches messages by their "type" field and
 * schedules reconnects when the channel drops. All of these paths share one integer state in
 * wsConnectionState, which gates both new attempts and the retry after Stop. Outgoing text goes
 * through Send or send, and both write on the channel's own event loop.
 */
package com.melbelio.websocket

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.melbelio.NotificationHelper
import com.melbelio.alarm.NewAlarmCallback
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.GpsAlarm
import com.melbelio.entities.GpsPosition
import com.melbelio.entities.LogDownloadAlarm
import com.melbelio.entities.Message
import com.melbelio.entities.RemainderService
import com.melbelio.model.ServerInfo
import com.melbelio.remainder.RemainderEvent
import com.melbelio.user.User
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.netty.bootstrap.Bootstrap
import io.netty.buffer.Unpooled
import io.netty.channel.Channel
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.DefaultChannelPromise
import io.netty.channel.EventLoopGroup
import io.netty.channel.epoll.Epoll
import io.netty.channel.epoll.EpollEventLoopGroup
import io.netty.channel.epoll.EpollSocketChannel
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.base64.Base64
import io.netty.handler.codec.http.DefaultHttpHeaders
import io.netty.handler.codec.http.HttpClientCodec
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpHeaders
import io.netty.handler.codec.http.HttpObjectAggregator
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory
import io.netty.handler.codec.http.websocketx.WebSocketVersion
import io.netty.handler.ssl.SslContext
import io.netty.handler.ssl.SslContextBuilder
import io.netty.handler.timeout.IdleStateHandler
import io.netty.util.CharsetUtil
import io.netty.util.concurrent.DefaultPromise
import io.netty.util.concurrent.FutureListener
import io.netty.util.concurrent.Promise
import java.net.URI
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Has a private constructor, so every instance comes from getInstance. The Context given to the
 * first call is kept for the life of the process.
 */
class WebsocketClientNetty private constructor(private val context: Context) : WebsocketClient {
    /**
     * Replaced on each doStart and handed to the frame handler that completes the handshake.
     */
    private var handshaker: WebSocketClientHandshaker? = null
    var channel: Channel? = null
    private val gson: Gson = Gson()
    private var newGpsResponseCallback: NewGpsResponseCallback? = null
    /**
     * Created once in initializeWs and reused across reconnects, so every login frame from this
     * process carries the same session number.
     */
    private var session: String = ""
    private var newAlarmCallback: NewAlarmCallback? = null
    private var newPositionCallback: NewPositionCallback? = null
    private var websocketEventCallback: WebsocketEventCallback? = null
    /**
     * Holds one of the STATE_* values. Start and doStart refuse to run while it is CONNECTING or
     * CONNECTED, and channelInactive retries unless the value it replaces is CLOSING.
     */
    private val wsConnectionState: AtomicInteger = AtomicInteger(STATE_NONE)
    private val login = "YOUR_LOGIN"
    private val password = "YOUR_PASSWORD"
    /**
     * Assigned in init before initializeWs runs, so the reconnect code in the callback can always
     * schedule on it. It is an Epoll group when native epoll is available and NIO otherwise, and
     * doStart picks the matching channel class.
     */
    private val eventLoopGroup: EventLoopGroup
    var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var positions: ConcurrentHashMap<Int, GpsPosition> = ConcurrentHashMap()
    var msgType = ""
    var remainderCallback: AtomicReference<RemainderEvent?> = AtomicReference(null)
    /**
     * One hour in milliseconds (60 × 60 × 1000 = 3,600,000), passed to calcOnlineState as its
     * limit.
     */
    private val limit = (60 * 60 * 1000).toLong()
    private var lastSave = System.currentTimeMillis()
    /**
     * Bound to the main looper. Notifications, remainder callbacks and toasts are posted here
     * instead of running on a Netty thread.
     */
    var handler = Handler(Looper.getMainLooper())
    var notificationHelper: NotificationHelper = NotificationHelper.getInstance(context)!!
    private val database = GpsDatabase.getInstance(context)
    /**
     * Read once in init, so doStart always connects to the wsServer value loaded at construction.
     */
    private var serverInfo: ServerInfo?

    override fun onNewGpsResponse(newGpsResponseCallback: NewGpsResponseCallback) {
        this.newGpsResponseCallback = newGpsResponseCallback
    }

    override fun setAlarmCallback(callback: NewAlarmCallback) {
        newAlarmCallback = callback
    }

    override fun setPositionCallback(callback: NewPositionCallback) {
        newPositionCallback = callback
    }

    /**
     * Clears the address, computes the online state, forces isOnline to 1 and hands the position
     * to the position callback. A nonzero alarm field then also raises an alarm. This runs on
     * whichever thread calls onMessage, because it is not posted to the main handler.
     */
    fun processPosition(position: GpsPosition) {
        position.address = ""
        position.calcOnlineState(limit, sdf)
        position.isOnline = 1.toByte()
        if (newPositionCallback != null) {
            newPositionCallback!!.onNewPosition(position)
        }
        try {
            // Only positive alarm codes raise an alarm, and 0 or negative values skip it. Any
            // exception thrown while building or showing the alarm is printed and does not reach
            // onMessage.
            if (position.alarm > 0) {
                val alarm = GpsAlarm()
                alarm.update(position)
                Log.d(TAG, "WebsocketClientNetty->processPosition->alarm")
                notificationHelper.notifyAlarm(alarm)
                newAlarmCallback?.onNewAlarm(alarm)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must run before the first doStart, because doStart passes websocketEventCallback to the
     * frame handler.
     */
    private fun initializeWs() {
        val rand = SecureRandom()
        // The session is generated only when empty, so a second call keeps the value already in
        // use.
        if (session == "") session = Math.abs(rand.nextInt()).toString()
        websocketEventCallback = object : WebsocketEventCallback {
            override fun channelInactive(ctx: ChannelHandlerContext) {
                // getAndSet reads the old state and resets it in one step. If Stop had set
                // CLOSING, wasClosing becomes true and the retry is skipped.
                val wasClosing = wsConnectionState.getAndSet(STATE_NONE) == STATE_CLOSING
                if (eventLoopGroup != null && !wasClosing) {
                    // The state is reset to NONE first so the guard in doStart lets this delayed
                    // retry through. An inactive channel schedules a reconnect three seconds
                    // later unless Stop closed it.
                    eventLoopGroup!!.schedule(Runnable { doStart() }, 3, TimeUnit.SECONDS)
                }
                // Every inactive event is logged to the local database, including a close started
                // by Stop.
                if (database != null) {
                    val logDownloadAlarm = LogDownloadAlarm()
                    logDownloadAlarm.descr = ("Websocket Channel Inactive")
                    logDownloadAlarm.date = Date()
                    logDownloadAlarm.success = (true)
                    database!!.insertLogDownloadAlarm(logDownloadAlarm)
                }
            }

            override fun channelActive(ctx: ChannelHandlerContext) {
                // Marks the connection as established at the TCP level, which blocks Start until
                // the channel goes inactive again.
                wsConnectionState.set(STATE_CONNECTED)
                if (database != null) {
                    val logDownloadAlarm = LogDownloadAlarm()
                    logDownloadAlarm.descr = ("Websocket Channel Active")
                    logDownloadAlarm.date = Date()
                    logDownloadAlarm.success = (true)
                    database!!.insertLogDownloadAlarm(logDownloadAlarm)
                }
            }

            // Runs when the frame handler asks for login. It logs the event and then looks up the
            // selected user asynchronously, so the login frame is written later from the future's
            // listener.
            override fun onLoginAsk(ctx: ChannelHandlerContext) {
                if (database != null) {
                    val logDownloadAlarm = LogDownloadAlarm()
                    logDownloadAlarm.descr = ("Websocket Channel Open")
                    logDownloadAlarm.date = (Date())
                    logDownloadAlarm.success = (true)
                    database!!.insertLogDownloadAlarm(logDownloadAlarm)
                }

                Log.d(TAG, "onLoginAsk")
                // If the lookup fails, or no user is selected, nothing is sent and the server gets
                // no login frame on this connection.
                database!!.getSelectedUserAsync().addListener(Listener@ FutureListener<User?> { future ->
                    val runnable = Runnable {
                        if (future.isSuccess()) {
                            try {

                                val user = future.get()
                                if (user != null) {
                                    // For user id 42 and session "12345" the frame text is
                                    // "login,42,12345".
                                    val str = "login," + user.id + "," + session
                                    Log.d(TAG, str)
                                    ctx.writeAndFlush(TextWebSocketFrame(str))
                                } else {
                                    Log.d(TAG, "Response login websocket error, selectedUser=null")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            Log.e(TAG, "Error get selected user")
                        }
                    }
                    val eventLoop = ctx.channel().eventLoop()
                    // send the login on the channel's event loop
                    if (!eventLoop.inEventLoop()) {
                        Log.d(TAG, "!eventLoop.inEventLoop()")
                        eventLoop.execute(runnable)
                    } else {
                        Log.d(TAG, "eventLoop.inEventLoop()")
                        runnable.run()
                    }
                })
            }

            // Parses each text frame as a JSON object and dispatches on its "type" field. Frames
            // without "type" are ignored, and parse errors are printed and dropped.
            override fun onMessage(msg: String) {
                try {
                    val js = gson.fromJson(msg, JsonObject::class.java)
                    if (js.has("type")) {
                        msgType = js.get("type").asString
                        // Only GPS frames that parseFromWebsocket accepts reach processPosition,
                        // and rejected ones are dropped silently.
                        if (msgType!!.compareTo(MSG_TYPE_GPS) == 0) {
                            val pos = GpsPosition()
                            if (pos.parseFromWebsocket(js)) {
                                processPosition(pos)
                            }
                        } else if (msgType!!.compareTo(MSG_TYPE_RESPONSE) == 0) {
                            Log.d(TAG, js.toString())
                            // The notification is built and shown on the main thread.
                            handler.post {
                                Log.d(TAG, js.toString())
                                // The body comes from "msg", then from "cmd_info", then from the
                                // whole JSON text. For {"type":"response","cmd_info":"OK"} both
                                // title and body become "OK".
                                var body = ""
                                if (js.has("msg")) {
                                    body = js.get("msg").asString
                                } else if (js.has("cmd_info")) {
                                    body = js.get("cmd_info").asString
                                } else {
                                    body = js.toString()
                                }
                                // The title falls back to the body when the frame has no "title".
                                var title = body
                                if (js.has("title")) {
                                    title = js.get("title").asString
                                }
                                notificationHelper.notify(title, body)
                            }
                        } else if (msgType!!.compareTo(MSG_TYPE_SETDEVICE) == 0) {
                        } else if (msgType!!.compareTo(MSG_TYPE_REMAINDER) == 0) {
                            Log.d(TAG, js.toString())
                            // Parsed off the main thread. Only a successful parse posts anything,
                            // and the notification is shown only when trigger_alarm equals 1,
                            // while the callback fires for every parsed event.
                            val rs = RemainderService()
                            if (rs.parse(js)) {
                                handler.post {
                                    if (rs.trigger_alarm.toInt() == 1) {
                                        notificationHelper.notifyRemainder(rs)
                                    }
                                    if (remainderCallback.get() != null) {
                                        remainderCallback.get()!!.onRemainderEvent(rs)
                                    }
                                }
                            }
                        } else if (msgType!!.compareTo(MSG_TYPE_BROADCAST) == 0) {
                            // Both parsing and the notification run on the main thread, using the
                            // sender as title and the message as text.
                            handler.post({
                                val fsm = Message()
                                fsm.parse(js)
                                notificationHelper.notify(fsm.sender, fsm.message)
                            })
                        } else {
                            // Unrecognized types, like "settingdevice" above, are only logged.
                            Log.d(TAG, js.toString())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onException(ctx: ChannelHandlerContext, cause: Throwable) {}
        }
    }

    var active: Boolean = true

    /**
     * Returns false when a connection is already in progress or up, or when the scheme is not ws
     * or wss. Otherwise it returns true, even when the connect fails and a retry has been
     * scheduled.
     */
    private fun doStart(): Boolean {
        // NONE, RECONNECT and CLOSING all let a new attempt through.
        if (wsConnectionState.get() == STATE_CONNECTING || wsConnectionState.get() == STATE_CONNECTED) {
            Log.d(TAG, String.format("%d cancel Try connect websocket", wsConnectionState.get()))
            return false
        }

        Log.d(TAG, "Start connect websocket server")
        try {
            // Any exception from here to the connect call, such as a malformed URI or an SSL
            // context that cannot be built, is caught below and retried after 10 seconds.
            val WEB_SERVICE_URI = URI(serverInfo!!.wsServer)
            Log.d(TAG, WEB_SERVICE_URI.toString())
            val scheme =
                if (WEB_SERVICE_URI.scheme == null) "ws" else WEB_SERVICE_URI.scheme
            val host =
                if (WEB_SERVICE_URI.host == null) "127.0.0.1" else WEB_SERVICE_URI.host
            val port: Int
            if (WEB_SERVICE_URI.port == -1) {
                if ("ws".equals(scheme, ignoreCase = true)) {
                    port = 80
                } else if ("wss".equals(scheme, ignoreCase = true)) {
                    port = 443
                } else {
                    port = -1
                }
            } else {
                port = WEB_SERVICE_URI.port
            }

            // Returns without scheduling a retry, so a wrong scheme stops all connection attempts
            // until Start is called again.
            if (!"ws".equals(scheme, ignoreCase = true) && !"wss".equals(scheme, ignoreCase = true)) {
                System.err.println("Only WS(S) is supported.")
                return false
            }

            // Only wss gets an SslContext, built with the library's default client trust settings.
            val ssl = "wss".equals(scheme, ignoreCase = true)
            val sslCtx: SslContext? = if (ssl) {
                SslContextBuilder.forClient().build()
            } else {
                null
            }

            val headers: HttpHeaders = DefaultHttpHeaders()
            val str = "$login:$password"
            // The Authorization value is the Base64 of login and password joined by a colon, sent
            // without any scheme prefix.
            val buf = Base64.encode(Unpooled.copiedBuffer(str, CharsetUtil.UTF_8))
            headers.add(HttpHeaderNames.ORIGIN, "https://app.example")
            headers.add(HttpHeaderNames.AUTHORIZATION, buf.toString(CharsetUtil.UTF_8))
            headers.add(HttpHeaderNames.USER_AGENT, "FBsBuwoXIJIf+5mCzkoJDHzjWFdeSyrmJDAFuF2PNqA=")

            // Uses protocol version 13, with no subprotocol and extensions allowed. The extra
            // headers go on the upgrade request.
            handshaker = WebSocketClientHandshakerFactory.newHandshaker(
                WEB_SERVICE_URI, WebSocketVersion.V13, null, true, headers
            )
            val handler: WebsocketFrameHandler = WebsocketFrameHandler(handshaker, websocketEventCallback)
            val b = Bootstrap()
            if (Epoll.isAvailable()) {
                b.group(this.eventLoopGroup).channel(
                    EpollSocketChannel::class.java
                ).handler(object : ChannelInitializer<EpollSocketChannel>() {
                    override fun initChannel(ch: EpollSocketChannel) {
                        val p = ch.pipeline()
                        if (sslCtx != null) {
                            // The SSL handler must come first so that every later handler sees
                            // plaintext. The host and port are passed for the TLS session.
                            p.addLast(sslCtx.newHandler(ch.alloc(), host, port))
                        }
                        // Fires a reader-idle event after 60 seconds without inbound data. No
                        // write or all-idle timeout is set.
                        p.addLast(IdleStateHandler(60, 0, 0))
                        p.addLast(HttpClientCodec())
                        // Joins HTTP pieces into full messages of at most 8192 bytes so that the
                        // handshake response reaches the frame handler whole.
                        p.addLast(HttpObjectAggregator(8192))
                        p.addLast(handler)
                    }
                })
            } else {
                b.group(this.eventLoopGroup).channel(
                    NioSocketChannel::class.java
                ).handler(object : ChannelInitializer<SocketChannel>() {
                    override fun initChannel(ch: SocketChannel) {
                        val p = ch.pipeline()
                        if (sslCtx != null) {
                            p.addLast(sslCtx.newHandler(ch.alloc(), host, port))
                        }
                        p.addLast(IdleStateHandler(60, 0, 0))
                        p.addLast(HttpClientCodec())
                        p.addLast(HttpObjectAggregator(8192))
                        p.addLast(handler)
                    }
                })
            }

            // Set before connect so that a Start call arriving during the attempt is refused.
            wsConnectionState.set(STATE_CONNECTING)
            // Connects to the host taken straight from the URI and to the port computed above.
            val future = b.connect(WEB_SERVICE_URI.host, port)
            future.addListener(ChannelFutureListener { future ->
                if (!future.isSuccess) {
                    if (future.cause() != null) future.cause().printStackTrace()
                    wsConnectionState.set(STATE_RECONNECT)
                    future.channel().eventLoop().schedule(Runnable {
                        doStart()
                    }, 10, TimeUnit.SECONDS)
                } else {
                    // Stores the channel that Send, send and Stop use from now on.
                    wsConnectionState.set(STATE_CONNECTED)
                    channel = future.channel()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            wsConnectionState.set(STATE_RECONNECT)
            Log.d(TAG, "!future.isSuccess(), reconnect")
            // Runs when setup throws before a connect future exists. It uses the same 10-second
            // retry as a failed connect.
            eventLoopGroup!!.schedule(Callable {
                doStart()
            }, 10, TimeUnit.SECONDS)
        }
        return true
    }

    /**
     * Returns false while a connection is in progress or up. Otherwise it calls doStart and
     * returns true whatever doStart returns.
     */
    override fun Start(): Boolean {
        if (wsConnectionState.get() == STATE_CONNECTED || wsConnectionState.get() == STATE_CONNECTING) {
            Log.d(TAG, "Connected, cancel Try connect websocket")
            return false
        }
        doStart()
        return true
    }

    /**
     * Always returns false. When the state is neither CLOSING nor NONE, it sets CLOSING before
     * closing the channel so that channelInactive skips its reconnect.
     */
    override fun Stop(): Boolean {
        Log.d(TAG, "stop()->by user;")
        if (wsConnectionState.get() != STATE_CLOSING && wsConnectionState.get() != STATE_NONE) {
            wsConnectionState.set(STATE_CLOSING)
            // Blocks the caller until the close completes. This must not run on the channel's own
            // event loop, or the wait could not finish.
            if (channel != null && (channel!!.isOpen || channel!!.isActive())) {
                channel!!.close().awaitUninterruptibly()
            }
        }
        return false
    }

    override fun Send(msg: String) {
        Log.d(TAG, msg)
        // Reads the field into a local once, so the null check and the writes below use the same
        // channel.
        val channel = this.channel
        if (channel != null) {
            // Writes are sent to the channel's event loop from other threads, and frames are sent
            // directly when already on that loop.
            if (!channel.eventLoop().inEventLoop()) {
                channel.eventLoop().execute(Runnable {
                    Log.d(TAG, "Send->execute")
                    channel.writeAndFlush(TextWebSocketFrame(msg))
                })
            } else {
                Log.d(TAG, "Send->execute")
                channel.writeAndFlush(TextWebSocketFrame(msg))
            }
        } else {
            // With no channel the message is dropped, and only a short toast is shown on the main
            // thread.
            handler.post(Runnable {
                Log.d(TAG, "Channel null")
                Toast.makeText(context, "Ulangi lagi", Toast.LENGTH_SHORT).show()
            })
        }
    }

    /**
     * Installs a new AtomicReference instead of setting the old one. onMessage reads the field at
     * the time each remainder frame is handled.
     */
    override fun setRemainderCallback(r: RemainderEvent?) {
        remainderCallback = AtomicReference<RemainderEvent?>(r)
    }

    /**
     * Returns a promise that fails at once if there is no channel or the channel is closed.
     * Otherwise the promise is completed by the channel when the write finishes or fails.
     */
    fun send(msg: String): Promise<Void> {
        var f: Promise<Void>? = null
        if (channel != null) {
            if (!channel!!.isOpen()) {
                // The failed promise is bound to an executor from the group because DefaultPromise
                // needs one for its listeners.
                f = DefaultPromise<Void>(eventLoopGroup!!.next()).setFailure(
                    Exception(
                        "Channel not open"
                    )
                )
            } else {
                // This promise is handed to writeAndFlush, so its result reports the outcome of
                // this write.
                val p = DefaultChannelPromise(channel)
                p.addListener(FutureListener@ FutureListener<Void?> { _ ->
                })
                channel!!.writeAndFlush(TextWebSocketFrame(msg), p)
                f = p
            }
        }
        // Reached only when channel is null, because the open and closed cases both assign f
        // above.
        if (f == null) {
            f = DefaultPromise<Void>(eventLoopGroup!!.next()).setFailure(
                Exception(
                    "Channel null"
                )
            )
        }
        return f
    }

    companion object {
        /**
         * Holds the single instance. compareAndSet inside the synchronized block ensures that only
         * the first construction is stored.
         */
        private val INSTANCE = AtomicReference<WebsocketClientNetty?>(null)

        @JvmStatic
        fun getInstance(context: Context): WebsocketClientNetty? {
            // The unsynchronized check makes later calls cheap, and the second check inside the
            // lock stops two threads from both storing an instance.
            if (INSTANCE.get() == null) {
                synchronized(WebsocketClientNetty::class.java) {
                    if (INSTANCE.get() == null) {
                        INSTANCE.compareAndSet(
                            null,
                            WebsocketClientNetty(context)
                        )
                    }
                }
            }
            return INSTANCE.get()
        }

        const val TAG: String = "MyWebsocket"
        const val MSG_TYPE_GPS: String = "gps"
        const val MSG_TYPE_SETDEVICE: String = "settingdevice"
        const val MSG_TYPE_RESPONSE: String = "response"
        const val MSG_TYPE_REMAINDER: String = "remainder"
        const val MSG_TYPE_BROADCAST: String = "broadcast"
        /**
         * State values for wsConnectionState. Only NONE, CONNECTING, CONNECTED, CLOSING and
         * RECONNECT exist.
         */
        private const val STATE_NONE = 0
        private const val STATE_CONNECTING = 1
        private const val STATE_CONNECTED = 2
        private const val STATE_CLOSING = 3
        private const val STATE_RECONNECT = 4
    }

    /**
     * Runs after all property initializers above, so database, notificationHelper and the state
     * counter exist before initializeWs builds the callback that uses them.
     */
    init {
        // Creates three event-loop threads. The same Epoll check in doStart keeps the channel type
        // matched to this group.
        if (Epoll.isAvailable()) {
            eventLoopGroup = EpollEventLoopGroup(3)
        } else {
            eventLoopGroup = NioEventLoopGroup(3)
        }
        serverInfo = ServerInfo.getInstance(context)
        // At JVM shutdown the hook closes the channel without waiting and then shuts the group
        // down gracefully.
        Runtime.getRuntime().addShutdownHook(Thread {
            if (channel != null) {
                channel!!.close()
            }
            if (eventLoopGroup != null) {
                eventLoopGroup!!.shutdownGracefully()
            }
        })
        // Must follow the eventLoopGroup assignment, because the callback's reconnect path
        // schedules on it.
        initializeWs()
    }
}
