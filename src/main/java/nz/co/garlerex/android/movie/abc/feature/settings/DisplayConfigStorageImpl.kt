/*
 * Reads the loyalty details display configuration from a raw resource bundled with the app and
 * parses it with Gson into a LoyaltyDetailsProfile. A custom deserializer turns each option name
 * into the matching LoyaltyDetailsOption object. The read runs inside Single.fromCallable, so the
 * resource is opened and parsed again for every subscriber. DEFAULT_DISPLAY_CONFIG lists the
 * options that the deserializer can recognise, together with Login and None.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.inject.Inject
import io.reactivex.Single
import java.io.InputStreamReader
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IContextProvider
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsOption
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsProfile
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.abc.utils.asOptional

/**
 * The loyalty details options shipped with the app in res/raw/display_config.json, options named
 * as in LoyaltyDetailsOption (unknown names are dropped).
 */
class DisplayConfigStorageImpl @Inject constructor(private val contextProvider: IContextProvider) : DisplayConfigStorage {

    /**
     * Each option is matched by the simple class name of the candidate objects, so "Rewards"
     * becomes LoyaltyDetailsOption.Rewards. A name that matches no candidate makes the
     * deserializer return null, and getDisplay later drops that entry. Renaming an option class
     * silently removes it from parsed configurations.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(LoyaltyDetailsOption::class.java, JsonDeserializer { json, _, _ ->
            (DEFAULT_DISPLAY_CONFIG.options + LoyaltyDetailsOption.Login + LoyaltyDetailsOption.None)
                .firstOrNull { it.javaClass.simpleName == json.asString }
        })
        .create()

    /**
     * Nothing is read until the Single is subscribed. Errors from opening or parsing the resource
     * reach the subscriber as onError.
     */
    override fun getDisplay(): Single<Optional<LoyaltyDetailsProfile>> = Single.fromCallable {
        // The use block closes the resource stream even when parsing throws.
        contextProvider.applicationContext.resources.openRawResource(R.raw.display_config).use { stream ->
            gson.fromJson(InputStreamReader(stream, Charsets.UTF_8), LoyaltyDetailsProfileEntity::class.java)
        }.let { entity ->
            entity?.options?.let { LoyaltyDetailsProfile(entity.highlightedOption ?: false, it.filterNotNull()) }.asOptional()
        }
    }
}

/**
 * The options shown when no display configuration is stored, and appended to a stored one that
 * leaves some out.
 */
val DEFAULT_DISPLAY_CONFIG = LoyaltyDetailsProfile(
    false,
    listOf(
        LoyaltyDetailsOption.Purchases,
        LoyaltyDetailsOption.Rewards,
        LoyaltyDetailsOption.Watchlist,
        LoyaltyDetailsOption.Notification,
        LoyaltyDetailsOption.Subscription,
        LoyaltyDetailsOption.UpdateYourDetails,
        LoyaltyDetailsOption.ChangePassword,
        LoyaltyDetailsOption.CardWallet,
        LoyaltyDetailsOption.MoreOptions,
        LoyaltyDetailsOption.Settings,
        LoyaltyDetailsOption.SignOut,
        LoyaltyDetailsOption.TerritorySelection
    )
)
