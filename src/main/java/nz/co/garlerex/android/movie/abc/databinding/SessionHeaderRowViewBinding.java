/*
 * Declares the typed views and the bindable view model of the session header row layout, and
 * leaves setViewModel to a concrete subclass. The static bind and inflate helpers tie an existing
 * view or an inflater to session_header_row_view. The shorter overloads fill in the default
 * binding component from DataBindingUtil.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionHeaderRowViewModel;
import nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView;

public abstract class SessionHeaderRowViewBinding extends ViewDataBinding {

	@NonNull
	public final TextView advancedSalesMessage;

	@NonNull
	public final FlexboxLayout attributesContainer;

	@NonNull
	public final TextView attributesTitle;

	@NonNull
	public final EllipsizeTextView rowTitle;

	@NonNull
	public final ImageView shareIcon;

	@NonNull
	public final Barrier titleIconBarrier;

	/**
	 * Assigned by the subclass's setViewModel. getViewModel returns the last value set, or null
	 * before any set.
	 */
	@Bindable
	public SessionHeaderRowViewModel mViewModel;

	/**
	 * The view arguments must be the views already found in the layout, and _localFieldCount is
	 * passed straight to the base class. Each view field is assigned once here and never changes.
	 */
	public SessionHeaderRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView advancedSalesMessage, FlexboxLayout attributesContainer, TextView attributesTitle, EllipsizeTextView rowTitle, ImageView shareIcon, Barrier titleIconBarrier) {
		super(_bindingComponent, _root, _localFieldCount);
		this.advancedSalesMessage = advancedSalesMessage;
		this.attributesContainer = attributesContainer;
		this.attributesTitle = attributesTitle;
		this.rowTitle = rowTitle;
		this.shareIcon = shareIcon;
		this.titleIconBarrier = titleIconBarrier;
	}

	public abstract void setViewModel(@Nullable SessionHeaderRowViewModel ViewModel);

	@Nullable
	public SessionHeaderRowViewModel getViewModel() {
		return mViewModel;
	}

	public static SessionHeaderRowViewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static SessionHeaderRowViewBinding bind(@NonNull View view,
	    @Nullable Object component) {
		// The cast relies on the view having been inflated from session_header_row_view.
		return (SessionHeaderRowViewBinding)bind(component, view, R.layout.session_header_row_view);
	}

	@NonNull
	public static SessionHeaderRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SessionHeaderRowViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static SessionHeaderRowViewBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false, the parent is used only for layout parameters and the view is
		// not added to it.
		return (SessionHeaderRowViewBinding)inflateInternal(inflater, R.layout.session_header_row_view, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SessionHeaderRowViewBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable Object component) {
		// Passing a null parent with no attach creates the view detached, so its root layout
		// parameters are not resolved against any parent.
		return (SessionHeaderRowViewBinding)inflateInternal(inflater, R.layout.session_header_row_view, null, false, component);
	}
}
