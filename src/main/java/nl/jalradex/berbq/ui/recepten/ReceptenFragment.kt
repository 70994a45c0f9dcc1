/*
 * Shows recipes in a two-column grid, loaded from the API and narrowed by a category chip and a
 * search-menu query. laadRecepten stores the full result in alleRecepten. filterRecepten builds
 * the visible list from alleRecepten, huidigFilter and the search term, and also shows or
 * hides the empty text. Chip clicks, search text changes and every successful load all go through
 * filterRecepten. Tapping a recipe opens the detail screen with its id.
 */
package nl.jalradex.berbq.ui.recepten

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.chip.Chip

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import nl.jalradex.berbq.R
import nl.jalradex.berbq.data.model.Recept
import nl.jalradex.berbq.data.repository.ApiClient
import nl.jalradex.berbq.databinding.FragmentReceptenBinding

class ReceptenFragment : Fragment() {

    private var _binding: FragmentReceptenBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: ReceptenAdapter
    /**
     * Last successful API result, unfiltered, so filters can be reapplied without a new request.
     */
    private var alleRecepten = listOf<Recept>()
    /**
     * Category key, where empty means all categories and matches the "Alles" chip.
     */
    private var huidigFilter = ""
    /**
     * Last typed search term, so chip clicks and reloads keep it; each new view starts empty, as
     * its search field does.
     */
    private var huidigeZoekterm = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReceptenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        huidigeZoekterm = ""

        // The recipe id goes under "recept_id" as the argument for the detail destination.
        adapter = ReceptenAdapter { recept ->
            findNavController().navigate(
                R.id.action_recepten_to_detail,
                bundleOf("recept_id" to recept.id)
            )
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@ReceptenFragment.adapter
        }

        binding.swipeRefresh.setOnRefreshListener {
            laadRecepten()
        }

        setupCategorieChips()
        laadRecepten()
    }

    private fun setupCategorieChips() {
        val categorieen = mapOf(
            "" to "Alles",
            "hoofdgerecht" to "🍽️ Hoofdgerecht",
            "vlees" to "🥩 Vlees",
            "vis" to "🐟 Vis",
            "pasta" to "🍝 Pasta",
            "soep" to "🍲 Soep",
            "saus" to "🫙 Saus",
            "lunch" to "🥪 Lunch",
            "ontbijt" to "🍳 Ontbijt",
            "vegetarisch" to "🥦 Vegetarisch",
            "vegan" to "🌱 Vegan",
            "bijgerecht" to "🥗 Bijgerecht",
            "dessert" to "🍮 Dessert"
        )

        categorieen.forEach { (key, label) ->
            val chip = Chip(requireContext()).apply {
                text = label
                isCheckable = true
                // Only the chip whose key equals huidigFilter starts checked, which at first is
                // "Alles".
                isChecked = key == huidigFilter
                // Chips are matched by label text, so labels must stay unique for only the clicked
                // chip to remain checked.
                setOnClickListener {
                    huidigFilter = key
                    filterRecepten()
                    // Deselect andere chips
                    binding.chipGroep.children
                        .filterIsInstance<Chip>()
                        .forEach { it.isChecked = it.text.toString() == label }
                }
            }
            binding.chipGroep.addView(chip)
        }
    }

    private fun laadRecepten() {
        // The refresh spinner shows for both pull-to-refresh and the first load, and finally
        // always hides it.
        binding.swipeRefresh.isRefreshing = true
        binding.leegTekst.visibility = View.GONE

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = ApiClient.service.getRecepten()
                // Needs both an HTTP success and succes == true in the body, and a null data list
                // becomes empty, which shows the empty text.
                if (response.isSuccessful && response.body()?.succes == true) {
                    alleRecepten = response.body()?.data ?: emptyList()
                    filterRecepten()
                } else {
                    toonFout("Kon recepten niet laden")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception is reported as no connection, not only network errors.
                toonFout("Geen internetverbinding")
            } finally {
                _binding?.swipeRefresh?.isRefreshing = false
            }
        }
    }

    /**
     * The category filter runs first, then the text filter, so with huidigFilter "vis" and term
     * "zalm" only fish recipes whose title or description contains zalm, ignoring case, remain. A
     * null beschrijving never matches.
     */
    private fun filterRecepten(zoekterm: String = huidigeZoekterm) {
        var gefilterd = alleRecepten
        if (huidigFilter.isNotEmpty()) {
            gefilterd = gefilterd.filter { it.categorie == huidigFilter }
        }
        if (zoekterm.isNotEmpty()) {
            gefilterd = gefilterd.filter {
                it.titel.contains(zoekterm, ignoreCase = true) ||
                        it.beschrijving?.contains(zoekterm, ignoreCase = true) == true
            }
        }
        adapter.submitList(gefilterd)
        binding.leegTekst.visibility = if (gefilterd.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun toonFout(bericht: String) {
        Toast.makeText(requireContext(), bericht, Toast.LENGTH_SHORT).show()
        binding.leegTekst.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_zoek, menu)
        val zoekItem = menu.findItem(R.id.action_zoek)
        val searchView = zoekItem?.actionView as? SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView, since filtering already
            // runs on every text change.
            override fun onQueryTextSubmit(query: String?) = false
            override fun onQueryTextChange(newText: String?): Boolean {
                huidigeZoekterm = newText ?: ""
                filterRecepten()
                return true
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released because the view is destroyed while the fragment itself may live on.
        _binding = null
    }
}

/**
 * Lets the fragment walk a ViewGroup's direct children lazily, in index order.
 */
// Kleine helper om child-views te itereren
internal val ViewGroup.children: Sequence<View>
    get() = sequence {
        for (i in 0 until childCount) yield(getChildAt(i))
    }
