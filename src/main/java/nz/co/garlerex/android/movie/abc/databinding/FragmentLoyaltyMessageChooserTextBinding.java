/*
 * Declares typed handles for the free-text-reply loyalty message layout and static factories for
 * them. It has the same shape as the numeric variant, but the reply field is the app's
 * ActionEditText and each factory is keyed to R.layout.fragment_loyalty_message_chooser_text.
 * Every bind and inflate path ends in ViewDataBinding.bind or inflateInternal followed by a cast
 * to this type. The final fields are set once through the constructor by the concrete subclass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.views.ActionEditText;

public abstract class FragmentLoyaltyMessageChooserTextBinding extends ViewDataBinding {
    /**
     * Binding of the included action bar layout; the action bar's views are reached through this
     * object.
     */
    @NonNull
    public final ActionBarStandardBinding actionBar;

    @NonNull
    public final TextView fragmentLoyaltyMessageChooserTextMessageDateReceived;

    @NonNull
    public final TextView fragmentLoyaltyMessageChooserTextMessageTitle;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final Button replyButton;

    @NonNull
    public final ProgressBar replySpinner;

    /**
     * Reply input of the app's own ActionEditText type; a layout that declares a different class
     * for response_text would fail at the subclass cast.
     */
    @NonNull
    public final ActionEditText responseText;

    /**
     * Stores each mapped view in its final field after the base class records the component, root
     * and observable field count.
     */
    public FragmentLoyaltyMessageChooserTextBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, ActionBarStandardBinding actionBar,
                                                       TextView fragmentLoyaltyMessageChooserTextMessageDateReceived,
                                                       TextView fragmentLoyaltyMessageChooserTextMessageTitle, TextView questionText,
                                                       Button replyButton, ProgressBar replySpinner, ActionEditText responseText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.fragmentLoyaltyMessageChooserTextMessageDateReceived = fragmentLoyaltyMessageChooserTextMessageDateReceived;
        this.fragmentLoyaltyMessageChooserTextMessageTitle = fragmentLoyaltyMessageChooserTextMessageTitle;
        this.questionText = questionText;
        this.replyButton = replyButton;
        this.replySpinner = replySpinner;
        this.responseText = responseText;
    }

    /**
     * Binds an existing view tree using the default component; the cast fails if the tree came
     * from another layout.
     */
    public static FragmentLoyaltyMessageChooserTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyMessageChooserTextBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is only used for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyMessageChooserTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters come from a container and nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoyaltyMessageChooserTextBinding bind(@NonNull View view,
                                                                @Nullable Object bindingComponent) {
        // Deprecated overload taking an explicit component. The layout id passed here decides
        // which binding class the library builds.
        return (FragmentLoyaltyMessageChooserTextBinding)bind(bindingComponent, view, R.layout.fragment_loyalty_message_chooser_text);
    }

    @Deprecated
    @NonNull
    public static FragmentLoyaltyMessageChooserTextBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates and binds in one call; the result must be this binding type for the cast to
        // succeed.
        return (FragmentLoyaltyMessageChooserTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_message_chooser_text, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentLoyaltyMessageChooserTextBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object bindingComponent) {
        // Delegates with a null parent and attachToRoot false.
        return (FragmentLoyaltyMessageChooserTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_message_chooser_text, null, false, bindingComponent);
    }
}
