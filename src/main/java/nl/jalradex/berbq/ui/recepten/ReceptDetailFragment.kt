/*
 * Shows one recipe fetched by id and lets the user rescale its ingredient quantities, either by
 * stepping the number of persons or by typing a meat weight in grams. onViewCreated wires the
 * controls and then calls laadRecept, which fetches on the view's lifecycle scope and hands
 * the result to toonRecept. toonRecept fills the fields and stores the base persons and grams that
 * every scaling factor is derived from. Both scaling paths end in updateIngredientenMetFactor,
 * which rebuilds the ingredient rows from the stored recept. The binding exists only between
 * onCreateView and onDestroyView.
 */
package nl.jalradex.berbq.ui.recepten

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import nl.jalradex.berbq.BuildConfig
import nl.jalradex.berbq.R
import nl.jalradex.berbq.data.model.Recept
import nl.jalradex.berbq.data.repository.ApiClient
import nl.jalradex.berbq.databinding.FragmentReceptDetailBinding

class ReceptDetailFragment : Fragment() {

    private var _binding: FragmentReceptDetailBinding? = null
    /**
     * Non-null accessor; it throws if used after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private var recept: Recept? = null
    /**
     * The defaults of 4 hold only until toonRecept overwrites them with the recipe's own base.
     */
    private var basisPersonen: Int = 4
    private var huidigPersonen: Int = 4
    /**
     * Zero means no base meat weight is known, so gram scaling and the gram section stay off.
     */
    private var basisGram: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReceptDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an id argument nothing is wired and nothing is loaded.
        val id = arguments?.getInt(ARG_ID) ?: return

        // Personen schaal
        binding.btnMinder.setOnClickListener {
            // Persons never drop below 1.
            if (huidigPersonen > 1) { huidigPersonen--; updateSchaal() }
        }
        binding.btnMeer.setOnClickListener {
            huidigPersonen++; updateSchaal()
        }

        // Gram invoer
        binding.gramInvoer.setOnEditorActionListener { _, _, _ ->
            val gram = binding.gramInvoer.text.toString().toIntOrNull() ?: 0
            // Empty or non-numeric input parses to 0 and is ignored, as is any input before a base
            // weight is known.
            if (gram > 0 && basisGram > 0) {
                val factor = gram.toDouble() / basisGram
                // Persons follow the weight, truncated and at least 1: base 500g for 4 persons,
                // entering 750 gives factor 1.5 and 6 persons; entering 100 gives 0.8, truncated
                // to 0, raised to 1. The ingredients use the exact factor, not the rounded
                // persons.
                huidigPersonen = (basisPersonen * factor).toInt().coerceAtLeast(1)
                binding.personenAantal.text = huidigPersonen.toString()
                updateIngredientenMetFactor(factor)
            }
            // Returning true consumes the editor action for every input, valid or not.
            true
        }

        laadRecept(id)
    }

    private fun laadRecept(id: Int) {
        binding.laadindicator.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = ApiClient.service.getRecept(id = id)
                // Both the HTTP status and the body's succes flag must hold; a successful body
                // with null data shows nothing and no toast.
                if (response.isSuccessful && response.body()?.succes == true) {
                    recept = response.body()?.data
                    recept?.let { toonRecept(it) }
                } else {
                    Toast.makeText(requireContext(), "Recept niet gevonden", Toast.LENGTH_SHORT).show()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception from the call, not only a network failure, shows this
                // message.
                Toast.makeText(requireContext(), "Geen internetverbinding", Toast.LENGTH_SHORT).show()
            } finally {
                // Runs after success, failure, exception and cancellation alike, so the indicator
                // is hidden while the view still exists.
                _binding?.laadindicator?.visibility = View.GONE
            }
        }
    }

    private fun toonRecept(r: Recept) {
        // Resetting current persons to the base makes the factor start at 1.0 for each loaded
        // recipe.
        basisPersonen = r.basisPersonen; huidigPersonen = r.basisPersonen
        basisGram = r.basisGramVlees ?: 0

        binding.titel.text = r.titel
        binding.beschrijving.text = r.beschrijving ?: ""
        binding.beschrijving.visibility = if (!r.beschrijving.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.bereidingstijd.text = r.bereidingstijd?.let { "⏱ $it minuten" } ?: ""
        binding.bereidingstijd.visibility = if (r.bereidingstijd != null) View.VISIBLE else View.GONE
        binding.personenAantal.text = huidigPersonen.toString()

        // Gramsectie
        binding.gramSectie.visibility = if (basisGram > 0) View.VISIBLE else View.GONE
        if (basisGram > 0) {
            // Prefills the input with the base weight so the shown grams match factor 1.0.
            binding.gramInvoer.setText(basisGram.toString())
            binding.gramBasis.text = "Basis: ${basisGram}g voor $basisPersonen personen"
        }

        // Foto
        if (!r.fotoPad.isNullOrEmpty()) {
            // The photo path is appended to the image base URL; without a path the photo view
            // keeps its layout visibility.
            Glide.with(binding.foto)
                .load("${BuildConfig.IMAGE_BASE_URL}${r.fotoPad}")
                .centerCrop()
                .into(binding.foto)
            binding.foto.visibility = View.VISIBLE
        }

        // Ingredienten
        updateIngredientenMetFactor(1.0)

        // Stappen
        binding.stappenContainer.removeAllViews()
        // Steps are numbered by list position starting at 1, not by any field of the step.
        r.stappen?.forEachIndexed { index, stap ->
            val stapView = layoutInflater.inflate(R.layout.item_stap, binding.stappenContainer, false)
            stapView.findViewById<TextView>(R.id.stap_nummer).text = (index + 1).toString()
            stapView.findViewById<TextView>(R.id.stap_tekst).text = stap.omschrijving
            binding.stappenContainer.addView(stapView)
        }
        binding.stappenSectie.visibility = if (!r.stappen.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Runs after each persons button tap; with base 4 and now 6, factor is 1.5 and a 500g base
     * shows 750 in the gram field.
     */
    private fun updateSchaal() {
        binding.personenAantal.text = huidigPersonen.toString()
        val factor = huidigPersonen.toDouble() / basisPersonen
        // setText does not fire the editor-action listener, so this update does not feed back into
        // the gram path.
        if (basisGram > 0) binding.gramInvoer.setText((basisGram * factor).toInt().toString())
        updateIngredientenMetFactor(factor)
    }

    /**
     * Reads ingredients from the stored recept field, so it does nothing until laadRecept has set
     * it; all rows are removed and reinflated on each call.
     */
    private fun updateIngredientenMetFactor(factor: Double) {
        binding.ingredientenContainer.removeAllViews()
        recept?.ingredienten?.forEach { ing ->
            val v = layoutInflater.inflate(R.layout.item_ingredient, binding.ingredientenContainer, false)
            // Only ingredients whose schaalbaar equals 1 scale; all others keep their listed
            // amount.
            val hoeveelheid = if (ing.schaalbaar == 1) ing.hoeveelheid * factor else ing.hoeveelheid
            // Whole amounts show without decimals, others with one: 250×1.5 shows "375", 1×1.5
            // shows "1.5", using the default locale's decimal separator.
            val label = if (hoeveelheid % 1.0 == 0.0) hoeveelheid.toInt().toString() else "%.1f".format(hoeveelheid)
            v.findViewById<TextView>(R.id.hoeveelheid).text = label
            v.findViewById<TextView>(R.id.eenheid).text = ing.eenheid ?: ""
            v.findViewById<TextView>(R.id.naam).text = ing.naam
            binding.ingredientenContainer.addView(v)
        }
        binding.ingredientenSectie.visibility = if (!recept?.ingredienten.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Dropping the binding releases the view hierarchy while the fragment instance itself may live
     * on.
     */
    override fun onDestroyView() { super.onDestroyView(); _binding = null }

    companion object {
        private const val ARG_ID = "recept_id"
        /**
         * The id travels in arguments, which survive fragment recreation, unlike constructor
         * parameters.
         */
        fun newInstance(id: Int) = ReceptDetailFragment().apply { arguments = Bundle().apply { putInt(ARG_ID, id) } }
    }
}
