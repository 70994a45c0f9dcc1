/*
 * Holds the two Dutch oven tables: briquettes per pot size and their spread over lid and bottom.
 */
package nl.jalradex.berbq.data.model

data class DutchOven(
    val briketten: TabelData,
    val verdeling: TabelData
)
