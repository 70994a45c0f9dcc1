/*
 * Holds one recipe category by its key, such as "vlees", the value that a recipe's categorie holds.
 */
package nl.jalradex.berbq.data.model

data class Categorie(
    val naam: String
)
