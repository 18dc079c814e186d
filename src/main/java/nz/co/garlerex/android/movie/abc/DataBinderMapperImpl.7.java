package nz.co.garlerex.android.movie.abc;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

import unnamed.HashAndStringHelper;

/**
 * Data binding mapper for this app. The nested table resolves a layout tag key back to its
 * generated R.layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(237);

        static {
            // The table is filled once, by the JVM, when InnerLayoutIdLookup is first initialised.
            // Class initialisation completes before any other thread can read sKeys through the
            // class. Each call's arguments follow a fixed shape: the first layout's id comes
            // before the map and its key comes right after it, then each later pair is id first
            // and key second. Keeping that order is what pairs every key with its own id. Calls
            // are grouped in alphabetical order of layout name. That order has no effect on hash
            // lookup, but it makes a missing or doubled layout easy to spot.
            HashAndStringHelper.putLayoutKeys(R.layout.action_bar_banner_logo, sKeys, "layout/action_bar_banner_logo_0", R.layout.action_bar_standard,
                    "layout/action_bar_standard_0", R.layout.activity_concession_popup,
                    "layout/activity_concession_popup_0", R.layout.activity_edit_customer_detail,
                    "layout/activity_edit_customer_detail_0");
            // Every key is "layout/" plus the resource name plus "_0". For example,
            // R.layout.activity_feedback pairs with "layout/activity_feedback_0". A key must spell
            // the resource name exactly, or the lookup for that layout finds nothing.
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
            // The "_0" suffix is appended even when the name already ends in a digit. So
            // booking_detail_cinema_information_2 becomes
            // "layout/booking_detail_cinema_information_2_0", and the name's own "_2" must stay in
            // the key.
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
            // The key for the first pair sits on the line after the map argument, but it still
            // belongs to R.layout.dialog_social_sign_on_loyalty_not_found, which comes before the
            // map.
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
            // Each id/key pair here spans two lines because the names are long. The pairing is
            // still four ids, each followed by its own key.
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
            HashAndStringHelper.putLayoutKeys(R.layout.ordersummary_main_layout, sKeys, "layout/ordersummary_main_layout_0",
                    R.layout.ordersummary_row_comment, "layout/ordersummary_row_comment_0",
                    R.layout.ordersummary_row_concession, "layout/ordersummary_row_concession_0",
                    R.layout.ordersummary_row_message, "layout/ordersummary_row_message_0");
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
            HashAndStringHelper.putLayoutKeys(R.layout.view_concession_item_comment, sKeys, "layout/view_concession_item_comment_0",
                    R.layout.view_concessions_flexible_space_header, "layout/view_concessions_flexible_space_header_0",
                    R.layout.view_delivery_info_editable, "layout/view_delivery_info_editable_0",
                    R.layout.view_ticket_counter, "layout/view_ticket_counter_0");
            // This is the one entry left over after the groups of four (237 = 59 × 4 + 1), so it
            // goes straight into the map. Note that HashMap.put takes the key first and the id
            // second, the reverse of the helper's id-then-key pairs. If a key already present were
            // put again, the later id would replace the earlier one.
            sKeys.put("layout/view_ticket_voucher_entry_0", R.layout.view_ticket_voucher_entry);
        }
    }
}
