/*
 * Drives MainActivity through the bottom navigation and checks the BBQ and Info screens built from
 * the server's bbq data. The naar helper waits for a different fragment instance, so a test never
 * reads views of the screen it is leaving. The BBQ tests cover the three tabs, each showing one
 * pane, and the texts and colours of the generated tables. They also cover loads that never
 * finish: leaving and returning reloads without a toast, and an unreachable server shows the
 * no-connection toast.
 */
package nl.jalradex.berbq.ui.bbq

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.jalradex.berbq.MainActivity
import nl.jalradex.berbq.R
import nl.jalradex.berbq.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BbqInfoTest {

    /** Picks a bottom navigation item and waits until its screen, in place of the one before, shows. */
    private fun MainActivity.naar(bestemming: Int): View {
        // Kept to compare by identity, so that scherm is not satisfied by the old fragment while
        // it is still primary.
        val vorig = StandIn.scherm(this)
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = bestemming
        // Gives null until a new primary fragment with a created view exists.
        val scherm = { StandIn.scherm(this)?.takeIf { it !== vorig }?.view }
        StandIn.idleUntil { scherm() != null }
        return scherm()!!
    }

    /**
     * Reads row i as its cell texts; this fails with a ClassCastException if a child is not a
     * TableRow or a cell is not a TextView.
     */
    private fun TableLayout.rij(i: Int) = (getChildAt(i) as TableRow).let { rij ->
        (0 until rij.childCount).map { (rij.getChildAt(it) as TextView).text.toString() }
    }

    /**
     * The three panes in the order Dutch oven, temperatures, times, so listOf(true, false, false)
     * means only the first pane is visible.
     */
    private fun MainActivity.zichtbaar() = listOf(R.id.scroll_dutch_oven, R.id.scroll_temperaturen, R.id.scroll_tijden)
        .map { findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun bbqShowsTheTablesPerTab() {
        val activity = StandIn.launch()
        activity.naar(R.id.nav_bbq)
        val briketten = activity.findViewById<TableLayout>(R.id.tabel_briketten)
        // The tables are filled only after the bbq answer arrives, so the test waits for rows
        // before reading them.
        StandIn.idleUntil { briketten.childCount > 0 }
        assertEquals(listOf("Maat", "Inhoud", "Briketten"), briketten.rij(0))
        // Row 0 is the header, so row 3 is the third data row.
        assertEquals(listOf("12", "6 liter", "24"), briketten.rij(3))
        // This table also starts with a header, so its row 1 is the first data row, the same row
        // ApiClientTest reads as verdeling.rijen[0].
        assertEquals(listOf("Bakken", "2/3", "1/3"), activity.findViewById<TableLayout>(R.id.tabel_verdeling).rij(1))
        assertEquals(listOf(true, false, false), activity.zichtbaar())

        activity.findViewById<View>(R.id.tab_temperaturen).performClick()
        assertEquals(listOf(false, true, false), activity.zichtbaar())
        val temperaturen = activity.findViewById<ViewGroup>(R.id.container_temperaturen)
        // Children 2 and 3 of the container are the Varken heading and its table.
        assertEquals("Varken", (temperaturen.getChildAt(2) as TextView).text)
        val varken = temperaturen.getChildAt(3) as TableLayout
        assertEquals(listOf("Product", "BBQ van", "BBQ tot", "Kern van", "Kern tot"), varken.rij(0))
        assertEquals(listOf("Varkenshaas", "160°C", "180°C", "60°C", "63°C"), varken.rij(1))
        val kleuren = (0 until 5).map { ((varken.getChildAt(1) as TableRow).getChildAt(it) as TextView).currentTextColor }
        val kleur = { id: Int -> ContextCompat.getColor(activity, id) }
        // Colours per column: the product in text_primary, the BBQ range in accent and the core
        // range in success.
        assertEquals(listOf(R.color.text_primary, R.color.accent, R.color.accent, R.color.success, R.color.success).map(kleur), kleuren)

        activity.findViewById<View>(R.id.tab_tijden).performClick()
        assertEquals(listOf(false, false, true), activity.zichtbaar())
        val tijden = activity.findViewById<ViewGroup>(R.id.container_tijden)
        assertEquals("Varken", (tijden.getChildAt(2) as TextView).text)
        assertEquals(listOf("Pulled pork", "8-12 uur", "2 uur"), (tijden.getChildAt(3) as TableLayout).rij(1))
        // The selected tab label takes the accent colour.
        assertEquals(kleur(R.color.accent), activity.findViewById<TextView>(R.id.tab_tijden).currentTextColor)
    }

    @Test
    fun leavingBbqWhileItLoadsLoadsItAgainOnReturn() {
        val activity = StandIn.launch()
        // Waiting for the list first means the recipe load is done, so only the bbq request is
        // left unanswered inside silent.
        StandIn.idleUntil { activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount > 0 }
        // Under silent the port accepts connections but never replies, so the bbq load is still
        // pending when the test switches to Info and waits until the BBQ view is destroyed.
        StandIn.silent {
            activity.naar(R.id.nav_bbq)
            val bbq = StandIn.scherm(activity)!!
            activity.naar(R.id.nav_info)
            StandIn.idleUntil { bbq.view == null }
        }
        activity.naar(R.id.nav_bbq)
        // The server answers again on the same port, so returning must start a new load for the
        // tables to fill.
        StandIn.idleUntil { activity.findViewById<TableLayout>(R.id.tabel_briketten).childCount > 0 }
        // Neither the abandoned request nor the reload may show a toast.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun bbqWithoutServerShowsNoConnection() = StandIn.unreachable {
        // With the server stopped, both the recipe list loaded at launch and the BBQ screen fail,
        // which gives two toasts; the latest must be the no-connection text.
        StandIn.launch().naar(R.id.nav_bbq)
        StandIn.idleUntil {
            ShadowToast.shownToastCount() == 2 && ShadowToast.getTextOfLatestToast() == "Geen internetverbinding"
        }
    }

    @Test
    fun infoOpensTheInfoPage() {
        // The Info screen's root is a ScrollView whose single child holds the title first and then
        // the text.
        val info = (StandIn.launch().naar(R.id.nav_info) as ScrollView).getChildAt(0) as ViewGroup
        assertEquals("BerBQ", (info.getChildAt(0) as TextView).text)
        assertTrue((info.getChildAt(1) as TextView).text.contains("Dutch oven"))
    }
}
