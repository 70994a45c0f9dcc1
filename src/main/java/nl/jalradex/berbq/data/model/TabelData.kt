/*
 * Pairs column header strings with rows whose cells may hold values of any type.
 */
package nl.jalradex.berbq.data.model

data class TabelData(
    val headers: List<String>,
    val rijen: List<List<Any>>
)
