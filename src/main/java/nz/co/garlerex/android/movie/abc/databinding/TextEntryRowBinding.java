/*
 * Declares the binding for the text entry row layout, holding the MultilineDoneButtonEditText and
 * the bound ITextEntryRowViewModel and offering static inflate and bind entry points. The shorter
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those inflate or bind R.layout.text_entry_row through ViewDataBinding and cast the result.
 * setViewModel is left to the concrete subclass, which also schedules the rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.feature.selection.ITextEntryRowViewModel;

public abstract class TextEntryRowBinding extends ViewDataBinding {

    @NonNull
    public final nz.co.garlerex.android.movie.abc.feature.concessions.MultilineDoneButtonEditText textEntry;
    @Bindable
    public ITextEntryRowViewModel mViewModel;

    public TextEntryRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , nz.co.garlerex.android.movie.abc.feature.concessions.MultilineDoneButtonEditText textEntry
    ) {
        // _localFieldCount is the number of observable slots the subclass registers listeners in.
        super(_bindingComponent, _root, _localFieldCount);
        this.textEntry = textEntry;
    }

    public abstract void setViewModel(@Nullable ITextEntryRowViewModel viewModel);

    @Nullable
    public ITextEntryRowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TextEntryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root; the default component
        // supplies any binding adapters that need one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextEntryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextEntryRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This methods should be called from binding classes and is not
     * meant for public consumption.
     */
    @Deprecated
    @NonNull
    public static TextEntryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TextEntryRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.text_entry_row, root, attachToRoot, bindingComponent);
    }

    /**
     * This methods should be called from binding classes and is not
     * meant for public consumption.
     */
    @Deprecated
    @NonNull
    public static TextEntryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned row is unattached.
        return (TextEntryRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.text_entry_row, null, false, bindingComponent);
    }

    /**
     * This methods should be called from binding classes and is not
     * meant for public consumption.
     */
    @Deprecated
    public static TextEntryRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the ViewDataBinding bind helper with this layout id on a view already inflated from
        // it, then casts.
        return (TextEntryRowBinding) bind(bindingComponent, view, nz.co.garlerex.android.movie.abc.R.layout.text_entry_row);
    }
}
