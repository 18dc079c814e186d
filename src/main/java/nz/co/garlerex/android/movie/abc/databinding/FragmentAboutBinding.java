/*
 * Holds direct references to the views of the fragment_about layout, including the
 * ActionBarStandardBinding for its nested action bar, a web view and a progress bar. Static
 * inflate and bind methods create it from that layout through ViewDataBinding. No data variable or
 * observable is declared here, so the fields serve only to reach the views from code.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarStandardBinding actionBar;

    @NonNull
    public final RelativeLayout fragmentAboutLogoLayout;

    @NonNull
    public final TextView fragmentAboutOpenSourceLicensesLabel;

    @NonNull
    public final TextView fragmentAboutVersionAndBuild;

    @NonNull
    public final WebView fragmentAboutWebView;

    @NonNull
    public final ProgressBar progress;

    /**
     * Each view argument is kept in a final field of the same name, and _localFieldCount is passed
     * on to ViewDataBinding unchanged.
     */
    public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarStandardBinding actionBar, RelativeLayout fragmentAboutLogoLayout,
            TextView fragmentAboutOpenSourceLicensesLabel, TextView fragmentAboutVersionAndBuild,
            WebView fragmentAboutWebView, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.fragmentAboutLogoLayout = fragmentAboutLogoLayout;
        this.fragmentAboutOpenSourceLicensesLabel = fragmentAboutOpenSourceLicensesLabel;
        this.fragmentAboutVersionAndBuild = fragmentAboutVersionAndBuild;
        this.fragmentAboutWebView = fragmentAboutWebView;
        this.progress = progress;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false for attach, so only the component decides how the layout is
        // bound.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded as given, so the caller chooses whether the inflated
        // tree joins the container.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_about instead of building a new tree, using the
     * default component.
     */
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The component form is marked @Deprecated; the single-argument bind reaches it by passing
        // DataBindingUtil.getDefaultComponent().
        return (FragmentAboutBinding) ViewDataBinding.<FragmentAboutBinding>bind(component, view, R.layout.fragment_about);
    }
}
