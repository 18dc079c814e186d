/*
 * Wires the three views of rating_view to a set of vote callbacks. Each view gets a fixed click
 * listener tagged 1, 2 or 3, and every tap arrives at _internalCallbackOnClick with that tag. That
 * method reads the current callbacks and film at the moment of the tap, so setting either value
 * later needs no rebind to take effect. A bit mask in mDirtyFlags, guarded by synchronized(this),
 * records what changed: 0x1 the film, 0x2 the callbacks, 0x4 a full invalidation. executeBindings
 * acts only on the 0x4 bit.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.BR;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.youtube.IRatingVoteCallbacks;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;
import nz.co.garlerex.android.movie.abc.models.Film;

public class RatingViewBindingImpl extends RatingViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 1 to 3 of the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_container, 1);
        sViewsWithIds.put(R.id.thumbs_down_button, 2);
        sViewsWithIds.put(R.id.thumbs_up_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks: the background (1), thumbs down (2) and thumbs up (3)
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;

    public RatingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are cast in the order set by sViewsWithIds; a view of another type under one of
     * these ids would make a cast throw.
     */
    private RatingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // These source ids must match the case labels in _internalCallbackOnClick, or the tap
        // reaches the wrong callback or none.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // This sets bit 0x4, so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so any pending 0x1 or 0x2 bit is dropped; that
                // loses nothing, because neither bit drives a view.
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

    /**
     * Returns false for an id that is not film or ratingVote. A value of the wrong type makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.film == variableId) {
            setFilm((nz.co.garlerex.android.movie.abc.models.Film) variable);
        }
        else if (BR.ratingVote == variableId) {
            setRatingVote((nz.co.garlerex.android.movie.abc.feature.youtube.IRatingVoteCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with the flags at 0, this makes them 0x1. The rebind then finds 0x1 & 0x4 = 0 and
     * changes no view, and the new film is used from the next tap on.
     */
    public void setFilm(@Nullable nz.co.garlerex.android.movie.abc.models.Film Film) {
        this.mFilm = Film;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.film);
        super.requestRebind();
    }

    /**
     * This works like setFilm but uses bit 0x2 and BR.ratingVote. The new callbacks receive the
     * very next tap.
     */
    public void setRatingVote(@Nullable nz.co.garlerex.android.movie.abc.feature.youtube.IRatingVoteCallbacks RatingVote) {
        this.mRatingVote = RatingVote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ratingVote);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This layout watches no observable fields (its local field count is 0), so there is never a
     * change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.thumbsDownButton.setOnClickListener(mCallback2);
            this.thumbsUpButton.setOnClickListener(mCallback3);
        }
    }

    // A tap before the callbacks are set is ignored.
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both values are read once into locals, so the null check and the call work on the same
        // pair even if a setter runs meanwhile.
        IRatingVoteCallbacks ratingVote = mRatingVote;
        Film film = mFilm;
        if (ratingVote == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                ratingVote.onTrailerRatingOverlayBackgroundClick();
                break;
            case 2:
                // The film may be null here; it is passed on as it is.
                ratingVote.onThumbsDown(film);
                break;
            case 3:
                ratingVote.onThumbsUp(film);
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
