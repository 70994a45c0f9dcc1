/*
 * Groups a list of time items under one category string.
 */
package nl.jalradex.berbq.data.model

data class TijdCategorie(
    val categorie: String,
    val items: List<TijdItem>
)
