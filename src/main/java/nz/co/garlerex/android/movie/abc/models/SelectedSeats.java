/*
 * Holds a list of SelectedSeat records, filled either directly through setSelectedSeats or by
 * setFromTheatre, which collects every reserved seat from a Theatre layout and tags each with
 * whether its area category allows in-seat delivery. getSeatsForDelivery filters that list down to
 * deliverable seats and sorts them by row and then by seat label. Readers get an immutable copy of
 * the list, and a null list, meaning it was never set, is kept apart from an empty one.
 */
package nz.co.garlerex.android.movie.abc.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.garlerex.android.framework.model.seating.Theatre;
import nz.co.garlerex.android.movie.abc.comparators.AlphanumComparator;
import nz.co.garlerex.android.movie.abc.comparators.CompositeComparator;
import nz.co.garlerex.android.movie.abc.comparators.SelectedSeatRowComparator;

import unnamed.AreaCategory;
import unnamed.SeatInfo;
import unnamed.SeatingArea;
import com.google.common.collect.ImmutableList;
import unnamed.SeatStatus;
import unnamed.SelectedSeat;
import unnamed.TheatreRow;

public class SelectedSeats {
    private List<SelectedSeat> mSelectedSeats;
    private Map<String, AreaCategory> mAreaCategoryByCode;

    public SelectedSeats() {
    }

    /**
     * Only the seat list is copied, into a new ArrayList, so the copy and the original can change
     * independently; the area-category map stays null in the copy.
     */
    public SelectedSeats(SelectedSeats copy) {
        if (copy.getSelectedSeats() != null) {
            this.mSelectedSeats = new ArrayList<>(copy.getSelectedSeats());
        }
    }

    /**
     * Builds a composite from a row comparison, added first, and an alphanumeric comparison of
     * SeatLabelExcludingRow, added second.
     */
    private Comparator<SelectedSeat> getSelectedSeatsComparator() {
        final CompositeComparator<SelectedSeat> comparator = new CompositeComparator<>();
        comparator.add(new SelectedSeatRowComparator());
        final Comparator<String> alphanumComparator = new AlphanumComparator();
        comparator.add(new Comparator<SelectedSeat>() {
            @Override
            public int compare(SelectedSeat lhs, SelectedSeat rhs) {
                return alphanumComparator.compare(lhs.SeatLabelExcludingRow, rhs.SeatLabelExcludingRow);
            }
        });
        return comparator;
    }

    @Override
    public SelectedSeats clone() {
        return new SelectedSeats(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof SelectedSeats)) {
            return false;
        }
        SelectedSeats other = (SelectedSeats) o;
        if ((mSelectedSeats == null) && (other.mSelectedSeats != null)) {
            return false;
        }else if (mSelectedSeats != null & other.mSelectedSeats != null){
            // Both lists are sorted in place before comparing, so equality ignores order but the
            // call reorders the stored seats of both objects; SelectedSeat must be Comparable for
            // this to work.
            Collections.sort(mSelectedSeats);
            Collections.sort(other.mSelectedSeats);
            if(!mSelectedSeats.equals(other.mSelectedSeats)){
                return false;
            }
        }else if(mSelectedSeats == null && other.mSelectedSeats == null){
            return true;
        }else {
            return  false;
        }
        return true;
    }

    /**
     * Compiles a list of selected seats that can be delivered to. These seats are organised by rows and number(alphanumeric)
     */
    public List<SelectedSeat> getSeatsForDelivery() {
        if (mSelectedSeats == null) {
            return new ArrayList<>();
        }

        final List<SelectedSeat> filteredSelectedSeats = new ArrayList<>();
        for (SelectedSeat selectedSeat : mSelectedSeats) {
            // A null IsDeliverable counts as deliverable and only an explicit false drops a seat,
            // e.g. flags true, null and false keep the first two.
            boolean includeItem = selectedSeat.IsDeliverable == null || selectedSeat.IsDeliverable;
            if (includeItem) {
                filteredSelectedSeats.add(selectedSeat);
            }
        }

        Collections.sort(filteredSelectedSeats, getSelectedSeatsComparator());

        return filteredSelectedSeats;
    }

    @Nullable
    public ImmutableList<SelectedSeat> getSelectedSeats() {
        if (mSelectedSeats == null) {
            return null;
        } else {
            // Returns a fresh immutable snapshot, so callers cannot change the stored list through
            // it; null means no list was ever set, which differs from an empty one.
            return ImmutableList.copyOf(mSelectedSeats);
        }
    }

    public boolean hasSelectedSeats() {
        return (mSelectedSeats != null) && !mSelectedSeats.isEmpty();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((mSelectedSeats == null) ? 0 : mSelectedSeats.hashCode());
        return result;
    }

    public void setFromTheatre(@NonNull Theatre theatre) {
        // The existing list is cleared and reused rather than replaced, and the category map is
        // rebuilt on each call.
        if (mSelectedSeats == null) {
            mSelectedSeats = new ArrayList<>();
        } else {
            mSelectedSeats.clear();
        }

        mAreaCategoryByCode = new HashMap<>();

        if(theatre == null) {
            return;
        }

        // The category map must be filled before the area loop, because each area's delivery flag
        // is looked up in it by the area's category code.
        if(theatre.AreaCategories != null) {
            for (AreaCategory areaCategory : theatre.AreaCategories) {
                mAreaCategoryByCode.put(areaCategory.AreaCategoryCode, areaCategory);
            }
        }

        if(theatre.Areas != null) {
            for (SeatingArea area : theatre.Areas) {
                // Looked up once per area, so every seat in an area gets the same IsDeliverable
                // value.
                boolean enabled = SelectedSeatUtils.INSTANCE.isInSeatDeliveryEnabled(area.AreaCategoryCode, mAreaCategoryByCode);
                int rowCount = area.Rows.size();
                for (int rowIndex = 0; rowIndex < rowCount; ++rowIndex) {
                    TheatreRow row = area.Rows.get(rowIndex);

                    int seatCount = row.Seats.size();
                    for (int seatIndex = 0; seatIndex < seatCount; ++seatIndex) {
                        SeatInfo seat = row.Seats.get(seatIndex);

                        // Only seats in Reserved status are collected; all others are skipped.
                        if (seat.Status == SeatStatus.Reserved) {
                            SelectedSeat selectedSeat = new SelectedSeat();
                            selectedSeat.AreaCategoryCode = area.AreaCategoryCode;
                            selectedSeat.AreaLabel = area.Description;
                            selectedSeat.AreaNumber = area.Number;
                            selectedSeat.RowIndex = seat.Position.RowIndex;
                            selectedSeat.ColumnIndex = seat.Position.ColumnIndex;
                            selectedSeat.RowLabel = row.PhysicalName;
                            selectedSeat.SeatLabelExcludingRow = seat.Id;
                            // The full label joins the row's physical name and the seat id with a
                            // hyphen, e.g. row "C" and seat "7" give "C-7".
                            selectedSeat.SeatLabel = row.PhysicalName + "-" + seat.Id;
                            selectedSeat.IsDeliverable = enabled;

                            mSelectedSeats.add(selectedSeat);
                        }
                    }
                }
            }
        }
    }

    public void setSelectedSeats(List<SelectedSeat> selectedSeats) {
        // A null argument returns the list to the never-set state; otherwise the caller's list is
        // copied, so later changes to it do not reach this object.
        if (selectedSeats == null) {
            mSelectedSeats = null;
        } else {
            mSelectedSeats = new ArrayList<>(selectedSeats);
        }
    }
}
