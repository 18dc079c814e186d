/*
 * Builds the SeatMapMobileData payload for the seat-map widget from a theatre, its seats, the
 * current selections and a ticketing config. getSeatMapWidgetConfig turns seating settings into
 * five selection-rule configs, hands seat and area data to SeatMapModelConverterImpl, and wraps
 * the result with a legend, display text, colours and theme. getLegend and getSeatColors are
 * private helpers called from that one method. The colour helpers read hex strings from
 * SettingsRepository and fall back to theme-specific defaults when a value is missing. The class
 * keeps no state between calls beyond its injected dependencies.
 */
package nz.co.garlerex.android.movie.abc.feature.seatmap

import com.google.inject.Inject
import nz.co.garlerex.android.framework.model.seating.Theatre
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SeatingSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.Theme
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.VistaSettings
import nz.co.garlerex.android.movie.abc.feature.application.ColorResources
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.concessions.seat.SeatMapModelConverterImpl
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.abc.utils.orFalse
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.MustFillSofaSeatsPartialSelectionRuleOptions
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatAvailabilityColors
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatColors
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapMobileData
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapSeatType
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapTheme
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatMapWidgetConfiguration
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerAreaLabelsConfig
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerDisplayText
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerGapBetweenSelectedSeatsRuleConfig
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerGapBetweenSelectedSeatsRuleConfigOptions
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerLegendConfig
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerLegendItemConfig
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerProps
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerSeatSelectionRuleConfig
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerSelectionRulesConfig
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerSinglePartialSofaRuleConfig
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerSingleSeatGapFromAnAisleRuleConfig
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerSingleSeatGapFromAnAisleRuleConfigOptions
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerSingleSeatGapFromUnavailableSeatRuleConfig
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatPickerSingleSeatGapFromUnavailableSeatRuleConfigOptions
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.SeatTypeColors
import nz.co.garlerex.android.movie.seatmapwidget.wrapper.models.seatPickerProperties.TicketingConfig
import unnamed.AreaCategory
import unnamed.SelectedSeat

/**
 * Created through Guice; SeatMapModule binds SeatMapModelAdapter to this class, so every
 * dependency here must be injectable.
 */
class SeatMapModelAdapterImpl @Inject constructor (private val uiFlowSettings: UiFlowSettings,
                                                  private val seatingSettings: SeatingSettings,
                                                  private val stringResources: StringResources,
                                                  private val settingsRepository: SettingsRepository,
                                                  private val colorResources: ColorResources) : SeatMapModelAdapter {

    /**
     * Fallback hex colours, used only when the matching repository setting is null or empty; the
     * dark or light one is picked by the current theme.
     */
    companion object {
        private const val HOUSE_SEAT_COLOUR_DEFAULT_DARK = "#525455"
        private const val HOUSE_SEAT_COLOUR_DEFAULT_LIGHT = "#E6EBEE"

        private const val UNAVAILABLE_FILL_COLOUR_DEFAULT_DARK = "#ABABAB"
        private const val UNAVAILABLE_FILL_COLOUR_DEFAULT_LIGHT = "#DEDEDE"
    }


    /**
     * Each call makes a new converter for the given theatre, so nothing carries over between
     * theatres. seats may be null, and that also drops the friend entry from the legend.
     */
    override fun getSeatMapWidgetConfig(theatre: Theatre,
                                        seats: List<Seat>?,
                                        selectedSeats: List<SelectedSeat>,
                                        ticketingConfig: SeatMapTicketingConfig) : SeatMapMobileData {

        val converter = SeatMapModelConverterImpl(theatre)
        // LinkedHashMap keeps the theatre's area order. A null AreaCategories list leaves the map
        // empty, and a repeated code overwrites the earlier entry but keeps its first position.
        val areaCategories = LinkedHashMap<String, AreaCategory>()
        theatre.AreaCategories?.forEach {
            areaCategories[it.AreaCategoryCode] = it
        }

        // The rule is on for any mustFillSofa value except DISABLED, and its option flag is true
        // only for FILL_PARTIAL_SOFA; e.g. FILL_PARTIAL_SOFA gives (on, true), while any other
        // enabled value gives (on, false).
        val hasMustFillRule = seatingSettings.mustFillSofa != SeatingSettings.MustFillSofa.DISABLED
        val mustFillRuleOptions =
            MustFillSofaSeatsPartialSelectionRuleOptions(seatingSettings.mustFillSofa == SeatingSettings.MustFillSofa.FILL_PARTIAL_SOFA)
        val singlePartialSofaRuleConfig =
            SeatPickerSinglePartialSofaRuleConfig(hasMustFillRule, mustFillRuleOptions)

        // Inverted setting: when companion seats may be bought without the special seat, this rule
        // is off.
        val hasGenericRule = !seatingSettings.canPurchaseCompanionSeatsWithoutSpecialSeat
        val seatPickerSeatSelectionRuleConfig = SeatPickerSeatSelectionRuleConfig(hasGenericRule)

        // orFalse treats a null disable flag as false, so gap validation stays on unless the flag
        // is explicitly true. The rule is on only if validation is on and the setting is not
        // ALLOWED, and the option flag marks MULTISEAT_GAP_ALLOWED. The options object is built
        // even when the rule is off.
        val hasGapBetweenSelectionsRule = !(seatingSettings.isSeatingGapValidationDisabled.orFalse()) &&
            seatingSettings.seatGapBetweenSelections != SeatingSettings.SeatGapBetweenSelections.ALLOWED
        val gapBetweenSelectionsRuleOptions =
            SeatPickerGapBetweenSelectedSeatsRuleConfigOptions(seatingSettings.seatGapBetweenSelections == SeatingSettings.SeatGapBetweenSelections.MULTISEAT_GAP_ALLOWED)
        val seatPickerGapBetweenSelectedSeatsRuleConfig =
            SeatPickerGapBetweenSelectedSeatsRuleConfig(hasGapBetweenSelectionsRule, gapBetweenSelectionsRuleOptions)

        // Same pattern as the gap-between-selections rule: on only when validation is enabled and
        // the setting is not ALLOWED, with the option flag true only for SOFA_ONLY_ALLOWED.
        val hasGapFromUnavailableSeatRule = !(seatingSettings.isSeatingGapValidationDisabled.orFalse()) &&
            seatingSettings.seatGapFromUnavailable != SeatingSettings.SeatGapFromUnavailable.ALLOWED
        val gapFromUnavailableSeatRuleOptions =
            SeatPickerSingleSeatGapFromUnavailableSeatRuleConfigOptions(seatingSettings.seatGapFromUnavailable == SeatingSettings.SeatGapFromUnavailable.SOFA_ONLY_ALLOWED)
        val seatPickerSingleSeatGapFromUnavailableSeatRuleConfig =
            SeatPickerSingleSeatGapFromUnavailableSeatRuleConfig(hasGapFromUnavailableSeatRule, gapFromUnavailableSeatRuleOptions)

        // Aisle-gap rule, built like the unavailable-seat gap rule: on unless validation is
        // disabled or the setting is ALLOWED, with the option flag true only for
        // SOFA_ONLY_ALLOWED.
        val hasGapFromAnAisleRule = !(seatingSettings.isSeatingGapValidationDisabled.orFalse()) &&
            seatingSettings.seatGapFromAisle != SeatingSettings.SeatGapFromAisle.ALLOWED
        val gapFromAnAisleRuleOptions =
            SeatPickerSingleSeatGapFromAnAisleRuleConfigOptions(seatingSettings.seatGapFromAisle == SeatingSettings.SeatGapFromAisle.SOFA_ONLY_ALLOWED)
        val seatPickerSingleSeatGapFromAnAisleRuleConfig =
            SeatPickerSingleSeatGapFromAnAisleRuleConfig(hasGapFromAnAisleRule, gapFromAnAisleRuleOptions)

        // Arguments are positional, so this order must match the SeatPickerSelectionRulesConfig
        // constructor.
        val rulesConfig = SeatPickerSelectionRulesConfig(
            singlePartialSofaRuleConfig,
            seatPickerSeatSelectionRuleConfig,
            seatPickerGapBetweenSelectedSeatsRuleConfig,
            seatPickerSingleSeatGapFromUnavailableSeatRuleConfig,
            seatPickerSingleSeatGapFromAnAisleRuleConfig
        )

        // Returns a Pair. Below, its second element goes into SeatPickerProps before the display
        // text and its first after it, so keep that mapping if the converter's pair changes.
        val seatingData = converter.prepareSeatingData(selectedSeats, seats, ticketingConfig, areaCategories)

        // The legend gains the friend item only when seats is non-null and non-empty.
        val widgetConfig = SeatMapWidgetConfiguration(
            SeatPickerAreaLabelsConfig(seatingSettings.areaNameEnabled),
            getLegend(!seats.isNullOrEmpty()),
            rulesConfig)

        widgetConfig.seats?.start(seatingSettings.isSeatNumberEnabled)


        // TicketingConfig is true only for a SeatMapSeatFirstConfig, so SeatMapFoodAndDrinkConfig
        // yields false. Any theme other than DARK maps to the light widget theme.
        return SeatMapMobileData(
            SeatPickerProps(
            widgetConfig,
            seatingData.second,
            SeatPickerDisplayText(stringResources.getString(R.string.seat_selection_screen_title)),
            seatingData.first),
            getSeatColors(),
            TicketingConfig(ticketingConfig is SeatMapSeatFirstConfig),
            if (uiFlowSettings.theme == Theme.DARK) SeatMapTheme.dark else SeatMapTheme.light,
            seatingSettings.iconCustomisationUrl
        )

    }

    /**
     * Always gives five fixed items: available, unavailable, selected, wheelchair and companion. A
     * sixth friend item is added when the flag is true, drawn as an unavailable normal seat with
     * the friend marker.
     */
    private fun getLegend(isFriendReservationEnabled: Boolean): SeatPickerLegendConfig {
        val items = mutableListOf(
            SeatPickerLegendItemConfig(
                stringResources.getString(R.string.seat_selection_legend_available),
                SeatMapSeatType.NORMAL
            ),
            SeatPickerLegendItemConfig(
                stringResources.getString(R.string.seat_selection_legend_unavailable),
                SeatMapSeatType.NORMAL,
                showAsUnavailable = true
            ),
            SeatPickerLegendItemConfig(
                stringResources.getString(R.string.seat_selection_legend_selected),
                SeatMapSeatType.NORMAL,
                showAsSelected = true
            ),
            SeatPickerLegendItemConfig(
                stringResources.getString(R.string.seat_selection_legend_wheelchair),
                SeatMapSeatType.WHEELCHAIR
            ),
            SeatPickerLegendItemConfig(
                stringResources.getString(R.string.seat_selection_legend_companion),
                SeatMapSeatType.COMPANION
            )
        )

        if (isFriendReservationEnabled) {
            items.add(SeatPickerLegendItemConfig(
                stringResources.getString(R.string.seat_selection_legend_friend),
                SeatMapSeatType.NORMAL,
                showAsUnavailable = true,
                showAsFriend = true
            ))
        }

        return SeatPickerLegendConfig(items)
    }

    /**
     * Available, unavailable and house seats share one label colour taken from the theme's
     * background colour. Selected and secondary colours are built with the fill colour only.
     */
    private fun getSeatColors(): SeatTypeColors {
        val availableSeatColor = seatingSettings.getAvailableSeatColor()
        val textColor = calculateLabelHexCode(uiFlowSettings.theme)
        val availableSeatColors = SeatColors(availableSeatColor, textColor)

        val unavailableFillColour = getUnavailableFillColour(uiFlowSettings.theme)
        val unavailableSeatColors = SeatColors(unavailableFillColour, textColor)

        val houseSeatColour = getHouseSeatColour(uiFlowSettings.theme)
        val houseSeatColors = SeatColors(houseSeatColour, textColor)

        val selectedSeatColor = seatingSettings.getSelectedSeatColor()
        val selectedSeatColors = SeatColors(selectedSeatColor)

        // The secondary colour is used only if VistaSettings accepts it as a hex colour; otherwise
        // the fixed fallback #555555 applies.
        val secondaryColor = settingsRepository.getString("vista_secondaryHexColour", false)
        val vistaSettingsSeatColors = if (VistaSettings.isValidHexColor(secondaryColor)) {
            SeatColors(secondaryColor!!)
        } else {
            SeatColors("#555555")
        }

        // The two sets differ only in their first (unavailable) entry: the repository's
        // unavailable colour in one, the secondary colour in the other.
        val allSeatAvailabilityColors = SeatAvailabilityColors(unavailableSeatColors, selectedSeatColors, availableSeatColors, houseSeatColors)
        val vistaSettingsColors = SeatAvailabilityColors(vistaSettingsSeatColors, selectedSeatColors, availableSeatColors, houseSeatColors)
        // The first six slots all use the same colour set, and only the seventh uses the
        // secondary-colour set, so which seat type gets the secondary colour depends on
        // SeatTypeColors' parameter order.
        return SeatTypeColors(
            allSeatAvailabilityColors,
            allSeatAvailabilityColors,
            allSeatAvailabilityColors,
            allSeatAvailabilityColors,
            allSeatAvailabilityColors,
            allSeatAvailabilityColors,
            vistaSettingsColors)
    }

    /**
     * The label colour is the theme's background colour resource, not a text colour resource.
     */
    private fun calculateLabelHexCode(theme: Theme) : String {
        val textColorId = if (theme == Theme.DARK) R.color.background_dark else R.color.background_light
        val colorInt = colorResources.getColor(textColorId)
        // Masking drops the alpha byte, so the result is always six hex digits. E.g. 0xFF121212
        // becomes 0x121212 and then "#121212"; without the mask a negative Int would format as
        // "FF121212".
        return "#%06X".format(0xFFFFFF and colorInt)
    }

    /**
     * A non-empty repository value is returned as-is for either theme, with no hex check. Only a
     * null or empty value falls back to the theme default.
     */
    private fun getHouseSeatColour(theme: Theme): String {
        val houseSeatColour = settingsRepository.getString("vista_seatHexColor_House", false)
        return if (theme == Theme.DARK) {
            houseSeatColour.takeUnless { it.isNullOrEmpty() } ?: HOUSE_SEAT_COLOUR_DEFAULT_DARK
        } else {
            houseSeatColour.takeUnless { it.isNullOrEmpty() } ?: HOUSE_SEAT_COLOUR_DEFAULT_LIGHT
        }
    }

    /**
     * Same lookup as the house colour: any non-empty setting wins, otherwise the dark or light
     * default is used by theme.
     */
    private fun getUnavailableFillColour(theme: Theme): String {
        val unavailableFillColour = settingsRepository.getString("vista_seatHexColor_Unavailable", false)
        return if (theme == Theme.DARK) {
            unavailableFillColour.takeUnless { it.isNullOrEmpty() } ?: UNAVAILABLE_FILL_COLOUR_DEFAULT_DARK
        } else {
            unavailableFillColour.takeUnless { it.isNullOrEmpty() } ?: UNAVAILABLE_FILL_COLOUR_DEFAULT_LIGHT
        }
    }
}
