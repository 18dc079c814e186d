package nz.co.garlerex.android.movie.abc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

import unnamed.HashAndStringHelper;

/**
 * Turns a layout id plus the tag on the inflated root view into the matching binding class. Each
 * id accepts exactly one tag, so a view whose tag does not belong to its id is refused rather than
 * bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Covers layout ids 151 to 200 only. For one of these ids it returns a new binding if the tag
   * matches, or throws IllegalArgumentException if it does not; any other id gets null. The
   * component is not read here, only handed to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
      // The ids run without gaps, one per layout, in the same order as the layout names sort. A
      // new layout needs its own unused id, tag and binding class; reusing an id is rejected by
      // Java as a duplicate case label.
      switch (localizedLayoutId) {
          // The literal calls equals on the tag, so a null tag gives false and reaches the throw
          // instead of a NullPointerException. A tag that is not a String never matches either.
          // The match must be exact, including the "layout/" prefix and the "_0" suffix.
          case 151:
              if ("layout/list_item_cinema_picker_0".equals(tag)) {
                // A new binding is built on every call and nothing is cached, so two calls for the
                // same view give two separate binding objects.
                return new ListItemCinemaPickerBindingImpl(component, view);
              }
              // No case falls through. Each one ends in a return or a throw, so a tag that fails
              // under id 151 is never tried against case 152. The message names the expected
              // layout and passes the received tag, which may be null, to
              // HashAndStringHelper.concat.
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
          // Ids 164 to 173 are payment list items, each with its own binding class. A tag from one
          // payment layout is refused under any other payment id, even where the layouts look
          // alike.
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
          // This is the highest id handled here. An id of 201 or more, like one of 150 or less,
          // matches no case and ends at return null.
          case 200:
              if ("layout/ordersummary_row_message_0".equals(tag)) {
                return new OrdersummaryRowMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for ordersummary_row_message is invalid. Received: ", tag));
  }
  // Reached only when the id matches no case, since every matched id returns or throws first. Null
  // therefore means the id is not handled here, which is different from the exception thrown for a
  // known id with the wrong tag.
  return null;
}

}
