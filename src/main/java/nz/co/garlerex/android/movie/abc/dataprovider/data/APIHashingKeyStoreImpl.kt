/*
 * Gets the signing key from SettingsRepository. A missing setting and an empty one both come out
 * as null, so callers check only for null.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository

/**
 * Reads the signing key from the local_apiHashingKey setting (set in res/raw/local_config.json or
 * by the server); an empty setting means no key.
 */
class APIHashingKeyStoreImpl @Inject constructor(private val settingsRepository: SettingsRepository) : APIHashingKeyStore {
    /**
     * The key is read on every call, so a change to the setting applies to the next request.
     */
    override fun getHmacKey(): String? = settingsRepository.getString("local_apiHashingKey")?.takeIf { it.isNotEmpty() }
}
