/*
 * Holds the text of one preparation step; steps are numbered by their place in the list.
 */
package nl.jalradex.berbq.data.model

data class Bereidingsstap(
    val omschrijving: String
)
