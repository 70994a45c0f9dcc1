/*
 * Test helper: runs the stubs/ recipe API stand-in on 127.0.0.1 and points BuildConfig's URLs at
 * it, launches MainActivity and idles the main looper until what a test waits for shows.
 */
package nl.jalradex.berbq

import android.os.Looper
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import recipeapi.RecipeApiServer

object StandIn {

    private var server: RecipeApiServer? = null

    /** What crashed on the main thread, as it would end the app; idleUntil throws it. */
    private var crash: Throwable? = null

    /** Starts the stand-in once; BuildConfig reads its URLs when the app first loads it. */
    fun start() {
        if (server != null) return
        val port = RecipeApiServer.start(0).also { server = it }.port()
        System.setProperty("berbq.api.base.url", "http://127.0.0.1:$port/api/")
        System.setProperty("berbq.image.base.url", "http://127.0.0.1:$port")
    }

    fun launch(): MainActivity {
        start()
        crash = null
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs block with the server away, so that every call fails to connect, then restarts it. */
    fun unreachable(block: () -> Unit) {
        start()
        val port = server!!.port()
        server!!.stop()
        try { block() } finally { server = RecipeApiServer.start(port) }
    }

    /** Runs block with the server taking requests but answering none, then restarts it. */
    fun silent(block: () -> Unit) {
        start()
        val port = server!!.port()
        unreachable { ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")).use { block() } }
    }

    /** The fragment that the navigation host shows now. */
    fun scherm(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            crash?.let { throw it }
            check(System.currentTimeMillis() < end) { "not shown in time" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        crash?.let { throw it }
    }
}
