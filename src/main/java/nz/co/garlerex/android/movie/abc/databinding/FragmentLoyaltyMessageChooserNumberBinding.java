/*
 * Declares the typed view handles for the numeric-reply loyalty message layout and the static ways
 * to get an instance. Each bind or inflate variant ends in one of two library calls,
 * ViewDataBinding.bind or inflateInternal. Both are keyed to
 * R.layout.fragment_loyalty_message_chooser_number, and the result is cast to this type. The
 * variants without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass fills the final fields through the constructor once views are mapped.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentLoyaltyMessageChooserNumberBinding extends ViewDataBinding {
    /**
     * Binding object for the included action bar layout rather than a plain view; the action bar's
     * own views are reached through it.
     */
    @NonNull
    public final ActionBarStandardBinding actionBar;

    @NonNull
    public final TextView fragmentLoyaltyMessageChooserNumberMessageDateReceived;

    @NonNull
    public final TextView fragmentLoyaltyMessageChooserNumberMessageTitle;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final Button replyButton;

    @NonNull
    public final ProgressBar replySpinner;

    /**
     * Editable field, typed as EditText, that holds the reply the user enters.
     */
    @NonNull
    public final EditText responseNumber;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. Every
     * view argument is stored in its matching final field, and the annotations require each one to
     * be non-null.
     */
    public FragmentLoyaltyMessageChooserNumberBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, ActionBarStandardBinding actionBar,
                                                         TextView fragmentLoyaltyMessageChooserNumberMessageDateReceived,
                                                         TextView fragmentLoyaltyMessageChooserNumberMessageTitle, TextView questionText,
                                                         Button replyButton, ProgressBar replySpinner, EditText responseNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.fragmentLoyaltyMessageChooserNumberMessageDateReceived = fragmentLoyaltyMessageChooserNumberMessageDateReceived;
        this.fragmentLoyaltyMessageChooserNumberMessageTitle = fragmentLoyaltyMessageChooserNumberMessageTitle;
        this.questionText = questionText;
        this.replyButton = replyButton;
        this.replySpinner = replySpinner;
        this.responseNumber = responseNumber;
    }

    /**
     * Binds a view tree that is already inflated. The cast to this type fails if the tree was
     * inflated from a different layout.
     */
    public static FragmentLoyaltyMessageChooserNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyMessageChooserNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the returned view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyMessageChooserNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoyaltyMessageChooserNumberBinding bind(@NonNull View view,
                                                                  @Nullable Object bindingComponent) {
        // Deprecated form that lets the caller choose the binding component. The layout id
        // argument is what ties the view tree to this binding class.
        return (FragmentLoyaltyMessageChooserNumberBinding)bind(bindingComponent, view, R.layout.fragment_loyalty_message_chooser_number);
    }

    @Deprecated
    @NonNull
    public static FragmentLoyaltyMessageChooserNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding in one step; the cast assumes
        // the layout maps to this binding type.
        return (FragmentLoyaltyMessageChooserNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_message_chooser_number, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentLoyaltyMessageChooserNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (FragmentLoyaltyMessageChooserNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_message_chooser_number, null, false, bindingComponent);
    }
}
