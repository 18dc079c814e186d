/*
 * Holds where and when a booking is delivered: session, film title, start and end showtimes,
 * screen, area, row and seat, plus optional numeric area, row and column indexes. Numeric fields
 * are boxed Integers, so each can be absent. equals and hashCode check and hash all eleven fields
 * with null-safe tests, so an instance works as a set element or map key as long as it is not
 * changed while stored.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import org.joda.time.DateTime;

public class BookingDeliveryInfoEntity {
    private String area;
    /**
     * Boxed so a missing value stays null; unboxing a null getter result into an int throws
     * NullPointerException.
     */
    private Integer areaNumber;
    private Integer columnIndex;
    /**
     * Joda DateTime equality also compares the chronology, including the zone, so the same instant
     * held in two zones makes two entities unequal.
     */
    private DateTime endShowtime;
    private String filmTitle;
    private String row;
    private Integer rowIndex;
    private String screen;
    private String seatNumber;
    private Integer sessionId;
    private DateTime showtime;

    public String getArea() {
        return area;
    }

    public Integer getAreaNumber() {
        return areaNumber;
    }

    public Integer getColumnIndex() {
        return columnIndex;
    }

    public DateTime getEndShowtime() {
        return endShowtime;
    }

    public String getFilmTitle() {
        return filmTitle;
    }

    public String getRow() {
        return row;
    }

    public Integer getRowIndex() {
        return rowIndex;
    }

    public String getScreen() {
        return screen;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public DateTime getShowtime() {
        return showtime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BookingDeliveryInfoEntity that = (BookingDeliveryInfoEntity) o;

        // Each field follows the same pattern: if this side is null the other must also be null,
        // otherwise equals decides, and the first mismatch returns false.
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null) return false;
        if (filmTitle != null ? !filmTitle.equals(that.filmTitle) : that.filmTitle != null) return false;
        if (showtime != null ? !showtime.equals(that.showtime) : that.showtime != null) return false;
        if (endShowtime != null ? !endShowtime.equals(that.endShowtime) : that.endShowtime != null) return false;
        if (screen != null ? !screen.equals(that.screen) : that.screen != null) return false;
        if (area != null ? !area.equals(that.area) : that.area != null) return false;
        if (row != null ? !row.equals(that.row) : that.row != null) return false;
        if (seatNumber != null ? !seatNumber.equals(that.seatNumber) : that.seatNumber != null) return false;
        if (areaNumber != null ? !areaNumber.equals(that.areaNumber) : that.areaNumber != null) return false;
        if (columnIndex != null ? !columnIndex.equals(that.columnIndex) : that.columnIndex != null) return false;
        // The last field returns its comparison directly, so reaching here means all earlier
        // fields matched.
        return rowIndex != null ? rowIndex.equals(that.rowIndex) : that.rowIndex == null;
    }

    @Override
    public int hashCode() {
        // Starts from the sessionId hash (0 when null). For each later field it multiplies by 31
        // and adds that field's hash (also 0 when null), wrapping on int overflow. Example:
        // sessionId 2 and a null filmTitle give 62 after the second step.
        int result = sessionId != null ? sessionId.hashCode() : 0;
        result = 31 * result + (filmTitle != null ? filmTitle.hashCode() : 0);
        result = 31 * result + (showtime != null ? showtime.hashCode() : 0);
        result = 31 * result + (endShowtime != null ? endShowtime.hashCode() : 0);
        result = 31 * result + (screen != null ? screen.hashCode() : 0);
        result = 31 * result + (area != null ? area.hashCode() : 0);
        result = 31 * result + (row != null ? row.hashCode() : 0);
        result = 31 * result + (seatNumber != null ? seatNumber.hashCode() : 0);
        result = 31 * result + (areaNumber != null ? areaNumber.hashCode() : 0);
        result = 31 * result + (columnIndex != null ? columnIndex.hashCode() : 0);
        result = 31 * result + (rowIndex != null ? rowIndex.hashCode() : 0);
        return result;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaNumber(Integer areaNumber) {
        this.areaNumber = areaNumber;
    }

    public void setColumnIndex(Integer columnIndex) {
        this.columnIndex = columnIndex;
    }

    public void setEndShowtime(DateTime endShowtime) {
        this.endShowtime = endShowtime;
    }

    public void setFilmTitle(String filmTitle) {
        this.filmTitle = filmTitle;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public void setRowIndex(Integer rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    /**
     * Setters store values as given, including null, with no checks.
     */
    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public void setShowtime(DateTime showtime) {
        this.showtime = showtime;
    }
}
