/*
 * Holds the barbecue reference data: the Dutch oven tables, the temperatures and the cooking
 * times, with dutch_oven mapped onto dutchOven.
 */
package nl.jalradex.berbq.data.model

import com.google.gson.annotations.SerializedName

data class BbqData(
    @SerializedName("dutch_oven") val dutchOven: DutchOven,
    val temperaturen: List<TemperatuurCategorie>,
    val bereidingstijden: List<TijdCategorie>
)
