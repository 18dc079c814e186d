/*
 * Resolves Android data binding requests for this app's layouts. A layout resource id is first
 * turned into a local number from 1 to 237 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * requires a tag on the root view and passes the number to one of five switch methods, chosen by
 * (number - 1) / 50. Each of those methods compares the tag with the one string expected for that
 * number, then either builds the matching binding class or throws. getLayoutId goes the other way,
 * from a tag to a layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup; static initializers fill all three tables, which are only read after that.
 */
package nz.co.garlerex.android.movie.abc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nz.co.garlerex.android.movie.abc.databinding.ActionBarBannerLogoBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivityConcessionPopupBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivityEditCustomerDetailBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivityFeedbackBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivityFilterBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivityGethelpBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivityLoginBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivityMainBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivityPurchaseFlowBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivityRatingBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivityRefundBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivitySelectionListBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivitySplashBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivityTerritorySelectionBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ActivityTextEntryBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.AddTipFragmentBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.AttributeItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingDetailBookingFeeAltBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingDetailBookingFeeBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingDetailCinemaInformation2BindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingDetailCinemaInformationCollapsedBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingDetailCinemaInformationSimpleBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingDetailCinemaUnallocatedSeatsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingDetailInSeatDeliveryFeeBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingDetailPickupNumberBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingDetailPrimaryInfoBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingDetailSectionHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingDetailTicketsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingDetailTrackingOrderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingInfoBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingInfoCollapsingToolbarOverlayLayoutBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingInfoInviteBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingInfoInviteProgressLayoutBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingInfoLinkedConcessionCardViewBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingInfoLinkedTicketCardViewBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingInfoRefundedBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingInfoStartMyOrderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.BookingOverlayViewBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.CalendarDayItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.CalendarViewBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.CinemaSessionsDetailsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.CollapsingToolbarLayoutBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ComponentAdvertItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ComponentAdvertPagerBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionCheckboxRowBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionDetailRowSummaryBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionFailedDialogBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionFailedItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionForyouListitemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionGridItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionItemlistMainBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionSearchResultHeaderViewBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionSearchResultViewBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionSellingTimeDialogBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ConcessionSellingTimeItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.DialogBarcodeLandscapeBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.DialogBarcodePortraitBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.DialogCinemaPickerBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.DialogQantasPointsSliderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.DialogSocialSignOnLoyaltyNotFoundBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.DialogThirdPartyAddCardBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.DialogThirdPartySavedCardsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ExpandableDescriptionBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FeedbackPromptViewBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FilmDetailsRatingsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FilmSessionsDetailsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FormDateBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FormHeaderSignupBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FormHeaderUpdateBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FormMultiChoiceBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FormPasswordEntryBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FormStringEntryBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentAboutBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentCardWalletBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentCinemaPickerBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentBasicPaymentBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentConcessionDeliverySeatsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentCustomerDetailsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentFilmDetailBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentFilmDetailInfoBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentFilmTicketsDetailBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentGiftCardPaymentBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentLoyaltyLoginBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentLoyaltyMemberBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentLoyaltyMemberQrCodeBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentComponentPurchasesBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentConcessionGridBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentConcessionListOptionsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentConcessionPickupOrDeliverySelectionBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentConcessionPopupBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentCustomerDetailBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentFilmContentBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentFilmListBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentFilterCinemaBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentFilterListHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentGetHelpBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentHomePageBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyMessageBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyMessageChooserListBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyMessageChooserNoneBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyMessageChooserNumberBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyMessageChooserTextBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyRewardDetailsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyRewardsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltySignupFormBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltySocialSignOnBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyUpdateFormBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentLoyaltyUpdatePasswordBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentModalTextEntryBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentNowShowingFilmListBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentPayWithPointsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentPaymentOptionsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentRatingsFormBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentRefundBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentRewardDetailBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentSeatFirstSeatMapBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentSeatSwapBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentSmartModifiersBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentTerritorySelectionBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentWatchListBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentWebBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentWizardItemSelectBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentWizardListFooterBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentWizardSeatSelectBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.FragmentWizardTicketSelectBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.GridItemGetHelpBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.KeyboardTopBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutConcessionPopupTotalBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutFloatingButtonBarSingleActionBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutFloatingButtonBarTwoLinesActionBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutFloatingButtonBarViewBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutFooterContinueBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutInAppMessageBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutInAppNotificationBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutNextBookingRadioButtonViewBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutOrderTotalBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutSelectionItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutSelectionListBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutSummaryTotalBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LayoutTotalBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListCinemaPickerSectionHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListEmptyLoadingGenericBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListEmptyLoadingTicketListBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListEmptyRetryBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListHeadingRowBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListHomePageRetryButtonItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemAdvertComponentBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemBookingDeliveryOptionBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemCinemaPickerBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemCustomerDetailBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemDealBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemDisabledPaymentOptionsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemFilmBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemFilmWatchlistBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageCinemaPickerHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageRecommendFilmFooterBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageRecommendedFilmBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemHomePageWatchNowSessionsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemLoyaltyRewardBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPartialPaymentBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentBraintreeBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentCreditCardBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentGiftCardBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentLoyaltyGiftCardBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentLoyaltyPointsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentMasterpassBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentOcbcBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentQantasPointsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentSavedCardBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPaymentWebRedirectBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemPickerHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemTerritorySelectionBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemThirdPartyTicketRowItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemWatchNowCinemaPickerCinemaBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemWatchNowCinemaPickerHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemWatchNowCinemaPickerSiteGroupHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListItemWatchNowSessionBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListMenuRowItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListPayWithPointsHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListSectionDividerBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListTicketThirdPartyItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ListTicketVoucherItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsListitemBalanceBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsListitemBalanceProfileBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsListitemButtonBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsListitemMenuitemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsListitemProfileAnonBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsListitemProfileBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.LoyaltydetailsMainBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ManualSeatInputBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.MenuDrawerContentBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.MenudrawerHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.NumericStepperBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryMainLayoutBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowCommentBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowConcessionBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowMessageBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowSectionBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowTicketsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowTitleBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.OrdersummaryRowTotalsBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.PayWithPointsConcessionItemBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.RadioButtonViewBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.RatingViewBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.RatingsSectionBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SectionHeadingRowBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SelectionCheckboxRowBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SelectionDetailBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SelectionEditIngredientsRowBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SelectionInfoRowBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SelectionQuantityStepperRowBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SelectionRadioRowBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SessionFilmImageHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SessionHeaderRowViewBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SessionTileBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SessionsAdvancedBookingBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SessionsEmptyContainerBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ShareBookingImageBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ShareImageBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ShareImageNormalBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ShareMovieImageBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SmartModifierHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.SmartModifierItemRowBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.TextEntryRowBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ThirdPartySavedCardBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ThirdPartyTicketBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.TitleHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.TitleHeaderWithBookmarkBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ToolbarLayoutBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ViewConcessionItemCommentBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ViewConcessionsFlexibleSpaceHeaderBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ViewDeliveryInfoEditableBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ViewTicketCounterBindingImpl;
import nz.co.garlerex.android.movie.abc.databinding.ViewTicketVoucherEntryBindingImpl;

import unnamed.HashAndStringHelper;

/**
 * Holds one private int code per data-bound layout, 237 in all, numbered 1 through 237 with no
 * gaps and no repeats. Only this class can read the codes, so they just need to be distinct and
 * non-zero here. They are not resource ids and carry no meaning outside the lookup below.
 *
 * <p>Picks the binding class for an inflated layout. Each case pairs one layout number with the
 * binding class for that layout's XML. It checks the root view's tag before building the binding,
 * so a view whose number and tag disagree fails loudly instead of getting the wrong binding.
 *
 * <p>Resolves a root view to its binding object from an internal layout id and the tag found on that
 * view. Each id in the switch pairs with exactly one layout name and one binding class. The id,
 * the tag string and the constructed class must stay in step, because the id picks the branch and
 * the tag only confirms it.
 *
 * <p>Maps a bound layout's internal id and root view to its generated binding class. It covers only
 * the internal ids 101 to 150 declared below. Any other id yields null rather than an error.
 *
 * <p>Turns a layout id plus the tag on the inflated root view into the matching binding class. Each
 * id accepts exactly one tag, so a view whose tag does not belong to its id is refused rather than
 * bound with the wrong class.
 *
 * <p>Resolves layout ids to the generated binding classes for this app's layouts. Layouts not listed
 * here are left to the mappers returned by collectDependencies.
 *
 * <p>Data binding mapper for this app. The nested table resolves a layout tag key back to its
 * generated R.layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers follow the layout file names in alphabetical order and start at 1. This one
   * falls in block (1 - 1) / 50 = 0, so getDataBinder sends it to internalGetViewDataBinding0,
   * whose case 1 builds ActionBarBannerLogoBindingImpl. The numbering goes by position, so
   * slotting a new layout between two existing names shifts every later number. The put calls, the
   * literal case labels and the split into blocks of 50 then all have to shift with it.
   */
  private static final int LAYOUT_ACTIONBARBANNERLOGO = 1;

  /**
   * Number 2 also sits in block 0. Its case accepts only the tag "layout/action_bar_standard_0". A
   * root view that reaches this number while carrying the tag of action_bar_banner_logo is
   * therefore refused with an IllegalArgumentException, not bound as ActionBarStandardBindingImpl.
   */
  private static final int LAYOUT_ACTIONBARSTANDARD = 2;

  private static final int LAYOUT_ACTIVITYCONCESSIONPOPUP = 3;

  private static final int LAYOUT_ACTIVITYEDITCUSTOMERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFILTER = 6;

  /**
   * Number 7 belongs to activity_gethelp, spelled without an underscore inside "gethelp", while
   * fragment_get_help (97) and grid_item_get_help (127) have one. Each expected tag copies its own
   * file name exactly, so the three spellings cannot be swapped.
   */
  private static final int LAYOUT_ACTIVITYGETHELP = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  /**
   * Worked route: R.layout.activity_main is stored against 9, and (9 - 1) / 50 = 0. Case 9 of
   * internalGetViewDataBinding0 then returns ActivityMainBindingImpl when the root view's tag is
   * exactly "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPURCHASEFLOW = 10;

  private static final int LAYOUT_ACTIVITYRATING = 11;

  private static final int LAYOUT_ACTIVITYREFUND = 12;

  private static final int LAYOUT_ACTIVITYSELECTIONLIST = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYTERRITORYSELECTION = 15;

  private static final int LAYOUT_ACTIVITYTEXTENTRY = 16;

  /**
   * Number 17, add_tip_fragment, comes after the sixteen activity_ layouts because alphabetical
   * order goes by the whole file name, not by any word in it. The constant repeats the name
   * without underscores, which is how every constant here is formed.
   */
  private static final int LAYOUT_ADDTIPFRAGMENT = 17;

  private static final int LAYOUT_ATTRIBUTEITEM = 18;

  /**
   * Numbers 19 and 20 follow the file names booking_detail_booking_fee and
   * booking_detail_booking_fee_alt, where the shorter name sorts first. The switch keeps the same
   * order: BookingDetailBookingFeeBindingImpl is built for 19 and the Alt class for 20.
   */
  private static final int LAYOUT_BOOKINGDETAILBOOKINGFEE = 19;

  private static final int LAYOUT_BOOKINGDETAILBOOKINGFEEALT = 20;

  private static final int LAYOUT_BOOKINGDETAILCINEMAINFORMATION2 = 21;

  private static final int LAYOUT_BOOKINGDETAILCINEMAINFORMATIONCOLLAPSED = 22;

  private static final int LAYOUT_BOOKINGDETAILCINEMAINFORMATIONSIMPLE = 23;

  private static final int LAYOUT_BOOKINGDETAILCINEMAUNALLOCATEDSEATS = 24;

  private static final int LAYOUT_BOOKINGDETAILINSEATDELIVERYFEE = 25;

  private static final int LAYOUT_BOOKINGDETAILPICKUPNUMBER = 26;

  private static final int LAYOUT_BOOKINGDETAILPRIMARYINFO = 27;

  private static final int LAYOUT_BOOKINGDETAILSECTIONHEADER = 28;

  private static final int LAYOUT_BOOKINGDETAILTICKETS = 29;

  private static final int LAYOUT_BOOKINGDETAILTRACKINGORDER = 30;

  /**
   * Number 31, booking_info, is the first of eight booking_info layouts numbered 31 to 38. All
   * eight are in block 0 and are built by internalGetViewDataBinding0, next to
   * booking_overlay_view at 39.
   */
  private static final int LAYOUT_BOOKINGINFO = 31;

  private static final int LAYOUT_BOOKINGINFOCOLLAPSINGTOOLBAROVERLAYLAYOUT = 32;

  private static final int LAYOUT_BOOKINGINFOINVITE = 33;

  private static final int LAYOUT_BOOKINGINFOINVITEPROGRESSLAYOUT = 34;

  private static final int LAYOUT_BOOKINGINFOLINKEDCONCESSIONCARDVIEW = 35;

  private static final int LAYOUT_BOOKINGINFOLINKEDTICKETCARDVIEW = 36;

  private static final int LAYOUT_BOOKINGINFOREFUNDED = 37;

  private static final int LAYOUT_BOOKINGINFOSTARTMYORDER = 38;

  private static final int LAYOUT_BOOKINGOVERLAYVIEW = 39;

  /**
   * calendar_day_item (40) sorts before calendar_view (41) because 'd' comes before 'v'. Both fall
   * in block 0: (40 - 1) / 50 and (41 - 1) / 50 are both 0 by integer division.
   */
  private static final int LAYOUT_CALENDARDAYITEM = 40;

  private static final int LAYOUT_CALENDARVIEW = 41;

  private static final int LAYOUT_CINEMASESSIONSDETAILS = 42;

  private static final int LAYOUT_COLLAPSINGTOOLBARLAYOUT = 43;

  private static final int LAYOUT_COMPONENTADVERTITEM = 44;

  private static final int LAYOUT_COMPONENTADVERTPAGER = 45;

  private static final int LAYOUT_CONCESSIONCHECKBOXROW = 46;

  private static final int LAYOUT_CONCESSIONDETAILROWSUMMARY = 47;

  private static final int LAYOUT_CONCESSIONFAILEDDIALOG = 48;

  private static final int LAYOUT_CONCESSIONFAILEDITEM = 49;

  /**
   * Number 50 is the last one block 0 covers, since (50 - 1) / 50 = 0. The next number, 51, gives
   * 50 / 50 = 1 and moves to internalGetViewDataBinding1, so each full block holds exactly 50
   * numbers.
   */
  private static final int LAYOUT_CONCESSIONFORYOULISTITEM = 50;

  /**
   * First number of block 1. The trace is R.layout.concession_grid_item to 51, then (51 - 1) / 50
   * = 1, then case 51 in internalGetViewDataBinding1, which expects the tag
   * "layout/concession_grid_item_0".
   */
  private static final int LAYOUT_CONCESSIONGRIDITEM = 51;

  private static final int LAYOUT_CONCESSIONITEMLISTMAIN = 52;

  private static final int LAYOUT_CONCESSIONSEARCHRESULTHEADERVIEW = 53;

  private static final int LAYOUT_CONCESSIONSEARCHRESULTVIEW = 54;

  private static final int LAYOUT_CONCESSIONSELLINGTIMEDIALOG = 55;

  private static final int LAYOUT_CONCESSIONSELLINGTIMEITEM = 56;

  private static final int LAYOUT_DIALOGBARCODELANDSCAPE = 57;

  private static final int LAYOUT_DIALOGBARCODEPORTRAIT = 58;

  private static final int LAYOUT_DIALOGCINEMAPICKER = 59;

  private static final int LAYOUT_DIALOGQANTASPOINTSSLIDER = 60;

  private static final int LAYOUT_DIALOGSOCIALSIGNONLOYALTYNOTFOUND = 61;

  private static final int LAYOUT_DIALOGTHIRDPARTYADDCARD = 62;

  private static final int LAYOUT_DIALOGTHIRDPARTYSAVEDCARDS = 63;

  /**
   * Number 64 shows the division in the middle of a block: (64 - 1) / 50 = 63 / 50 = 1.
   * expandable_description is therefore handled by internalGetViewDataBinding1, the same method as
   * every number from 51 through 100.
   */
  private static final int LAYOUT_EXPANDABLEDESCRIPTION = 64;

  private static final int LAYOUT_FEEDBACKPROMPTVIEW = 65;

  private static final int LAYOUT_FILMDETAILSRATINGS = 66;

  private static final int LAYOUT_FILMSESSIONSDETAILS = 67;

  private static final int LAYOUT_FORMDATE = 68;

  private static final int LAYOUT_FORMHEADERSIGNUP = 69;

  private static final int LAYOUT_FORMHEADERUPDATE = 70;

  private static final int LAYOUT_FORMMULTICHOICE = 71;

  private static final int LAYOUT_FORMPASSWORDENTRY = 72;

  private static final int LAYOUT_FORMSTRINGENTRY = 73;

  /**
   * Number 74 opens the run of fragment_ layouts, which continues to 126 and spans two blocks.
   * Numbers 74 to 100 are built in internalGetViewDataBinding1 and 101 to 126 in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 74;

  private static final int LAYOUT_FRAGMENTCARDWALLET = 75;

  private static final int LAYOUT_FRAGMENTCINEMAPICKER = 76;

  private static final int LAYOUT_FRAGMENTCOMPONENTBASICPAYMENT = 77;

  private static final int LAYOUT_FRAGMENTCOMPONENTCONCESSIONDELIVERYSEATS = 78;

  private static final int LAYOUT_FRAGMENTCOMPONENTCUSTOMERDETAILS = 79;

  private static final int LAYOUT_FRAGMENTCOMPONENTFILMDETAIL = 80;

  private static final int LAYOUT_FRAGMENTCOMPONENTFILMDETAILINFO = 81;

  private static final int LAYOUT_FRAGMENTCOMPONENTFILMTICKETSDETAIL = 82;

  private static final int LAYOUT_FRAGMENTCOMPONENTGIFTCARDPAYMENT = 83;

  private static final int LAYOUT_FRAGMENTCOMPONENTLOYALTYLOGIN = 84;

  private static final int LAYOUT_FRAGMENTCOMPONENTLOYALTYMEMBER = 85;

  private static final int LAYOUT_FRAGMENTCOMPONENTLOYALTYMEMBERQRCODE = 86;

  private static final int LAYOUT_FRAGMENTCOMPONENTPURCHASES = 87;

  private static final int LAYOUT_FRAGMENTCONCESSIONGRID = 88;

  private static final int LAYOUT_FRAGMENTCONCESSIONLISTOPTIONS = 89;

  private static final int LAYOUT_FRAGMENTCONCESSIONPICKUPORDELIVERYSELECTION = 90;

  private static final int LAYOUT_FRAGMENTCONCESSIONPOPUP = 91;

  private static final int LAYOUT_FRAGMENTCUSTOMERDETAIL = 92;

  private static final int LAYOUT_FRAGMENTFILMCONTENT = 93;

  private static final int LAYOUT_FRAGMENTFILMLIST = 94;

  private static final int LAYOUT_FRAGMENTFILTERCINEMA = 95;

  private static final int LAYOUT_FRAGMENTFILTERLISTHEADER = 96;

  private static final int LAYOUT_FRAGMENTGETHELP = 97;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 98;

  private static final int LAYOUT_FRAGMENTLOYALTYMESSAGE = 99;

  /**
   * Number 100 closes block 1, since (100 - 1) / 50 = 1. fragment_loyalty_message_chooser_list
   * stays in internalGetViewDataBinding1, while the next three chooser layouts, 101 to 103, fall
   * to block 2.
   */
  private static final int LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERLIST = 100;

  /**
   * Number 101 opens block 2, since (101 - 1) / 50 = 2. internalGetViewDataBinding2 uses this
   * constant itself as its case label, so that method follows a change of these constants on its
   * own. The value must still stay within 101 to 150, or getDataBinder will pick a different
   * method.
   */
  private static final int LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERNONE = 101;

  private static final int LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERNUMBER = 102;

  private static final int LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERTEXT = 103;

  private static final int LAYOUT_FRAGMENTLOYALTYREWARDDETAILS = 104;

  private static final int LAYOUT_FRAGMENTLOYALTYREWARDS = 105;

  private static final int LAYOUT_FRAGMENTLOYALTYSIGNUPFORM = 106;

  private static final int LAYOUT_FRAGMENTLOYALTYSOCIALSIGNON = 107;

  private static final int LAYOUT_FRAGMENTLOYALTYUPDATEFORM = 108;

  private static final int LAYOUT_FRAGMENTLOYALTYUPDATEPASSWORD = 109;

  private static final int LAYOUT_FRAGMENTMODALTEXTENTRY = 110;

  private static final int LAYOUT_FRAGMENTNOWSHOWINGFILMLIST = 111;

  private static final int LAYOUT_FRAGMENTPAYWITHPOINTS = 112;

  private static final int LAYOUT_FRAGMENTPAYMENTOPTIONS = 113;

  private static final int LAYOUT_FRAGMENTRATINGSFORM = 114;

  private static final int LAYOUT_FRAGMENTREFUND = 115;

  private static final int LAYOUT_FRAGMENTREWARDDETAIL = 116;

  private static final int LAYOUT_FRAGMENTSEATFIRSTSEATMAP = 117;

  private static final int LAYOUT_FRAGMENTSEATSWAP = 118;

  private static final int LAYOUT_FRAGMENTSMARTMODIFIERS = 119;

  private static final int LAYOUT_FRAGMENTTERRITORYSELECTION = 120;

  private static final int LAYOUT_FRAGMENTWATCHLIST = 121;

  /**
   * Number 122, fragment_web, has the shortest expected tag in block 2, "layout/fragment_web_0".
   * The comparison is still on the whole string, so no longer fragment_ tag can satisfy it.
   */
  private static final int LAYOUT_FRAGMENTWEB = 122;

  private static final int LAYOUT_FRAGMENTWIZARDITEMSELECT = 123;

  private static final int LAYOUT_FRAGMENTWIZARDLISTFOOTER = 124;

  private static final int LAYOUT_FRAGMENTWIZARDSEATSELECT = 125;

  /**
   * Number 126 is the last fragment_ layout. Number 127, grid_item_get_help, follows in name
   * order, and both are in block 2 because (126 - 1) / 50 and (127 - 1) / 50 both give 2.
   */
  private static final int LAYOUT_FRAGMENTWIZARDTICKETSELECT = 126;

  private static final int LAYOUT_GRIDITEMGETHELP = 127;

  private static final int LAYOUT_KEYBOARDTOP = 128;

  /**
   * Number 129, layout_badge, begins a run of file names that start with layout_. Its constant
   * therefore reads LAYOUT_LAYOUTBADGE: the first LAYOUT_ is the prefix every constant here
   * carries, and the second is part of the file name.
   */
  private static final int LAYOUT_LAYOUTBADGE = 129;

  private static final int LAYOUT_LAYOUTCONCESSIONPOPUPTOTAL = 130;

  private static final int LAYOUT_LAYOUTFLOATINGBUTTONBARSINGLEACTION = 131;

  private static final int LAYOUT_LAYOUTFLOATINGBUTTONBARTWOLINESACTION = 132;

  private static final int LAYOUT_LAYOUTFLOATINGBUTTONBARVIEW = 133;

  private static final int LAYOUT_LAYOUTFOOTERCONTINUE = 134;

  private static final int LAYOUT_LAYOUTINAPPMESSAGE = 135;

  private static final int LAYOUT_LAYOUTINAPPNOTIFICATION = 136;

  private static final int LAYOUT_LAYOUTNEXTBOOKINGRADIOBUTTONVIEW = 137;

  private static final int LAYOUT_LAYOUTORDERTOTAL = 138;

  private static final int LAYOUT_LAYOUTSELECTIONITEM = 139;

  private static final int LAYOUT_LAYOUTSELECTIONLIST = 140;

  private static final int LAYOUT_LAYOUTSUMMARYTOTAL = 141;

  private static final int LAYOUT_LAYOUTTOTAL = 142;

  private static final int LAYOUT_LISTCINEMAPICKERSECTIONHEADER = 143;

  private static final int LAYOUT_LISTEMPTYLOADINGGENERIC = 144;

  private static final int LAYOUT_LISTEMPTYLOADINGTICKETLIST = 145;

  private static final int LAYOUT_LISTEMPTYRETRY = 146;

  private static final int LAYOUT_LISTHEADINGROW = 147;

  private static final int LAYOUT_LISTHOMEPAGERETRYBUTTONITEM = 148;

  private static final int LAYOUT_LISTITEMADVERTCOMPONENT = 149;

  /**
   * Number 150 ends block 2, since (150 - 1) / 50 = 149 / 50 = 2. It is the last case label in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LISTITEMBOOKINGDELIVERYOPTION = 150;

  /**
   * Number 151 starts block 3, since (151 - 1) / 50 = 3. internalGetViewDataBinding3 writes it as
   * the literal case 151 rather than as this constant, so that literal has to be edited whenever
   * this value changes.
   */
  private static final int LAYOUT_LISTITEMCINEMAPICKER = 151;

  private static final int LAYOUT_LISTITEMCUSTOMERDETAIL = 152;

  private static final int LAYOUT_LISTITEMDEAL = 153;

  private static final int LAYOUT_LISTITEMDISABLEDPAYMENTOPTIONS = 154;

  /**
   * list_item_film (155) precedes list_item_film_watchlist (156) because a name sorts before any
   * longer name that begins with it. Both fall in block 3, since (155 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LISTITEMFILM = 155;

  private static final int LAYOUT_LISTITEMFILMWATCHLIST = 156;

  private static final int LAYOUT_LISTITEMHOMEPAGECINEMAPICKERHEADER = 157;

  private static final int LAYOUT_LISTITEMHOMEPAGEHEADER = 158;

  private static final int LAYOUT_LISTITEMHOMEPAGERECOMMENDFILMFOOTER = 159;

  private static final int LAYOUT_LISTITEMHOMEPAGERECOMMENDEDFILM = 160;

  private static final int LAYOUT_LISTITEMHOMEPAGEWATCHNOWSESSIONS = 161;

  private static final int LAYOUT_LISTITEMLOYALTYREWARD = 162;

  private static final int LAYOUT_LISTITEMPARTIALPAYMENT = 163;

  private static final int LAYOUT_LISTITEMPAYMENTBRAINTREE = 164;

  private static final int LAYOUT_LISTITEMPAYMENTCREDITCARD = 165;

  private static final int LAYOUT_LISTITEMPAYMENTGIFTCARD = 166;

  private static final int LAYOUT_LISTITEMPAYMENTLOYALTYGIFTCARD = 167;

  private static final int LAYOUT_LISTITEMPAYMENTLOYALTYPOINTS = 168;

  private static final int LAYOUT_LISTITEMPAYMENTMASTERPASS = 169;

  private static final int LAYOUT_LISTITEMPAYMENTOCBC = 170;

  private static final int LAYOUT_LISTITEMPAYMENTQANTASPOINTS = 171;

  private static final int LAYOUT_LISTITEMPAYMENTSAVEDCARD = 172;

  private static final int LAYOUT_LISTITEMPAYMENTWEBREDIRECT = 173;

  private static final int LAYOUT_LISTITEMPICKERHEADER = 174;

  private static final int LAYOUT_LISTITEMTERRITORYSELECTION = 175;

  private static final int LAYOUT_LISTITEMTHIRDPARTYTICKETROWITEM = 176;

  private static final int LAYOUT_LISTITEMWATCHNOWCINEMAPICKERCINEMA = 177;

  private static final int LAYOUT_LISTITEMWATCHNOWCINEMAPICKERHEADER = 178;

  private static final int LAYOUT_LISTITEMWATCHNOWCINEMAPICKERSITEGROUPHEADER = 179;

  private static final int LAYOUT_LISTITEMWATCHNOWSESSION = 180;

  /**
   * Number 181 gives (181 - 1) / 50 = 180 / 50 = 3. list_menu_row_item is therefore built in
   * internalGetViewDataBinding3, once its tag equals "layout/list_menu_row_item_0".
   */
  private static final int LAYOUT_LISTMENUROWITEM = 181;

  private static final int LAYOUT_LISTPAYWITHPOINTSHEADER = 182;

  private static final int LAYOUT_LISTSECTIONDIVIDER = 183;

  private static final int LAYOUT_LISTTICKETTHIRDPARTYITEM = 184;

  private static final int LAYOUT_LISTTICKETVOUCHERITEM = 185;

  /**
   * Numbers 186 to 191 are the six loyaltydetails_listitem_ layouts, and loyaltydetails_main
   * follows at 192. All seven are in block 3 and are built by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LOYALTYDETAILSLISTITEMBALANCE = 186;

  private static final int LAYOUT_LOYALTYDETAILSLISTITEMBALANCEPROFILE = 187;

  private static final int LAYOUT_LOYALTYDETAILSLISTITEMBUTTON = 188;

  private static final int LAYOUT_LOYALTYDETAILSLISTITEMMENUITEM = 189;

  private static final int LAYOUT_LOYALTYDETAILSLISTITEMPROFILE = 190;

  private static final int LAYOUT_LOYALTYDETAILSLISTITEMPROFILEANON = 191;

  private static final int LAYOUT_LOYALTYDETAILSMAIN = 192;

  private static final int LAYOUT_MANUALSEATINPUT = 193;

  private static final int LAYOUT_MENUDRAWERCONTENT = 194;

  /**
   * menu_drawer_content (194) sorts before menudrawer_header (195) because the underscore comes
   * before 'd' in character order. The two constants differ only by that missing underscore in the
   * file name.
   */
  private static final int LAYOUT_MENUDRAWERHEADER = 195;

  private static final int LAYOUT_NUMERICSTEPPER = 196;

  private static final int LAYOUT_ORDERSUMMARYMAINLAYOUT = 197;

  private static final int LAYOUT_ORDERSUMMARYROWCOMMENT = 198;

  private static final int LAYOUT_ORDERSUMMARYROWCONCESSION = 199;

  /**
   * Number 200 is the last of block 3, since (200 - 1) / 50 = 3. It is also the last case in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ORDERSUMMARYROWMESSAGE = 200;

  /**
   * Number 201 opens block 4, since (201 - 1) / 50 = 4. internalGetViewDataBinding4 labels it with
   * the literal 201.
   */
  private static final int LAYOUT_ORDERSUMMARYROWSECTION = 201;

  private static final int LAYOUT_ORDERSUMMARYROWTICKETS = 202;

  private static final int LAYOUT_ORDERSUMMARYROWTITLE = 203;

  private static final int LAYOUT_ORDERSUMMARYROWTOTALS = 204;

  private static final int LAYOUT_PAYWITHPOINTSCONCESSIONITEM = 205;

  private static final int LAYOUT_RADIOBUTTONVIEW = 206;

  private static final int LAYOUT_RATINGVIEW = 207;

  /**
   * rating_view (207) comes before ratings_section (208) because the underscore sorts before 's'.
   * Their tags, "layout/rating_view_0" and "layout/ratings_section_0", differ in that same
   * position.
   */
  private static final int LAYOUT_RATINGSSECTION = 208;

  private static final int LAYOUT_SECTIONHEADINGROW = 209;

  private static final int LAYOUT_SELECTIONCHECKBOXROW = 210;

  private static final int LAYOUT_SELECTIONDETAIL = 211;

  private static final int LAYOUT_SELECTIONEDITINGREDIENTSROW = 212;

  private static final int LAYOUT_SELECTIONINFOROW = 213;

  private static final int LAYOUT_SELECTIONQUANTITYSTEPPERROW = 214;

  private static final int LAYOUT_SELECTIONRADIOROW = 215;

  /**
   * Numbers 216 to 218 are the session_ layouts and 219 to 220 the sessions_ layouts. The
   * underscore again sorts before 's', and all five are in block 4.
   */
  private static final int LAYOUT_SESSIONFILMIMAGEHEADER = 216;

  private static final int LAYOUT_SESSIONHEADERROWVIEW = 217;

  private static final int LAYOUT_SESSIONTILE = 218;

  private static final int LAYOUT_SESSIONSADVANCEDBOOKING = 219;

  private static final int LAYOUT_SESSIONSEMPTYCONTAINER = 220;

  private static final int LAYOUT_SHAREBOOKINGIMAGE = 221;

  /**
   * Numbers 222 and 223 belong to share_image and share_image_normal. Their tags differ only by
   * "_normal" before the "_0", and the whole-string match keeps them apart: case 222 builds
   * ShareImageBindingImpl only for "layout/share_image_0".
   */
  private static final int LAYOUT_SHAREIMAGE = 222;

  private static final int LAYOUT_SHAREIMAGENORMAL = 223;

  private static final int LAYOUT_SHAREMOVIEIMAGE = 224;

  private static final int LAYOUT_SMARTMODIFIERHEADER = 225;

  private static final int LAYOUT_SMARTMODIFIERITEMROW = 226;

  private static final int LAYOUT_TEXTENTRYROW = 227;

  private static final int LAYOUT_THIRDPARTYSAVEDCARD = 228;

  private static final int LAYOUT_THIRDPARTYTICKET = 229;

  /**
   * title_header (230) and title_header_with_bookmark (231) are paired the same way as other
   * prefix-sharing names. Each case accepts only its own full tag.
   */
  private static final int LAYOUT_TITLEHEADER = 230;

  private static final int LAYOUT_TITLEHEADERWITHBOOKMARK = 231;

  private static final int LAYOUT_TOOLBARLAYOUT = 232;

  private static final int LAYOUT_VIEWCONCESSIONITEMCOMMENT = 233;

  private static final int LAYOUT_VIEWCONCESSIONSFLEXIBLESPACEHEADER = 234;

  private static final int LAYOUT_VIEWDELIVERYINFOEDITABLE = 235;

  private static final int LAYOUT_VIEWTICKETCOUNTER = 236;

  /**
   * Highest local number, 237, and the value both lookup tables are sized for. It lands in block
   * (237 - 1) / 50 = 4. Block 4 has room up to 250; a number of 251 or more would give 5, which
   * none of the index checks in getDataBinder matches, so that layout would get a null binding.
   */
  private static final int LAYOUT_VIEWTICKETVOUCHERENTRY = 237;

  /**
   * Maps layout resource ids to the LAYOUT_* constants above.
   * Maps a layout resource id to a local id from 1 to 237, and its capacity matches that count.
   * 0 is never a local id, because get returns 0 for a key it does not hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

  static {
    // Keys are R.layout resource ids and values are the local numbers. SparseIntArray.put replaces
    // the value of a key it already holds, so listing one R.layout id twice would keep only the
    // later number. The puts run in the same order as the constants, from 1 upward, so a skipped
    // or doubled layout shows up when the two lists are compared side by side.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_banner_logo, LAYOUT_ACTIONBARBANNERLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_standard, LAYOUT_ACTIONBARSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_concession_popup, LAYOUT_ACTIVITYCONCESSIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_customer_detail, LAYOUT_ACTIVITYEDITCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gethelp, LAYOUT_ACTIVITYGETHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_flow, LAYOUT_ACTIVITYPURCHASEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection_list, LAYOUT_ACTIVITYSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_territory_selection, LAYOUT_ACTIVITYTERRITORYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_entry, LAYOUT_ACTIVITYTEXTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_tip_fragment, LAYOUT_ADDTIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_item, LAYOUT_ATTRIBUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_booking_fee, LAYOUT_BOOKINGDETAILBOOKINGFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_booking_fee_alt, LAYOUT_BOOKINGDETAILBOOKINGFEEALT);
    // booking_detail_cinema_information_2 ends in a digit. Its constant drops the underscores to
    // give LAYOUT_BOOKINGDETAILCINEMAINFORMATION2 = 21, while its expected tag keeps them:
    // "layout/booking_detail_cinema_information_2_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_cinema_information_2, LAYOUT_BOOKINGDETAILCINEMAINFORMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_cinema_information_collapsed, LAYOUT_BOOKINGDETAILCINEMAINFORMATIONCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_cinema_information_simple, LAYOUT_BOOKINGDETAILCINEMAINFORMATIONSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_cinema_unallocated_seats, LAYOUT_BOOKINGDETAILCINEMAUNALLOCATEDSEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_in_seat_delivery_fee, LAYOUT_BOOKINGDETAILINSEATDELIVERYFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_pickup_number, LAYOUT_BOOKINGDETAILPICKUPNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_primary_info, LAYOUT_BOOKINGDETAILPRIMARYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_section_header, LAYOUT_BOOKINGDETAILSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_tickets, LAYOUT_BOOKINGDETAILTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_tracking_order, LAYOUT_BOOKINGDETAILTRACKINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_info, LAYOUT_BOOKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_info_collapsing_toolbar_overlay_layout, LAYOUT_BOOKINGINFOCOLLAPSINGTOOLBAROVERLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_info_invite, LAYOUT_BOOKINGINFOINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_info_invite_progress_layout, LAYOUT_BOOKINGINFOINVITEPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_info_linked_concession_card_view, LAYOUT_BOOKINGINFOLINKEDCONCESSIONCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_info_linked_ticket_card_view, LAYOUT_BOOKINGINFOLINKEDTICKETCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_info_refunded, LAYOUT_BOOKINGINFOREFUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_info_start_my_order, LAYOUT_BOOKINGINFOSTARTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_overlay_view, LAYOUT_BOOKINGOVERLAYVIEW);
    // calendar_day_item is put with 40 here. When getDataBinder receives
    // R.layout.calendar_day_item, this entry is what turns it into 40 and sends it to block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_item, LAYOUT_CALENDARDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_view, LAYOUT_CALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_sessions_details, LAYOUT_CINEMASESSIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collapsing_toolbar_layout, LAYOUT_COLLAPSINGTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_advert_item, LAYOUT_COMPONENTADVERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_advert_pager, LAYOUT_COMPONENTADVERTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concession_checkbox_row, LAYOUT_CONCESSIONCHECKBOXROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concession_detail_row_summary, LAYOUT_CONCESSIONDETAILROWSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concession_failed_dialog, LAYOUT_CONCESSIONFAILEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concession_failed_item, LAYOUT_CONCESSIONFAILEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concession_foryou_listitem, LAYOUT_CONCESSIONFORYOULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concession_grid_item, LAYOUT_CONCESSIONGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concession_itemlist_main, LAYOUT_CONCESSIONITEMLISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concession_search_result_header_view, LAYOUT_CONCESSIONSEARCHRESULTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concession_search_result_view, LAYOUT_CONCESSIONSEARCHRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concession_selling_time_dialog, LAYOUT_CONCESSIONSELLINGTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concession_selling_time_item, LAYOUT_CONCESSIONSELLINGTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_barcode_landscape, LAYOUT_DIALOGBARCODELANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_barcode_portrait, LAYOUT_DIALOGBARCODEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cinema_picker, LAYOUT_DIALOGCINEMAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qantas_points_slider, LAYOUT_DIALOGQANTASPOINTSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_sign_on_loyalty_not_found, LAYOUT_DIALOGSOCIALSIGNONLOYALTYNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_third_party_add_card, LAYOUT_DIALOGTHIRDPARTYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_third_party_saved_cards, LAYOUT_DIALOGTHIRDPARTYSAVEDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_description, LAYOUT_EXPANDABLEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_prompt_view, LAYOUT_FEEDBACKPROMPTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.film_details_ratings, LAYOUT_FILMDETAILSRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.film_sessions_details, LAYOUT_FILMSESSIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_date, LAYOUT_FORMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_header_signup, LAYOUT_FORMHEADERSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_header_update, LAYOUT_FORMHEADERUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_multi_choice, LAYOUT_FORMMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_password_entry, LAYOUT_FORMPASSWORDENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_string_entry, LAYOUT_FORMSTRINGENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_wallet, LAYOUT_FRAGMENTCARDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cinema_picker, LAYOUT_FRAGMENTCINEMAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_component_basic_payment, LAYOUT_FRAGMENTCOMPONENTBASICPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_component_concession_delivery_seats, LAYOUT_FRAGMENTCOMPONENTCONCESSIONDELIVERYSEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_component_customer_details, LAYOUT_FRAGMENTCOMPONENTCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_component_film_detail, LAYOUT_FRAGMENTCOMPONENTFILMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_component_film_detail_info, LAYOUT_FRAGMENTCOMPONENTFILMDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_component_film_tickets_detail, LAYOUT_FRAGMENTCOMPONENTFILMTICKETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_component_gift_card_payment, LAYOUT_FRAGMENTCOMPONENTGIFTCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_component_loyalty_login, LAYOUT_FRAGMENTCOMPONENTLOYALTYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_component_loyalty_member, LAYOUT_FRAGMENTCOMPONENTLOYALTYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_component_loyalty_member_qr_code, LAYOUT_FRAGMENTCOMPONENTLOYALTYMEMBERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_component_purchases, LAYOUT_FRAGMENTCOMPONENTPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concession_grid, LAYOUT_FRAGMENTCONCESSIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concession_list_options, LAYOUT_FRAGMENTCONCESSIONLISTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concession_pickup_or_delivery_selection, LAYOUT_FRAGMENTCONCESSIONPICKUPORDELIVERYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concession_popup, LAYOUT_FRAGMENTCONCESSIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_detail, LAYOUT_FRAGMENTCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_film_content, LAYOUT_FRAGMENTFILMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_film_list, LAYOUT_FRAGMENTFILMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_cinema, LAYOUT_FRAGMENTFILTERCINEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_list_header, LAYOUT_FRAGMENTFILTERLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_help, LAYOUT_FRAGMENTGETHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_message, LAYOUT_FRAGMENTLOYALTYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_message_chooser_list, LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERLIST);
    // Here the numbering crosses from block 1 into block 2. fragment_loyalty_message_chooser_list
    // maps to 100 and fragment_loyalty_message_chooser_none maps to 101, so these two neighbouring
    // chooser layouts are built by different switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_message_chooser_none, LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_message_chooser_number, LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_message_chooser_text, LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_reward_details, LAYOUT_FRAGMENTLOYALTYREWARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_rewards, LAYOUT_FRAGMENTLOYALTYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_signup_form, LAYOUT_FRAGMENTLOYALTYSIGNUPFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_social_sign_on, LAYOUT_FRAGMENTLOYALTYSOCIALSIGNON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_update_form, LAYOUT_FRAGMENTLOYALTYUPDATEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_update_password, LAYOUT_FRAGMENTLOYALTYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modal_text_entry, LAYOUT_FRAGMENTMODALTEXTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_now_showing_film_list, LAYOUT_FRAGMENTNOWSHOWINGFILMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_with_points, LAYOUT_FRAGMENTPAYWITHPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_options, LAYOUT_FRAGMENTPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ratings_form, LAYOUT_FRAGMENTRATINGSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund, LAYOUT_FRAGMENTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_detail, LAYOUT_FRAGMENTREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seat_first_seat_map, LAYOUT_FRAGMENTSEATFIRSTSEATMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seat_swap, LAYOUT_FRAGMENTSEATSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_modifiers, LAYOUT_FRAGMENTSMARTMODIFIERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_territory_selection, LAYOUT_FRAGMENTTERRITORYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_list, LAYOUT_FRAGMENTWATCHLIST);
    // fragment_web is put with 122. A call getDataBinder(component, view, R.layout.fragment_web)
    // reads 122 from this entry, computes 121 / 50 = 2, and reaches case LAYOUT_FRAGMENTWEB.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_item_select, LAYOUT_FRAGMENTWIZARDITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_list_footer, LAYOUT_FRAGMENTWIZARDLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_seat_select, LAYOUT_FRAGMENTWIZARDSEATSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_ticket_select, LAYOUT_FRAGMENTWIZARDTICKETSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_get_help, LAYOUT_GRIDITEMGETHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_top, LAYOUT_KEYBOARDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_badge, LAYOUT_LAYOUTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_concession_popup_total, LAYOUT_LAYOUTCONCESSIONPOPUPTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floating_button_bar_single_action, LAYOUT_LAYOUTFLOATINGBUTTONBARSINGLEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floating_button_bar_two_lines_action, LAYOUT_LAYOUTFLOATINGBUTTONBARTWOLINESACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floating_button_bar_view, LAYOUT_LAYOUTFLOATINGBUTTONBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer_continue, LAYOUT_LAYOUTFOOTERCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_in_app_message, LAYOUT_LAYOUTINAPPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_in_app_notification, LAYOUT_LAYOUTINAPPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_next_booking_radio_button_view, LAYOUT_LAYOUTNEXTBOOKINGRADIOBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_total, LAYOUT_LAYOUTORDERTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selection_item, LAYOUT_LAYOUTSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selection_list, LAYOUT_LAYOUTSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_total, LAYOUT_LAYOUTSUMMARYTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total, LAYOUT_LAYOUTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cinema_picker_section_header, LAYOUT_LISTCINEMAPICKERSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_empty_loading_generic, LAYOUT_LISTEMPTYLOADINGGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_empty_loading_ticket_list, LAYOUT_LISTEMPTYLOADINGTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_empty_retry, LAYOUT_LISTEMPTYRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_heading_row, LAYOUT_LISTHEADINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_home_page_retry_button_item, LAYOUT_LISTHOMEPAGERETRYBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_advert_component, LAYOUT_LISTITEMADVERTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_booking_delivery_option, LAYOUT_LISTITEMBOOKINGDELIVERYOPTION);
    // Block boundary again: list_item_booking_delivery_option maps to 150 and is handled in
    // internalGetViewDataBinding2. list_item_cinema_picker maps to 151 and is handled in
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cinema_picker, LAYOUT_LISTITEMCINEMAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_detail, LAYOUT_LISTITEMCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_deal, LAYOUT_LISTITEMDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_disabled_payment_options, LAYOUT_LISTITEMDISABLEDPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_film, LAYOUT_LISTITEMFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_film_watchlist, LAYOUT_LISTITEMFILMWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_page_cinema_picker_header, LAYOUT_LISTITEMHOMEPAGECINEMAPICKERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_page_header, LAYOUT_LISTITEMHOMEPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_page_recommend_film_footer, LAYOUT_LISTITEMHOMEPAGERECOMMENDFILMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_page_recommended_film, LAYOUT_LISTITEMHOMEPAGERECOMMENDEDFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_page_watch_now_sessions, LAYOUT_LISTITEMHOMEPAGEWATCHNOWSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_loyalty_reward, LAYOUT_LISTITEMLOYALTYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_partial_payment, LAYOUT_LISTITEMPARTIALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_braintree, LAYOUT_LISTITEMPAYMENTBRAINTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_credit_card, LAYOUT_LISTITEMPAYMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_gift_card, LAYOUT_LISTITEMPAYMENTGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_loyalty_gift_card, LAYOUT_LISTITEMPAYMENTLOYALTYGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_loyalty_points, LAYOUT_LISTITEMPAYMENTLOYALTYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_masterpass, LAYOUT_LISTITEMPAYMENTMASTERPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_ocbc, LAYOUT_LISTITEMPAYMENTOCBC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_qantas_points, LAYOUT_LISTITEMPAYMENTQANTASPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_saved_card, LAYOUT_LISTITEMPAYMENTSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_web_redirect, LAYOUT_LISTITEMPAYMENTWEBREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_picker_header, LAYOUT_LISTITEMPICKERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_territory_selection, LAYOUT_LISTITEMTERRITORYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_third_party_ticket_row_item, LAYOUT_LISTITEMTHIRDPARTYTICKETROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_watch_now_cinema_picker_cinema, LAYOUT_LISTITEMWATCHNOWCINEMAPICKERCINEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_watch_now_cinema_picker_header, LAYOUT_LISTITEMWATCHNOWCINEMAPICKERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_watch_now_cinema_picker_site_group_header, LAYOUT_LISTITEMWATCHNOWCINEMAPICKERSITEGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_watch_now_session, LAYOUT_LISTITEMWATCHNOWSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_menu_row_item, LAYOUT_LISTMENUROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_pay_with_points_header, LAYOUT_LISTPAYWITHPOINTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_section_divider, LAYOUT_LISTSECTIONDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ticket_third_party_item, LAYOUT_LISTTICKETTHIRDPARTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_ticket_voucher_item, LAYOUT_LISTTICKETVOUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyaltydetails_listitem_balance, LAYOUT_LOYALTYDETAILSLISTITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyaltydetails_listitem_balance_profile, LAYOUT_LOYALTYDETAILSLISTITEMBALANCEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyaltydetails_listitem_button, LAYOUT_LOYALTYDETAILSLISTITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyaltydetails_listitem_menuitem, LAYOUT_LOYALTYDETAILSLISTITEMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyaltydetails_listitem_profile, LAYOUT_LOYALTYDETAILSLISTITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyaltydetails_listitem_profile_anon, LAYOUT_LOYALTYDETAILSLISTITEMPROFILEANON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyaltydetails_main, LAYOUT_LOYALTYDETAILSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_seat_input, LAYOUT_MANUALSEATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_drawer_content, LAYOUT_MENUDRAWERCONTENT);
    // menudrawer_header is put with 195, one after menu_drawer_content. The two resource ids are
    // distinct keys, so each returns its own local number despite the similar names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menudrawer_header, LAYOUT_MENUDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.numeric_stepper, LAYOUT_NUMERICSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordersummary_main_layout, LAYOUT_ORDERSUMMARYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordersummary_row_comment, LAYOUT_ORDERSUMMARYROWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordersummary_row_concession, LAYOUT_ORDERSUMMARYROWCONCESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordersummary_row_message, LAYOUT_ORDERSUMMARYROWMESSAGE);
    // ordersummary_row_message maps to 200, the end of block 3. ordersummary_row_section maps to
    // 201 and is the first layout handled in internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordersummary_row_section, LAYOUT_ORDERSUMMARYROWSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordersummary_row_tickets, LAYOUT_ORDERSUMMARYROWTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordersummary_row_title, LAYOUT_ORDERSUMMARYROWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordersummary_row_totals, LAYOUT_ORDERSUMMARYROWTOTALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_with_points_concession_item, LAYOUT_PAYWITHPOINTSCONCESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_button_view, LAYOUT_RADIOBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_view, LAYOUT_RATINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ratings_section, LAYOUT_RATINGSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_heading_row, LAYOUT_SECTIONHEADINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_checkbox_row, LAYOUT_SELECTIONCHECKBOXROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_detail, LAYOUT_SELECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_edit_ingredients_row, LAYOUT_SELECTIONEDITINGREDIENTSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_info_row, LAYOUT_SELECTIONINFOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_quantity_stepper_row, LAYOUT_SELECTIONQUANTITYSTEPPERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_radio_row, LAYOUT_SELECTIONRADIOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_film_image_header, LAYOUT_SESSIONFILMIMAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_header_row_view, LAYOUT_SESSIONHEADERROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_tile, LAYOUT_SESSIONTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sessions_advanced_booking, LAYOUT_SESSIONSADVANCEDBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sessions_empty_container, LAYOUT_SESSIONSEMPTYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_booking_image, LAYOUT_SHAREBOOKINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_image, LAYOUT_SHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_image_normal, LAYOUT_SHAREIMAGENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_movie_image, LAYOUT_SHAREMOVIEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_modifier_header, LAYOUT_SMARTMODIFIERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_modifier_item_row, LAYOUT_SMARTMODIFIERITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_entry_row, LAYOUT_TEXTENTRYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_party_saved_card, LAYOUT_THIRDPARTYSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_party_ticket, LAYOUT_THIRDPARTYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_header, LAYOUT_TITLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_header_with_bookmark, LAYOUT_TITLEHEADERWITHBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_concession_item_comment, LAYOUT_VIEWCONCESSIONITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_concessions_flexible_space_header, LAYOUT_VIEWCONCESSIONSFLEXIBLESPACEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_info_editable, LAYOUT_VIEWDELIVERYINFOEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_counter, LAYOUT_VIEWTICKETCOUNTER);
    // Last entry, making 237 puts in all, which fills the capacity given to the array. Any
    // R.layout id not put here reads back as 0 from get, and getDataBinder then skips all five
    // switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_voucher_entry, LAYOUT_VIEWTICKETVOUCHERENTRY);
  }

  /**
   * Builds bindings for local numbers 1 to 50. getDataBinder calls it only after (n - 1) / 50 gave
   * 0 and the tag proved non-null. A number outside 1 to 50 matches no case and the method returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The case labels are written as numbers, not as the LAYOUT_ constants. They line up with the
    // constants only while both lists are kept equal by hand.
    switch(localizedLayoutId) {
      // Worked case: R.layout.action_bar_banner_logo looks up to 1, and (1 - 1) / 50 = 0 sends it
      // here. Only the exact tag "layout/action_bar_banner_logo_0" returns a binding; a view
      // tagged "layout/action_bar_standard_0" under this number throws instead.
      case  1: {
        // equals is called on the string literal, so String.equals does the comparison. It accepts
        // any Object and answers false for anything that is not an equal String, which also sends
        // a tag of another type to the throw below.
        if ("layout/action_bar_banner_logo_0".equals(tag)) {
          return new ActionBarBannerLogoBindingImpl(component, view);
        }
        // The text names the layout of this case, and the received tag is passed along with it to
        // HashAndStringHelper.concat. The throw ends the case, so control never falls into case 2.
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for action_bar_banner_logo is invalid. Received: ", tag));
      }
      case  2: {
        if ("layout/action_bar_standard_0".equals(tag)) {
          return new ActionBarStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for action_bar_standard is invalid. Received: ", tag));
      }
      case  3: {
        if ("layout/activity_concession_popup_0".equals(tag)) {
          return new ActivityConcessionPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_concession_popup is invalid. Received: ", tag));
      }
      case  4: {
        if ("layout/activity_edit_customer_detail_0".equals(tag)) {
          return new ActivityEditCustomerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_edit_customer_detail is invalid. Received: ", tag));
      }
      case  5: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_feedback is invalid. Received: ", tag));
      }
      case  6: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_filter is invalid. Received: ", tag));
      }
      // The expected tag spells "gethelp" without an underscore, exactly as the activity_gethelp
      // file name does. A tag built from the fragment_get_help spelling would be rejected here.
      case  7: {
        if ("layout/activity_gethelp_0".equals(tag)) {
          return new ActivityGethelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_gethelp is invalid. Received: ", tag));
      }
      case  8: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_login is invalid. Received: ", tag));
      }
      case  9: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_main is invalid. Received: ", tag));
      }
      case  10: {
        if ("layout/activity_purchase_flow_0".equals(tag)) {
          return new ActivityPurchaseFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_purchase_flow is invalid. Received: ", tag));
      }
      case  11: {
        if ("layout/activity_rating_0".equals(tag)) {
          return new ActivityRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_rating is invalid. Received: ", tag));
      }
      case  12: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_refund is invalid. Received: ", tag));
      }
      case  13: {
        if ("layout/activity_selection_list_0".equals(tag)) {
          return new ActivitySelectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_selection_list is invalid. Received: ", tag));
      }
      case  14: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_splash is invalid. Received: ", tag));
      }
      case  15: {
        if ("layout/activity_territory_selection_0".equals(tag)) {
          return new ActivityTerritorySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_territory_selection is invalid. Received: ", tag));
      }
      case  16: {
        if ("layout/activity_text_entry_0".equals(tag)) {
          return new ActivityTextEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for activity_text_entry is invalid. Received: ", tag));
      }
      case  17: {
        if ("layout/add_tip_fragment_0".equals(tag)) {
          return new AddTipFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for add_tip_fragment is invalid. Received: ", tag));
      }
      case  18: {
        if ("layout/attribute_item_0".equals(tag)) {
          return new AttributeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for attribute_item is invalid. Received: ", tag));
      }
      case  19: {
        if ("layout/booking_detail_booking_fee_0".equals(tag)) {
          return new BookingDetailBookingFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_booking_fee is invalid. Received: ", tag));
      }
      // Case 20 is the Alt variant and case 19 the plain one. Swapping the two class names would
      // bind each layout with the other's class without any error, so the tag, the layout name in
      // the text and the constructed class must all match the same file.
      case  20: {
        if ("layout/booking_detail_booking_fee_alt_0".equals(tag)) {
          return new BookingDetailBookingFeeAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_booking_fee_alt is invalid. Received: ", tag));
      }
      // The expected tag keeps both the "_2" of the file name and the trailing "_0".
      // "layout/booking_detail_cinema_information_2_0" is therefore the only string accepted for
      // 21.
      case  21: {
        if ("layout/booking_detail_cinema_information_2_0".equals(tag)) {
          return new BookingDetailCinemaInformation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_cinema_information_2 is invalid. Received: ", tag));
      }
      case  22: {
        if ("layout/booking_detail_cinema_information_collapsed_0".equals(tag)) {
          return new BookingDetailCinemaInformationCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_cinema_information_collapsed is invalid. Received: ", tag));
      }
      case  23: {
        if ("layout/booking_detail_cinema_information_simple_0".equals(tag)) {
          return new BookingDetailCinemaInformationSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_cinema_information_simple is invalid. Received: ", tag));
      }
      case  24: {
        if ("layout/booking_detail_cinema_unallocated_seats_0".equals(tag)) {
          return new BookingDetailCinemaUnallocatedSeatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_cinema_unallocated_seats is invalid. Received: ", tag));
      }
      case  25: {
        if ("layout/booking_detail_in_seat_delivery_fee_0".equals(tag)) {
          return new BookingDetailInSeatDeliveryFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_in_seat_delivery_fee is invalid. Received: ", tag));
      }
      case  26: {
        if ("layout/booking_detail_pickup_number_0".equals(tag)) {
          return new BookingDetailPickupNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_pickup_number is invalid. Received: ", tag));
      }
      case  27: {
        if ("layout/booking_detail_primary_info_0".equals(tag)) {
          return new BookingDetailPrimaryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_primary_info is invalid. Received: ", tag));
      }
      case  28: {
        if ("layout/booking_detail_section_header_0".equals(tag)) {
          return new BookingDetailSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_section_header is invalid. Received: ", tag));
      }
      case  29: {
        if ("layout/booking_detail_tickets_0".equals(tag)) {
          return new BookingDetailTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_tickets is invalid. Received: ", tag));
      }
      case  30: {
        if ("layout/booking_detail_tracking_order_0".equals(tag)) {
          return new BookingDetailTrackingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_tracking_order is invalid. Received: ", tag));
      }
      // Case 31 expects "layout/booking_info_0". Tags of longer names that start the same way,
      // such as "layout/booking_info_invite_0", fail this whole-string check. They match only
      // their own cases, 33 onward.
      case  31: {
        if ("layout/booking_info_0".equals(tag)) {
          return new BookingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_info is invalid. Received: ", tag));
      }
      case  32: {
        if ("layout/booking_info_collapsing_toolbar_overlay_layout_0".equals(tag)) {
          return new BookingInfoCollapsingToolbarOverlayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_info_collapsing_toolbar_overlay_layout is invalid. Received: ", tag));
      }
      case  33: {
        if ("layout/booking_info_invite_0".equals(tag)) {
          return new BookingInfoInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_info_invite is invalid. Received: ", tag));
      }
      case  34: {
        if ("layout/booking_info_invite_progress_layout_0".equals(tag)) {
          return new BookingInfoInviteProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_info_invite_progress_layout is invalid. Received: ", tag));
      }
      case  35: {
        if ("layout/booking_info_linked_concession_card_view_0".equals(tag)) {
          return new BookingInfoLinkedConcessionCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_info_linked_concession_card_view is invalid. Received: ", tag));
      }
      case  36: {
        if ("layout/booking_info_linked_ticket_card_view_0".equals(tag)) {
          return new BookingInfoLinkedTicketCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_info_linked_ticket_card_view is invalid. Received: ", tag));
      }
      case  37: {
        if ("layout/booking_info_refunded_0".equals(tag)) {
          return new BookingInfoRefundedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_info_refunded is invalid. Received: ", tag));
      }
      case  38: {
        if ("layout/booking_info_start_my_order_0".equals(tag)) {
          return new BookingInfoStartMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_info_start_my_order is invalid. Received: ", tag));
      }
      case  39: {
        if ("layout/booking_overlay_view_0".equals(tag)) {
          return new BookingOverlayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_overlay_view is invalid. Received: ", tag));
      }
      // Worked case: R.layout.calendar_day_item maps to 40, and (40 - 1) / 50 = 0 routes it here.
      // A tag of "layout/calendar_day_item_0" returns CalendarDayItemBindingImpl.
      case  40: {
        if ("layout/calendar_day_item_0".equals(tag)) {
          return new CalendarDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for calendar_day_item is invalid. Received: ", tag));
      }
      case  41: {
        if ("layout/calendar_view_0".equals(tag)) {
          return new CalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for calendar_view is invalid. Received: ", tag));
      }
      case  42: {
        if ("layout/cinema_sessions_details_0".equals(tag)) {
          return new CinemaSessionsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for cinema_sessions_details is invalid. Received: ", tag));
      }
      case  43: {
        if ("layout/collapsing_toolbar_layout_0".equals(tag)) {
          return new CollapsingToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for collapsing_toolbar_layout is invalid. Received: ", tag));
      }
      case  44: {
        if ("layout/component_advert_item_0".equals(tag)) {
          return new ComponentAdvertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for component_advert_item is invalid. Received: ", tag));
      }
      case  45: {
        if ("layout/component_advert_pager_0".equals(tag)) {
          return new ComponentAdvertPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for component_advert_pager is invalid. Received: ", tag));
      }
      case  46: {
        if ("layout/concession_checkbox_row_0".equals(tag)) {
          return new ConcessionCheckboxRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_checkbox_row is invalid. Received: ", tag));
      }
      case  47: {
        if ("layout/concession_detail_row_summary_0".equals(tag)) {
          return new ConcessionDetailRowSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_detail_row_summary is invalid. Received: ", tag));
      }
      case  48: {
        if ("layout/concession_failed_dialog_0".equals(tag)) {
          return new ConcessionFailedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_failed_dialog is invalid. Received: ", tag));
      }
      case  49: {
        if ("layout/concession_failed_item_0".equals(tag)) {
          return new ConcessionFailedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_failed_item is invalid. Received: ", tag));
      }
      // Last case of this method. A number of 51 or more never reaches here from getDataBinder,
      // because (n - 1) / 50 would be at least 1.
      case  50: {
        if ("layout/concession_foryou_listitem_0".equals(tag)) {
          return new ConcessionForyouListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_foryou_listitem is invalid. Received: ", tag));
      }
    }
    // Reached only for numbers outside 1 to 50, because every case above either returns or throws.
    // getDataBinder, the only caller, never passes such a number, so this null is not produced
    // through it.
    return null;
  }

    // Maps internal layout ids 51..100 to their generated binding classes
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, 
            int localizedLayoutId, Object tag) {
        // Same pattern as block 0, with literal labels 51 to 100. getDataBinder has already
        // rejected a null tag before this switch runs.
        switch(localizedLayoutId) {
                // Worked case: R.layout.concession_grid_item maps to 51, and (51 - 1) / 50 = 1
                // routes it here. A tag equal to "layout/concession_grid_item_0" returns
                // ConcessionGridItemBindingImpl.
                case  51: {
                    if ("layout/concession_grid_item_0".equals(tag)) {
                        return new ConcessionGridItemBindingImpl(component, view);
                    }
                    // The rejection names concession_grid_item together with the received tag.
                    // When a tag is refused, the message points at the file whose number was
                    // looked up, not at the file the tag came from.
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_grid_item is invalid. Received: ", tag));
                }
                case  52: {
                    if ("layout/concession_itemlist_main_0".equals(tag)) {
                        return new ConcessionItemlistMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_itemlist_main is invalid. Received: ", tag));
                }
                case  53: {
                    if ("layout/concession_search_result_header_view_0".equals(tag)) {
                        return new ConcessionSearchResultHeaderViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_search_result_header_view is invalid. Received: ", tag));
                }
                case  54: {
                    if ("layout/concession_search_result_view_0".equals(tag)) {
                        return new ConcessionSearchResultViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_search_result_view is invalid. Received: ", tag));
                }
                case  55: {
                    if ("layout/concession_selling_time_dialog_0".equals(tag)) {
                        return new ConcessionSellingTimeDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_selling_time_dialog is invalid. Received: ", tag));
                }
                case  56: {
                    if ("layout/concession_selling_time_item_0".equals(tag)) {
                        return new ConcessionSellingTimeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_selling_time_item is invalid. Received: ", tag));
                }
                case  57: {
                    if ("layout/dialog_barcode_landscape_0".equals(tag)) {
                        return new DialogBarcodeLandscapeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for dialog_barcode_landscape is invalid. Received: ", tag));
                }
                case  58: {
                    if ("layout/dialog_barcode_portrait_0".equals(tag)) {
                        return new DialogBarcodePortraitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for dialog_barcode_portrait is invalid. Received: ", tag));
                }
                case  59: {
                    if ("layout/dialog_cinema_picker_0".equals(tag)) {
                        return new DialogCinemaPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for dialog_cinema_picker is invalid. Received: ", tag));
                }
                case  60: {
                    if ("layout/dialog_qantas_points_slider_0".equals(tag)) {
                        return new DialogQantasPointsSliderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for dialog_qantas_points_slider is invalid. Received: ", tag));
                }
                case  61: {
                    if ("layout/dialog_social_sign_on_loyalty_not_found_0".equals(tag)) {
                        return new DialogSocialSignOnLoyaltyNotFoundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for dialog_social_sign_on_loyalty_not_found is invalid. Received: ", tag));
                }
                case  62: {
                    if ("layout/dialog_third_party_add_card_0".equals(tag)) {
                        return new DialogThirdPartyAddCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for dialog_third_party_add_card is invalid. Received: ", tag));
                }
                case  63: {
                    if ("layout/dialog_third_party_saved_cards_0".equals(tag)) {
                        return new DialogThirdPartySavedCardsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for dialog_third_party_saved_cards is invalid. Received: ", tag));
                }
                case  64: {
                    if ("layout/expandable_description_0".equals(tag)) {
                        return new ExpandableDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for expandable_description is invalid. Received: ", tag));
                }
                case  65: {
                    if ("layout/feedback_prompt_view_0".equals(tag)) {
                        return new FeedbackPromptViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for feedback_prompt_view is invalid. Received: ", tag));
                }
                case  66: {
                    if ("layout/film_details_ratings_0".equals(tag)) {
                        return new FilmDetailsRatingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for film_details_ratings is invalid. Received: ", tag));
                }
                case  67: {
                    if ("layout/film_sessions_details_0".equals(tag)) {
                        return new FilmSessionsDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for film_sessions_details is invalid. Received: ", tag));
                }
                // Case 68 expects "layout/form_date_0". The other form_ layouts, 69 to 73, carry
                // their own tags, and none of them satisfies this whole-string check.
                case  68: {
                    if ("layout/form_date_0".equals(tag)) {
                        return new FormDateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for form_date is invalid. Received: ", tag));
                }
                case  69: {
                    if ("layout/form_header_signup_0".equals(tag)) {
                        return new FormHeaderSignupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for form_header_signup is invalid. Received: ", tag));
                }
                case  70: {
                    if ("layout/form_header_update_0".equals(tag)) {
                        return new FormHeaderUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for form_header_update is invalid. Received: ", tag));
                }
                case  71: {
                    if ("layout/form_multi_choice_0".equals(tag)) {
                        return new FormMultiChoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for form_multi_choice is invalid. Received: ", tag));
                }
                case  72: {
                    if ("layout/form_password_entry_0".equals(tag)) {
                        return new FormPasswordEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for form_password_entry is invalid. Received: ", tag));
                }
                case  73: {
                    if ("layout/form_string_entry_0".equals(tag)) {
                        return new FormStringEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for form_string_entry is invalid. Received: ", tag));
                }
                case  74: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_about is invalid. Received: ", tag));
                }
                case  75: {
                    if ("layout/fragment_card_wallet_0".equals(tag)) {
                        return new FragmentCardWalletBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_card_wallet is invalid. Received: ", tag));
                }
                case  76: {
                    if ("layout/fragment_cinema_picker_0".equals(tag)) {
                        return new FragmentCinemaPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_cinema_picker is invalid. Received: ", tag));
                }
                case  77: {
                    if ("layout/fragment_component_basic_payment_0".equals(tag)) {
                        return new FragmentComponentBasicPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_component_basic_payment is invalid. Received: ", tag));
                }
                case  78: {
                    if ("layout/fragment_component_concession_delivery_seats_0".equals(tag)) {
                        return new FragmentComponentConcessionDeliverySeatsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_component_concession_delivery_seats is invalid. Received: ", tag));
                }
                case  79: {
                    if ("layout/fragment_component_customer_details_0".equals(tag)) {
                        return new FragmentComponentCustomerDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_component_customer_details is invalid. Received: ", tag));
                }
                case  80: {
                    if ("layout/fragment_component_film_detail_0".equals(tag)) {
                        return new FragmentComponentFilmDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_component_film_detail is invalid. Received: ", tag));
                }
                case  81: {
                    if ("layout/fragment_component_film_detail_info_0".equals(tag)) {
                        return new FragmentComponentFilmDetailInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_component_film_detail_info is invalid. Received: ", tag));
                }
                case  82: {
                    if ("layout/fragment_component_film_tickets_detail_0".equals(tag)) {
                        return new FragmentComponentFilmTicketsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_component_film_tickets_detail is invalid. Received: ", tag));
                }
                case  83: {
                    if ("layout/fragment_component_gift_card_payment_0".equals(tag)) {
                        return new FragmentComponentGiftCardPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_component_gift_card_payment is invalid. Received: ", tag));
                }
                case  84: {
                    if ("layout/fragment_component_loyalty_login_0".equals(tag)) {
                        return new FragmentComponentLoyaltyLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_component_loyalty_login is invalid. Received: ", tag));
                }
                case  85: {
                    if ("layout/fragment_component_loyalty_member_0".equals(tag)) {
                        return new FragmentComponentLoyaltyMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_component_loyalty_member is invalid. Received: ", tag));
                }
                case  86: {
                    if ("layout/fragment_component_loyalty_member_qr_code_0".equals(tag)) {
                        return new FragmentComponentLoyaltyMemberQrCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_component_loyalty_member_qr_code is invalid. Received: ", tag));
                }
                case  87: {
                    if ("layout/fragment_component_purchases_0".equals(tag)) {
                        return new FragmentComponentPurchasesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_component_purchases is invalid. Received: ", tag));
                }
                case  88: {
                    if ("layout/fragment_concession_grid_0".equals(tag)) {
                        return new FragmentConcessionGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_concession_grid is invalid. Received: ", tag));
                }
                case  89: {
                    if ("layout/fragment_concession_list_options_0".equals(tag)) {
                        return new FragmentConcessionListOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_concession_list_options is invalid. Received: ", tag));
                }
                case  90: {
                    if ("layout/fragment_concession_pickup_or_delivery_selection_0".equals(tag)) {
                        return new FragmentConcessionPickupOrDeliverySelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_concession_pickup_or_delivery_selection is invalid. Received: ", tag));
                }
                case  91: {
                    if ("layout/fragment_concession_popup_0".equals(tag)) {
                        return new FragmentConcessionPopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_concession_popup is invalid. Received: ", tag));
                }
                case  92: {
                    if ("layout/fragment_customer_detail_0".equals(tag)) {
                        return new FragmentCustomerDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_customer_detail is invalid. Received: ", tag));
                }
                case  93: {
                    if ("layout/fragment_film_content_0".equals(tag)) {
                        return new FragmentFilmContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_film_content is invalid. Received: ", tag));
                }
                case  94: {
                    if ("layout/fragment_film_list_0".equals(tag)) {
                        return new FragmentFilmListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_film_list is invalid. Received: ", tag));
                }
                case  95: {
                    if ("layout/fragment_filter_cinema_0".equals(tag)) {
                        return new FragmentFilterCinemaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_filter_cinema is invalid. Received: ", tag));
                }
                case  96: {
                    if ("layout/fragment_filter_list_header_0".equals(tag)) {
                        return new FragmentFilterListHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_filter_list_header is invalid. Received: ", tag));
                }
                case  97: {
                    if ("layout/fragment_get_help_0".equals(tag)) {
                        return new FragmentGetHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_get_help is invalid. Received: ", tag));
                }
                // Worked case: R.layout.fragment_home_page maps to 98, and (98 - 1) / 50 = 1. The
                // tag "layout/fragment_home_page_0" then returns FragmentHomePageBindingImpl.
                case  98: {
                    if ("layout/fragment_home_page_0".equals(tag)) {
                        return new FragmentHomePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_home_page is invalid. Received: ", tag));
                }
                case  99: {
                    if ("layout/fragment_loyalty_message_0".equals(tag)) {
                        return new FragmentLoyaltyMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_message is invalid. Received: ", tag));
                }
                // Case 100 is the highest number this method handles. The sibling chooser layouts
                // 101 to 103 are in internalGetViewDataBinding2.
                case  100: {
                    if ("layout/fragment_loyalty_message_chooser_list_0".equals(tag)) {
                        return new FragmentLoyaltyMessageChooserListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_message_chooser_list is invalid. Received: ", tag));
                }
        }
        // Null here means the number was outside 51 to 100. Under getDataBinder's routing that
        // cannot happen, since only numbers with (n - 1) / 50 = 1 arrive.
        return null;
    }

  // Picks the binding implementation for layout ids 101 to 150, after checking the layout's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Case labels here are the LAYOUT_ constants themselves. Java allows that because they are
    // static final ints set from constant expressions, and it rejects two labels with the same
    // value at compile time.
    switch(internalId) {
        // Worked case: R.layout.fragment_loyalty_message_chooser_none maps to 101, and (101 - 1) /
        // 50 = 2. This is the first case getDataBinder can reach in block 2.
        case  LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERNONE: {
          if ("layout/fragment_loyalty_message_chooser_none_0".equals(tag)) {
            return new FragmentLoyaltyMessageChooserNoneBindingImpl(component, view);
          }
          // Same throw shape as in the other blocks. The layout name in the text has to be this
          // case's own layout, or a rejected tag would be reported against the wrong file.
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_message_chooser_none is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERNUMBER: {
          if ("layout/fragment_loyalty_message_chooser_number_0".equals(tag)) {
            return new FragmentLoyaltyMessageChooserNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_message_chooser_number is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERTEXT: {
          if ("layout/fragment_loyalty_message_chooser_text_0".equals(tag)) {
            return new FragmentLoyaltyMessageChooserTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_message_chooser_text is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOYALTYREWARDDETAILS: {
          if ("layout/fragment_loyalty_reward_details_0".equals(tag)) {
            return new FragmentLoyaltyRewardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_reward_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOYALTYREWARDS: {
          if ("layout/fragment_loyalty_rewards_0".equals(tag)) {
            return new FragmentLoyaltyRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_rewards is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOYALTYSIGNUPFORM: {
          if ("layout/fragment_loyalty_signup_form_0".equals(tag)) {
            return new FragmentLoyaltySignupFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_signup_form is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOYALTYSOCIALSIGNON: {
          if ("layout/fragment_loyalty_social_sign_on_0".equals(tag)) {
            return new FragmentLoyaltySocialSignOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_social_sign_on is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOYALTYUPDATEFORM: {
          if ("layout/fragment_loyalty_update_form_0".equals(tag)) {
            return new FragmentLoyaltyUpdateFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_update_form is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOYALTYUPDATEPASSWORD: {
          if ("layout/fragment_loyalty_update_password_0".equals(tag)) {
            return new FragmentLoyaltyUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_update_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMODALTEXTENTRY: {
          if ("layout/fragment_modal_text_entry_0".equals(tag)) {
            return new FragmentModalTextEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_modal_text_entry is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOWSHOWINGFILMLIST: {
          if ("layout/fragment_now_showing_film_list_0".equals(tag)) {
            return new FragmentNowShowingFilmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_now_showing_film_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAYWITHPOINTS: {
          if ("layout/fragment_pay_with_points_0".equals(tag)) {
            return new FragmentPayWithPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_pay_with_points is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAYMENTOPTIONS: {
          if ("layout/fragment_payment_options_0".equals(tag)) {
            return new FragmentPaymentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_payment_options is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRATINGSFORM: {
          if ("layout/fragment_ratings_form_0".equals(tag)) {
            return new FragmentRatingsFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_ratings_form is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREFUND: {
          if ("layout/fragment_refund_0".equals(tag)) {
            return new FragmentRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_refund is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREWARDDETAIL: {
          if ("layout/fragment_reward_detail_0".equals(tag)) {
            return new FragmentRewardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_reward_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEATFIRSTSEATMAP: {
          if ("layout/fragment_seat_first_seat_map_0".equals(tag)) {
            return new FragmentSeatFirstSeatMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_seat_first_seat_map is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEATSWAP: {
          if ("layout/fragment_seat_swap_0".equals(tag)) {
            return new FragmentSeatSwapBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_seat_swap is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSMARTMODIFIERS: {
          if ("layout/fragment_smart_modifiers_0".equals(tag)) {
            return new FragmentSmartModifiersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_smart_modifiers is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTERRITORYSELECTION: {
          if ("layout/fragment_territory_selection_0".equals(tag)) {
            return new FragmentTerritorySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_territory_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWATCHLIST: {
          if ("layout/fragment_watch_list_0".equals(tag)) {
            return new FragmentWatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_watch_list is invalid. Received: ", tag));
        }
        // Worked route: R.layout.fragment_web is stored against 122, and (122 - 1) / 50 = 121 / 50
        // = 2. This case then returns FragmentWebBindingImpl when the tag equals
        // "layout/fragment_web_0".
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_web is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWIZARDITEMSELECT: {
          if ("layout/fragment_wizard_item_select_0".equals(tag)) {
            return new FragmentWizardItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_wizard_item_select is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWIZARDLISTFOOTER: {
          if ("layout/fragment_wizard_list_footer_0".equals(tag)) {
            return new FragmentWizardListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_wizard_list_footer is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWIZARDSEATSELECT: {
          if ("layout/fragment_wizard_seat_select_0".equals(tag)) {
            return new FragmentWizardSeatSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_wizard_seat_select is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWIZARDTICKETSELECT: {
          if ("layout/fragment_wizard_ticket_select_0".equals(tag)) {
            return new FragmentWizardTicketSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_wizard_ticket_select is invalid. Received: ", tag));
        }
        // Case LAYOUT_GRIDITEMGETHELP is 127 and follows the last fragment_ case, 126. Its tag
        // "layout/grid_item_get_help_0" is unrelated to the activity_gethelp tag at 7 despite the
        // similar name.
        case  LAYOUT_GRIDITEMGETHELP: {
          if ("layout/grid_item_get_help_0".equals(tag)) {
            return new GridItemGetHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for grid_item_get_help is invalid. Received: ", tag));
        }
        // Case LAYOUT_KEYBOARDTOP is 128, since (128 - 1) / 50 = 2. The tag
        // "layout/keyboard_top_0" returns KeyboardTopBindingImpl.
        case  LAYOUT_KEYBOARDTOP: {
          if ("layout/keyboard_top_0".equals(tag)) {
            return new KeyboardTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for keyboard_top is invalid. Received: ", tag));
        }
        // From here through 142 the file names start with layout_, so each expected tag begins
        // "layout/layout_". Only the first "layout/" is the tag's common prefix.
        case  LAYOUT_LAYOUTBADGE: {
          if ("layout/layout_badge_0".equals(tag)) {
            return new LayoutBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_badge is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCONCESSIONPOPUPTOTAL: {
          if ("layout/layout_concession_popup_total_0".equals(tag)) {
            return new LayoutConcessionPopupTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_concession_popup_total is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTFLOATINGBUTTONBARSINGLEACTION: {
          if ("layout/layout_floating_button_bar_single_action_0".equals(tag)) {
            return new LayoutFloatingButtonBarSingleActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_floating_button_bar_single_action is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTFLOATINGBUTTONBARTWOLINESACTION: {
          if ("layout/layout_floating_button_bar_two_lines_action_0".equals(tag)) {
            return new LayoutFloatingButtonBarTwoLinesActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_floating_button_bar_two_lines_action is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTFLOATINGBUTTONBARVIEW: {
          if ("layout/layout_floating_button_bar_view_0".equals(tag)) {
            return new LayoutFloatingButtonBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_floating_button_bar_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTFOOTERCONTINUE: {
          if ("layout/layout_footer_continue_0".equals(tag)) {
            return new LayoutFooterContinueBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_footer_continue is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTINAPPMESSAGE: {
          if ("layout/layout_in_app_message_0".equals(tag)) {
            return new LayoutInAppMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_in_app_message is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTINAPPNOTIFICATION: {
          if ("layout/layout_in_app_notification_0".equals(tag)) {
            return new LayoutInAppNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_in_app_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTNEXTBOOKINGRADIOBUTTONVIEW: {
          if ("layout/layout_next_booking_radio_button_view_0".equals(tag)) {
            return new LayoutNextBookingRadioButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_next_booking_radio_button_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTORDERTOTAL: {
          if ("layout/layout_order_total_0".equals(tag)) {
            return new LayoutOrderTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_order_total is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSELECTIONITEM: {
          if ("layout/layout_selection_item_0".equals(tag)) {
            return new LayoutSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_selection_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSELECTIONLIST: {
          if ("layout/layout_selection_list_0".equals(tag)) {
            return new LayoutSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_selection_list is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSUMMARYTOTAL: {
          if ("layout/layout_summary_total_0".equals(tag)) {
            return new LayoutSummaryTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_summary_total is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTOTAL: {
          if ("layout/layout_total_0".equals(tag)) {
            return new LayoutTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for layout_total is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTCINEMAPICKERSECTIONHEADER: {
          if ("layout/list_cinema_picker_section_header_0".equals(tag)) {
            return new ListCinemaPickerSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_cinema_picker_section_header is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTEMPTYLOADINGGENERIC: {
          if ("layout/list_empty_loading_generic_0".equals(tag)) {
            return new ListEmptyLoadingGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_empty_loading_generic is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTEMPTYLOADINGTICKETLIST: {
          if ("layout/list_empty_loading_ticket_list_0".equals(tag)) {
            return new ListEmptyLoadingTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_empty_loading_ticket_list is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTEMPTYRETRY: {
          if ("layout/list_empty_retry_0".equals(tag)) {
            return new ListEmptyRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_empty_retry is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTHEADINGROW: {
          if ("layout/list_heading_row_0".equals(tag)) {
            return new ListHeadingRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_heading_row is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTHOMEPAGERETRYBUTTONITEM: {
          if ("layout/list_home_page_retry_button_item_0".equals(tag)) {
            return new ListHomePageRetryButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_home_page_retry_button_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMADVERTCOMPONENT: {
          if ("layout/list_item_advert_component_0".equals(tag)) {
            return new ListItemAdvertComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_advert_component is invalid. Received: ", tag));
        }
        // Case LAYOUT_LISTITEMBOOKINGDELIVERYOPTION is 150, the last label in this method.
        // list_item_cinema_picker, next in name order, is 151 and is built in
        // internalGetViewDataBinding3.
        case  LAYOUT_LISTITEMBOOKINGDELIVERYOPTION: {
          if ("layout/list_item_booking_delivery_option_0".equals(tag)) {
            return new ListItemBookingDeliveryOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_booking_delivery_option is invalid. Received: ", tag));
        }
    }
    // Reached only for numbers outside 101 to 150. Each case above ends in return or throw, so no
    // case drops through to this line.
    return null;
  }

  /**
   * Builds bindings for numbers 151 to 200. Its cases have no braces, but each one still ends in a
   * return or a throw, so control never runs from one case into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
      // Literal labels 151 to 200 must equal LAYOUT_LISTITEMCINEMAPICKER through
      // LAYOUT_ORDERSUMMARYROWMESSAGE.
      switch (localizedLayoutId) {
          // Worked case: R.layout.list_item_cinema_picker maps to 151, and (151 - 1) / 50 = 3. A
          // tag of "layout/list_item_cinema_picker_0" returns ListItemCinemaPickerBindingImpl.
          case 151:
              if ("layout/list_item_cinema_picker_0".equals(tag)) {
                return new ListItemCinemaPickerBindingImpl(component, view);
              }
              // This throw is what closes case 151. Without it, a wrong tag would run on into case
              // 152 and be checked against the list_item_customer_detail tag instead.
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_cinema_picker is invalid. Received: ", tag));
          case 152:
              if ("layout/list_item_customer_detail_0".equals(tag)) {
                return new ListItemCustomerDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_customer_detail is invalid. Received: ", tag));
          case 153:
              if ("layout/list_item_deal_0".equals(tag)) {
                return new ListItemDealBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_deal is invalid. Received: ", tag));
          case 154:
              if ("layout/list_item_disabled_payment_options_0".equals(tag)) {
                return new ListItemDisabledPaymentOptionsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_disabled_payment_options is invalid. Received: ", tag));
          case 155:
              if ("layout/list_item_film_0".equals(tag)) {
                return new ListItemFilmBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_film is invalid. Received: ", tag));
          case 156:
              if ("layout/list_item_film_watchlist_0".equals(tag)) {
                return new ListItemFilmWatchlistBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_film_watchlist is invalid. Received: ", tag));
          case 157:
              if ("layout/list_item_home_page_cinema_picker_header_0".equals(tag)) {
                return new ListItemHomePageCinemaPickerHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_home_page_cinema_picker_header is invalid. Received: ", tag));
          case 158:
              if ("layout/list_item_home_page_header_0".equals(tag)) {
                return new ListItemHomePageHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_home_page_header is invalid. Received: ", tag));
          case 159:
              if ("layout/list_item_home_page_recommend_film_footer_0".equals(tag)) {
                return new ListItemHomePageRecommendFilmFooterBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_home_page_recommend_film_footer is invalid. Received: ", tag));
          case 160:
              if ("layout/list_item_home_page_recommended_film_0".equals(tag)) {
                return new ListItemHomePageRecommendedFilmBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_home_page_recommended_film is invalid. Received: ", tag));
          case 161:
              if ("layout/list_item_home_page_watch_now_sessions_0".equals(tag)) {
                return new ListItemHomePageWatchNowSessionsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_home_page_watch_now_sessions is invalid. Received: ", tag));
          case 162:
              if ("layout/list_item_loyalty_reward_0".equals(tag)) {
                return new ListItemLoyaltyRewardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_loyalty_reward is invalid. Received: ", tag));
          case 163:
              if ("layout/list_item_partial_payment_0".equals(tag)) {
                return new ListItemPartialPaymentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_partial_payment is invalid. Received: ", tag));
          case 164:
              if ("layout/list_item_payment_braintree_0".equals(tag)) {
                return new ListItemPaymentBraintreeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_payment_braintree is invalid. Received: ", tag));
          case 165:
              if ("layout/list_item_payment_credit_card_0".equals(tag)) {
                return new ListItemPaymentCreditCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_payment_credit_card is invalid. Received: ", tag));
          case 166:
              if ("layout/list_item_payment_gift_card_0".equals(tag)) {
                return new ListItemPaymentGiftCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_payment_gift_card is invalid. Received: ", tag));
          case 167:
              if ("layout/list_item_payment_loyalty_gift_card_0".equals(tag)) {
                return new ListItemPaymentLoyaltyGiftCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_payment_loyalty_gift_card is invalid. Received: ", tag));
          case 168:
              if ("layout/list_item_payment_loyalty_points_0".equals(tag)) {
                return new ListItemPaymentLoyaltyPointsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_payment_loyalty_points is invalid. Received: ", tag));
          case 169:
              if ("layout/list_item_payment_masterpass_0".equals(tag)) {
                return new ListItemPaymentMasterpassBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_payment_masterpass is invalid. Received: ", tag));
          case 170:
              if ("layout/list_item_payment_ocbc_0".equals(tag)) {
                return new ListItemPaymentOcbcBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_payment_ocbc is invalid. Received: ", tag));
          case 171:
              if ("layout/list_item_payment_qantas_points_0".equals(tag)) {
                return new ListItemPaymentQantasPointsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_payment_qantas_points is invalid. Received: ", tag));
          case 172:
              if ("layout/list_item_payment_saved_card_0".equals(tag)) {
                return new ListItemPaymentSavedCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_payment_saved_card is invalid. Received: ", tag));
          case 173:
              if ("layout/list_item_payment_web_redirect_0".equals(tag)) {
                return new ListItemPaymentWebRedirectBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_payment_web_redirect is invalid. Received: ", tag));
          case 174:
              if ("layout/list_item_picker_header_0".equals(tag)) {
                return new ListItemPickerHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_picker_header is invalid. Received: ", tag));
          case 175:
              if ("layout/list_item_territory_selection_0".equals(tag)) {
                return new ListItemTerritorySelectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_territory_selection is invalid. Received: ", tag));
          case 176:
              if ("layout/list_item_third_party_ticket_row_item_0".equals(tag)) {
                return new ListItemThirdPartyTicketRowItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_third_party_ticket_row_item is invalid. Received: ", tag));
          case 177:
              if ("layout/list_item_watch_now_cinema_picker_cinema_0".equals(tag)) {
                return new ListItemWatchNowCinemaPickerCinemaBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_watch_now_cinema_picker_cinema is invalid. Received: ", tag));
          case 178:
              if ("layout/list_item_watch_now_cinema_picker_header_0".equals(tag)) {
                return new ListItemWatchNowCinemaPickerHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_watch_now_cinema_picker_header is invalid. Received: ", tag));
          case 179:
              if ("layout/list_item_watch_now_cinema_picker_site_group_header_0".equals(tag)) {
                return new ListItemWatchNowCinemaPickerSiteGroupHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_watch_now_cinema_picker_site_group_header is invalid. Received: ", tag));
          case 180:
              if ("layout/list_item_watch_now_session_0".equals(tag)) {
                return new ListItemWatchNowSessionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_watch_now_session is invalid. Received: ", tag));
          case 181:
              if ("layout/list_menu_row_item_0".equals(tag)) {
                return new ListMenuRowItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_menu_row_item is invalid. Received: ", tag));
          case 182:
              if ("layout/list_pay_with_points_header_0".equals(tag)) {
                return new ListPayWithPointsHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_pay_with_points_header is invalid. Received: ", tag));
          case 183:
              if ("layout/list_section_divider_0".equals(tag)) {
                return new ListSectionDividerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_section_divider is invalid. Received: ", tag));
          case 184:
              if ("layout/list_ticket_third_party_item_0".equals(tag)) {
                return new ListTicketThirdPartyItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_ticket_third_party_item is invalid. Received: ", tag));
          case 185:
              if ("layout/list_ticket_voucher_item_0".equals(tag)) {
                return new ListTicketVoucherItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_ticket_voucher_item is invalid. Received: ", tag));
          case 186:
              if ("layout/loyaltydetails_listitem_balance_0".equals(tag)) {
                return new LoyaltydetailsListitemBalanceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for loyaltydetails_listitem_balance is invalid. Received: ", tag));
          case 187:
              if ("layout/loyaltydetails_listitem_balance_profile_0".equals(tag)) {
                return new LoyaltydetailsListitemBalanceProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for loyaltydetails_listitem_balance_profile is invalid. Received: ", tag));
          case 188:
              if ("layout/loyaltydetails_listitem_button_0".equals(tag)) {
                return new LoyaltydetailsListitemButtonBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for loyaltydetails_listitem_button is invalid. Received: ", tag));
          case 189:
              if ("layout/loyaltydetails_listitem_menuitem_0".equals(tag)) {
                return new LoyaltydetailsListitemMenuitemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for loyaltydetails_listitem_menuitem is invalid. Received: ", tag));
          case 190:
              if ("layout/loyaltydetails_listitem_profile_0".equals(tag)) {
                return new LoyaltydetailsListitemProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for loyaltydetails_listitem_profile is invalid. Received: ", tag));
          case 191:
              if ("layout/loyaltydetails_listitem_profile_anon_0".equals(tag)) {
                return new LoyaltydetailsListitemProfileAnonBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for loyaltydetails_listitem_profile_anon is invalid. Received: ", tag));
          // Case 192, loyaltydetails_main, follows the six loyaltydetails_listitem_ cases at 186
          // to 191. "main" sorts after "listitem" because 'm' comes after 'l'.
          case 192:
              if ("layout/loyaltydetails_main_0".equals(tag)) {
                return new LoyaltydetailsMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for loyaltydetails_main is invalid. Received: ", tag));
          case 193:
              if ("layout/manual_seat_input_0".equals(tag)) {
                return new ManualSeatInputBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for manual_seat_input is invalid. Received: ", tag));
          case 194:
              if ("layout/menu_drawer_content_0".equals(tag)) {
                return new MenuDrawerContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for menu_drawer_content is invalid. Received: ", tag));
          // Case 195 expects "layout/menudrawer_header_0", with no underscore between menu and
          // drawer. Case 194 expects "layout/menu_drawer_content_0", with one. Each tag copies its
          // file name exactly.
          case 195:
              if ("layout/menudrawer_header_0".equals(tag)) {
                return new MenudrawerHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for menudrawer_header is invalid. Received: ", tag));
          case 196:
              if ("layout/numeric_stepper_0".equals(tag)) {
                return new NumericStepperBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for numeric_stepper is invalid. Received: ", tag));
          case 197:
              if ("layout/ordersummary_main_layout_0".equals(tag)) {
                return new OrdersummaryMainLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for ordersummary_main_layout is invalid. Received: ", tag));
          case 198:
              if ("layout/ordersummary_row_comment_0".equals(tag)) {
                return new OrdersummaryRowCommentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for ordersummary_row_comment is invalid. Received: ", tag));
          case 199:
              if ("layout/ordersummary_row_concession_0".equals(tag)) {
                return new OrdersummaryRowConcessionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for ordersummary_row_concession is invalid. Received: ", tag));
          // Case 200 is the last label in this method. ordersummary_row_section, next in name
          // order, is 201 and belongs to internalGetViewDataBinding4.
          case 200:
              if ("layout/ordersummary_row_message_0".equals(tag)) {
                return new OrdersummaryRowMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for ordersummary_row_message is invalid. Received: ", tag));
  }
  // Reached only for numbers outside 151 to 200, which getDataBinder does not send here.
  return null;
}

    /**
     * Builds bindings for numbers 201 to 237, the last block and the only one with fewer than 50
     * cases (37). The rejection messages here go through HashAndStringHelper.concatObject instead
     * of concat, with the same two arguments.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Literal labels 201 to 237 must match LAYOUT_ORDERSUMMARYROWSECTION through
        // LAYOUT_VIEWTICKETVOUCHERENTRY.
        switch (internalId) {
            // Worked case: R.layout.ordersummary_row_section maps to 201, and (201 - 1) / 50 = 4.
            // A tag of "layout/ordersummary_row_section_0" returns
            // OrdersummaryRowSectionBindingImpl.
            case 201: {
                if ("layout/ordersummary_row_section_0".equals(tag)) {
                    return new OrdersummaryRowSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for ordersummary_row_section is invalid. Received: ", tag));
            }
            case 202: {
                if ("layout/ordersummary_row_tickets_0".equals(tag)) {
                    return new OrdersummaryRowTicketsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for ordersummary_row_tickets is invalid. Received: ", tag));
            }
            case 203: {
                if ("layout/ordersummary_row_title_0".equals(tag)) {
                    return new OrdersummaryRowTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for ordersummary_row_title is invalid. Received: ", tag));
            }
            case 204: {
                if ("layout/ordersummary_row_totals_0".equals(tag)) {
                    return new OrdersummaryRowTotalsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for ordersummary_row_totals is invalid. Received: ", tag));
            }
            case 205: {
                if ("layout/pay_with_points_concession_item_0".equals(tag)) {
                    return new PayWithPointsConcessionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for pay_with_points_concession_item is invalid. Received: ", tag));
            }
            case 206: {
                if ("layout/radio_button_view_0".equals(tag)) {
                    return new RadioButtonViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for radio_button_view is invalid. Received: ", tag));
            }
            // Cases 207 and 208 expect "layout/rating_view_0" and "layout/ratings_section_0". The
            // names differ by a single character, so each case rejects the other's tag.
            case 207: {
                if ("layout/rating_view_0".equals(tag)) {
                    return new RatingViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for rating_view is invalid. Received: ", tag));
            }
            case 208: {
                if ("layout/ratings_section_0".equals(tag)) {
                    return new RatingsSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for ratings_section is invalid. Received: ", tag));
            }
            case 209: {
                if ("layout/section_heading_row_0".equals(tag)) {
                    return new SectionHeadingRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for section_heading_row is invalid. Received: ", tag));
            }
            case 210: {
                if ("layout/selection_checkbox_row_0".equals(tag)) {
                    return new SelectionCheckboxRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for selection_checkbox_row is invalid. Received: ", tag));
            }
            case 211: {
                if ("layout/selection_detail_0".equals(tag)) {
                    return new SelectionDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for selection_detail is invalid. Received: ", tag));
            }
            case 212: {
                if ("layout/selection_edit_ingredients_row_0".equals(tag)) {
                    return new SelectionEditIngredientsRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for selection_edit_ingredients_row is invalid. Received: ", tag));
            }
            case 213: {
                if ("layout/selection_info_row_0".equals(tag)) {
                    return new SelectionInfoRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for selection_info_row is invalid. Received: ", tag));
            }
            case 214: {
                if ("layout/selection_quantity_stepper_row_0".equals(tag)) {
                    return new SelectionQuantityStepperRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for selection_quantity_stepper_row is invalid. Received: ", tag));
            }
            case 215: {
                if ("layout/selection_radio_row_0".equals(tag)) {
                    return new SelectionRadioRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for selection_radio_row is invalid. Received: ", tag));
            }
            case 216: {
                if ("layout/session_film_image_header_0".equals(tag)) {
                    return new SessionFilmImageHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for session_film_image_header is invalid. Received: ", tag));
            }
            case 217: {
                if ("layout/session_header_row_view_0".equals(tag)) {
                    return new SessionHeaderRowViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for session_header_row_view is invalid. Received: ", tag));
            }
            // Worked case: R.layout.session_tile maps to 218, and (218 - 1) / 50 = 4. The tag
            // "layout/session_tile_0" returns SessionTileBindingImpl;
            // "layout/sessions_empty_container_0" would be rejected here.
            case 218: {
                if ("layout/session_tile_0".equals(tag)) {
                    return new SessionTileBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for session_tile is invalid. Received: ", tag));
            }
            case 219: {
                if ("layout/sessions_advanced_booking_0".equals(tag)) {
                    return new SessionsAdvancedBookingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for sessions_advanced_booking is invalid. Received: ", tag));
            }
            case 220: {
                if ("layout/sessions_empty_container_0".equals(tag)) {
                    return new SessionsEmptyContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for sessions_empty_container is invalid. Received: ", tag));
            }
            case 221: {
                if ("layout/share_booking_image_0".equals(tag)) {
                    return new ShareBookingImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for share_booking_image is invalid. Received: ", tag));
            }
            // Case 222 accepts only "layout/share_image_0". A view tagged
            // "layout/share_image_normal_0" under this number throws rather than being built as
            // ShareImageBindingImpl.
            case 222: {
                if ("layout/share_image_0".equals(tag)) {
                    return new ShareImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for share_image is invalid. Received: ", tag));
            }
            case 223: {
                if ("layout/share_image_normal_0".equals(tag)) {
                    return new ShareImageNormalBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for share_image_normal is invalid. Received: ", tag));
            }
            case 224: {
                if ("layout/share_movie_image_0".equals(tag)) {
                    return new ShareMovieImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for share_movie_image is invalid. Received: ", tag));
            }
            case 225: {
                if ("layout/smart_modifier_header_0".equals(tag)) {
                    return new SmartModifierHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for smart_modifier_header is invalid. Received: ", tag));
            }
            case 226: {
                if ("layout/smart_modifier_item_row_0".equals(tag)) {
                    return new SmartModifierItemRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for smart_modifier_item_row is invalid. Received: ", tag));
            }
            case 227: {
                if ("layout/text_entry_row_0".equals(tag)) {
                    return new TextEntryRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for text_entry_row is invalid. Received: ", tag));
            }
            case 228: {
                if ("layout/third_party_saved_card_0".equals(tag)) {
                    return new ThirdPartySavedCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for third_party_saved_card is invalid. Received: ", tag));
            }
            case 229: {
                if ("layout/third_party_ticket_0".equals(tag)) {
                    return new ThirdPartyTicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for third_party_ticket is invalid. Received: ", tag));
            }
            // Case 230 accepts "layout/title_header_0" only. The longer tag of
            // title_header_with_bookmark matches case 231.
            case 230: {
                if ("layout/title_header_0".equals(tag)) {
                    return new TitleHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for title_header is invalid. Received: ", tag));
            }
            case 231: {
                if ("layout/title_header_with_bookmark_0".equals(tag)) {
                    return new TitleHeaderWithBookmarkBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for title_header_with_bookmark is invalid. Received: ", tag));
            }
            case 232: {
                if ("layout/toolbar_layout_0".equals(tag)) {
                    return new ToolbarLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for toolbar_layout is invalid. Received: ", tag));
            }
            case 233: {
                if ("layout/view_concession_item_comment_0".equals(tag)) {
                    return new ViewConcessionItemCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for view_concession_item_comment is invalid. Received: ", tag));
            }
            case 234: {
                if ("layout/view_concessions_flexible_space_header_0".equals(tag)) {
                    return new ViewConcessionsFlexibleSpaceHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for view_concessions_flexible_space_header is invalid. Received: ", tag));
            }
            case 235: {
                if ("layout/view_delivery_info_editable_0".equals(tag)) {
                    return new ViewDeliveryInfoEditableBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for view_delivery_info_editable is invalid. Received: ", tag));
            }
            case 236: {
                if ("layout/view_ticket_counter_0".equals(tag)) {
                    return new ViewTicketCounterBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for view_ticket_counter is invalid. Received: ", tag));
            }
            // Case 237 is the highest local number. A layout added after view_ticket_voucher_entry
            // in name order would need case 238 here, which still fits this block because (238 -
            // 1) / 50 = 4.
            case 237: {
                if ("layout/view_ticket_voucher_entry_0".equals(tag)) {
                    return new ViewTicketVoucherEntryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for view_ticket_voucher_entry is invalid. Received: ", tag));
            }
        }
        // Reached only for numbers outside 201 to 237. getDataBinder can send 238 to 250 here if
        // such numbers ever appear in INTERNAL_LAYOUT_ID_LOOKUP, and they would get null until
        // cases exist for them.
        return null;
    }

    /**
     * Returns a new one-element list on each call. It holds a new mapper from the
     * androidx.databinding.library.baseAdapters package, and this class adds nothing else to the
     * list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on every call, so repeated calls return separate mapper
        // objects rather than one shared one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reads InnerBrLookup.sKeys, which holds ids 0 to 72. For example, 71 returns "viewModel" and
     * 0 returns "_all". An id the array lacks, such as 73 or -1, returns null, because
     * SparseArray.get gives null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // sKeys is not a compile-time constant, so reading it makes Java initialise InnerBrLookup.
        // Its static block fills the 73 names on the first call and not before.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns the binding for a single root view. Worked route for R.layout.session_tile: the
     * lookup gives 218, the tag is checked for null, (218 - 1) / 50 = 4 selects
     * internalGetViewDataBinding4, and case 218 builds SessionTileBindingImpl if the tag is
     * "layout/session_tile_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a resource id it does not hold, so a layout unknown to
        // this class reads as 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers are handled. The 0 of an unknown layout skips both the tag check
        // and the switch methods and ends at the null at the bottom, without touching the view.
        if (localizedLayoutId > 0) {
            // The tag is read once and passed down, so the switch method compares the same object
            // that was null-checked here.
            Object tag = view.getTag();
            if (tag == null) {
                // A mapped layout whose root view has no tag at all fails here with a
                // RuntimeException, before any switch method runs. A tag that is present but wrong
                // fails later, with an IllegalArgumentException inside the chosen case.
                throw new RuntimeException("view must have a tag");
            }
            // Each internalGetViewDataBinding method covers a block of 50 layouts.
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Integer division puts 1 to 50 at index 0, 51 to 100 at index 1, and so on: 50 gives
            // 49 / 50 = 0 and 51 gives 50 / 50 = 1. Subtracting 1 first keeps 50, 100, 150 and 200
            // in the lower block; without it, 50 / 50 would send 50 to index 1, where no case
            // matches it.
            if (methodIndex == 0) {
                return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
            }
            // Index 1 covers 51 to 100. Each index check returns directly, so at most one switch
            // method runs per call.
            if (methodIndex == 1) {
                return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
            // Index 2 goes to the only method whose case labels are the LAYOUT_ constants
            // themselves, numbers 101 to 150.
            if (methodIndex == 2) {
                return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
            }
            // Index 3 covers numbers 151 to 200 and goes to internalGetViewDataBinding3, whose
            // unbraced cases each close with a return or a throw.
            if (methodIndex == 3) {
                return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
            }
            // Index 4 covers 201 to 237 today and could take numbers up to 250. No check exists
            // for index 5, so a number of 251 or more would pass through all these ifs.
            if (methodIndex == 4) {
                return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
            }
        }
        // Null is returned for a layout this class does not know. It is also returned for a known
        // number whose index matches none of the five checks.
        return null;
    }

    /**
     * Maps a tag string back to a layout resource id through InnerLayoutIdLookup.sKeys. For
     * example, "layout/view_ticket_voucher_entry_0" returns R.layout.view_ticket_voucher_entry,
     * the value stored by the final put in that class. Null and unknown tags both return 0, which
     * Android uses to mean no resource (Resources.ID_NULL).
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check returns 0 before the map is read, the same result an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // The lookup yields an Integer, or null when the map has no such key. Reading sKeys
        // initialises InnerLayoutIdLookup on first use, so its static block has run before this
        // get.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // intValue is called only when the map held the key. An unknown tag therefore gives 0
        // instead of a NullPointerException from unboxing null.
        return layoutId != null ? layoutId.intValue() : 0;
    }

    /**
     * Variant for a layout given as several root views. It builds no binding itself: every call
     * ends either in a RuntimeException or in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are evaluated left to right and stop at the first false one. views is
        // checked for null before its length is read, and its length before views[0] is read. An
        // empty array, or a layout unknown to INTERNAL_LAYOUT_ID_LOOKUP, returns null without
        // looking at any view, and only the first view's tag is ever examined.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            // Same message as the single-view overload, so a missing tag reads the same whichever
            // overload was called.
            throw new RuntimeException("view must have a tag");
        }
        // Reached by every input that does not throw, including known layouts whose first view
        // carries a tag.
        return null;
    }

    /**
     * Holds the names of binding variable ids for convertBrIdToString. As a nested class with its
     * own static block, it is initialised when sKeys is first read, not when the outer class
     * loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 73 matches the ids 0 to 72 put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(73);

        static {
            // Id 0 is "_all", listed ahead of the named variables. Ids 1 to 72 follow the
            // character order of the names, with upper case before lower case, as in "formState"
            // (20) before "format" (21).
            sKeys.put(0, "_all");
            sKeys.put(1, "actionLabel");
            sKeys.put(2, "amount");
            sKeys.put(3, "areAvailabilitiesTheSame");
            sKeys.put(4, "attributeItem");
            sKeys.put(5, "availability");
            sKeys.put(6, "barcode");
            sKeys.put(7, "bookingFee");
            sKeys.put(8, "bookingItemViewModel");
            sKeys.put(9, "comment");
            sKeys.put(10, "controller");
            sKeys.put(11, "day");
            sKeys.put(12, "description");
            sKeys.put(13, "dismissible");
            sKeys.put(14, "emailError");
            sKeys.put(15, "emptyContainer");
            sKeys.put(16, "entryText");
            sKeys.put(17, "film");
            sKeys.put(18, "firstNameError");
            sKeys.put(19, "footerHandler");
            sKeys.put(20, "formState");
            sKeys.put(21, "format");
            sKeys.put(22, "fullName");
            sKeys.put(23, "hasNextBooking");
            sKeys.put(24, "hasSelection");
            sKeys.put(25, "hideShadow");
            sKeys.put(26, "hideToolbarShadow");
            sKeys.put(27, "icon");
            sKeys.put(28, "index");
            sKeys.put(29, "inviteViewModel");
            sKeys.put(30, "isFooterEnabled");
            sKeys.put(31, "isSelected");
            sKeys.put(32, "item");
            // Because the order compares characters, "itemViewController" (33) falls between
            // "item" (32) and "items" (34). Upper-case 'V' sorts before lower-case 's'.
            sKeys.put(33, "itemViewController");
            sKeys.put(34, "items");
            sKeys.put(35, "label");
            sKeys.put(36, "lastNameError");
            sKeys.put(37, "listener");
            sKeys.put(38, "menuDrawerViewModel");
            sKeys.put(39, "message");
            sKeys.put(40, "model");
            sKeys.put(41, "onRetry");
            sKeys.put(42, "onTicketRemoveTap");
            sKeys.put(43, "phoneError");
            sKeys.put(44, "points");
            sKeys.put(45, "pointsDetails");
            sKeys.put(46, "pointsTotal");
            sKeys.put(47, "rating");
            sKeys.put(48, "ratingVote");
            sKeys.put(49, "rowModel");
            sKeys.put(50, "savings");
            sKeys.put(51, "serviceFee");
            sKeys.put(52, "session");
            sKeys.put(53, "sessionListener");
            sKeys.put(54, "showConcessions");
            sKeys.put(55, "showDeals");
            sKeys.put(56, "showForYouConcessions");
            sKeys.put(57, "soldOutMessage");
            sKeys.put(58, "startMyOrderViewModel");
            sKeys.put(59, "text");
            sKeys.put(60, "tipPrice");
            sKeys.put(61, "tipPriceAvailable");
            sKeys.put(62, "title");
            sKeys.put(63, "total");
            sKeys.put(64, "totalPoints");
            sKeys.put(65, "totalPrice");
            sKeys.put(66, "unavailableViewModel");
            sKeys.put(67, "viewController");
            // "viewController" (67) and "viewCtrl" (68) are separate names with separate ids.
            // convertBrIdToString(68) returns "viewCtrl", not "viewController".
            sKeys.put(68, "viewCtrl");
            sKeys.put(69, "viewData");
            sKeys.put(70, "viewHolder");
            sKeys.put(71, "viewModel");
            // Last id, 72. convertBrIdToString(72) returns "visible" and convertBrIdToString(73)
            // returns null.
            sKeys.put(72, "visible");
        }
    }

    /*
     * Maps layout tag keys ("layout/<name>_0") to their layout resource ids,
     * filled in a static initializer.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The capacity of 237 equals the number of keys inserted below: 59 helper calls carry four
         * id/key pairs each (59 × 4 = 236), and the single put at the end adds one more. If a
         * layout is added or removed, this figure no longer matches the entry count. Lookups still
         * work either way, because the capacity is only a sizing hint to HashMap.
         *
         * Keys are layout tags and values are the layout ids returned by getLayoutId. It is sized
         * like INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(237);

        static {
            // Each helper call passes four layouts: the first R.layout id, then the map, then that
            // layout's tag, then three more id and tag pairs with each id ahead of its own tag.
            // This first call covers local numbers 1 to 4, and the calls keep that stride, so the
            // k-th call holds the layouts numbered 4k - 3 to 4k.
            HashAndStringHelper.putLayoutKeys(R.layout.action_bar_banner_logo, sKeys, "layout/action_bar_banner_logo_0", R.layout.action_bar_standard,
                    "layout/action_bar_standard_0", R.layout.activity_concession_popup,
                    "layout/activity_concession_popup_0", R.layout.activity_edit_customer_detail,
                    "layout/activity_edit_customer_detail_0");
            // Second call, numbers 5 to 8: activity_feedback, activity_filter, activity_gethelp
            // and activity_login, in the same order as their constants.
            HashAndStringHelper.putLayoutKeys(R.layout.activity_feedback, sKeys, "layout/activity_feedback_0", R.layout.activity_filter,
                    "layout/activity_filter_0", R.layout.activity_gethelp, "layout/activity_gethelp_0",
                    R.layout.activity_login, "layout/activity_login_0");
            HashAndStringHelper.putLayoutKeys(R.layout.activity_main, sKeys, "layout/activity_main_0", R.layout.activity_purchase_flow,
                    "layout/activity_purchase_flow_0", R.layout.activity_rating, "layout/activity_rating_0",
                    R.layout.activity_refund, "layout/activity_refund_0");
            HashAndStringHelper.putLayoutKeys(R.layout.activity_selection_list, sKeys, "layout/activity_selection_list_0", R.layout.activity_splash,
                    "layout/activity_splash_0", R.layout.activity_territory_selection,
                    "layout/activity_territory_selection_0", R.layout.activity_text_entry,
                    "layout/activity_text_entry_0");
            HashAndStringHelper.putLayoutKeys(R.layout.add_tip_fragment, sKeys, "layout/add_tip_fragment_0", R.layout.attribute_item,
                    "layout/attribute_item_0", R.layout.booking_detail_booking_fee,
                    "layout/booking_detail_booking_fee_0", R.layout.booking_detail_booking_fee_alt,
                    "layout/booking_detail_booking_fee_alt_0");
            // Sixth call, numbers 21 to 24. The first tag,
            // "layout/booking_detail_cinema_information_2_0", keeps the "_2" of its file name,
            // just as case 21 in internalGetViewDataBinding0 expects.
            HashAndStringHelper.putLayoutKeys(R.layout.booking_detail_cinema_information_2, sKeys, "layout/booking_detail_cinema_information_2_0",
                    R.layout.booking_detail_cinema_information_collapsed,
                    "layout/booking_detail_cinema_information_collapsed_0",
                    R.layout.booking_detail_cinema_information_simple,
                    "layout/booking_detail_cinema_information_simple_0",
                    R.layout.booking_detail_cinema_unallocated_seats,
                    "layout/booking_detail_cinema_unallocated_seats_0");
            HashAndStringHelper.putLayoutKeys(R.layout.booking_detail_in_seat_delivery_fee, sKeys, "layout/booking_detail_in_seat_delivery_fee_0",
                    R.layout.booking_detail_pickup_number, "layout/booking_detail_pickup_number_0",
                    R.layout.booking_detail_primary_info, "layout/booking_detail_primary_info_0",
                    R.layout.booking_detail_section_header, "layout/booking_detail_section_header_0");
            HashAndStringHelper.putLayoutKeys(R.layout.booking_detail_tickets, sKeys, "layout/booking_detail_tickets_0",
                    R.layout.booking_detail_tracking_order, "layout/booking_detail_tracking_order_0",
                    R.layout.booking_info, "layout/booking_info_0",
                    R.layout.booking_info_collapsing_toolbar_overlay_layout,
                    "layout/booking_info_collapsing_toolbar_overlay_layout_0");
            HashAndStringHelper.putLayoutKeys(R.layout.booking_info_invite, sKeys, "layout/booking_info_invite_0",
                    R.layout.booking_info_invite_progress_layout, "layout/booking_info_invite_progress_layout_0",
                    R.layout.booking_info_linked_concession_card_view,
                    "layout/booking_info_linked_concession_card_view_0", R.layout.booking_info_linked_ticket_card_view,
                    "layout/booking_info_linked_ticket_card_view_0");
            HashAndStringHelper.putLayoutKeys(R.layout.booking_info_refunded, sKeys, "layout/booking_info_refunded_0",
                    R.layout.booking_info_start_my_order, "layout/booking_info_start_my_order_0",
                    R.layout.booking_overlay_view, "layout/booking_overlay_view_0", R.layout.calendar_day_item,
                    "layout/calendar_day_item_0");
            HashAndStringHelper.putLayoutKeys(R.layout.calendar_view, sKeys, "layout/calendar_view_0", R.layout.cinema_sessions_details,
                    "layout/cinema_sessions_details_0", R.layout.collapsing_toolbar_layout,
                    "layout/collapsing_toolbar_layout_0", R.layout.component_advert_item,
                    "layout/component_advert_item_0");
            HashAndStringHelper.putLayoutKeys(R.layout.component_advert_pager, sKeys, "layout/component_advert_pager_0",
                    R.layout.concession_checkbox_row, "layout/concession_checkbox_row_0",
                    R.layout.concession_detail_row_summary, "layout/concession_detail_row_summary_0",
                    R.layout.concession_failed_dialog, "layout/concession_failed_dialog_0");
            HashAndStringHelper.putLayoutKeys(R.layout.concession_failed_item, sKeys, "layout/concession_failed_item_0",
                    R.layout.concession_foryou_listitem, "layout/concession_foryou_listitem_0",
                    R.layout.concession_grid_item, "layout/concession_grid_item_0", R.layout.concession_itemlist_main,
                    "layout/concession_itemlist_main_0");
            HashAndStringHelper.putLayoutKeys(R.layout.concession_search_result_header_view, sKeys, "layout/concession_search_result_header_view_0",
                    R.layout.concession_search_result_view, "layout/concession_search_result_view_0",
                    R.layout.concession_selling_time_dialog, "layout/concession_selling_time_dialog_0",
                    R.layout.concession_selling_time_item, "layout/concession_selling_time_item_0");
            HashAndStringHelper.putLayoutKeys(R.layout.dialog_barcode_landscape, sKeys, "layout/dialog_barcode_landscape_0",
                    R.layout.dialog_barcode_portrait, "layout/dialog_barcode_portrait_0", R.layout.dialog_cinema_picker,
                    "layout/dialog_cinema_picker_0", R.layout.dialog_qantas_points_slider,
                    "layout/dialog_qantas_points_slider_0");
            // Sixteenth call, numbers 61 to 64. Here the map argument ends the first source line
            // and the first tag starts the next, but the argument order is unchanged.
            HashAndStringHelper.putLayoutKeys(R.layout.dialog_social_sign_on_loyalty_not_found, sKeys,
                    "layout/dialog_social_sign_on_loyalty_not_found_0", R.layout.dialog_third_party_add_card,
                    "layout/dialog_third_party_add_card_0", R.layout.dialog_third_party_saved_cards,
                    "layout/dialog_third_party_saved_cards_0", R.layout.expandable_description,
                    "layout/expandable_description_0");
            HashAndStringHelper.putLayoutKeys(R.layout.feedback_prompt_view, sKeys, "layout/feedback_prompt_view_0", R.layout.film_details_ratings,
                    "layout/film_details_ratings_0", R.layout.film_sessions_details, "layout/film_sessions_details_0",
                    R.layout.form_date, "layout/form_date_0");
            HashAndStringHelper.putLayoutKeys(R.layout.form_header_signup, sKeys, "layout/form_header_signup_0", R.layout.form_header_update,
                    "layout/form_header_update_0", R.layout.form_multi_choice, "layout/form_multi_choice_0",
                    R.layout.form_password_entry, "layout/form_password_entry_0");
            HashAndStringHelper.putLayoutKeys(R.layout.form_string_entry, sKeys, "layout/form_string_entry_0", R.layout.fragment_about,
                    "layout/fragment_about_0", R.layout.fragment_card_wallet, "layout/fragment_card_wallet_0",
                    R.layout.fragment_cinema_picker, "layout/fragment_cinema_picker_0");
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_component_basic_payment, sKeys, "layout/fragment_component_basic_payment_0",
                    R.layout.fragment_component_concession_delivery_seats,
                    "layout/fragment_component_concession_delivery_seats_0",
                    R.layout.fragment_component_customer_details, "layout/fragment_component_customer_details_0",
                    R.layout.fragment_component_film_detail, "layout/fragment_component_film_detail_0");
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_component_film_detail_info, sKeys, "layout/fragment_component_film_detail_info_0",
                    R.layout.fragment_component_film_tickets_detail, "layout/fragment_component_film_tickets_detail_0",
                    R.layout.fragment_component_gift_card_payment, "layout/fragment_component_gift_card_payment_0",
                    R.layout.fragment_component_loyalty_login, "layout/fragment_component_loyalty_login_0");
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_component_loyalty_member, sKeys, "layout/fragment_component_loyalty_member_0",
                    R.layout.fragment_component_loyalty_member_qr_code,
                    "layout/fragment_component_loyalty_member_qr_code_0", R.layout.fragment_component_purchases,
                    "layout/fragment_component_purchases_0", R.layout.fragment_concession_grid,
                    "layout/fragment_concession_grid_0");
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_concession_list_options, sKeys, "layout/fragment_concession_list_options_0",
                    R.layout.fragment_concession_pickup_or_delivery_selection,
                    "layout/fragment_concession_pickup_or_delivery_selection_0", R.layout.fragment_concession_popup,
                    "layout/fragment_concession_popup_0", R.layout.fragment_customer_detail,
                    "layout/fragment_customer_detail_0");
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_film_content, sKeys, "layout/fragment_film_content_0", R.layout.fragment_film_list,
                    "layout/fragment_film_list_0", R.layout.fragment_filter_cinema, "layout/fragment_filter_cinema_0",
                    R.layout.fragment_filter_list_header, "layout/fragment_filter_list_header_0");
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_get_help, sKeys, "layout/fragment_get_help_0", R.layout.fragment_home_page,
                    "layout/fragment_home_page_0", R.layout.fragment_loyalty_message,
                    "layout/fragment_loyalty_message_0", R.layout.fragment_loyalty_message_chooser_list,
                    "layout/fragment_loyalty_message_chooser_list_0");
            // Twenty-sixth call, numbers 101 to 104. Its first layout,
            // fragment_loyalty_message_chooser_none, is the first one handled by
            // internalGetViewDataBinding2.
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_loyalty_message_chooser_none, sKeys, "layout/fragment_loyalty_message_chooser_none_0",
                    R.layout.fragment_loyalty_message_chooser_number,
                    "layout/fragment_loyalty_message_chooser_number_0", R.layout.fragment_loyalty_message_chooser_text,
                    "layout/fragment_loyalty_message_chooser_text_0", R.layout.fragment_loyalty_reward_details,
                    "layout/fragment_loyalty_reward_details_0");
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_loyalty_rewards, sKeys, "layout/fragment_loyalty_rewards_0",
                    R.layout.fragment_loyalty_signup_form, "layout/fragment_loyalty_signup_form_0",
                    R.layout.fragment_loyalty_social_sign_on, "layout/fragment_loyalty_social_sign_on_0",
                    R.layout.fragment_loyalty_update_form, "layout/fragment_loyalty_update_form_0");
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_loyalty_update_password, sKeys, "layout/fragment_loyalty_update_password_0",
                    R.layout.fragment_modal_text_entry, "layout/fragment_modal_text_entry_0",
                    R.layout.fragment_now_showing_film_list, "layout/fragment_now_showing_film_list_0",
                    R.layout.fragment_pay_with_points, "layout/fragment_pay_with_points_0");
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_payment_options, sKeys, "layout/fragment_payment_options_0",
                    R.layout.fragment_ratings_form, "layout/fragment_ratings_form_0", R.layout.fragment_refund,
                    "layout/fragment_refund_0", R.layout.fragment_reward_detail, "layout/fragment_reward_detail_0");
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_seat_first_seat_map, sKeys, "layout/fragment_seat_first_seat_map_0",
                    R.layout.fragment_seat_swap, "layout/fragment_seat_swap_0", R.layout.fragment_smart_modifiers,
                    "layout/fragment_smart_modifiers_0", R.layout.fragment_territory_selection,
                    "layout/fragment_territory_selection_0");
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_watch_list, sKeys, "layout/fragment_watch_list_0", R.layout.fragment_web,
                    "layout/fragment_web_0", R.layout.fragment_wizard_item_select,
                    "layout/fragment_wizard_item_select_0", R.layout.fragment_wizard_list_footer,
                    "layout/fragment_wizard_list_footer_0");
            HashAndStringHelper.putLayoutKeys(R.layout.fragment_wizard_seat_select, sKeys, "layout/fragment_wizard_seat_select_0",
                    R.layout.fragment_wizard_ticket_select, "layout/fragment_wizard_ticket_select_0",
                    R.layout.grid_item_get_help, "layout/grid_item_get_help_0", R.layout.keyboard_top,
                    "layout/keyboard_top_0");
            HashAndStringHelper.putLayoutKeys(R.layout.layout_badge, sKeys, "layout/layout_badge_0", R.layout.layout_concession_popup_total,
                    "layout/layout_concession_popup_total_0", R.layout.layout_floating_button_bar_single_action,
                    "layout/layout_floating_button_bar_single_action_0",
                    R.layout.layout_floating_button_bar_two_lines_action,
                    "layout/layout_floating_button_bar_two_lines_action_0");
            HashAndStringHelper.putLayoutKeys(R.layout.layout_floating_button_bar_view, sKeys, "layout/layout_floating_button_bar_view_0",
                    R.layout.layout_footer_continue, "layout/layout_footer_continue_0", R.layout.layout_in_app_message,
                    "layout/layout_in_app_message_0", R.layout.layout_in_app_notification,
                    "layout/layout_in_app_notification_0");
            HashAndStringHelper.putLayoutKeys(R.layout.layout_next_booking_radio_button_view, sKeys, "layout/layout_next_booking_radio_button_view_0",
                    R.layout.layout_order_total, "layout/layout_order_total_0", R.layout.layout_selection_item,
                    "layout/layout_selection_item_0", R.layout.layout_selection_list, "layout/layout_selection_list_0");
            HashAndStringHelper.putLayoutKeys(R.layout.layout_summary_total, sKeys, "layout/layout_summary_total_0", R.layout.layout_total,
                    "layout/layout_total_0", R.layout.list_cinema_picker_section_header,
                    "layout/list_cinema_picker_section_header_0", R.layout.list_empty_loading_generic,
                    "layout/list_empty_loading_generic_0");
            HashAndStringHelper.putLayoutKeys(R.layout.list_empty_loading_ticket_list, sKeys, "layout/list_empty_loading_ticket_list_0",
                    R.layout.list_empty_retry, "layout/list_empty_retry_0", R.layout.list_heading_row,
                    "layout/list_heading_row_0", R.layout.list_home_page_retry_button_item,
                    "layout/list_home_page_retry_button_item_0");
            // Thirty-eighth call, numbers 149 to 152. The groups of four do not line up with the
            // blocks of 50: this call holds two layouts from block 2 (149, 150) and two from block
            // 3 (151, 152).
            HashAndStringHelper.putLayoutKeys(R.layout.list_item_advert_component, sKeys, "layout/list_item_advert_component_0",
                    R.layout.list_item_booking_delivery_option, "layout/list_item_booking_delivery_option_0",
                    R.layout.list_item_cinema_picker, "layout/list_item_cinema_picker_0",
                    R.layout.list_item_customer_detail, "layout/list_item_customer_detail_0");
            HashAndStringHelper.putLayoutKeys(R.layout.list_item_deal, sKeys, "layout/list_item_deal_0", R.layout.list_item_disabled_payment_options,
                    "layout/list_item_disabled_payment_options_0", R.layout.list_item_film, "layout/list_item_film_0",
                    R.layout.list_item_film_watchlist, "layout/list_item_film_watchlist_0");
            HashAndStringHelper.putLayoutKeys(R.layout.list_item_home_page_cinema_picker_header, sKeys,
                    "layout/list_item_home_page_cinema_picker_header_0", R.layout.list_item_home_page_header,
                    "layout/list_item_home_page_header_0", R.layout.list_item_home_page_recommend_film_footer,
                    "layout/list_item_home_page_recommend_film_footer_0", R.layout.list_item_home_page_recommended_film,
                    "layout/list_item_home_page_recommended_film_0");
            HashAndStringHelper.putLayoutKeys(R.layout.list_item_home_page_watch_now_sessions, sKeys,
                    "layout/list_item_home_page_watch_now_sessions_0", R.layout.list_item_loyalty_reward,
                    "layout/list_item_loyalty_reward_0", R.layout.list_item_partial_payment,
                    "layout/list_item_partial_payment_0", R.layout.list_item_payment_braintree,
                    "layout/list_item_payment_braintree_0");
            HashAndStringHelper.putLayoutKeys(R.layout.list_item_payment_credit_card, sKeys, "layout/list_item_payment_credit_card_0",
                    R.layout.list_item_payment_gift_card, "layout/list_item_payment_gift_card_0",
                    R.layout.list_item_payment_loyalty_gift_card, "layout/list_item_payment_loyalty_gift_card_0",
                    R.layout.list_item_payment_loyalty_points, "layout/list_item_payment_loyalty_points_0");
            HashAndStringHelper.putLayoutKeys(R.layout.list_item_payment_masterpass, sKeys, "layout/list_item_payment_masterpass_0",
                    R.layout.list_item_payment_ocbc, "layout/list_item_payment_ocbc_0",
                    R.layout.list_item_payment_qantas_points, "layout/list_item_payment_qantas_points_0",
                    R.layout.list_item_payment_saved_card, "layout/list_item_payment_saved_card_0");
            HashAndStringHelper.putLayoutKeys(R.layout.list_item_payment_web_redirect, sKeys, "layout/list_item_payment_web_redirect_0",
                    R.layout.list_item_picker_header, "layout/list_item_picker_header_0",
                    R.layout.list_item_territory_selection, "layout/list_item_territory_selection_0",
                    R.layout.list_item_third_party_ticket_row_item, "layout/list_item_third_party_ticket_row_item_0");
            // Forty-fifth call, numbers 177 to 180, the three watch_now_cinema_picker layouts and
            // list_item_watch_now_session. Each id is written on its own source line ahead of its
            // tag.
            HashAndStringHelper.putLayoutKeys(R.layout.list_item_watch_now_cinema_picker_cinema, sKeys,
                    "layout/list_item_watch_now_cinema_picker_cinema_0",
                    R.layout.list_item_watch_now_cinema_picker_header,
                    "layout/list_item_watch_now_cinema_picker_header_0",
                    R.layout.list_item_watch_now_cinema_picker_site_group_header,
                    "layout/list_item_watch_now_cinema_picker_site_group_header_0",
                    R.layout.list_item_watch_now_session, "layout/list_item_watch_now_session_0");
            HashAndStringHelper.putLayoutKeys(R.layout.list_menu_row_item, sKeys, "layout/list_menu_row_item_0", R.layout.list_pay_with_points_header,
                    "layout/list_pay_with_points_header_0", R.layout.list_section_divider,
                    "layout/list_section_divider_0", R.layout.list_ticket_third_party_item,
                    "layout/list_ticket_third_party_item_0");
            HashAndStringHelper.putLayoutKeys(R.layout.list_ticket_voucher_item, sKeys, "layout/list_ticket_voucher_item_0",
                    R.layout.loyaltydetails_listitem_balance, "layout/loyaltydetails_listitem_balance_0",
                    R.layout.loyaltydetails_listitem_balance_profile,
                    "layout/loyaltydetails_listitem_balance_profile_0", R.layout.loyaltydetails_listitem_button,
                    "layout/loyaltydetails_listitem_button_0");
            HashAndStringHelper.putLayoutKeys(R.layout.loyaltydetails_listitem_menuitem, sKeys, "layout/loyaltydetails_listitem_menuitem_0",
                    R.layout.loyaltydetails_listitem_profile, "layout/loyaltydetails_listitem_profile_0",
                    R.layout.loyaltydetails_listitem_profile_anon, "layout/loyaltydetails_listitem_profile_anon_0",
                    R.layout.loyaltydetails_main, "layout/loyaltydetails_main_0");
            HashAndStringHelper.putLayoutKeys(R.layout.manual_seat_input, sKeys, "layout/manual_seat_input_0", R.layout.menu_drawer_content,
                    "layout/menu_drawer_content_0", R.layout.menudrawer_header, "layout/menudrawer_header_0",
                    R.layout.numeric_stepper, "layout/numeric_stepper_0");
            // Fiftieth call, numbers 197 to 200, from ordersummary_main_layout to
            // ordersummary_row_message, which closes block 3.
            HashAndStringHelper.putLayoutKeys(R.layout.ordersummary_main_layout, sKeys, "layout/ordersummary_main_layout_0",
                    R.layout.ordersummary_row_comment, "layout/ordersummary_row_comment_0",
                    R.layout.ordersummary_row_concession, "layout/ordersummary_row_concession_0",
                    R.layout.ordersummary_row_message, "layout/ordersummary_row_message_0");
            // Fifty-first call, numbers 201 to 204. It opens block 4 with
            // ordersummary_row_section.
            HashAndStringHelper.putLayoutKeys(R.layout.ordersummary_row_section, sKeys, "layout/ordersummary_row_section_0",
                    R.layout.ordersummary_row_tickets, "layout/ordersummary_row_tickets_0",
                    R.layout.ordersummary_row_title, "layout/ordersummary_row_title_0",
                    R.layout.ordersummary_row_totals, "layout/ordersummary_row_totals_0");
            HashAndStringHelper.putLayoutKeys(R.layout.pay_with_points_concession_item, sKeys, "layout/pay_with_points_concession_item_0",
                    R.layout.radio_button_view, "layout/radio_button_view_0", R.layout.rating_view,
                    "layout/rating_view_0", R.layout.ratings_section, "layout/ratings_section_0");
            HashAndStringHelper.putLayoutKeys(R.layout.section_heading_row, sKeys, "layout/section_heading_row_0", R.layout.selection_checkbox_row,
                    "layout/selection_checkbox_row_0", R.layout.selection_detail, "layout/selection_detail_0",
                    R.layout.selection_edit_ingredients_row, "layout/selection_edit_ingredients_row_0");
            HashAndStringHelper.putLayoutKeys(R.layout.selection_info_row, sKeys, "layout/selection_info_row_0",
                    R.layout.selection_quantity_stepper_row, "layout/selection_quantity_stepper_row_0",
                    R.layout.selection_radio_row, "layout/selection_radio_row_0", R.layout.session_film_image_header,
                    "layout/session_film_image_header_0");
            HashAndStringHelper.putLayoutKeys(R.layout.session_header_row_view, sKeys, "layout/session_header_row_view_0", R.layout.session_tile,
                    "layout/session_tile_0", R.layout.sessions_advanced_booking, "layout/sessions_advanced_booking_0",
                    R.layout.sessions_empty_container, "layout/sessions_empty_container_0");
            HashAndStringHelper.putLayoutKeys(R.layout.share_booking_image, sKeys, "layout/share_booking_image_0", R.layout.share_image,
                    "layout/share_image_0", R.layout.share_image_normal, "layout/share_image_normal_0",
                    R.layout.share_movie_image, "layout/share_movie_image_0");
            HashAndStringHelper.putLayoutKeys(R.layout.smart_modifier_header, sKeys, "layout/smart_modifier_header_0",
                    R.layout.smart_modifier_item_row, "layout/smart_modifier_item_row_0", R.layout.text_entry_row,
                    "layout/text_entry_row_0", R.layout.third_party_saved_card, "layout/third_party_saved_card_0");
            HashAndStringHelper.putLayoutKeys(R.layout.third_party_ticket, sKeys, "layout/third_party_ticket_0", R.layout.title_header,
                    "layout/title_header_0", R.layout.title_header_with_bookmark, "layout/title_header_with_bookmark_0",
                    R.layout.toolbar_layout, "layout/toolbar_layout_0");
            // Fifty-ninth and last helper call, numbers 233 to 236. Only
            // view_ticket_voucher_entry, number 237, is left for the direct put below.
            HashAndStringHelper.putLayoutKeys(R.layout.view_concession_item_comment, sKeys, "layout/view_concession_item_comment_0",
                    R.layout.view_concessions_flexible_space_header, "layout/view_concessions_flexible_space_header_0",
                    R.layout.view_delivery_info_editable, "layout/view_delivery_info_editable_0",
                    R.layout.view_ticket_counter, "layout/view_ticket_counter_0");
            // Layout 237 is put directly, with the arguments in HashMap's own order, key then
            // value. In the helper calls above, each id comes ahead of its tag. The value is
            // R.layout.view_ticket_voucher_entry, so getLayoutId returns that resource id for this
            // tag.
            sKeys.put("layout/view_ticket_voucher_entry_0", R.layout.view_ticket_voucher_entry);
        }
    }
}
