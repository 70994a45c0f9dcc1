/*
 * Holds a product with two Int ranges, bbqVan to bbqTot and kernVan to kernTot, each read from a
 * snake_case JSON key.
 */
package nl.jalradex.berbq.data.model

import com.google.gson.annotations.SerializedName

data class TemperatuurItem(
    val product: String,
    @SerializedName("bbq_van") val bbqVan: Int,
    @SerializedName("bbq_tot") val bbqTot: Int,
    @SerializedName("kern_van") val kernVan: Int,
    @SerializedName("kern_tot") val kernTot: Int
)
