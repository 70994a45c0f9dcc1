/*
 * Holds one recipe read from JSON, where SerializedName maps snake_case keys such as
 * basis_personen onto the Kotlin properties.
 */
package nl.jalradex.berbq.data.model

import com.google.gson.annotations.SerializedName

/**
 * Ingredients and steps default to null, so a recipe can be built without them.
 */
data class Recept(
    val id: Int,
    val titel: String,
    val beschrijving: String?,
    val bereidingstijd: Int?,
    @SerializedName("basis_personen") val basisPersonen: Int,
    @SerializedName("basis_gram_vlees") val basisGramVlees: Int?,
    val categorie: String,
    @SerializedName("foto_pad") val fotoPad: String?,
    val ingredienten: List<Ingredient>? = null,
    val stappen: List<Bereidingsstap>? = null
)
