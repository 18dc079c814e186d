/*
 * Exposes the three parts of the fragment_web layout: the included standard action bar binding, a
 * ProgressBar and a WebView. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_web, and the bind overloads wrap a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * forms, which take one explicitly. The constructor stores the references after base setup, and a
 * subclass decides which slot feeds each one.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentWebBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarStandardBinding actionBar;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final WebView webView;

    public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarStandardBinding actionBar, ProgressBar progress, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.progress = progress;
        this.webView = webView;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params. The view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the root view itself.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
    }

    public static FragmentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the lookup for this layout id produced a FragmentWebBinding, which
        // holds when view is a fragment_web root.
        return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
    }
}
