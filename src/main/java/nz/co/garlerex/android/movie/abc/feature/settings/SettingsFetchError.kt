/*
 * Names the three ways a settings fetch can fail, and the exception that carries one.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

/**
 * Why fetching the settings failed.
 */
enum class SettingsFetchError {
    NETWORK,
    SERVER,
    BAD_DATA
}

/**
 * The exception message is the enum constant's name, such as "NETWORK". Callers should read the
 * error property instead of parsing the message.
 */
class SettingsApiException(val error: SettingsFetchError) : Exception(error.name)
