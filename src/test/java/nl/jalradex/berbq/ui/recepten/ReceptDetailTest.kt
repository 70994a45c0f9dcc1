/*
 * Opens recipes from the list as a user would, then checks the detail screen: its texts, the
 * sections it hides, the ingredient rows and steps, and rescaling by persons and by grams. Amounts
 * are compared as displayed strings, so the tests pin both the arithmetic and the formatting, such
 * as 0.75 dl shown as 0.8. The last tests cover leaving a detail whose request never answers, and
 * an id the server does not know.
 */
package nl.jalradex.berbq.ui.recepten

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import nl.jalradex.berbq.R
import nl.jalradex.berbq.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReceptDetailTest {

    /** Opens the recipe at this place in the list, as a tap does, and waits for its title. */
    private fun open(positie: Int, titel: String): View {
        // Each call launches a new activity, so a second open in the same test starts again from
        // the list.
        val activity = StandIn.launch()
        val lijst = activity.findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.idleUntil { lijst.adapter!!.itemCount > positie }
        // RecyclerView binds only rows that are laid out, so the test scrolls first and then waits
        // for the holder before clicking.
        lijst.scrollToPosition(positie)
        StandIn.idleUntil { lijst.findViewHolderForAdapterPosition(positie) != null }
        lijst.findViewHolderForAdapterPosition(positie)!!.itemView.performClick()
        val detail = { (StandIn.scherm(activity) as? ReceptDetailFragment)?.view }
        // The title only matches once the detail data is bound, so this also waits out the
        // request.
        StandIn.idleUntil { detail()?.tekst(R.id.titel) == titel }
        return detail()!!
    }

    private fun View.tekst(id: Int) = findViewById<TextView>(id).text.toString()

    /** Each ingredient row as "amount unit name". */
    private fun View.ingredienten() = findViewById<LinearLayout>(R.id.ingredienten_container).let { rijen ->
        (0 until rijen.childCount).map { i ->
            listOf(R.id.hoeveelheid, R.id.eenheid, R.id.naam).joinToString(" ") { rijen.getChildAt(i).findViewById<TextView>(it).text }
        }
    }

    @Test
    fun detailShowsTheRecipe() {
        val detail = open(0, "Spareribs van de BBQ")
        assertEquals("Langzaam gegaard en gelakt met een zoete saus.", detail.tekst(R.id.beschrijving))
        assertEquals("⏱ 180 minuten", detail.tekst(R.id.bereidingstijd))
        assertEquals("4", detail.tekst(R.id.personen_aantal))
        // The ui row has no unit, so its empty eenheid leaves two spaces between amount and name.
        assertEquals(listOf("1000 g spareribs", "2 el bruine suiker", "1 teen knoflook", "0.5 dl appelazijn",
            "2  ui", "1 tl zout"), detail.ingredienten())
        val stappen = detail.findViewById<LinearLayout>(R.id.stappen_container)
        assertEquals(3, stappen.childCount)
        // Steps are numbered by position, starting at 1.
        assertEquals("1", stappen.getChildAt(0).findViewById<TextView>(R.id.stap_nummer).text)
        assertEquals("Gaar ze drie uur indirect op 120°C.", stappen.getChildAt(1).findViewById<TextView>(R.id.stap_tekst).text)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.gram_sectie).visibility)
        // The gram section shows the base grams and persons, and the gram field starts at the
        // base.
        assertEquals("Basis: 1000g voor 4 personen", detail.tekst(R.id.gram_basis))
        assertEquals("1000", detail.tekst(R.id.gram_invoer))
    }

    @Test
    fun detailWithoutDescriptionTimeOrGramsHidesThem() {
        // Chimichurri has no time, base grams or photo, so each of those views is GONE.
        val detail = open(4, "Chimichurri")
        assertEquals(View.GONE, detail.findViewById<View>(R.id.bereidingstijd).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.gram_sectie).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.foto).visibility)
        // Groentespiesjes has no description, so its description view is GONE.
        assertEquals(View.GONE, open(3, "Groentespiesjes").findViewById<View>(R.id.beschrijving).visibility)
    }

    @Test
    fun personsButtonsRescaleTheScalableIngredients() {
        val detail = open(0, "Spareribs van de BBQ")
        // Two clicks raise 4 persons to 6, a factor of 1.5.
        repeat(2) { detail.findViewById<View>(R.id.btn_meer).performClick() }
        assertEquals("6", detail.tekst(R.id.personen_aantal))
        // Scalable amounts are multiplied: 1000 g becomes 1500 g, 1 teen becomes 1.5, and 0.5 dl
        // becomes 0.75, shown with one decimal as 0.8. Zout stays at 1 tl.
        assertEquals(listOf("1500 g spareribs", "3 el bruine suiker", "1.5 teen knoflook", "0.8 dl appelazijn",
            "3  ui", "1 tl zout"), detail.ingredienten())
        // The gram field follows the persons: 1000 g for 4 gives 1500 g for 6.
        assertEquals("1500", detail.tekst(R.id.gram_invoer))

        // Six clicks from 6 stop at 1, so the count never goes below 1. 1000 g for 4 then becomes
        // 250 g for 1.
        repeat(6) { detail.findViewById<View>(R.id.btn_minder).performClick() }
        assertEquals("1", detail.tekst(R.id.personen_aantal))
        assertEquals("250 g spareribs", detail.ingredienten()[0])
        assertEquals("250", detail.tekst(R.id.gram_invoer))
    }

    @Test
    fun gramsSetPersonsAndAmountsByTheExactFactor() {
        val detail = open(1, "Pulled pork")
        val gram = detail.findViewById<TextInputEditText>(R.id.gram_invoer)
        gram.setText("1000")
        // The grams are applied when the field is confirmed with the keyboard's done action.
        gram.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // 1000 of 2500 g is factor 0.4: 8 persons become 3.2, shown as 3.
        assertEquals("3", detail.tekst(R.id.personen_aantal))
        // Amounts use the exact factor 0.4, not the shown 3 persons (which would give 1.5 el), so
        // a 4 el rub becomes 1.6 el.
        assertEquals(listOf("1000 g varkensschouder", "1.6 el rub"), detail.ingredienten())

        // Empty input changes nothing, so the persons stay at 3.
        gram.setText("")
        gram.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("3", detail.tekst(R.id.personen_aantal))
    }

    @Test
    fun leavingTheDetailWhileItLoadsKeepsTheAppRunning() {
        val activity = StandIn.launch()
        StandIn.idleUntil { activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount > 0 }
        // silent keeps the detail request open while Info replaces the detail. idleUntil rethrows
        // any main-thread crash, so the test fails if the abandoned request crashes the app.
        StandIn.silent {
            // Uses the same action and recept_id argument that a tap passes, as ReceptenTest
            // checks.
            activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_recepten_to_detail, bundleOf("recept_id" to 1))
            StandIn.idleUntil { (StandIn.scherm(activity) as? ReceptDetailFragment)?.view != null }
            val detail = StandIn.scherm(activity)!!
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_info
            StandIn.idleUntil { detail.view == null }
        }
        // Abandoning the request must show no error toast.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun unknownRecipeShowsNotFound() {
        val activity = StandIn.launch()
        // The server does not know id 99 and answers 404.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_recepten_to_detail, bundleOf("recept_id" to 99))
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "Recept niet gevonden" }
    }
}
