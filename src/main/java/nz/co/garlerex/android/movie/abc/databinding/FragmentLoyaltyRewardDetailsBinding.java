/*
 * Declares typed view handles for the loyalty reward details layout and static factories that
 * produce them. Each bind or inflate variant ends in ViewDataBinding.bind or inflateInternal for
 * R.layout.fragment_loyalty_reward_details and casts the result to this type. The variants without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The final fields hold the
 * included action bar binding, one button and four text views, and the subclass sets them through
 * the constructor.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentLoyaltyRewardDetailsBinding extends ViewDataBinding {
    /**
     * Binding object for the included action bar layout rather than a view.
     */
    @NonNull
    public final ActionBarStandardBinding actionBar;

    @NonNull
    public final Button fragmentHomepageButton;

    @NonNull
    public final TextView fragmentLoyaltyRewardDetailsDescription;

    @NonNull
    public final TextView fragmentLoyaltyRewardDetailsExpiry;

    @NonNull
    public final TextView fragmentLoyaltyRewardDetailsPrice;

    @NonNull
    public final TextView fragmentLoyaltyRewardDetailsTitle;

    /**
     * _localFieldCount sets how many observable fields the base class tracks. Each view argument
     * is stored in its matching final field, and the annotations require all of them to be
     * non-null.
     */
    public FragmentLoyaltyRewardDetailsBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ActionBarStandardBinding actionBar,
                                                  Button fragmentHomepageButton, TextView fragmentLoyaltyRewardDetailsDescription,
                                                  TextView fragmentLoyaltyRewardDetailsExpiry, TextView fragmentLoyaltyRewardDetailsPrice,
                                                  TextView fragmentLoyaltyRewardDetailsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.fragmentHomepageButton = fragmentHomepageButton;
        this.fragmentLoyaltyRewardDetailsDescription = fragmentLoyaltyRewardDetailsDescription;
        this.fragmentLoyaltyRewardDetailsExpiry = fragmentLoyaltyRewardDetailsExpiry;
        this.fragmentLoyaltyRewardDetailsPrice = fragmentLoyaltyRewardDetailsPrice;
        this.fragmentLoyaltyRewardDetailsTitle = fragmentLoyaltyRewardDetailsTitle;
    }

    /**
     * Binds an already-inflated tree using the default component. The cast fails if the tree
     * belongs to a different layout.
     */
    public static FragmentLoyaltyRewardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters and the view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoyaltyRewardDetailsBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        // Deprecated overload with an explicit component. The layout id argument selects which
        // binding class the library creates.
        return (FragmentLoyaltyRewardDetailsBinding)bind(bindingComponent, view, R.layout.fragment_loyalty_reward_details);
    }

    @Deprecated
    @NonNull
    public static FragmentLoyaltyRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates and binds in one step; the cast assumes this layout produces
        // this binding type.
        return (FragmentLoyaltyRewardDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_reward_details, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentLoyaltyRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (FragmentLoyaltyRewardDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_reward_details, null, false, bindingComponent);
    }
}
