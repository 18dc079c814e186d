/*
 * Base type for a third-party ticket row. It exposes the row's views as public fields: a nested
 * SelectionDetailBinding, an increment button, a bottom divider, a sign-in text view and a
 * RecyclerView. It also holds a bindable view-model field typed
 * ThirdPartyTicketSelectionViewHolder. Static inflate and bind methods create or attach the
 * binding for list_item_third_party_ticket_row_item, the shorter overloads passing the default
 * binding component to the deprecated ones. A subclass implements setViewModel to store the model
 * and refresh the row.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty.ThirdPartyTicketSelectionViewHolder;

public abstract class ListItemThirdPartyTicketRowItemBinding extends ViewDataBinding {
    @NonNull
    public static ListItemThirdPartyTicketRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // Field Bindings
    @NonNull
    public final SelectionDetailBinding detailLayout;
    @NonNull
    public final ImageButton incrementButton;
    /**
     * The divider is held as a plain View, since only its presence or layout matters here and no
     * subtype is needed.
     */
    @NonNull
    public final View listRowItemBottomDivider;
    @NonNull
    public final TextView signin;
    /**
     * Only the RecyclerView itself is exposed, and its adapter and items are set outside this
     * class.
     */
    @NonNull
    public final RecyclerView thirdPartyView;
    @Bindable
    public ThirdPartyTicketSelectionViewHolder mViewModel;

    // Variable Setters
    public abstract void setViewModel(@Nullable ThirdPartyTicketSelectionViewHolder data);

    // Variable Getters
    @Nullable
    public ThirdPartyTicketSelectionViewHolder getViewModel(){
        // Returns the model last stored by setViewModel, or null before one is set.
        return this.mViewModel;
    }

    @NonNull
    public static ListItemThirdPartyTicketRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemThirdPartyTicketRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemThirdPartyTicketRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (ListItemThirdPartyTicketRowItemBinding)inflateInternal(inflater, R.layout.list_item_third_party_ticket_row_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ListItemThirdPartyTicketRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemThirdPartyTicketRowItemBinding)inflateInternal(inflater, R.layout.list_item_third_party_ticket_row_item, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemThirdPartyTicketRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout rather than creating a new one.
        return (ListItemThirdPartyTicketRowItemBinding)bind(component, view, R.layout.list_item_third_party_ticket_row_item);
    }

    /**
     * detailLayout arrives as a binding of an included layout rather than a single view, so its
     * own views are reached through detailLayout's fields, not through this class.
     */
    public ListItemThirdPartyTicketRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SelectionDetailBinding detailLayout, ImageButton incrementButton, View listRowItemBottomDivider, TextView signin, RecyclerView thirdPartyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.incrementButton = incrementButton;
        this.listRowItemBottomDivider = listRowItemBottomDivider;
        this.signin = signin;
        this.thirdPartyView = thirdPartyView;
    }
}
