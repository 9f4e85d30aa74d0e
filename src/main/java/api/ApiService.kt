/*
 * Declares the completion call for Retrofit: create builds a client on the api_base_url string
 * resource, with Gson turning the request and response bodies into JSON, and getCompletion posts
 * the body with the caller's Authorization value.
 */
package api

import android.content.Context
import com.belnelio.app.openai.R
import com.belnelio.data.CompletionReqBody
import com.belnelio.data.CompletionResBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The completion API; its base URL is the setting api_base_url.
 */
interface ApiService {
    /**
     * Relative path, resolved against the base URL.
     */
    @POST("v1/completions")
    suspend fun getCompletion(@Body body: CompletionReqBody, @Header("Authorization") apiKey: String): CompletionResBody

    companion object {
        fun create(context: Context): ApiService = Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
