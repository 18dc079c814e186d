/*
 * Binds one SessionModel and a SessionAdapterListener onto a session tile: start time with its
 * am/pm suffix, hero and promoted attribute images, an availability badge, and a dimmed content
 * area for sold-out sessions. Each setter stores its value, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object's lock and writes
 * only the views the bits call for. Taps on sessionCard go through clickCallback into
 * _internalCallbackOnClick, which reads the listener and model when the tap arrives rather than
 * when the views are bound.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel;
import nz.co.garlerex.android.movie.abc.models.SoldOutStatus;
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl;

public class SessionTileBindingImpl extends SessionTileBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // attributes_container has an id but no bound expression, so it is looked up by id and
        // lands in slot 9 of the bindings array.
        sViewsWithIds.put(R.id.attributes_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusLabel;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public SessionTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of view slots mapBindings fills: slots 0 to 8 are views the layout
        // marks for binding, and slot 9 is attributes_container from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SessionTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven views are passed by position, so each cast must match the view at that slot or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.heroAttributeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[2];
        this.statusLabel.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.promotedAttribute.setTag(null);
        this.promotedSessionAvailability.setTag(null);
        this.sessionCard.setTag(null);
        this.sessionTime.setTag(null);
        this.sessionTimeSuffix.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // This runs last, after clickCallback is assigned, so the first executeBindings sees bit
        // 0x4 and attaches a non-null listener to sessionCard.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a model change, 0x2 a listener change and 0x4 a full rebind. Assigning 0x4
     * outright still covers everything, because 0x4 passes both the 0x5 test for model-driven
     * views and the 0x4 test for the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (40 == variableId) {
                setModel((nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel) variable);
            }
            else if (53 == variableId) {
                setSessionListener((nz.co.garlerex.android.movie.abc.feature.sessions.SessionAdapterListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSessionListener(@Nullable nz.co.garlerex.android.movie.abc.feature.sessions.SessionAdapterListener SessionListener) {
        // Bit 0x2 updates no view in executeBindings, because the listener is read only when a tap
        // arrives.
        this.mSessionListener = SessionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked because clickCallback, built with id 1, is the only callback here.
     * Both fields are copied to locals so a setter running meanwhile cannot null the listener
     * between the check and the call. The model is passed on as is and may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // model
        nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel model = mModel;
        // sessionListener
        nz.co.garlerex.android.movie.abc.feature.sessions.SessionAdapterListener sessionListener = mSessionListener;
        // sessionListener != null
        boolean hasSessionListener = false;

        hasSessionListener = (sessionListener) != (null);
        if (hasSessionListener) {
            sessionListener.onSessionClicked(model);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock means a setter that runs during binding
        // leaves a fresh bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float contentLayoutAlpha = 0.0F;
        CdnUrl heroAttributeUrl = null;
        CdnUrl promotedAttributeUrl = null;
        java.lang.String sessionTimeString = null;
        java.lang.String sessionAmPmString = null;
        java.lang.String availabilityText = null;
        int availabilityBackgroundColor = 0;
        boolean heroAttributeVisible = false;
        boolean availabilityVisible = false;
        boolean notFull = false;

        // model
        SessionModel model = mModel;

        // Mask 0x5 means either the model changed (0x1) or a full rebind is due (0x4); a
        // listener-only change skips this whole block.
        if ((dirtyFlags & 0x5L) != 0) {
                SoldOutStatus sessionAvailability = null;

                if (model != null) {
                    // read model.heroAttributeUrl
                    heroAttributeUrl = model.getHeroAttributeUrl();
                    // read model.sessionTimeString
                    sessionTimeString = model.getSessionTimeString();
                    // read model.promotedAttributeUrl
                    promotedAttributeUrl = model.getPromotedAttributeUrl();
                    // read model.sessionAmPmString
                    sessionAmPmString = model.getSessionAmPmString();
                    // read model.sessionAvailability
                    sessionAvailability = model.getSessionAvailability();
                }

                // With a null model every read stays null, so sessionAvailability is null. The
                // badge then shows (null is not No), notFull is true and full is false, which
                // gives the selling-fast text on persimmon at full opacity.
                heroAttributeVisible = (heroAttributeUrl) != (null);
                availabilityVisible = (sessionAvailability) != (SoldOutStatus.No);
                notFull = (sessionAvailability) != (SoldOutStatus.Full);
                boolean full = (sessionAvailability) == (SoldOutStatus.Full);
            // These bits record which branch of each conditional applies. promotedAttributeVisible
            // below checks 0x100, which is set exactly when notFull is true.
            if((dirtyFlags & 0x5L) != 0) {
                if(notFull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(notFull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(full) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // sold out sessions are dimmed
                contentLayoutAlpha = (notFull) ? (1.0F) : (0.3F);
                // Example: for SoldOutStatus.Full, full is true, so the label reads the sold-out
                // string on sold_out_background and alpha is 0.3. For any other status the label
                // reads the selling-fast string on persimmon and alpha is 1.0. The strings and
                // colors are resolved through statusLabel's resources.
                availabilityText = (full) ? (statusLabel.getResources().getString(R.string.session_availability_sold_out)) : (statusLabel.getResources().getString(R.string.session_availability_selling_fast));
                availabilityBackgroundColor = (full) ? (getColorFromResource(statusLabel, R.color.sold_out_background)) : (getColorFromResource(statusLabel, R.color.persimmon));
        }
        // The promoted image shows only when the session is not full and has a promoted URL. When
        // the 0x5 test fails this value is false, but it is never applied, because the view writes
        // below sit behind the same test.
        boolean promotedAttributeVisible = ((dirtyFlags & 0x5L) != 0) && notFull && ((dirtyFlags & 0x100L) != 0) && ((promotedAttributeUrl) != (null));

        if ((dirtyFlags & 0x5L) != 0) {
            Bindings.loadImage(this.heroAttributeImage, heroAttributeUrl);
            Bindings.bindVisibility(this.heroAttributeImage, heroAttributeVisible);
            ViewBindingAdapter.setBackground(this.statusLabel, Converters.convertColorToDrawable(availabilityBackgroundColor));
            TextViewBindingAdapter.setText(this.statusLabel, availabilityText);
            Bindings.loadImage(this.promotedAttribute, promotedAttributeUrl);
            Bindings.bindVisibility(this.promotedAttribute, promotedAttributeVisible);
            Bindings.bindVisibility(this.promotedSessionAvailability, availabilityVisible);
            TextViewBindingAdapter.setText(this.sessionTime, sessionTimeString);
            TextViewBindingAdapter.setText(this.sessionTimeSuffix, sessionAmPmString);
            // View.setAlpha exists only from API 11, so the alpha write is skipped on older
            // platform levels.
            if (getBuildSdkInt() >= 11) {
                this.contentLayout.setAlpha(contentLayoutAlpha);
            }
        }
        // The listener is attached only on a full rebind. Later setSessionListener calls need no
        // reattach, because the callback reads mSessionListener on each tap.
        if ((dirtyFlags & 0x4L) != 0) {
            this.sessionCard.setOnClickListener(clickCallback);
        }
    }
}
