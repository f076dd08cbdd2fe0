/*
 * The program's start under Robolectric (the host here): `mvn test -Dtest=Start` starts the stand-in
 * server, launches the app as its launcher icon would and leaves target/start.png and target/start.txt.
 */
package com.melbelio.host

import com.melbelio.stubs.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val server = StandInServer()
        System.setProperty("melbelio.server", server.start())
        val top = Host.launch()
        println(Host.record(top, "start"))
    }
}
