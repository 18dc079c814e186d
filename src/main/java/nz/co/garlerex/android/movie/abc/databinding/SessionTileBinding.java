/*
 * Declares the typed views of the session tile layout and its two bindable variables, a
 * SessionModel and a SessionAdapterListener. A concrete subclass supplies both setters. The static
 * bind and inflate helpers attach an existing view or an inflater to session_tile, and the shorter
 * overloads fill in DataBindingUtil's default component. The film header binding includes four of
 * these tiles and sets each one's model, listener and visibility.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.sessions.SessionAdapterListener;
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel;

public abstract class SessionTileBinding extends ViewDataBinding {

	@NonNull
	public final FlexboxLayout attributesContainer;

	@NonNull
	public final ImageView heroAttributeImage;

	@NonNull
	public final ImageView promotedAttribute;

	@NonNull
	public final FrameLayout promotedSessionAvailability;

	@NonNull
	public final CardView sessionCard;

	@NonNull
	public final TextView sessionTime;

	@NonNull
	public final TextView sessionTimeSuffix;

	/**
	 * Null until setModel is called. The film header passes null here for a tile that has no
	 * matching session.
	 */
	@Bindable
	public SessionModel mModel;

	/**
	 * The film header hands the same listener instance to all four of its tiles.
	 */
	@Bindable
	public SessionAdapterListener mSessionListener;

	/**
	 * Every view argument must already be a view found in session_tile. Each one is stored once
	 * and never replaced.
	 */
	public SessionTileBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout attributesContainer, ImageView heroAttributeImage, ImageView promotedAttribute, FrameLayout promotedSessionAvailability, CardView sessionCard, TextView sessionTime, TextView sessionTimeSuffix) {
		super(_bindingComponent, _root, _localFieldCount);
		this.attributesContainer = attributesContainer;
		this.heroAttributeImage = heroAttributeImage;
		this.promotedAttribute = promotedAttribute;
		this.promotedSessionAvailability = promotedSessionAvailability;
		this.sessionCard = sessionCard;
		this.sessionTime = sessionTime;
		this.sessionTimeSuffix = sessionTimeSuffix;
	}

	public abstract void setModel(@Nullable SessionModel Model);

	@Nullable
	public SessionModel getModel() {
		return mModel;
	}

	public abstract void setSessionListener(@Nullable SessionAdapterListener SessionListener);

	@Nullable
	public SessionAdapterListener getSessionListener() {
		return mSessionListener;
	}

	public static SessionTileBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static SessionTileBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the view having been inflated from session_tile.
		return (SessionTileBinding)bind(component, view, R.layout.session_tile);
	}

	@NonNull
	public static SessionTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SessionTileBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static SessionTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false, the parent only supplies layout parameters, and the caller adds
		// the view itself.
		return (SessionTileBinding)inflateInternal(inflater, R.layout.session_tile, root, attachToRoot, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static SessionTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with no attach gives a detached view whose root layout parameters are not
		// resolved against any parent.
		return (SessionTileBinding)inflateInternal(inflater, R.layout.session_tile, null, false, component);
	}
}
