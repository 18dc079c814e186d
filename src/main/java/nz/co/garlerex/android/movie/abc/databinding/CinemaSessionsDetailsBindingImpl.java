/*
 * Binds a cinema details model to the cinema_sessions_details layout and its two included layouts,
 * a title header and an expandable description. mapBindings fills ten slots: the root and three
 * views not looked up by id at 0 to 3, the included bindings at 4 and 5, and views found by id at
 * 6 to 9. setModel or invalidateAll set dirty bits and request a rebind. executeBindings then
 * writes the model's message and visibility flags to the call row, the message views and both
 * nested bindings, and runs the nested bindings' own pending work.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.R;

public class CinemaSessionsDetailsBindingImpl extends CinemaSessionsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Includes are keyed by the slot of the parent view: title_header sits inside slot 0 and
        // its binding lands in slot 4; expandable_description sits inside slot 3 and lands in slot
        // 5.
        sIncludes.setIncludes(0, 
            new String[] {"title_header"},
            new int[] {4},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.title_header});
        sIncludes.setIncludes(3, 
            new String[] {"expandable_description"},
            new int[] {5},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.expandable_description});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator_line, 6);
        sViewsWithIds.put(R.id.location, 7);
        sViewsWithIds.put(R.id.favourite, 8);
        sViewsWithIds.put(R.id.favourite_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final nz.co.garlerex.android.movie.abc.databinding.ExpandableDescriptionBinding mboundView31;

    public CinemaSessionsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CinemaSessionsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the header binding, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (nz.co.garlerex.android.movie.abc.ui.views.FavouriteView) bindings[9]
            , (nz.co.garlerex.android.movie.abc.databinding.TitleHeaderBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.call.setTag(null);
        setContainedBinding(this.headerContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (nz.co.garlerex.android.movie.abc.databinding.ExpandableDescriptionBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and together with 0x2 from setModel it forms the
                // 0x6 mask tested in executeBindings. The nested bindings are invalidated too, so
                // a full refresh reaches the header and the description.
                mDirtyFlags = 0x4L;
        }
        headerContainer.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts, so this result is true until the header
        // and the description have also bound.
        if (headerContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setModel((nz.co.garlerex.android.movie.abc.feature.sessions.cinemasessions.models.CinemaDetailsModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.sessions.cinemasessions.models.CinemaDetailsModel.Data Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner, so any lifecycle-aware data they observe follows
        // this binding's owner.
        headerContainer.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderContainer((nz.co.garlerex.android.movie.abc.databinding.TitleHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderContainer(nz.co.garlerex.android.movie.abc.databinding.TitleHeaderBinding HeaderContainer, int fieldId) {
        // Field id 0 marks the whole header binding as changed: it sets bit 0x1 and returns true,
        // while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessage = null;
        nz.co.garlerex.android.movie.abc.feature.sessions.cinemasessions.models.CinemaDetailsModel.Data Model = mModel;
        int modelMessageVisibilityAndroidViewViewGONEModelMessageVisibilityVISIBLEViewGONE = 0;
        boolean modelMessageVisibility = false;
        boolean modelCallVisibility = false;
        int modelCallVisibilityViewVISIBLEViewGONE = 0;

        // Runs only for a new model (0x2) or a full refresh (0x4); bit 0x1 from the header does
        // not enter this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the message stays null and both flags stay false, so the call
                // row and both message views become GONE.
                if (Model != null) {
                    // read Model.message
                    modelMessage = Model.getMessage();
                    // read Model.messageVisible
                    modelMessageVisibility = Model.getMessageVisible();
                    // read Model.callVisible
                    modelCallVisibility = Model.getCallVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelMessageVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelCallVisibility) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ModelMessageVisibility ? View.VISIBLE : View.GONE
                modelMessageVisibilityAndroidViewViewGONEModelMessageVisibilityVISIBLEViewGONE = ((modelMessageVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ModelCallVisibility ? View.VISIBLE : View.GONE
                modelCallVisibilityViewVISIBLEViewGONE = ((modelCallVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.call.setVisibility(modelCallVisibilityViewVISIBLEViewGONE);
            // The header receives the same Data object, including null.
            this.headerContainer.setModel(Model);
            this.mboundView2.setVisibility(modelMessageVisibilityAndroidViewViewGONEModelMessageVisibilityVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelMessageVisibilityAndroidViewViewGONEModelMessageVisibilityVISIBLEViewGONE);
            this.mboundView31.setDescription(modelMessage);
        }
        // The nested bindings run after their variables were set above, so the header and the
        // description show the new values in the same pass.
        executeBindingsOn(headerContainer);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
