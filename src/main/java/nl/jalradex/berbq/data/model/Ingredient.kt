/*
 * Holds one ingredient of a recipe; schaalbaar 1 means its amount scales with the persons.
 */
package nl.jalradex.berbq.data.model

data class Ingredient(
    val naam: String,
    val hoeveelheid: Double,
    val eenheid: String?,
    val schaalbaar: Int
)
