/*
 * Groups a list of temperature items under one category string.
 */
package nl.jalradex.berbq.data.model

data class TemperatuurCategorie(
    val categorie: String,
    val items: List<TemperatuurItem>
)
