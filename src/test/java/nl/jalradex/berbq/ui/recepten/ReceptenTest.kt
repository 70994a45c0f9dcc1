/*
 * Checks the recipe list screen: its rows, filtering by category chip and by toolbar search, the
 * empty text, the tap that opens a detail, and loading when the server is silent or away. The
 * toont helper waits until the adapter's list holds exactly the given titles in order, so each
 * step waits out the reload that a filter change starts. The chip and the search filter apply
 * together.
 */
package nl.jalradex.berbq.ui.recepten

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import nl.jalradex.berbq.MainActivity
import nl.jalradex.berbq.R
import nl.jalradex.berbq.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReceptenTest {

    private fun MainActivity.lijst() = findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * currentList holds what the adapter was given, so this reads the filter result even for rows
     * that are not laid out.
     */
    private fun MainActivity.titels() = (lijst().adapter as ReceptenAdapter).currentList.map { it.titel }

    private fun MainActivity.leegTekst() = findViewById<View>(R.id.leeg_tekst).visibility

    /**
     * Waits for an exact, ordered match; called with no titles, it waits for an empty list.
     */
    private fun MainActivity.toont(vararg titels: String) = StandIn.idleUntil { titels() == titels.toList() }

    private fun MainActivity.rij(positie: Int, id: Int): String {
        // Rows bind only once laid out, so the test waits for the holder before reading it.
        StandIn.idleUntil { lijst().findViewHolderForAdapterPosition(positie) != null }
        return lijst().findViewHolderForAdapterPosition(positie)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    /**
     * Finds a chip by its label, emoji included; first throws if no chip has that label.
     */
    private fun MainActivity.chip(label: String) =
        findViewById<ChipGroup>(R.id.chip_groep).children.filterIsInstance<Chip>().first { it.text == label }

    /**
     * All six recipes, in the order the list shows them.
     */
    private val alle = arrayOf("Spareribs van de BBQ", "Pulled pork", "Gegrilde zalm met citroen",
        "Groentespiesjes", "Chimichurri", "Gegrilde ananas")

    @Test
    fun listShowsTheRecipesWithCategoryAndTime() {
        val activity = StandIn.launch()
        activity.toont(*alle)
        assertEquals("Gegrilde zalm met citroen", activity.rij(2, R.id.titel))
        // The category key is shown with a capital, so "vis" appears as Vis.
        assertEquals("Vis", activity.rij(2, R.id.categorie))
        // The list writes the time as "⏱ 25 min", while the detail writes minuten.
        assertEquals("⏱ 25 min", activity.rij(2, R.id.bereidingstijd))
        assertEquals(View.GONE, activity.leegTekst())
    }

    @Test
    fun chipNarrowsToItsCategoryAndAllesBringsAllBack() {
        val activity = StandIn.launch()
        activity.toont(*alle)
        activity.chip("🥩 Vlees").performClick()
        activity.toont("Spareribs van de BBQ", "Pulled pork")
        // Picking a category unchecks Alles.
        assertEquals(listOf(false, true), listOf(activity.chip("Alles").isChecked, activity.chip("🥩 Vlees").isChecked))
        activity.chip("🍮 Dessert").performClick()
        activity.toont("Gegrilde ananas")
        activity.chip("Alles").performClick()
        activity.toont(*alle)
    }

    @Test
    fun searchNarrowsByTitleOrDescription() {
        val activity = StandIn.launch()
        activity.toont(*alle)
        // The search item exists only once the fragment has added its menu to the toolbar, so the
        // test waits for it.
        StandIn.idleUntil { activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_zoek) != null }
        val zoek = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_zoek).actionView as SearchView

        // With submit false, the list follows the text as typed; the match ignores case.
        zoek.setQuery("ZALM", false)
        activity.toont("Gegrilde zalm met citroen")
        activity.chip("🥩 Vlees").performClick()
        // Search and chip apply together: no vlees recipe contains zalm, so the list is empty.
        activity.toont()
        activity.chip("Alles").performClick()
        activity.toont("Gegrilde zalm met citroen")
        // kruidensaus is not in the title Chimichurri, so it is found through the description.
        zoek.setQuery("kruidensaus", false)
        activity.toont("Chimichurri")
        zoek.setQuery("pizza", false)
        activity.toont()
        assertEquals(View.VISIBLE, activity.leegTekst())
        // An empty query brings every recipe back and hides the empty text again.
        zoek.setQuery("", false)
        activity.toont(*alle)
        assertEquals(View.GONE, activity.leegTekst())
    }

    @Test
    fun tappingARecipeOpensItsDetail() {
        val activity = StandIn.launch()
        activity.toont(*alle)
        // Called for its wait, so that the row at position 1 is bound before the click.
        activity.rij(1, R.id.titel)
        activity.lijst().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.nav_recept_detail, navController.currentDestination!!.id)
        // Position 1, Pulled pork, passes id 2 as recept_id.
        assertEquals(2, navController.currentBackStackEntry!!.arguments!!.getInt("recept_id"))
    }

    @Test
    fun leavingTheListWhileItLoadsLoadsItAgainOnReturn() {
        lateinit var activity: MainActivity
        val tabs = { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation) }
        // The launch happens under silent, so the first list load hangs; switching to Info
        // destroys the list's view while it waits.
        StandIn.silent {
            activity = StandIn.launch()
            val lijst = StandIn.scherm(activity)!!
            tabs().selectedItemId = R.id.nav_info
            StandIn.idleUntil { lijst.view == null }
        }
        // Returning with the server answering starts a new load; the abandoned one must leave no
        // toast.
        tabs().selectedItemId = R.id.nav_recepten
        // The list view is created again on return, so the test waits for recycler_view to exist
        // before reading it.
        StandIn.idleUntil { activity.lijst() != null }
        activity.toont(*alle)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun unreachableServerShowsNoConnection() = StandIn.unreachable {
        val activity = StandIn.launch()
        // With the server stopped, the load fails, shows the no-connection toast, leaves the
        // adapter empty and shows the empty text.
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "Geen internetverbinding" }
        assertEquals(View.VISIBLE, activity.leegTekst())
        assertEquals(emptyList<String>(), activity.titels())
    }
}
