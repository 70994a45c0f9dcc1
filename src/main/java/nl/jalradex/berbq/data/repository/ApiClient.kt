/*
 * Builds one shared, lazily created Retrofit BerBQApiService on an OkHttp client that logs each
 * call and gives up after 15 seconds connecting or reading.
 */
package nl.jalradex.berbq.data.repository

import java.util.concurrent.TimeUnit
import nl.jalradex.berbq.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * BASIC logs only request and response lines, not headers or bodies.
     */
    private val logging = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor(logging)
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    /**
     * Interface paths resolve against this base URL, so it must end in a slash.
     */
    val service: BerBQApiService = Retrofit.Builder()
        .baseUrl(BuildConfig.API_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(BerBQApiService::class.java)
}
