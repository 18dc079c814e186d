/*
 * Read-only contract for UI configuration: content URLs, ticketing and food-and-drink modes, theme
 * and accent colour, language, first page, film sort order, limits and feature toggles.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import androidx.annotation.Nullable;

public interface UiFlowSettings {
    String getDefaultAdvertisingUrl();
    int getAutoScrollAdsSeconds();
    TicketingFlow getTicketingFlow();
    FoodAndDrinkMode getFoodAndDrinkMode();
    boolean showWatchNow();
    int getMaxNumberOfCinemasToLoad();
    String getIOSBundleId();
    String getWheelchairAccessibleInfoUrl();
    String getAboutUrl();
    String getPrivacyPolicyUrl();
    String getSubscriptionUrl();
    String getInviteUrl();
    Language getLanguage();
    FirstPage getFirstPage();
    boolean enableSeatFirstOrdering();
    boolean forceCinemaSelection();

    /**
     * Returns null when no secondary accent colour is configured, so callers must handle a missing
     * value.
     */
    @Nullable Integer getSecondaryAccentColor();

    int getThemeId();

    FilmSortOrder getHomePageFilmSortOrder();
    Theme getTheme();
    boolean getUseAttributeDescriptionForFilterList();
    boolean prompt3DGlasses();
    boolean getRotationEnabled();
    boolean isFoodAndDrinkInTicketing();
    boolean isEnforceTicketingFlow();
    String getFirebaseDynamicLinkBaseUrl();
    boolean isHomePageIncludingComingSoon();
    boolean isSocialSharingEnabled();
    boolean hideGeneralFeedbackOption();
    boolean hideHomeButton();
    boolean showBookingConfirmationLoyaltyPoints();
    String getPaymentTermsAndConditionsURL();
    boolean isTermsAndConditionsUsed();
}
