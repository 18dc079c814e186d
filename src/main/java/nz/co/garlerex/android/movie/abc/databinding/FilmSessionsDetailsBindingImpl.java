/*
 * Binds a film details model onto a sessions layout: opening date, people, film details and
 * summary text views, plus two nested bindings for a title header and a ratings block. Setting the
 * model or invalidating records a dirty bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and reads the model once. It hides each text
 * view whose string is empty and passes the model and its rating on to the nested bindings. Change
 * notices from the two nested bindings arrive through onFieldChange and only set their own bits;
 * the nested bindings are flushed at the end of every pass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.R;

public class FilmSessionsDetailsBindingImpl extends FilmSessionsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the includes across the 11 binding slots: the root LinearLayout (slot 0) holds
        // the header layout at slot 7, and the RelativeLayout (slot 1) holds the ratings layout at
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_header_with_bookmark"},
            new int[] {7},
            new int[] {R.layout.title_header_with_bookmark});
        sIncludes.setIncludes(1, 
            new String[] {"film_details_ratings"},
            new int[] {8},
            new int[] {R.layout.film_details_ratings});
        // These views take part in no expression but still get fields: the separator at slot 9 and
        // the expand button at slot 10. Together with slots 0 to 8 they fill the 11 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator_line, 9);
        sViewsWithIds.put(R.id.expand_button, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and fills an 11-element array indexed by the slot
     * numbers above; the private constructor then casts those entries into typed fields.
     */
    public FilmSessionsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FilmSessionsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the header binding and id 1 the
        // ratings binding, matching the cases in onFieldChange. The casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (nz.co.garlerex.android.movie.abc.ui.views.ExpandableTextViewSessions) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (nz.co.garlerex.android.movie.abc.ui.views.ExpandableTextViewSessions) bindings[6]
            , (nz.co.garlerex.android.movie.abc.databinding.TitleHeaderWithBookmarkBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (nz.co.garlerex.android.movie.abc.databinding.FilmDetailsRatingsBinding) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clearing each view's tag drops the marker that mapBindings used to locate it.
        this.actorDirector.setTag(null);
        this.actorDirectorIcon.setTag(null);
        this.filmDetails.setTag(null);
        this.filmSummary.setTag(null);
        // Links the included header binding to this binding as its container.
        setContainedBinding(this.headerContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.openingDate.setTag(null);
        setContainedBinding(this.ratingContainer);
        // setRootTag stores this binding on root. invalidateAll comes last so that the first pass
        // writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh. It replaces any earlier bits, including the
                // all-ones field initializer. It is one of the two bits (0x4 | 0x8 = 0xc) that
                // make executeBindings rewrite the views.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, because hasPendingBindings and executeBindings
        // consult them separately.
        headerContainer.invalidateAll();
        ratingContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in either nested binding even when this binding's own bits are
        // clear.
        if (headerContainer.hasPendingBindings()) {
            return true;
        }
        if (ratingContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 belongs to this layout; any other id returns false, so the caller
        // knows the value was not applied.
        if (40 == variableId) {
            setModel((nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel.Data Model) {
        // The field is written before bit 0x4 is set, so a pass that sees the bit also sees the
        // new model. notifyPropertyChanged then tells listeners of property 40, and a rebind is
        // scheduled.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both nested bindings as well, so anything they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerContainer.setLifecycleOwner(lifecycleOwner);
        ratingContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change matters and a rebind is needed;
        // unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderContainer((nz.co.garlerex.android.movie.abc.databinding.TitleHeaderWithBookmarkBinding) object, fieldId);
            case 1 :
                return onChangeRatingContainer((nz.co.garlerex.android.movie.abc.databinding.FilmDetailsRatingsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the header binding marks bit 0x1; other field ids are ignored. Bit 0x1
     * alone fails the 0xc test in executeBindings, so it causes a pass without rewriting this
     * layout's own views.
     */
    private boolean onChangeHeaderContainer(nz.co.garlerex.android.movie.abc.databinding.TitleHeaderWithBookmarkBinding HeaderContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the header handler, but for the ratings binding and bit 0x2.
     */
    private boolean onChangeRatingContainer(nz.co.garlerex.android.movie.abc.databinding.FilmDetailsRatingsBinding RatingContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOpeningDate = null;
        nz.co.garlerex.android.movie.abc.feature.filmdetails.filmratings.FilmDetailsRatingsModel modelRating = null;
        int modelOpeningDateEmptyViewGONEViewVISIBLE = 0;
        boolean modelOpeningDateEmpty = false;
        java.lang.String modelFilmDetails = null;
        int modelFilmDetailsEmptyViewGONEViewVISIBLE = 0;
        boolean modelFilmDetailsEmpty = false;
        int modelPeopleEmptyViewGONEViewVISIBLE = 0;
        boolean modelPeopleEmpty = false;
        java.lang.String modelPeople = null;
        java.lang.String modelSummary = null;
        int modelSummaryEmptyViewGONEViewVISIBLE = 0;
        boolean modelSummaryEmpty = false;
        // The model is read once into a local, so the whole pass uses one instance even if
        // setModel runs meanwhile.
        nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel.Data model = mModel;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every string stays null, and TextUtils.isEmpty returns true
                // for null. All four text views and the people icon are then hidden and their text
                // cleared.
                if (model != null) {
                    // read model.openingDate
                    modelOpeningDate = model.getOpeningDate();
                    // read model.rating
                    modelRating = model.getFilmRatingModel();
                    // read model.filmDetails
                    modelFilmDetails = model.getFilmDetails();
                    // read model.people
                    modelPeople = model.getPeople();
                    // read model.summary
                    modelSummary = model.getSummary();
                }


                // read android.text.TextUtils.isEmpty(model.openingDate)
                modelOpeningDateEmpty = android.text.TextUtils.isEmpty(modelOpeningDate);
                // read android.text.TextUtils.isEmpty(model.filmDetails)
                modelFilmDetailsEmpty = android.text.TextUtils.isEmpty(modelFilmDetails);
                // read android.text.TextUtils.isEmpty(model.people)
                modelPeopleEmpty = android.text.TextUtils.isEmpty(modelPeople);
                // read android.text.TextUtils.isEmpty(model.summary)
                modelSummaryEmpty = android.text.TextUtils.isEmpty(modelSummary);
            // Each empty test records its outcome as a pair of bits; for example, an empty opening
            // date sets 0x80 and a non-empty one sets 0x40.
            if((dirtyFlags & 0xcL) != 0) {
                if(modelOpeningDateEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFilmDetailsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelPeopleEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelSummaryEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(model.openingDate) ? View.GONE : View.VISIBLE
                modelOpeningDateEmptyViewGONEViewVISIBLE = ((modelOpeningDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(model.filmDetails) ? View.GONE : View.VISIBLE
                modelFilmDetailsEmptyViewGONEViewVISIBLE = ((modelFilmDetailsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(model.people) ? View.GONE : View.VISIBLE
                modelPeopleEmptyViewGONEViewVISIBLE = ((modelPeopleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(model.summary) ? View.GONE : View.VISIBLE
                modelSummaryEmptyViewGONEViewVISIBLE = ((modelSummaryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are rewritten only when the model was set or everything was invalidated. For
        // example, a summary of "" makes isEmpty true, so filmSummary gets View.GONE, while a
        // non-empty people string makes actorDirector and actorDirectorIcon both VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actorDirector, modelPeople);
            this.actorDirector.setVisibility(modelPeopleEmptyViewGONEViewVISIBLE);
            this.actorDirectorIcon.setVisibility(modelPeopleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmDetails, modelFilmDetails);
            this.filmDetails.setVisibility(modelFilmDetailsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmSummary, modelSummary);
            this.filmSummary.setVisibility(modelSummaryEmptyViewGONEViewVISIBLE);
            // The header binding receives the whole model object; the ratings binding receives
            // only its rating model.
            this.headerContainer.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingDate, modelOpeningDate);
            this.openingDate.setVisibility(modelOpeningDateEmptyViewGONEViewVISIBLE);
            this.ratingContainer.setRating(modelRating);
        }
        // The nested bindings are flushed on every pass, whether or not this layout's views
        // changed, so work pending from bits 0x1 or 0x2 runs here.
        executeBindingsOn(headerContainer);
        executeBindingsOn(ratingContainer);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
