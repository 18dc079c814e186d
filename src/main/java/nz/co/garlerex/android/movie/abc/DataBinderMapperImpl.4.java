package nz.co.garlerex.android.movie.abc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

import unnamed.HashAndStringHelper;

/**
 * Maps a bound layout's internal id and root view to its generated binding class. It covers only
 * the internal ids 101 to 150 declared below. Any other id yields null rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These ids are private to this class and are matched only against the internalId argument.
   * Callers must pass values from this same numbering, not resource ids. Each value must stay
   * distinct, because two equal constants used as case labels in one switch will not compile.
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

  private static final int LAYOUT_FRAGMENTWEB = 122;

  private static final int LAYOUT_FRAGMENTWIZARDITEMSELECT = 123;

  private static final int LAYOUT_FRAGMENTWIZARDLISTFOOTER = 124;

  private static final int LAYOUT_FRAGMENTWIZARDSEATSELECT = 125;

  private static final int LAYOUT_FRAGMENTWIZARDTICKETSELECT = 126;

  private static final int LAYOUT_GRIDITEMGETHELP = 127;

  private static final int LAYOUT_KEYBOARDTOP = 128;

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
   * This is the top of the range that the switch handles. A new layout needs both a new constant
   * and a matching case. Without the case, its id falls through to the null return.
   */
  private static final int LAYOUT_LISTITEMBOOKINGDELIVERYOPTION = 150;

  // Picks the binding implementation for layout ids 101 to 150, after checking the layout's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case block ends in either a return or a throw, so no case falls through into the next.
    // A new case must keep that shape, or it would build the following layout's binding.
    switch(internalId) {
        case  LAYOUT_FRAGMENTLOYALTYMESSAGECHOOSERNONE: {
          // The literal is the receiver of equals, so a null tag or a non-String tag compares
          // false and reaches the throw instead of raising a NullPointerException. The match is
          // exact. For example, "layout/fragment_loyalty_message_chooser_none_1" or a tag with a
          // different folder prefix is rejected, even though the id matched.
          if ("layout/fragment_loyalty_message_chooser_none_0".equals(tag)) {
            return new FragmentLoyaltyMessageChooserNoneBindingImpl(component, view);
          }
          // A known id whose tag does not match is treated as a caller error and throws. It does
          // not return null, so a view inflated from a different layout is never handed a binding
          // class built for another one. The message carries the tag actually received, for
          // diagnosis.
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
        // This block and the next one pair different layouts with similar names:
        // fragment_pay_with_points and fragment_payment_options. Each tag is checked in full, so
        // neither layout's tag is accepted by the other's case.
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
        case  LAYOUT_GRIDITEMGETHELP: {
          if ("layout/grid_item_get_help_0".equals(tag)) {
            return new GridItemGetHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for grid_item_get_help is invalid. Received: ", tag));
        }
        case  LAYOUT_KEYBOARDTOP: {
          if ("layout/keyboard_top_0".equals(tag)) {
            return new KeyboardTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for keyboard_top is invalid. Received: ", tag));
        }
        // From here on, the layout names themselves start with "layout_". As a result, the tags
        // read "layout/layout_..._0": the first part is the fixed prefix and the second part
        // belongs to the name.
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
        // layout_summary_total and layout_total (the next case) are separate layouts with separate
        // ids. The exact tag comparison keeps "layout/layout_total_0" from matching here and the
        // reverse.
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
        // The two list_empty_loading layouts share a prefix. Each id still accepts only its own
        // full tag and builds only its own binding class.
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
        case  LAYOUT_LISTITEMBOOKINGDELIVERYOPTION: {
          if ("layout/list_item_booking_delivery_option_0".equals(tag)) {
            return new ListItemBookingDeliveryOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for list_item_booking_delivery_option is invalid. Received: ", tag));
        }
    }
    // This is reached only when internalId is none of the fifty constants above. A matched id
    // never gets here, because it either returns a binding or throws. A null result therefore
    // means "not handled by this method", never "tag invalid".
    return null;
  }

}
