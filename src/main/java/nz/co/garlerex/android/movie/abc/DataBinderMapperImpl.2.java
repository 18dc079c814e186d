package nz.co.garlerex.android.movie.abc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

import unnamed.HashAndStringHelper;

/**
 * Picks the binding class for an inflated layout. Each case pairs one layout number with the
 * binding class for that layout's XML. It checks the root view's tag before building the binding,
 * so a view whose number and tag disagree fails loudly instead of getting the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles layout numbers 1 to 50 only; any other number falls through the switch and returns
   * null. Both `component` and `view` go unchecked into the chosen constructor, so only `tag` is
   * validated here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The pairing of a number with a layout is the whole rule of this method. Swapping two case
    // numbers would make the tag check fail for both layouts, since each case accepts only its own
    // layout's tag. Cases run in alphabetical order of layout name, so 19
    // (booking_detail_booking_fee) comes before 20 (booking_detail_booking_fee_alt).
    switch(localizedLayoutId) {
      case  1: {
        // equals is called on the literal, not on `tag`. A null tag just fails the match and
        // reaches the IllegalArgumentException below rather than a NullPointerException. A tag
        // that is not a String, or a String under any other prefix than "layout/", never matches
        // either.
        if ("layout/action_bar_banner_logo_0".equals(tag)) {
          return new ActionBarBannerLogoBindingImpl(component, view);
        }
        // A number/tag mismatch is an error, not a null result. Null from this method means only
        // that the number is not in 1 to 50; a tag problem always surfaces here with the received
        // tag in the message.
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
      // A view tagged for a different layout still throws even when its binding class would accept
      // the view, because the match is on the exact tag string.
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
      // Matching is exact, not by prefix. The tag "layout/booking_detail_booking_fee_0" is
      // accepted only by case 19 and rejected here, even though the layout name of this case
      // starts with it.
      case  20: {
        if ("layout/booking_detail_booking_fee_alt_0".equals(tag)) {
          return new BookingDetailBookingFeeAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_detail_booking_fee_alt is invalid. Received: ", tag));
      }
      // The "_2" is part of the layout name and "_0" is the suffix every tag in this switch ends
      // with. For example, "layout/booking_detail_cinema_information_2_0" belongs to the layout
      // booking_detail_cinema_information_2, not to booking_detail_cinema_information.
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
      // Cases 21 to 23 cover three booking_detail_cinema_information variants, each with its own
      // binding class. A view from one variant given another's number throws rather than binding
      // the wrong fields.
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
      case  31: {
        if ("layout/booking_info_0".equals(tag)) {
          return new BookingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for booking_info is invalid. Received: ", tag));
      }
      // The overlay layout has its own number and binding class, separate from booking_info in
      // case 31. Its tag adds "_collapsing_toolbar_overlay_layout" before the "_0" suffix.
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
      // Last number handled here; a new layout numbered 51 or above would need its own case or it
      // gets null back.
      case  50: {
        if ("layout/concession_foryou_listitem_0".equals(tag)) {
          return new ConcessionForyouListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_foryou_listitem is invalid. Received: ", tag));
      }
    }
    // Reached only for numbers outside 1 to 50, because every case either returns a binding or
    // throws.
    return null;
  }

}
