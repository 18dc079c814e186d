/*
 * Builds one query URL per entity set from the configured OData base URL, queues a GET on the
 * shared Volley RequestQueue and turns the parsed entities into an RxJava Single of a list. Each
 * public method names its entity set and class and, for advertising, a filter. getEntities wraps
 * the request, url adds the optional $filter and $format=json, and the inner ODataGetRequest sets
 * the headers and parses the reply. Sets that hold one record take the first element of the list.
 */
package nz.co.garlerex.android.movie.abc.service.odata

import android.net.Uri
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.JsonParser
import com.google.inject.Inject
import io.reactivex.Single
import java.nio.charset.Charset
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.mobileApi.json.Json
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity
import unnamed.AdvertisingMedia
import unnamed.AdvertisingProfile
import unnamed.Attribute
import unnamed.CustomerRatingType
import unnamed.CustomerRatingTypesResponse
import nz.co.garlerex.android.movie.abc.models.Cinema as LoyaltyCinema
import unnamed.Club as LoyaltyClub
import unnamed.LoyaltyMemberFieldSettings
import unnamed.LoyaltySettingsODataEntity

/**
 * Reads entity sets of the server's OData service (the OData URL setting) as JSON: each answer's
 * "value" array holds the entities. A call's request is sent when it is subscribed.
 */
class ODataApiImpl @Inject constructor(
        private val connectivitySettings: ConnectivitySettings,
        private val requestQueue: RequestQueue
) : ODataApi {

    /**
     * first() throws NoSuchElementException on an empty set, and inside map that fails the Single
     * instead of emitting.
     */
    override fun getLoyaltySettings(): Single<LoyaltySettingsODataEntity> =
            getEntities("LoyaltySettings", LoyaltySettingsODataEntity::class.java, null).map { it.first() }

    override fun getLoyaltyCinemas(): Single<List<LoyaltyCinema>> =
            getEntities("LoyaltyCinemas", LoyaltyCinema::class.java, null)

    override fun getLoyaltyClubs(): Single<List<LoyaltyClub>> =
            getEntities("LoyaltyClubs", LoyaltyClub::class.java, null)

    /**
     * As with getLoyaltySettings, an empty set fails the Single and any entities after the first
     * are dropped.
     */
    override fun getLoyaltyMemberFieldSettings(): Single<LoyaltyMemberFieldSettings> =
            getEntities("LoyaltyMemberFieldSettings", LoyaltyMemberFieldSettings::class.java, null).map { it.first() }

    override fun getSiteGroups(): Single<List<SiteGroupEntity>> =
            getEntities("SiteGroups", SiteGroupEntity::class.java, null)

    override fun getAttributes(): Single<List<Attribute>> =
            getEntities("Attributes", Attribute::class.java, null)

    /**
     * A null advertFilter leaves out $filter entirely, so the request is not narrowed by
     * territory.
     */
    override fun getAdvertisingProfiles(advertFilter: String?): Single<List<AdvertisingProfile>> =
            getEntities("AdvertisingProfiles", AdvertisingProfile::class.java, territoryFilter(advertFilter))

    /**
     * The media of any of the given profiles, e.g. "(ProfileId eq 'a' or ProfileId eq 'b')".
     */
    override fun getAdvertisingMedia(ids: List<String>, advertFilter: String?): Single<List<AdvertisingMedia>> {
        // Each id is escaped by quote before it goes into its literal, so an id holding ' stays
        // inside the string.
        val profiles = ids.joinToString(" or ", "(", ")") { "ProfileId eq '${quote(it)}'" }
        // The profile clause is already in parentheses, so adding the territory with "and" reads
        // as (a or b) and TerritoryCode eq 'x'; without a territory the profile clause alone is
        // the filter.
        val filter = territoryFilter(advertFilter)?.let { "$profiles and $it" } ?: profiles
        return getEntities("AdvertisingProfileItems", AdvertisingMedia::class.java, filter)
    }

    /**
     * The list is wrapped whole in CustomerRatingTypesResponse, so an empty set still succeeds.
     */
    override fun getCustomerRatingTypes(): Single<CustomerRatingTypesResponse> =
            getEntities("CustomerRatingTypes", CustomerRatingType::class.java, null).map { CustomerRatingTypesResponse(it) }

    /**
     * Returns null for a null territory, which lets callers skip the filter with ?.let or ?:.
     */
    private fun territoryFilter(territory: String?) = territory?.let { "TerritoryCode eq '${quote(it)}'" }

    // OData doubles a quote inside a string literal.
    private fun quote(value: String) = value.replace("'", "''")

    private fun url(entitySet: String, filter: String?): String {
        // appendPath adds the entity set as one encoded path segment after the base path.
        val builder = Uri.parse(connectivitySettings.oDataUrl).buildUpon().appendPath(entitySet)
        // The backslash stops Kotlin templating, so the parameter name is literally $filter; Uri
        // encodes its spaces and quotes.
        filter?.let { builder.appendQueryParameter("\$filter", it) }
        // $format=json is always added, since parseNetworkResponse can only read JSON.
        return builder.appendQueryParameter("\$format", "json").build().toString()
    }

    /**
     * Single.create runs this lambda on every subscription, so each subscriber queues its own
     * request; tryOnError drops an error quietly when the subscriber has already disposed, instead
     * of passing it to RxJava's global handler.
     */
    private fun <T> getEntities(entitySet: String, entityClass: Class<T>, filter: String?): Single<List<T>> =
            Single.create { emitter ->
                requestQueue.add(ODataGetRequest(url(entitySet, filter), entityClass,
                        Response.Listener { emitter.onSuccess(it) },
                        Response.ErrorListener { emitter.tryOnError(it) }))
            }

    /**
     * Inner so that getHeaders can read the enclosing instance's connectivitySettings.
     */
    private inner class ODataGetRequest<T>(
            url: String,
            private val entityClass: Class<T>,
            private val listener: Response.Listener<List<T>>,
            errorListener: Response.ErrorListener
    ) : Request<List<T>>(Request.Method.GET, url, errorListener) {

        /**
         * Accept is put first and the configured headers after, so a configured Accept replaces
         * it.
         */
        override fun getHeaders(): Map<String, String> =
                hashMapOf("Accept" to "application/json").apply { putAll(connectivitySettings.requestHeaders) }

        override fun parseNetworkResponse(response: NetworkResponse): Response<List<T>> =
                try {
                    // Decodes with the charset named in Content-Type, falling back to UTF-8 when
                    // none is given.
                    val body = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
                    // Each element of the array is turned back into a string and parsed by the
                    // app's Json into entityClass; a body that is not an object, lacks the array
                    // or holds a bad entity throws here and is caught below.
                    val entities = JsonParser().parse(body).asJsonObject.getAsJsonArray("value").map { Json.parse(it.toString(), entityClass) }
                    Response.success(entities, HttpHeaderParser.parseCacheHeaders(response))
                } catch (e: Exception) {
                    // Any failure becomes a ParseError, which Volley hands to the error listener
                    // and so to tryOnError.
                    Response.error(ParseError(e))
                }

        /**
         * Passes the parsed list to the listener, which completes the Single with it.
         */
        override fun deliverResponse(response: List<T>) = listener.onResponse(response)
    }
}
