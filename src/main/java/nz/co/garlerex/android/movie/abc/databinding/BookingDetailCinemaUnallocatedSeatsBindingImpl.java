/*
 * Writes the view model's cinema-and-screen-name text into the screen-name TextView. Three bits in
 * mDirtyFlags record pending work: 1 when the observed field reports a change, 2 when a new view
 * model is set and 4 on a full invalidate. Setters and the field listener set these bits under the
 * object lock. executeBindings swaps the flags to zero and refreshes the text if any of the three
 * bits was set. updateRegistration ties the model's observable field to local slot 0, so later
 * changes to that field come back through onFieldChange.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.observables.ObservableField;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaUnallocatedSeatsViewModel;

public class BookingDetailCinemaUnallocatedSeatsBindingImpl extends BookingDetailCinemaUnallocatedSeatsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set so no pending work can be missed before the constructor's
     * invalidateAll narrows the flags to 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.booking_detail_cinema_information_unallocated_seating_title, 2);
    }

    public BookingDetailCinemaUnallocatedSeatsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three views are resolved here: the root at 0, the screen name at 1 and the title at 2
        // through sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private BookingDetailCinemaUnallocatedSeatsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Passes 1 as the local field count, matching the single slot 0 that executeBindings
        // registers.
        super(dataBindingComponent, view, 1, (TextView) boundViews[1], (TextView) boundViews[2]);
        // Clears the tags that were only needed to locate these views during mapBindings; the
        // title was found by id, so its tag is left alone.
        this.bookingDetailCinemaInformationUnallocatedSeatingCinemaScreenName.setTag(null);
        this.mboundView0 = (LinearLayout) boundViews[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass, so the text is set even before any view model arrives.
        invalidateAll();
    }

    private boolean onChangeViewModelCinemaAndScreenName(ObservableField<String> observableField, int i) {
        // Only property id 0 counts as a change; any other id returns false, so no rebind is
        // requested for it.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CinemaUnallocatedSeatsViewModel cinemaUnallocatedSeatsViewModel = this.mViewModel;
        // Mask 7 covers all three dirty bits; for example, flags of 2 after setViewModel give 2 &
        // 7 = 2, which is non-zero, so the text is recomputed.
        long changed = dirtyFlags & 7;
        String str = null;
        if (changed != 0) {
            // A null model yields a null field. That unregisters slot 0 and leaves str null, so
            // the view is given null text.
            androidx.databinding.ObservableField cinemaAndScreenName = cinemaUnallocatedSeatsViewModel != null ? cinemaUnallocatedSeatsViewModel.getCinemaAndScreenName() : null;
            // Registering again on every pass keeps the listener on the current model's field, so
            // swapping the model drops the old field's listener.
            updateRegistration(0, cinemaAndScreenName);
            if (cinemaAndScreenName != null) {
                str = (String) cinemaAndScreenName.get();
            }
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.bookingDetailCinemaInformationUnallocatedSeatingCinemaScreenName, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidate bit
            // 4, which still passes the mask of 7.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Slot 0 is the only slot this binding observes; changes reported for any other slot are
        // declined.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelCinemaAndScreenName((ObservableField) obj, fieldId);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 71 is the only one accepted; any other id returns false, so the caller can
        // tell the value was not applied.
        if (71 != i) {
            return false;
        }
        setViewModel((CinemaUnallocatedSeatsViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CinemaUnallocatedSeatsViewModel cinemaUnallocatedSeatsViewModel) {
        this.mViewModel = cinemaUnallocatedSeatsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Listeners on this binding hear about property 71 before the rebind is requested.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
}
