/*
 * Fetches barbecue reference data and shows it in three tabs: Dutch oven briquette tables,
 * temperatures per category and cooking times per category. onViewCreated starts laadBbqData,
 * which hands a successful result to toonBbq. toonBbq wires the tab buttons, fills the two fixed
 * tables through vulTabel and builds one label and table per category in code. Every row comes
 * from maakTabelRij. All view access goes through binding, which exists only between onCreateView
 * and onDestroyView.
 */
package nl.jalradex.berbq.ui.bbq

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.jalradex.berbq.R
import nl.jalradex.berbq.data.model.BbqData
import nl.jalradex.berbq.data.repository.ApiClient
import nl.jalradex.berbq.databinding.FragmentBbqBinding

class BbqFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment keeps no destroyed views.
     */
    private var _binding: FragmentBbqBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBbqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every new view, so coming back to the fragment fetches the data again.
        laadBbqData()
    }

    private fun laadBbqData() {
        binding.laadindicator.visibility = View.VISIBLE
        // Tied to the view's lifecycle scope, so leaving the screen cancels the request; the
        // loading indicator stays visible until the finally block.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = ApiClient.service.getBbq()
                // Both the HTTP status and the body's succes flag must hold; a null body fails the
                // flag check and shows the error toast. If succes is true but data is null,
                // nothing is drawn and no toast appears.
                if (response.isSuccessful && response.body()?.succes == true) {
                    response.body()?.data?.let { toonBbq(it) }
                } else {
                    Toast.makeText(requireContext(), "Kon BBQ data niet laden", Toast.LENGTH_SHORT).show()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception from the call ends here with the same message.
                Toast.makeText(requireContext(), "Geen internetverbinding", Toast.LENGTH_SHORT).show()
            } finally {
                // Runs after success, error, exception or cancellation alike, so the indicator is
                // hidden when the request ends while the view still exists.
                _binding?.laadindicator?.visibility = View.GONE
            }
        }
    }

    /**
     * tab indexes both lists in the order Dutch oven, temperatures, times. For example,
     * selectTab(1) selects and accents only the temperatures button and shows only
     * scrollTemperaturen. An index outside 0..2 hides all three.
     */
    private fun selectTab(tab: Int) {
        val tabs = listOf(binding.tabDutchOven, binding.tabTemperaturen, binding.tabTijden)
        val scrollViews = listOf(binding.scrollDutchOven, binding.scrollTemperaturen, binding.scrollTijden)

        tabs.forEachIndexed { i, btn ->
            btn.isSelected = i == tab
            btn.setTextColor(ContextCompat.getColor(requireContext(),
                if (i == tab) R.color.accent else R.color.text_secondary))
        }
        scrollViews.forEachIndexed { i, sv -> sv.visibility = if (i == tab) View.VISIBLE else View.GONE }
    }

    private fun toonBbq(data: BbqData) {
        // Tab klikken
        binding.tabDutchOven.setOnClickListener { selectTab(0) }
        binding.tabTemperaturen.setOnClickListener { selectTab(1) }
        binding.tabTijden.setOnClickListener { selectTab(2) }
        // Resets to the Dutch oven tab whenever data is shown.
        selectTab(0)

        // Dutch Oven briketten tabel
        // toString turns each cell into text, so model cells need not be strings.
        vulTabel(binding.tabelBriketten, data.dutchOven.briketten.headers,
            data.dutchOven.briketten.rijen.map { it.map { v -> v.toString() } })

        // Verdeling tabel
        vulTabel(binding.tabelVerdeling, data.dutchOven.verdeling.headers,
            data.dutchOven.verdeling.rijen.map { it.map { v -> v.toString() } })

        // Temperaturen per categorie
        val containerTemp = binding.containerTemperaturen
        // Clears earlier children so that showing data again replaces the category tables.
        containerTemp.removeAllViews()
        for (cat in data.temperaturen) {
            val catLabel = TextView(requireContext()).apply {
                text = cat.categorie
                textSize = 16f
                setTypeface(null, Typeface.BOLD)
                setPadding(0, 32, 0, 8)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            }
            containerTemp.addView(catLabel)

            // Column 0 may shrink and stretch, so long product names wrap instead of pushing the
            // value columns aside.
            val tabel = TableLayout(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setColumnShrinkable(0, true)
                setColumnStretchable(0, true)
            }
            // These five headers must match the five cells per item, because maakTabelRij colors
            // cells by position.
            tabel.addView(maakTabelRij(listOf("Product", "BBQ van", "BBQ tot", "Kern van", "Kern tot"), isHeader = true))
            for (item in cat.items) {
                tabel.addView(maakTabelRij(listOf(item.product, "${item.bbqVan}°C", "${item.bbqTot}°C", "${item.kernVan}°C", "${item.kernTot}°C"), isTemp = true))
            }
            containerTemp.addView(tabel)
        }

        // Bereidingstijden
        val containerTijd = binding.containerTijden
        containerTijd.removeAllViews()
        for (cat in data.bereidingstijden) {
            val catLabel = TextView(requireContext()).apply {
                text = cat.categorie
                textSize = 16f
                setTypeface(null, Typeface.BOLD)
                setPadding(0, 32, 0, 8)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            }
            containerTijd.addView(catLabel)

            val tabel = TableLayout(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setColumnShrinkable(0, true)
                setColumnStretchable(0, true)
            }
            tabel.addView(maakTabelRij(listOf("Product", "Tijd", "Per kilo"), isHeader = true))
            for (item in cat.items) {
                // No isTemp here, so every body cell uses the primary text color.
                tabel.addView(maakTabelRij(listOf(item.product, item.tijd, item.perKilo)))
            }
            containerTijd.addView(tabel)
        }
    }

    private fun vulTabel(tabel: TableLayout, headers: List<String>, rijen: List<List<String>>) {
        // Clears the table so the header and rows replace its old content.
        tabel.removeAllViews()
        tabel.addView(maakTabelRij(headers, isHeader = true))
        for (rij in rijen) tabel.addView(maakTabelRij(rij))
    }

    /**
     * isHeader picks the dark background and bold 12sp on-dark text, and it overrides isTemp. With
     * isTemp, a five-cell row colors cell 0 primary, cells 1–2 accent and cells 3–4 success.
     */
    private fun maakTabelRij(cellen: List<String>, isHeader: Boolean = false, isTemp: Boolean = false): TableRow {
        val row = TableRow(requireContext()).apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(),
                if (isHeader) R.color.surface_dark else android.R.color.transparent))
        }
        cellen.forEachIndexed { i, tekst ->
            val cel = TextView(requireContext()).apply {
                text = tekst
                setPadding(16, 14, 16, 14)
                textSize = if (isHeader) 12f else 14f
                setTypeface(null, if (isHeader) Typeface.BOLD else Typeface.NORMAL)
                setTextColor(ContextCompat.getColor(requireContext(), when {
                    isHeader -> R.color.text_on_dark
                    isTemp && i in 1..2 -> R.color.accent    // BBQ-temperatuur
                    isTemp && i in 3..4 -> R.color.success   // Kerntemperatuur
                    else -> R.color.text_primary
                }))
                // Width 0 with weight 1 gives each cell an equal share of the row.
                layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            row.addView(cel)
        }
        return row
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here.
     */
    override fun onDestroyView() { super.onDestroyView(); _binding = null }
}
