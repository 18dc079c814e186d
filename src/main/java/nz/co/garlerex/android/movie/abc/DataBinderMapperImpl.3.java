package nz.co.garlerex.android.movie.abc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

import unnamed.HashAndStringHelper;

/**
 * Resolves a root view to its binding object from an internal layout id and the tag found on that
 * view. Each id in the switch pairs with exactly one layout name and one binding class. The id,
 * the tag string and the constructed class must stay in step, because the id picks the branch and
 * the tag only confirms it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps internal layout ids 51..100 to their generated binding classes
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, 
            int localizedLayoutId, Object tag) {
        // Dispatch is on the int id first, so the tag never chooses the class; it is only checked
        // against the one string that the chosen branch expects. An id with no case here, whether
        // below 51, above 100 or negative, skips every branch and reaches the null return at the
        // end. An id that has a case but arrives with a wrong tag throws instead. Callers
        // therefore see two different outcomes: null for an id outside this switch, and an
        // exception for a known id whose view carries the wrong tag.
        switch(localizedLayoutId) {
                // Ids run consecutively from 51 here to 100, each appearing once. A duplicate case
                // label would not compile, so two layouts can never share an id within this
                // switch.
                case  51: {
                    // The literal is on the left of equals, so a null tag yields false rather than
                    // a NullPointerException and ends in the throw below. A tag that is not a
                    // String also compares false. The match is exact and case-sensitive: the
                    // "layout/" prefix, the layout name and the "_0" suffix must all be present. A
                    // tag with any other suffix is rejected here even when the name part agrees.
                    if ("layout/concession_grid_item_0".equals(tag)) {
                        // A new binding is built on every successful call. Nothing here caches or
                        // reuses an earlier instance for the same view, so calling twice with one
                        // view yields two separate objects.
                        return new ConcessionGridItemBindingImpl(component, view);
                    }
                    // The message names the layout this id expects and is joined with the tag that
                    // actually arrived. A mismatch can then be traced to the view that carried the
                    // tag. This throw is reached only when the id matched case 51, never for an id
                    // without a case.
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for concession_grid_item is invalid. Received: ", tag));
                }
                // Every case ends in either a return or a throw, so no case falls through into the
                // next one. A new case must keep that shape, or a failed tag check would run on
                // into the following case's check and throw with the wrong layout name in the
                // message.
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
                // The landscape and portrait barcode dialogs are separate layouts with separate
                // ids and tags. A view inflated from one cannot be bound through the other's id;
                // it throws instead of falling back to the other variant.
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
                // form_header_update and form_header_signup differ only in their last word, yet
                // each id accepts only its own tag. Swapping the two ids while leaving the tags in
                // place would make every call for either layout throw.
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
                // This is the longest tag check in the switch. Any change to the layout name must
                // be made in both the tag literal and the message, or a mismatch would report a
                // name that no longer matches the accepted tag.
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
                // The tag comparison is whole-string, so the tag for
                // fragment_component_film_detail never matches the longer
                // fragment_component_film_detail_info tag, and the reverse also holds. Layout
                // names that share a prefix cannot be confused here.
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
                case  98: {
                    if ("layout/fragment_home_page_0".equals(tag)) {
                        return new FragmentHomePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_home_page is invalid. Received: ", tag));
                }
                // fragment_loyalty_message and fragment_loyalty_message_chooser_list share a
                // prefix. Each still accepts only its own full tag, so a chooser list view passed
                // with id 99 throws rather than being bound as the shorter layout.
                case  99: {
                    if ("layout/fragment_loyalty_message_0".equals(tag)) {
                        return new FragmentLoyaltyMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_message is invalid. Received: ", tag));
                }
                // This is the last id in this block. An id of 101 or more finds no case and ends
                // in the null return, not in an exception.
                case  100: {
                    if ("layout/fragment_loyalty_message_chooser_list_0".equals(tag)) {
                        return new FragmentLoyaltyMessageChooserListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(HashAndStringHelper.concat("The tag for fragment_loyalty_message_chooser_list is invalid. Received: ", tag));
                }
        }
        // Reached only for ids that have no case above, because every case either returns a
        // binding or throws. A null result here means the id is not handled by this switch; it
        // never means the tag was wrong, since that always throws.
        return null;
    }
}
