package nz.co.garlerex.android.movie.abc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
 * Resolves layout ids to the generated binding classes for this app's layouts. Layouts not listed
 * here are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local id from 1 to 237, and its capacity matches that count.
     * 0 is never a local id, because get returns 0 for a key it does not hold.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

    /**
     * Handles local ids 201 to 237, the last block of the 50-per-method split. The caller has
     * already rejected a null tag, so tag is never null here.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch (internalId) {
            case 201: {
                // The expected tag is "layout/" plus the layout name plus "_0". A view with any
                // other tag is rejected, and the message includes the tag that was received,
                // instead of the view being bound with this class.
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
            case 237: {
                if ("layout/view_ticket_voucher_entry_0".equals(tag)) {
                    return new ViewTicketVoucherEntryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(HashAndStringHelper.concatObject("The tag for view_ticket_voucher_entry is invalid. Received: ", tag));
            }
        }
        // Reached for a local id outside 201 to 237. Ids 238 to 250 are still routed to this
        // method by getDataBinder, so they end up here.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity is 1 because exactly one dependency is added. The base adapters mapper is
        // returned so the data binding runtime can also resolve that library's layouts and ids,
        // which this mapper does not list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 marks a layout this mapper does not bind. In that case the method returns
        // null instead of throwing.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of ours, so an unknown
            // layout with no tag still just yields null.
            Object tag = view.getTag();
            if (tag == null) {
                // A view without a tag cannot be matched against the expected layout tag, so it
                // fails here, before it reaches the per-block method.
                throw new RuntimeException("view must have a tag");
            }
            // Each internalGetViewDataBinding method covers a block of 50 layouts.
            int methodIndex = (localizedLayoutId - 1) / 50;
            // The local id is 1-based, so subtracting 1 keeps each block of 50 whole. Ids 1 to 50
            // give index 0, ids 51 to 100 give 1, and ids 201 to 237 give 4 (236 / 50 = 4). An id
            // above 250 would give 5, match no branch and fall through to return null, so a new
            // block needs its own method and its own branch here.
            if (methodIndex == 0) {
                return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
            }
            if (methodIndex == 1) {
                return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
            if (methodIndex == 2) {
                return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
            }
            if (methodIndex == 3) {
                return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
            }
            if (methodIndex == 4) {
                return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0. That is the same not-found value used by
        // INTERNAL_LAYOUT_ID_LOOKUP.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, so a missing key yields 0 instead of a
        // NullPointerException.
        return layoutId != null ? layoutId.intValue() : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked, and only for a layout this mapper knows. A null or
        // empty array, or an unknown layout, skips the check.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // After the tag check this overload always returns null, so this mapper never binds a
        // layout from an array of root views.
        return null;
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keys are layout tags and values are the layout ids returned by getLayoutId. It is sized
         * like INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(237);
    }
}
