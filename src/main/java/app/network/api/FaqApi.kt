/*
 * Reads FAQ categories and the articles in each, searches articles a page at a time, and posts an
 * article rating. Every reply is parsed into the named entity types.
 */
package app.network.api

import app.model.PagedResponse
import app.model.category.CategoryDetailEntity
import app.model.category.CategoryItemEntity
import app.network.model.TextResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

interface FaqApi {
    @GET("/faq/categories")
    suspend fun getCategories(): List<CategoryItemEntity>

    @GET("/faq/categories/{id}/articles")
    suspend fun getCategoryArticles(@Path("id") id: Int): List<CategoryDetailEntity>

    /**
     * Retrofit leaves a null limit or offset out of the query string entirely, while q is always
     * sent.
     */
    @GET("/faq/articles/search")
    suspend fun searchArticles(
        @Query("q") query: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): PagedResponse<CategoryDetailEntity>

    @POST("/faq/articles/{id}/rate")
    suspend fun rateArticle(
        @Path("id") id: Int, @Body map: HashMap<String, Any>
    ): TextResponse
}
