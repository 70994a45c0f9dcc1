/*
 * Keeps a product's tijd and perKilo as plain text, with per_kilo mapped onto perKilo.
 */
package nl.jalradex.berbq.data.model

import com.google.gson.annotations.SerializedName

data class TijdItem(
    val product: String,
    val tijd: String,
    @SerializedName("per_kilo") val perKilo: String
)
