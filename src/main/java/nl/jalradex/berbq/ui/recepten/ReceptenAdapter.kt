/*
 * Feeds recipe summaries to a RecyclerView, each row showing title, category, preparation time and
 * photo, and reports taps through the onClick callback. ListAdapter diffs each submitted list
 * against the previous one with DiffCallback, so only changed rows are rebound.
 */
package nl.jalradex.berbq.ui.recepten

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import nl.jalradex.berbq.BuildConfig
import nl.jalradex.berbq.R
import nl.jalradex.berbq.data.model.Recept
import nl.jalradex.berbq.databinding.ItemReceptBinding

class ReceptenAdapter(
    private val onClick: (Recept) -> Unit
) : ListAdapter<Recept, ReceptenAdapter.ViewHolder>(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<Recept>() {
        /**
         * Identity is the id: rows with equal ids count as the same item, moved or updated.
         */
        override fun areItemsTheSame(a: Recept, b: Recept) = a.id == b.id
        /**
         * Content comparison uses Recept's equals; any difference rebinds the row.
         */
        override fun areContentsTheSame(a: Recept, b: Recept) = a == b
    }

    inner class ViewHolder(private val binding: ItemReceptBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(recept: Recept) {
            binding.titel.text = recept.titel
            // Capitalizes only the first character, e.g. "vlees" shows as "Vlees".
            binding.categorie.text = recept.categorie.replaceFirstChar { it.uppercase() }
            binding.bereidingstijd.text = recept.bereidingstijd?.let { "⏱ $it min" } ?: ""

            // A missing or empty path shows the placeholder directly; the else branch also
            // replaces any image left from a recycled row.
            if (!recept.fotoPad.isNullOrEmpty()) {
                Glide.with(binding.foto)
                    .load("${BuildConfig.IMAGE_BASE_URL}${recept.fotoPad}")
                    .placeholder(R.drawable.ic_food_placeholder)
                    .centerCrop()
                    .into(binding.foto)
            } else {
                binding.foto.setImageResource(R.drawable.ic_food_placeholder)
            }

            // The listener is reset on every bind so a recycled row reports its current recipe.
            binding.root.setOnClickListener { onClick(recept) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemReceptBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))
}
