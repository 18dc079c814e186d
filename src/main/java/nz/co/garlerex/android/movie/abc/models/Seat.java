/*
 * Models one seat as a raw seat string plus an optional area name, row id, seat number and
 * deliverable flag fixed at construction, and an area category, area number, grid indexes and
 * ticket sequence set later. When no explicit row id or seat number is given, the row label and
 * seat number are pulled from the raw string with two regex patterns. groupSeats sorts a
 * collection of seats and walks it once, packing seats that share a row label and run without gaps
 * into Group lists that record their first and last seat number. equals and hashCode both use all
 * ten fields, including those with setters.
 */
package nz.co.garlerex.android.movie.abc.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.garlerex.android.movie.abc.comparators.SeatComparator;
import nz.co.garlerex.android.movie.abc.utils.ParsingUtils;

import unnamed.StringUtils2;

public final class Seat {
    /**
     * find() is not anchored, so the first run of characters other than digits, hyphen or
     * underscore is taken after optional spaces: "Delta1" gives "Delta" and "A-12" gives "A".
     */
    private final static Pattern rowLabelPattern = Pattern.compile("\\s*([^0-9\\-_]+)");// row label is at the front e.g. "Delta1"
    /**
     * Only trailing digits count, with trailing spaces allowed: "Middle 12" gives "12", while
     * "12B" has no match.
     */
    private final static Pattern seatNumberPattern = Pattern.compile("(\\d+)\\s*$");// seat number is at the back e.g. "Middle 12"

    private final String mSeat;
    private final String mAreaName;
    private final String mRowId;
    private final String mSeatNumber;
    private final Boolean isDeliverable;
    private String areaCategoryCode;
    private Integer areaNumber;
    private Integer rowIndex;
    private Integer columnIndex;
    private Integer ticketSequenceNumber;

    /**
     * Leaves area, row id, seat number and deliverable null, so getRowLabel and getSeatNumber fall
     * back to parsing the seat string.
     */
    public Seat(@NonNull String seat) {
        this(seat, null, null, null, null);
    }

    public Seat(@NonNull String seat, @Nullable String areaName, @Nullable String rowId, @Nullable String seatNumber, @Nullable Boolean isDeliverable) {
        mSeat = seat;
        mAreaName = areaName;
        mRowId = rowId;
        mSeatNumber = seatNumber;
        this.isDeliverable = isDeliverable;
    }

    public static List<Group> groupSeats(@NonNull Collection<Seat> seats) {
        final List<Seat.Group> groups = new ArrayList<>();

        Seat.Group currentGroup = null;
        // Sorting a copy leaves the caller's collection untouched; the walk below only merges
        // seats that sit next to each other after this sort.
        final ArrayList<Seat> seatList = new ArrayList<>(seats);
        Collections.sort(seatList, new SeatComparator());
        for (final Seat seat : seatList) {
            final String currentRowLabel = seat.getRowLabel();
            final String currentSeatNum = seat.getSeatNumber();
            // Example with A1, A2, A3, A5, B1 in that order: A2 and A3 extend the first group to
            // A1 through A3, A5 is more than one past A3 and opens a new group, and B1 opens a
            // third because its row label differs.
            if (currentGroup != null && currentGroup.rowLabel.equals(currentRowLabel) && !isGapBetweenSeatAndGroup(currentSeatNum, currentGroup)) {
                // We currently have a group of seats (not null), from the same row and the gap b/w seat number in same row is only 1 unit.
                // Update the current number of the group.
                currentGroup.toNumber = currentSeatNum;
            } else {
                // Either (1) no previous group or (2) from a different row or (3) making a "jump" of 2 (or more) numbers... hence make a new group.
                currentGroup = new Seat.Group(currentRowLabel);
                currentGroup.fromNumber = currentSeatNum;
                currentGroup.toNumber = currentSeatNum;
                groups.add(currentGroup);
            }
            // This seat should be added to the grouping.
            currentGroup.add(seat);
        }

        return groups;
    }

    public static boolean isGapBetweenSeatAndGroup(String currentSeatNum, Group currentGroup) {
        // Check if currentSeatNum is from same row and is in sequence with currentGroup.toNumber
        if (ParsingUtils.canParseStringToInt(currentSeatNum) && ParsingUtils.canParseStringToInt(currentGroup.toNumber)) {
            // A seat counts as a gap only when it is more than one above the group's last number:
            // 13 after 12 extends the group, 14 after 12 does not, and an equal or lower number
            // also stays in the group.
            return Integer.valueOf(currentSeatNum) > Integer.valueOf(currentGroup.toNumber) + 1;
        } else {
            //check for special label like Y1, Y2, Y3.
            return isGapBetweenSeatsForSpecialLabel(currentSeatNum, currentGroup.toNumber);
        }
    }

    private static boolean isGapBetweenSeatsForSpecialLabel(@NonNull String currentSeatNum, @NonNull String previousSeatNum) {
        // Check if currentSeatNum is from same row and is in sequence with previousSeatNum
        if (currentSeatNum.length() <= 1 || previousSeatNum.length() <= 1) {
            if (currentSeatNum.length() == 1 && previousSeatNum.length() == 1) {
                // Only single character seat labels. So compare the characters.
                char currentSeat = currentSeatNum.charAt(0);
                char previousSeat = previousSeatNum.charAt(0);
                return isGapBetweenSeatsForChar(currentSeat, previousSeat);
            }
            return true;
        } else if (previousSeatNum.startsWith(currentSeatNum.substring(0, currentSeatNum.length() - 1))) {
            // Same prefix. Check the last character.
            char currentSeat = currentSeatNum.charAt(currentSeatNum.length() - 1);
            char previousSeat = previousSeatNum.charAt(previousSeatNum.length() - 1);
            return isGapBetweenSeatsForChar(currentSeat, previousSeat);
        }
        return true;
    }

    private static boolean isGapBetweenSeatsForChar(char currentSeatChar, char previousSeatChar) {
        // Subtracting 97 on both sides cancels out, so this is a plain char-code test: 'b' after
        // 'a' is no gap, while 'c' after 'a' is one.
        return currentSeatChar - 97 > previousSeatChar - 97 + 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        Seat seat = (Seat) o;

        // Every field takes part, including those set after construction, so two seats with the
        // same raw string but different indexes or ticket sequence are unequal.
        if (mSeat != null ? !mSeat.equals(seat.mSeat) : seat.mSeat != null) {
            return false;
        }
        if (mAreaName != null ? !mAreaName.equals(seat.mAreaName) : seat.mAreaName != null) {
            return false;
        }
        if (areaCategoryCode != null ? !areaCategoryCode.equals(seat.areaCategoryCode) : seat.areaCategoryCode != null) {
            return false;
        }
        if (mRowId != null ? !mRowId.equals(seat.mRowId) : seat.mRowId != null) {
            return false;
        }
        if (mSeatNumber != null ? !mSeatNumber.equals(seat.mSeatNumber) : seat.mSeatNumber != null) {
            return false;
        }
        if (isDeliverable != null ? !isDeliverable.equals(seat.isDeliverable) : seat.isDeliverable != null) {
            return false;
        }
        if (ticketSequenceNumber != null ? !ticketSequenceNumber.equals(seat.ticketSequenceNumber) : seat.ticketSequenceNumber != null) {
            return false;
        }
        if (rowIndex != null ? !rowIndex.equals(seat.rowIndex) : seat.rowIndex != null) {
            return false;
        }
        if (columnIndex != null ? !columnIndex.equals(seat.columnIndex) : seat.columnIndex != null) {
            return false;
        }
        return areaNumber != null ? areaNumber.equals(seat.areaNumber) : seat.areaNumber == null;
    }

    public String getAreaCategoryCode() {
        return areaCategoryCode;
    }

    public String getAreaName() {
        return mAreaName;
    }

    public Integer getAreaNumber() {
        return areaNumber;
    }

    public Integer getColumnIndex() {
        return columnIndex;
    }

    public Boolean getIsDeliverable() {
        return isDeliverable;
    }

    public Integer getRowIndex() {
        return rowIndex;
    }

    @Nullable
    public String getRowLabel() {
        // An explicit row id wins; an empty one is treated like null, and the label is parsed from
        // the seat string instead, giving an empty string when the pattern finds nothing.
        if (!StringUtils2.isNullOrEmpty(mRowId)) {
            return mRowId;
        }
        if (mSeat == null)
            return null;
        final Matcher matcher = rowLabelPattern.matcher(mSeat);
        if (matcher.find())
            return matcher.group(1);
        else
            return "";
    }

    public String getSeat() {
        return mSeat;
    }

    @Nullable
    public String getSeatLabel() {
        // Unlike getSeatNumber, this returns null whenever the seat string is null, even if an
        // explicit seat number was given.
        if (mSeat == null) {
            return null;
        }

        if (!StringUtils2.isNullOrEmpty(mSeatNumber)) {
            return mSeatNumber;
        }
        return getSeatNumber();
    }

    @Nullable
    public String getSeatNumber() {
        if (!StringUtils2.isNullOrEmpty(mSeatNumber)) {
            return mSeatNumber;
        }
        if (mSeat == null)
            return null;
        // With no trailing digits the seat number defaults to "0" rather than null.
        final Matcher matcher = seatNumberPattern.matcher(mSeat);
        if (matcher.find())
            return matcher.group(1);
        else
            return "0";
    }

    public Integer getTicketSequenceNumber() {
        return ticketSequenceNumber;
    }

    @Override
    public int hashCode() {
        // Built from the same ten fields as equals, so changing any setter-backed field after a
        // seat is placed in a hash-based collection changes its hash.
        int result = mSeat != null ? mSeat.hashCode() : 0;
        result = 31 * result + (mAreaName != null ? mAreaName.hashCode() : 0);
        result = 31 * result + (areaCategoryCode != null ? areaCategoryCode.hashCode() : 0);
        result = 31 * result + (mRowId != null ? mRowId.hashCode() : 0);
        result = 31 * result + (mSeatNumber != null ? mSeatNumber.hashCode() : 0);
        result = 31 * result + (isDeliverable != null ? isDeliverable.hashCode() : 0);
        result = 31 * result + (ticketSequenceNumber != null ? ticketSequenceNumber.hashCode() : 0);
        result = 31 * result + (rowIndex != null ? rowIndex.hashCode() : 0);
        result = 31 * result + (columnIndex != null ? columnIndex.hashCode() : 0);
        result = 31 * result + (areaNumber != null ? areaNumber.hashCode() : 0);
        return result;
    }

    public void setAreaCategoryCode(String areaCategoryCode) {
        this.areaCategoryCode = areaCategoryCode;
    }

    public void setAreaNumber(Integer areaNumber) {
        this.areaNumber = areaNumber;
    }

    public void setColumnIndex(Integer columnIndex) {
        this.columnIndex = columnIndex;
    }

    public void setRowIndex(Integer rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setTicketSequenceNumber(Integer ticketSequenceNumber) {
        this.ticketSequenceNumber = ticketSequenceNumber;
    }

    /**
     * A grouping of seats. Groups from groupSeats start and end in the same row and are consecutive in ascending order.
     */
    public static class Group extends ArrayList<Seat> {

        private static final long serialVersionUID = 7763851091005541074L;
        /**
         * These fields are public and mutable; groupSeats sets fromNumber once when a group opens
         * and moves toNumber forward as each seat joins.
         */
        public String rowLabel;
        public String fromNumber;
        public String toNumber;

        public Group(String rowLabel) {
            super();
            this.rowLabel = rowLabel;
        }
    }
}
