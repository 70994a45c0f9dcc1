/*
 * Test helper: runs the stubs/ recipe API stand-in on 127.0.0.1 and points BuildConfig's URLs at
 * it, launches MainActivity and idles the main looper until what a test waits for shows.
 */
package nl.jalradex.berbq

import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import recipeapi.RecipeApiServer

object StandIn {

    private var server: RecipeApiServer? = null

    /** Starts the stand-in once; BuildConfig reads its URLs when the app first loads it. */
    fun start() {
        if (server != null) return
        val port = RecipeApiServer.start(0).also { server = it }.port()
        System.setProperty("berbq.api.base.url", "http://127.0.0.1:$port/api/")
        System.setProperty("berbq.image.base.url", "http://127.0.0.1:$port")
    }

    fun launch(): MainActivity {
        start()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs block with the server away, so that every call fails to connect, then restarts it. */
    fun unreachable(block: () -> Unit) {
        start()
        val port = server!!.port()
        server!!.stop()
        try { block() } finally { server = RecipeApiServer.start(port) }
    }

    /** The fragment that the navigation host shows now. */
    fun scherm(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "not shown in time" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }
}
