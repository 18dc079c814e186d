/*
 * Binds one film card in a list to a FilmViewModel and keeps the card's text, images and
 * visibility in step with nine observable fields of that view model. Calling setViewModel, or
 * changing any observed field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, updates only the views whose inputs changed, and re-registers
 * listeners on whatever observables the current view model returns. Clicks on the card go through
 * a single callback to the view model's onItemClicked. Reads and writes of mDirtyFlags happen
 * under the instance lock.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class ListItemFilmBindingImpl extends ListItemFilmBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No layouts are included. sViewsWithIds maps the two guideline ids to slots 8 and 9 of the
     * bindings array, so mapBindings finds those views by id instead of by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_bottom, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
    }
    /**
     * Root CardView of the card; apart from clearing its tag, the only thing bound to it is the
     * click listener.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Created once in the constructor with source id 1 and this binding as listener, so a click on
     * the card arrives at _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemFilmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills ten slots: 0 to 7 hold the views found by tag,
        // and 8 and 9 hold the guidelines from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemFilmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the count of observable local slots. It matches ids 0 to 8, which are used in
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used to find these views are cleared to null now that each view is held in a
        // field.
        this.filmDetails.setTag(null);
        this.filmImage.setTag(null);
        this.filmRatingScore.setTag(null);
        this.filmRatingStar.setTag(null);
        this.filmTicketAvailable.setTag(null);
        this.filmTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRatingTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit and schedules the first pass, so the first executeBindings
        // fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 replaces all pending bits rather than adding to them, because every block
                // that writes a view tests a mask containing 0x400, so a full pass covers
                // everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the all-ones start value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted and is routed to setViewModel. Any other id returns
        // false, so callers can tell this layout has no such variable.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.films.FilmViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.films.FilmViewModel ViewModel) {
        // The view model is stored before 0x200 is flagged, so the rebind reads the new instance.
        // 0x200 is in every update mask except the click-listener one, so replacing the view model
        // re-reads and re-registers all nine observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0
        // ticketsAvailableVisible, 1 fallbackImageUrl, 2 title, 3 censorRating, 4 filmDetails, 5
        // filmMaxRating, 6 filmRating, 7 censorRatingCdnUrl, 8 imageUrl. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicketsAvailableVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFallbackImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCensorRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFilmDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFilmMaxRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFilmRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCensorRatingCdnUrl((androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl>) object, fieldId);
            case 8 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 8 reports no change, so no rebind follows.
        return false;
    }
    /**
     * Each handler reacts only to field id 0, which ObservableBoolean and ObservableField send
     * when their value is set. Each marks one dirty bit: 0x1 here, then 0x2, 0x4 and so on up to
     * 0x100 for slots 1 to 8 in order.
     */
    private boolean onChangeViewModelTicketsAvailableVisible(androidx.databinding.ObservableBoolean ViewModelTicketsAvailableVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFallbackImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelFallbackImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCensorRating(androidx.databinding.ObservableField<java.lang.String> ViewModelCensorRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilmDetails(androidx.databinding.ObservableField<java.lang.String> ViewModelFilmDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilmMaxRating(androidx.databinding.ObservableField<java.lang.String> ViewModelFilmMaxRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilmRating(androidx.databinding.ObservableField<java.lang.String> ViewModelFilmRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCensorRatingCdnUrl(androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl> ViewModelCensorRatingCdnUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and cleared under the lock. A change that arrives while the
        // views are being updated then sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTicketsAvailableVisibleGet = false;
        boolean viewModelTicketsAvailableVisibleNotGet = false;
        androidx.databinding.ObservableBoolean viewModelTicketsAvailableVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFallbackImageUrl = null;
        java.lang.String viewModelFallbackImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCensorRating = null;
        java.lang.String viewModelCensorRatingGet = null;
        androidx.databinding.ObservableField<nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl> viewModelCensorRatingCdnUrl = null;
        nz.co.garlerex.android.movie.abc.service.cdn.CdnUrl viewModelCensorRatingCdnUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFilmDetails = null;
        java.lang.String viewModelFilmDetailsGet = null;
        boolean viewModelFilmDetailsGetJavaLangObjectNull = false;
        boolean viewModelFilmDetailsNullOrEmpty = false;
        int viewModelFilmDetailsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFilmMaxRating = null;
        java.lang.String viewModelFilmMaxRatingGet = null;
        java.lang.String stringViewModelFilmMaxRatingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFilmRating = null;
        java.lang.String viewModelFilmRatingGet = null;
        boolean viewModelFilmRatingNotEmpty = false;
        boolean filmRatingVisible = false;
        // The field is read once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        nz.co.garlerex.android.movie.abc.feature.films.FilmViewModel viewModel = mViewModel;

        // 0x7ff covers the nine field bits plus 0x200 and 0x400, and view-model values are read
        // only when one of them is set. Bits from 0x800 upward are set inside this call to record
        // which branch each derived value took.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Ticket availability is read here for the ticket label (mask 0x601). The rating
            // visibility may read it again further down.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketsAvailableVisible
                        viewModelTicketsAvailableVisible = viewModel.getTicketsAvailableVisible();
                    }
                    // updateRegistration attaches a change listener for slot 0 to the current
                    // observable and drops any listener on the previous one. With null, as when no
                    // view model is set, the slot is left unobserved.
                    updateRegistration(0, viewModelTicketsAvailableVisible);


                    // With no view model or observable, the value stays false.
                    if (viewModelTicketsAvailableVisible != null) {
                        // read viewModel.ticketsAvailableVisible.get()
                        viewModelTicketsAvailableVisibleGet = viewModelTicketsAvailableVisible.get();
                    }
            }
            // The image url and its fallback are read together because the single loadImage call
            // on filmImage needs both. A change to either (0x2 or 0x100) reloads the image.
            if ((dirtyFlags & 0x702L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fallbackImageUrl
                        viewModelFallbackImageUrl = viewModel.getFallbackImageUrl();
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(1, viewModelFallbackImageUrl);
                    updateRegistration(8, viewModelImageUrl);


                    if (viewModelFallbackImageUrl != null) {
                        // read viewModel.fallbackImageUrl.get()
                        viewModelFallbackImageUrlGet = viewModelFallbackImageUrl.get();
                    }
                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // Title, censor rating and its CDN url feed the loadImage call on filmTitle. The title
            // alone also feeds the title text and the poster description, through mask 0x604.
            if ((dirtyFlags & 0x68cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.censorRating
                        viewModelCensorRating = viewModel.getCensorRating();
                        // read viewModel.censorRatingCdnUrl
                        viewModelCensorRatingCdnUrl = viewModel.getCensorRatingCdnUrl();
                    }
                    updateRegistration(2, viewModelTitle);
                    updateRegistration(3, viewModelCensorRating);
                    updateRegistration(7, viewModelCensorRatingCdnUrl);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                    if (viewModelCensorRating != null) {
                        // read viewModel.censorRating.get()
                        viewModelCensorRatingGet = viewModelCensorRating.get();
                    }
                    if (viewModelCensorRatingCdnUrl != null) {
                        // read viewModel.censorRatingCdnUrl.get()
                        viewModelCensorRatingCdnUrlGet = viewModelCensorRatingCdnUrl.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filmDetails
                        viewModelFilmDetails = viewModel.getFilmDetails();
                    }
                    updateRegistration(4, viewModelFilmDetails);


                    if (viewModelFilmDetails != null) {
                        // read viewModel.filmDetails.get()
                        viewModelFilmDetailsGet = viewModelFilmDetails.get();
                    }


                    // read viewModel.filmDetails.get() == null
                    viewModelFilmDetailsGetJavaLangObjectNull = (viewModelFilmDetailsGet) == (null);
                // Records which way the null check went: 0x4000 for null details, 0x2000 for
                // non-null details. Only 0x2000 leads to the isEmpty call below.
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelFilmDetailsGetJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Builds the total shown after the score. For example, a max rating of "10" becomes
            // "/10".
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filmMaxRating
                        viewModelFilmMaxRating = viewModel.getFilmMaxRating();
                    }
                    updateRegistration(5, viewModelFilmMaxRating);


                    if (viewModelFilmMaxRating != null) {
                        // read viewModel.filmMaxRating.get()
                        viewModelFilmMaxRatingGet = viewModelFilmMaxRating.get();
                    }


                    // read ("/") + (viewModel.filmMaxRating.get())
                    stringViewModelFilmMaxRatingGet = ("/") + (viewModelFilmMaxRatingGet);
            }
            // Rating visibility depends on both the rating (0x40) and ticket availability (0x1),
            // so a change to either re-runs this block.
            if ((dirtyFlags & 0x641L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filmRating
                        viewModelFilmRating = viewModel.getFilmRating();
                    }
                    updateRegistration(6, viewModelFilmRating);


                    if (viewModelFilmRating != null) {
                        // read viewModel.filmRating.get()
                        viewModelFilmRatingGet = viewModelFilmRating.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.filmRating.get())
                    viewModelFilmRatingNotEmpty = !android.text.TextUtils.isEmpty(viewModelFilmRatingGet);
                // 0x10000 marks a non-empty rating and causes ticket state to be read below;
                // 0x8000 marks an empty one. TextUtils.isEmpty treats null and "" alike, so both
                // give 0x8000.
                if((dirtyFlags & 0x641L) != 0) {
                    if(viewModelFilmRatingNotEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // Runs only for non-null details, so isEmpty is never called on null.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModelFilmDetailsGet != null) {
                    // read viewModel.filmDetails.get().isEmpty()
                    viewModelFilmDetailsNullOrEmpty = viewModelFilmDetailsGet.isEmpty();
                }
        }
        // Ticket state is read again because this branch can be reached from a rating change alone
        // (0x40), when the 0x601 block was skipped. With no observable the value stays false, so
        // its negation is true.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ticketsAvailableVisible
                    viewModelTicketsAvailableVisible = viewModel.getTicketsAvailableVisible();
                }
                updateRegistration(0, viewModelTicketsAvailableVisible);


                if (viewModelTicketsAvailableVisible != null) {
                    // read viewModel.ticketsAvailableVisible.get()
                    viewModelTicketsAvailableVisibleGet = viewModelTicketsAvailableVisible.get();
                }


                // read !viewModel.ticketsAvailableVisible.get()
                viewModelTicketsAvailableVisibleNotGet = !viewModelTicketsAvailableVisibleGet;
        }
        // Examples: null details give true through this branch, "" gives true through isEmpty, and
        // a non-empty text such as "2h" gives false.
        if ((dirtyFlags & 0x610L) != 0) {

                // a missing film details text counts as empty
                if (viewModelFilmDetailsGetJavaLangObjectNull) {
                    viewModelFilmDetailsNullOrEmpty = true;
                }
            // 0x1000 records empty-or-null details and 0x800 non-empty ones. The visibility itself
            // is taken from the boolean just below.
            if((dirtyFlags & 0x610L) != 0) {
                if(viewModelFilmDetailsNullOrEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.filmDetails empty ? View.GONE : View.VISIBLE
                viewModelFilmDetailsViewGONEViewVISIBLE = ((viewModelFilmDetailsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Examples: rating "7.5" with tickets available gives false, and "7.5" without tickets
        // gives true. A null or empty rating leaves it false whatever the ticket state.
        if ((dirtyFlags & 0x641L) != 0) {

            // the rating is shown only when present and tickets are not available
            if(viewModelFilmRatingNotEmpty) {
                    filmRatingVisible = viewModelTicketsAvailableVisibleNotGet;
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The details text and its visibility are updated together; null or empty details give
            // View.GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmDetails, viewModelFilmDetailsGet);
            this.filmDetails.setVisibility(viewModelFilmDetailsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // setContentDescription exists from API level 4, hence the check; the film title
            // becomes the poster's description.
            if (getBuildSdkInt() >= 4) {
                filmImage.setContentDescription(viewModelTitleGet);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x702L) != 0) {

            // Passes the image url, its fallback, and the movie_default_image_portrait drawable in
            // two argument positions, with the remaining arguments fixed at 0 or null.
            nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.filmImage, viewModelImageUrlGet, viewModelFallbackImageUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(filmImage.getContext(),R.drawable.movie_default_image_portrait), 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(filmImage.getContext(),R.drawable.movie_default_image_portrait), 0, null, 0);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The score text changes only on a rating change (0x40), while its visibility below
            // also follows ticket state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmRatingScore, viewModelFilmRatingGet);
        }
        if ((dirtyFlags & 0x641L) != 0) {

            // Score, star and total share one visibility value, so they always get the same
            // setting.
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.filmRatingScore, filmRatingVisible);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.filmRatingStar, filmRatingVisible);
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.tvRatingTotal, filmRatingVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The ticket label follows ticketsAvailableVisible directly, the opposite condition to
            // the rating group when a rating is present.
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.filmTicketAvailable, viewModelTicketsAvailableVisibleGet);
        }
        if ((dirtyFlags & 0x68cL) != 0) {

            // Re-run whenever the title, censor rating or its CDN url changes, with all three
            // values from this pass.
            nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.filmTitle, viewModelTitleGet, viewModelCensorRatingGet, viewModelCensorRatingCdnUrlGet);
        }
        // The listener never changes after construction, so it is attached only on a full
        // invalidate (0x400), not when the view model is replaced.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Sets the "/" total built above; it changes only with filmMaxRating (0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingTotal, stringViewModelFilmMaxRatingGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Uses the view model held at click time.
        nz.co.garlerex.android.movie.abc.feature.films.FilmViewModel viewModel = mViewModel;


        // True when a view model is set; with none, the click is ignored. sourceId is not checked,
        // since this binding creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
