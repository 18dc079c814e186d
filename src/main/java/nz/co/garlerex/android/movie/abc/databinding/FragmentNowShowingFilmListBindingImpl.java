/*
 * Binds the now-showing film list screen to its view model. The selected date title, selected
 * cinema names, chosen calendar day, allowed date range and panel-open state are pushed into two
 * texts, a calendar and a sliding panel, and the view model is handed to an included film-list
 * binding. Field change notifications arrive in onFieldChange, which sets bits in mDirtyFlags
 * (mapped in the comment at the end). executeBindings later clears those bits and reruns only the
 * view updates whose masks they hit. Clicks and calendar day picks return to the view model
 * through the two callback methods, and the panel's own expand and collapse writes back into
 * calendarOpened through an inverse listener.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.observables.ObservableBoolean;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;

/**
 * Implements both callback listener interfaces so the click and date-select stubs built in the
 * constructor can call back into this object with their source id.
 */
public class FragmentNowShowingFilmListBindingImpl extends FragmentNowShowingFilmListBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener, nz.co.garlerex.android.movie.abc.generated.callback.OnDateSelectedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, indices 0 to 5, matching the count passed to mapBindings; slot 3, the
        // sliding panel, holds an include of fragment_film_list whose binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"fragment_film_list"},
            new int[] {5},
            new int[] { nz.co.garlerex.android.movie.abc.R.layout.fragment_film_list});
        // No extra views are looked up by id, so every slot comes from a bound view or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Click stub with source id 2, attached to selectedCinemas in the invalidate-all block of
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Date-select stub with source id 3, attached to the calendar.
     */
    @Nullable
    private final com.prolificinteractive.materialcalendarview.OnDateSelectedListener mCallback4;
    /**
     * Click stub with source id 1, attached to tvDatePicker.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private InverseBindingListener slidingPanelExpandedListener = new InverseBindingListener() {
        // The panel calls this when it expands or collapses, once the listener is registered in
        // the 0x100 block of executeBindings, and the panel's state is copied into
        // viewModel.calendarOpened. Setting that field notifies local field 4 (flag 0x10), which
        // pushes the same value back to the panel. The androidx ObservableBoolean.set only
        // notifies when the value differs, so the round trip ends there.
        @Override
        public void onChange() {
            // Writes the panel's expanded state back to viewModel.calendarOpened
            boolean expanded = nz.co.garlerex.android.movie.abc.binding.SlidingTopLayoutBindings.getExpanded(slidingPanelView);
            // viewModel
            nz.co.garlerex.android.movie.abc.ui.fragments.components.films.NowShowingFilmListDataBindingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull;
            // viewModel.getCalendarOpened()
            androidx.databinding.ObservableBoolean viewModelCalendarOpened;
            // viewModel.getCalendarOpened() != null
            boolean viewModelCalendarOpenedJavaLangObjectNull;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a view model without a calendarOpened field, the panel state
            // is dropped.
            if (viewModelJavaLangObjectNull) {


                viewModelCalendarOpened = viewModel.getCalendarOpened();

                viewModelCalendarOpenedJavaLangObjectNull = (viewModelCalendarOpened) != (null);
                if (viewModelCalendarOpenedJavaLangObjectNull) {




                    viewModelCalendarOpened.set(((boolean) (expanded)));
                }
            }
        }
    };

    public FragmentNowShowingFilmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six tagged views and included
        // bindings, indexed as sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNowShowingFilmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable slots, local field ids 0 to 6 in onFieldChange; the
        // array indices here decide which view each field receives, with bindings[0] being the
        // root.
        super(bindingComponent, root, 7
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[4]
            , (nz.co.garlerex.android.movie.abc.databinding.FragmentFilmListBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (nz.co.garlerex.android.movie.abc.ui.views.SlidingTopLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The mapping tags are cleared now that each view is held in a field.
        this.calendarView.setTag(null);
        // Links the included film-list binding to this one as its containing binding.
        setContainedBinding(this.containerFilmList);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedCinemas.setTag(null);
        this.slidingPanelView.setTag(null);
        this.tvDatePicker.setTag(null);
        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 2);
        mCallback4 = new nz.co.garlerex.android.movie.abc.generated.callback.OnDateSelectedListener(this, 3);
        mCallback2 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the invalidate-all bit alone and schedules the
        // first pass, which then runs every block, including the listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask in executeBindings, so the next pass rereads every field,
                // redraws every view and rewires the listeners.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        containerFilmList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (containerFilmList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 71 is the variable id for viewModel; any other id changes nothing and returns false,
            // which tells the caller it was not handled.
            if (71 == variableId) {
                setViewModel((nz.co.garlerex.android.movie.abc.ui.fragments.components.films.NowShowingFilmListDataBindingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.films.NowShowingFilmListDataBindingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view-model mask (0x182, 0x184, 0x188, 0x190, 0x1e0, 0x180) but not
            // in 0x100. A new view model therefore has every field reread and every listener slot
            // moved to its own observables, while the click listeners are left as wired.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding's own viewModel property hear of the change.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included film-list binding observes with the same lifecycle.
        containerFilmList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, 1 to 6 for
        // view-model fields, and each handler turns a change into one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerFilmList((nz.co.garlerex.android.movie.abc.databinding.FragmentFilmListBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedDateTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedDate((ObservableField<com.prolificinteractive.materialcalendarview.CalendarDay>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedCinemaNames((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCalendarOpened((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMaximumDate((ObservableField<com.prolificinteractive.materialcalendarview.CalendarDay>) object, fieldId);
            case 6 :
                return onChangeViewModelMinimumDate((ObservableField<com.prolificinteractive.materialcalendarview.CalendarDay>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeContainerFilmList(nz.co.garlerex.android.movie.abc.databinding.FragmentFilmListBinding ContainerFilmList, int fieldId) {
        // Only a whole-object change notification (field id 0) sets the bit and returns true;
        // notifications for other property ids are ignored, and the same rule holds in each
        // handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDateTitle(ObservableField<java.lang.String> ViewModelSelectedDateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(ObservableField<com.prolificinteractive.materialcalendarview.CalendarDay> ViewModelSelectedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCinemaNames(ObservableField<java.lang.String> ViewModelSelectedCinemaNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarOpened(ObservableBoolean ViewModelCalendarOpened, int fieldId) {
        // Bit 0x10 is also what the inverse panel listener triggers when it writes calendarOpened.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaximumDate(ObservableField<com.prolificinteractive.materialcalendarview.CalendarDay> ViewModelMaximumDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinimumDate(ObservableField<com.prolificinteractive.materialcalendarview.CalendarDay> ViewModelMinimumDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock before any work, so a change arriving during
        // the pass sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedDateTitleViewModelSelectedDateTitleGet = null;
        com.prolificinteractive.materialcalendarview.CalendarDay viewModelSelectedDateGet = null;
        com.prolificinteractive.materialcalendarview.CalendarDay viewModelMaximumDateGet = null;
        com.prolificinteractive.materialcalendarview.CalendarDay viewModelMinimumDateGet = null;
        nz.co.garlerex.android.movie.abc.ui.fragments.components.films.NowShowingFilmListDataBindingViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedCinemaNamesViewModelSelectedCinemaNamesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedDateTitle = null;
        androidx.databinding.ObservableBoolean viewModelCalendarOpened = null;
        boolean viewModelCalendarOpenedGet = false;
        androidx.databinding.ObservableField<com.prolificinteractive.materialcalendarview.CalendarDay> viewModelSelectedDate = null;
        androidx.databinding.ObservableField<com.prolificinteractive.materialcalendarview.CalendarDay> viewModelMaximumDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedCinemaNames = null;
        androidx.databinding.ObservableField<com.prolificinteractive.materialcalendarview.CalendarDay> viewModelMinimumDate = null;

        // 0x182 is selectedDateTitle, viewModel or invalidate-all. For example, if only
        // selectedCinemaNames changed, dirtyFlags is 0x8: 0x8 & 0x182 is 0, so this block is
        // skipped, while 0x8 & 0x188 is 0x8, so only the cinema text is reread and set.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedDateTitle()
                    viewModelSelectedDateTitle = viewModel.getSelectedDateTitle();
                }
                // Points slot 1 at the current field, null included, so later changes reach
                // onFieldChange as id 1 and the slot follows whichever view model is current.
                updateRegistration(1, viewModelSelectedDateTitle);


                if (viewModelSelectedDateTitle != null) {
                    // read viewModel.selectedDateTitle.get()
                    viewModelSelectedDateTitleViewModelSelectedDateTitleGet = viewModelSelectedDateTitle.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedDate()
                    viewModelSelectedDate = viewModel.getSelectedDate();
                }
                updateRegistration(2, viewModelSelectedDate);


                if (viewModelSelectedDate != null) {
                    // read viewModel.selectedDate.get()
                    viewModelSelectedDateGet = viewModelSelectedDate.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedCinemaNames()
                    viewModelSelectedCinemaNames = viewModel.getSelectedCinemaNames();
                }
                updateRegistration(3, viewModelSelectedCinemaNames);


                if (viewModelSelectedCinemaNames != null) {
                    // read viewModel.selectedCinemaNames.get()
                    viewModelSelectedCinemaNamesViewModelSelectedCinemaNamesGet = viewModelSelectedCinemaNames.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCalendarOpened()
                    viewModelCalendarOpened = viewModel.getCalendarOpened();
                }
                updateRegistration(4, viewModelCalendarOpened);


                if (viewModelCalendarOpened != null) {
                    // read viewModel.calendarOpened.get()
                    viewModelCalendarOpenedGet = viewModelCalendarOpened.get();
                }
        }
        // Both range ends share one mask (0x20, 0x40, view model, invalidate-all) because
        // dateRange below takes minimum and maximum together, so a change to either end rereads
        // both.
        if ((dirtyFlags & 0x1e0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMaximumDate()
                    viewModelMaximumDate = viewModel.getMaximumDate();
                    // read viewModel.getMinimumDate()
                    viewModelMinimumDate = viewModel.getMinimumDate();
                }
                updateRegistration(5, viewModelMaximumDate);
                updateRegistration(6, viewModelMinimumDate);


                if (viewModelMaximumDate != null) {
                    // read viewModel.maximumDate.get()
                    viewModelMaximumDateGet = viewModelMaximumDate.get();
                }
                if (viewModelMinimumDate != null) {
                    // read viewModel.minimumDate.get()
                    viewModelMinimumDateGet = viewModelMinimumDate.get();
                }
        }
        // Only invalidate-all wires listeners, so this runs on the first pass and after
        // invalidateAll, never on ordinary field changes.
        if ((dirtyFlags & 0x100L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.MaterialCalendarViewBindings.adaptCalendarSize(this.calendarView, true);
            nz.co.garlerex.android.movie.abc.binding.MaterialCalendarViewBindings.setListeners(this.calendarView, mCallback4, null);
            this.selectedCinemas.setOnClickListener(mCallback3);
            // Registers the inverse listener that writes the panel state back to calendarOpened.
            nz.co.garlerex.android.movie.abc.binding.SlidingTopLayoutBindings.setExpandedChangedListener(this.slidingPanelView, null, slidingPanelExpandedListener);
            this.tvDatePicker.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // With no view model or field, a null day is passed.
            nz.co.garlerex.android.movie.abc.binding.MaterialCalendarViewBindings.selectedDay(this.calendarView, viewModelSelectedDateGet);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.MaterialCalendarViewBindings.dateRange(this.calendarView, viewModelMinimumDateGet, viewModelMaximumDateGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The included binding receives the view model, possibly null, when it changes or on
            // invalidate-all.
            this.containerFilmList.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCinemas, viewModelSelectedCinemaNamesViewModelSelectedCinemaNamesGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // With no view model or field the panel gets false, the default of the read value.
            nz.co.garlerex.android.movie.abc.binding.SlidingTopLayoutBindings.setExpanded(this.slidingPanelView, viewModelCalendarOpenedGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDatePicker, viewModelSelectedDateTitleViewModelSelectedDateTitleGet);
        }
        // Runs the included binding's pending updates after it has received the view model above.
        executeBindingsOn(containerFilmList);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel
        nz.co.garlerex.android.movie.abc.ui.fragments.components.films.NowShowingFilmListDataBindingViewModel viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;



        // Source ids come from the stubs built in the constructor: 2 for selectedCinemas and 1 for
        // tvDatePicker.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks made while no view model is set do nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.cinemaFilterSelected();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.datePickerSelected();
                }
                break;
            }
        }
    }
    /**
     * Only the calendar stub (source id 3) calls this method, and sourceId is not checked; only
     * the day is passed on, while the view and the selected flag are not.
     */
    @Override
    public final void _internalCallbackOnDateSelected(int sourceId , com.prolificinteractive.materialcalendarview.MaterialCalendarView view, com.prolificinteractive.materialcalendarview.CalendarDay day, boolean selected) {
        // day
        com.prolificinteractive.materialcalendarview.CalendarDay selectedDay = day;
        // viewModel
        nz.co.garlerex.android.movie.abc.ui.fragments.components.films.NowShowingFilmListDataBindingViewModel viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;



        // viewModel
        viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A day picked while no view model is set is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.selectDate(selectedDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerFilmList
        flag 1 (0x2L): viewModel.selectedDateTitle
        flag 2 (0x4L): viewModel.selectedDate
        flag 3 (0x8L): viewModel.selectedCinemaNames
        flag 4 (0x10L): viewModel.calendarOpened
        flag 5 (0x20L): viewModel.maximumDate
        flag 6 (0x40L): viewModel.minimumDate
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
