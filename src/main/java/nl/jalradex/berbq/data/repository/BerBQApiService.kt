/*
 * Declares the four GET calls of the recipe API as suspend functions. Each call hits the base URL
 * itself and picks its operation through the endpoint query parameter. Each returns the raw
 * Response wrapping an ApiResponse, so callers check the HTTP status themselves.
 */
package nl.jalradex.berbq.data.repository

import nl.jalradex.berbq.BuildConfig
import nl.jalradex.berbq.data.model.ApiResponse
import nl.jalradex.berbq.data.model.BbqData
import nl.jalradex.berbq.data.model.Categorie
import nl.jalradex.berbq.data.model.Recept
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BerBQApiService {

    /**
     * Retrofit leaves a null categorie or zoek out of the query, so both filters are optional.
     */
    @GET(".")
    suspend fun getRecepten(
        @Query("endpoint") endpoint: String = "recepten",
        @Query("api_key") apiKey: String = BuildConfig.API_KEY,
        @Query("categorie") categorie: String? = null,
        @Query("zoek") zoek: String? = null
    ): Response<ApiResponse<List<Recept>>>

    /**
     * id follows defaulted parameters and has no default, so callers must pass it by name.
     */
    @GET(".")
    suspend fun getRecept(
        @Query("endpoint") endpoint: String = "recept",
        @Query("api_key") apiKey: String = BuildConfig.API_KEY,
        @Query("id") id: Int
    ): Response<ApiResponse<Recept>>

    @GET(".")
    suspend fun getCategorieen(
        @Query("endpoint") endpoint: String = "categorieen",
        @Query("api_key") apiKey: String = BuildConfig.API_KEY
    ): Response<ApiResponse<List<Categorie>>>

    @GET(".")
    suspend fun getBbq(
        @Query("endpoint") endpoint: String = "bbq",
        @Query("api_key") apiKey: String = BuildConfig.API_KEY
    ): Response<ApiResponse<BbqData>>
}
