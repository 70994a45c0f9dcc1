/*
 * The app's start here, where Robolectric is its host (README: mvn -B test -Dtest=Start): runs the
 * stubs/ recipe API stand-in, launches MainActivity against it, waits until the recipe list has
 * loaded and saves the window as a PNG whose path it prints. Not part of the test suite.
 */
package nl.jalradex.berbq

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val activity = StandIn.launch()
        val lijst = activity.findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.idleUntil { lijst.childCount > 0 }
        val venster = activity.window.decorView
        val bitmap = Bitmap.createBitmap(venster.width, venster.height, Bitmap.Config.ARGB_8888)
        venster.draw(Canvas(bitmap))
        val png = File("target/berbq-start.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("BerBQ started; window saved as $png")
    }
}
