/*
 * Binds a film header layout made of a poster image and four included session tiles, driven by a
 * view model and a session listener. Each setter marks the input it changed as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, reads the view model once and pushes the title, the image URL and the first four sessions
 * into the image and the tiles. Each tile is a SessionTileBinding. This binding passes on to the
 * tiles its invalidation, its lifecycle owner and its pending-binding checks, hears their changes
 * through onFieldChange, and runs their own bindings at the end of every pass. A tile with no
 * matching session is made INVISIBLE rather than removed.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class SessionFilmImageHeaderBindingImpl extends SessionFilmImageHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six bound slots. Slot 0 is the root and holds four includes of the same tile
        // layout at slots 2 to 5, which leaves slot 1 for the poster image.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"session_tile", "session_tile", "session_tile", "session_tile"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.session_tile, R.layout.session_tile, R.layout.session_tile,
                R.layout.session_tile});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SessionFilmImageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array whose indices match the
        // slot numbers declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SessionFilmImageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields, one per included tile, and matches the
        // four cases that onFieldChange handles.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding) bindings[3]
            , (nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding) bindings[5]
            , (nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding) bindings[4]
            , (nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding) bindings[2]
            );
        this.filmImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each tile as a contained binding makes this binding observe it, so a change
        // in a tile arrives here through onFieldChange.
        setContainedBinding(this.sessionTileOne);
        setContainedBinding(this.sessionTileThree);
        setContainedBinding(this.sessionTileTwo);
        setContainedBinding(this.sessionTileZero);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and tile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet it lies inside every mask that executeBindings tests:
                // 0x7f, 0x60 (0x40 | 0x20) and 0x50 (0x40 | 0x10). A full invalidate therefore
                // refreshes the image, the tiles and the listeners together.
                mDirtyFlags = 0x40L;
        }
        // Each tile keeps its own dirty state, so each one must be invalidated as well or it would
        // keep its old content.
        sessionTileZero.invalidateAll();
        sessionTileOne.invalidateAll();
        sessionTileTwo.invalidateAll();
        sessionTileThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or any tile still has pending
            // bindings. The checks stop at the first true result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sessionTileZero.hasPendingBindings()) {
            return true;
        }
        if (sessionTileOne.hasPendingBindings()) {
            return true;
        }
        if (sessionTileTwo.hasPendingBindings()) {
            return true;
        }
        if (sessionTileThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 goes to the listener setter and id 71 to the view-model setter. Any other id
        // returns false, which tells the caller this layout does not use that variable. A value of
        // the wrong type fails at the cast.
        if (53 == variableId) {
            setSessionListener((nz.co.garlerex.android.movie.abc.feature.sessions.SessionAdapterListener) variable);
        }
        else if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmRowImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSessionListener(@Nullable nz.co.garlerex.android.movie.abc.feature.sessions.SessionAdapterListener SessionListener) {
        this.mSessionListener = SessionListener;
        synchronized(this) {
            // Bit 0x10 falls only inside mask 0x50, so the next pass hands the listener to the
            // tiles again without re-reading the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmRowImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls only inside mask 0x60, so the next pass refreshes the image, the
            // title and all four tiles but does not hand the listener on again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included tile is its own binding with its own lifecycle owner, so the same owner is
        // passed on to all four.
        super.setLifecycleOwner(lifecycleOwner);
        sessionTileZero.setLifecycleOwner(lifecycleOwner);
        sessionTileOne.setLifecycleOwner(lifecycleOwner);
        sessionTileTwo.setLifecycleOwner(lifecycleOwner);
        sessionTileThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow tile order. Id 0 is tile two, 1 is tile one, 2 is tile
        // three and 3 is tile zero, and they match the dirty bits 0x1, 0x2, 0x4 and 0x8 in that
        // order. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSessionTileTwo((nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding) object, fieldId);
            case 1 :
                return onChangeSessionTileOne((nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding) object, fieldId);
            case 2 :
                return onChangeSessionTileThree((nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding) object, fieldId);
            case 3 :
                return onChangeSessionTileZero((nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSessionTileTwo(nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding SessionTileTwo, int fieldId) {
        // Only fieldId 0 sets a bit. Bits 0x1 to 0x8 pass the outer 0x7f test in executeBindings
        // but none of the 0x60 or 0x50 tests, so a tile change alone pushes nothing new and only
        // leads to the tile's own bindings being run at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSessionTileOne(nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding SessionTileOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSessionTileThree(nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding SessionTileThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSessionTileZero(nz.co.garlerex.android.movie.abc.databinding.SessionTileBinding SessionTileZero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works from one consistent
        // listener and view model.
        nz.co.garlerex.android.movie.abc.feature.sessions.SessionAdapterListener sessionListener = mSessionListener;
        nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmRowImageViewModel viewModel = mViewModel;
        java.util.List<nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel> viewModelSessions = null;
        int viewModelSessionsSessionModel0Visibility = 0;
        int viewModelSessionsSessionModel2Visibility = 0;
        java.lang.String viewModelFilmTitle = null;
        int viewModelSessionsSessionModel1Visibility = 0;
        nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel viewModelSessionsSessionModel3 = null;
        nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel viewModelSessionsSessionModel1 = null;
        nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel viewModelSessionsSessionModel0 = null;
        int viewModelSessionsSessionModel3Visibility = 0;
        nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl viewModelFilmImageUrl = null;
        nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel viewModelSessionsSessionModel2 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null view model, the sessions, the title and the URL all stay null.
                    // getFromList then yields null for every index, so all four tiles become
                    // INVISIBLE with a null model and the image receives a null URL.
                    if (viewModel != null) {
                        // read viewModel.sessions
                        viewModelSessions = viewModel.getSessions();
                        // read viewModel.filmTitle
                        viewModelFilmTitle = viewModel.getFilmTitle();
                        // read viewModel.filmImageUrl
                        viewModelFilmImageUrl = viewModel.getFilmImageUrl();
                    }


                    // read viewModel.sessions.get(0)
                    viewModelSessionsSessionModel0 = androidx.databinding.ViewDataBinding.getFromList(viewModelSessions, 0);
                    // read viewModel.sessions.get(2)
                    viewModelSessionsSessionModel2 = androidx.databinding.ViewDataBinding.getFromList(viewModelSessions, 2);
                    // read viewModel.sessions.get(1)
                    viewModelSessionsSessionModel1 = androidx.databinding.ViewDataBinding.getFromList(viewModelSessions, 1);
                    // read viewModel.sessions.get(3)
                    viewModelSessionsSessionModel3 = androidx.databinding.ViewDataBinding.getFromList(viewModelSessions, 3);


                    // read viewModel.sessions.get(0) == null
                    boolean viewModelSessionsSessionModel0Null = (viewModelSessionsSessionModel0) == (null);
                    // read viewModel.sessions.get(2) == null
                    boolean viewModelSessionsSessionModel2Null = (viewModelSessionsSessionModel2) == (null);
                    // read viewModel.sessions.get(1) == null
                    boolean viewModelSessionsSessionModel1Null = (viewModelSessionsSessionModel1) == (null);
                    // read viewModel.sessions.get(3) == null
                    boolean viewModelSessionsSessionModel3Null = (viewModelSessionsSessionModel3) == (null);
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelSessionsSessionModel0Null) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelSessionsSessionModel2Null) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelSessionsSessionModel1Null) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelSessionsSessionModel3Null) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.sessions.get(0) == null ? View.INVISIBLE : View.VISIBLE
                    viewModelSessionsSessionModel0Visibility = ((viewModelSessionsSessionModel0Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.sessions.get(2) == null ? View.INVISIBLE : View.VISIBLE
                    viewModelSessionsSessionModel2Visibility = ((viewModelSessionsSessionModel2Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.sessions.get(1) == null ? View.INVISIBLE : View.VISIBLE
                    viewModelSessionsSessionModel1Visibility = ((viewModelSessionsSessionModel1Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.sessions.get(3) == null ? View.INVISIBLE : View.VISIBLE
                    viewModelSessionsSessionModel3Visibility = ((viewModelSessionsSessionModel3Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {

            // The film title becomes the image's content description, set only when the build SDK
            // level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.filmImage.setContentDescription(viewModelFilmTitle);
            }
            // Bindings.loadImage gets the CDN URL, with movie_default_image_portrait passed for
            // both drawable arguments.
            Bindings.loadImage(this.filmImage, viewModelFilmImageUrl, R.drawable.movie_default_image_portrait, R.drawable.movie_default_image_portrait);
            // Each tile's visibility and model are set here, but the tile renders them only when
            // executeBindingsOn runs below.
            this.sessionTileOne.getRoot().setVisibility(viewModelSessionsSessionModel1Visibility);
            this.sessionTileOne.setModel(viewModelSessionsSessionModel1);
            this.sessionTileThree.getRoot().setVisibility(viewModelSessionsSessionModel3Visibility);
            this.sessionTileThree.setModel(viewModelSessionsSessionModel3);
            this.sessionTileTwo.getRoot().setVisibility(viewModelSessionsSessionModel2Visibility);
            this.sessionTileTwo.setModel(viewModelSessionsSessionModel2);
            this.sessionTileZero.getRoot().setVisibility(viewModelSessionsSessionModel0Visibility);
            this.sessionTileZero.setModel(viewModelSessionsSessionModel0);
        }
        // Mask 0x50 matches setSessionListener (0x10) and full invalidation (0x40), so a
        // view-model change alone does not hand the listener on again.
        if ((dirtyFlags & 0x50L) != 0) {

            this.sessionTileOne.setSessionListener(sessionListener);
            this.sessionTileThree.setSessionListener(sessionListener);
            this.sessionTileTwo.setSessionListener(sessionListener);
            this.sessionTileZero.setSessionListener(sessionListener);
        }
        // The tiles run their pending bindings last, after they have received their model and
        // listener, so they render within this same pass.
        executeBindingsOn(sessionTileZero);
        executeBindingsOn(sessionTileOne);
        executeBindingsOn(sessionTileTwo);
        executeBindingsOn(sessionTileThree);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionTileTwo
        flag 1 (0x2L): sessionTileOne
        flag 2 (0x4L): sessionTileThree
        flag 3 (0x8L): sessionTileZero
        flag 4 (0x10L): sessionListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.sessions.get(3),viewModel.sessions
        flag 8 (0x100L): viewModel.sessions.get(3),viewModel.sessions
        flag 9 (0x200L): viewModel.sessions.get(0),viewModel.sessions
        flag 10 (0x400L): viewModel.sessions.get(0),viewModel.sessions
        flag 11 (0x800L): viewModel.sessions.get(1),viewModel.sessions
        flag 12 (0x1000L): viewModel.sessions.get(1),viewModel.sessions
        flag 13 (0x2000L): viewModel.sessions.get(2),viewModel.sessions
        flag 14 (0x4000L): viewModel.sessions.get(2),viewModel.sessions
    flag mapping end*/
}
