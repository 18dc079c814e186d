/*
 * Resolves the colour on every read: the getter asks UiFlowSettings each time, so a settings
 * change shows on the next access, and only a null setting falls back to R.color.accent through
 * ContextCompat.
 */
package nz.co.garlerex.android.movie.abc.feature

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings

/**
 * The secondary accent colour from the UI flow settings, or the theme's accent colour when the
 * settings give none.
 */
class ColorProviderViewModel @Inject constructor(
    private val uiFlowSettings: UiFlowSettings,
    private val context: Context
) : IColorProviderViewModel {

    override val secondaryAccentColor: Int
        get() = uiFlowSettings.secondaryAccentColor ?: ContextCompat.getColor(context, R.color.accent)
}
