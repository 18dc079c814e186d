/*
 * Declares the view-holder type for the loyalty member layout, with one final field per exposed
 * view, including an action bar held as another binding. The static inflate and bind methods all
 * resolve to fragment_component_loyalty_member. The shorter overloads fill in DataBindingUtil's
 * default component, and the two-argument inflate also fills in a null parent with attachToRoot
 * false. Being abstract, the class is only instantiated through a subclass, which passes the
 * mapped views to the constructor.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentComponentLoyaltyMemberBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarStandardBinding actionBar;

    @NonNull
    public final LinearLayout fragmentComponentLoyaltyMemberCard;

    @NonNull
    public final LinearLayout fragmentComponentLoyaltyMemberCardContainer;

    @NonNull
    public final ImageView fragmentComponentLoyaltyMemberIcon;

    @NonNull
    public final FrameLayout fragmentComponentLoyaltyMemberItem1;

    @NonNull
    public final FrameLayout fragmentComponentLoyaltyMemberItem2;

    @NonNull
    public final FrameLayout fragmentComponentLoyaltyMemberItem3;

    @NonNull
    public final TextView fragmentComponentLoyaltyMemberMembershipNo;

    @NonNull
    public final TextView fragmentComponentLoyaltyMemberPointsBalance;

    @NonNull
    public final TextView fragmentComponentLoyaltyMemberPointsBalanceExtra;

    @NonNull
    public final LinearLayout fragmentComponentLoyaltyMemberPointsDetails;

    @NonNull
    public final LinearLayout fragmentComponentLoyaltyPoints;

    @NonNull
    public final Button fragmentHomepageButton;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots. Each
     * view reference is stored exactly as given.
     */
    public FragmentComponentLoyaltyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarStandardBinding actionBar, LinearLayout fragmentComponentLoyaltyMemberCard,
        LinearLayout fragmentComponentLoyaltyMemberCardContainer, ImageView fragmentComponentLoyaltyMemberIcon,
        FrameLayout fragmentComponentLoyaltyMemberItem1, FrameLayout fragmentComponentLoyaltyMemberItem2,
        FrameLayout fragmentComponentLoyaltyMemberItem3, TextView fragmentComponentLoyaltyMemberMembershipNo,
        TextView fragmentComponentLoyaltyMemberPointsBalance,
        TextView fragmentComponentLoyaltyMemberPointsBalanceExtra,
        LinearLayout fragmentComponentLoyaltyMemberPointsDetails,
        LinearLayout fragmentComponentLoyaltyPoints, Button fragmentHomepageButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.fragmentComponentLoyaltyMemberCard = fragmentComponentLoyaltyMemberCard;
        this.fragmentComponentLoyaltyMemberCardContainer = fragmentComponentLoyaltyMemberCardContainer;
        this.fragmentComponentLoyaltyMemberIcon = fragmentComponentLoyaltyMemberIcon;
        this.fragmentComponentLoyaltyMemberItem1 = fragmentComponentLoyaltyMemberItem1;
        this.fragmentComponentLoyaltyMemberItem2 = fragmentComponentLoyaltyMemberItem2;
        this.fragmentComponentLoyaltyMemberItem3 = fragmentComponentLoyaltyMemberItem3;
        this.fragmentComponentLoyaltyMemberMembershipNo = fragmentComponentLoyaltyMemberMembershipNo;
        this.fragmentComponentLoyaltyMemberPointsBalance = fragmentComponentLoyaltyMemberPointsBalance;
        this.fragmentComponentLoyaltyMemberPointsBalanceExtra = fragmentComponentLoyaltyMemberPointsBalanceExtra;
        this.fragmentComponentLoyaltyMemberPointsDetails = fragmentComponentLoyaltyMemberPointsDetails;
        this.fragmentComponentLoyaltyPoints = fragmentComponentLoyaltyPoints;
        this.fragmentHomepageButton = fragmentHomepageButton;
    }

    @NonNull
    public static FragmentComponentLoyaltyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, as the other overloads without a
        // component argument also do.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentComponentLoyaltyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentComponentLoyaltyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step through inflateInternal.
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<FragmentComponentLoyaltyMemberBinding>inflateInternal(inflater, R.layout.fragment_component_loyalty_member, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentComponentLoyaltyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated view comes back detached.
        return ViewDataBinding.<FragmentComponentLoyaltyMemberBinding>inflateInternal(inflater, R.layout.fragment_component_loyalty_member, null, false, component);
    }

    public static FragmentComponentLoyaltyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentComponentLoyaltyMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view was inflated from
        // fragment_component_loyalty_member.
        return (FragmentComponentLoyaltyMemberBinding)bind(component, view, R.layout.fragment_component_loyalty_member);
    }
}
