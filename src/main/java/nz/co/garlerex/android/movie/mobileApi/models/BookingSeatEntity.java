/*
 * Holds one booked seat's area number, row and column indexes, row label, seat number, ticket
 * sequence number and delivery flag. Equality and hashing use only the row label, number and
 * isDeliverable, so two seats that match on those three fields are equal even when their area,
 * indexes or ticket sequence differ.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

public class BookingSeatEntity {

    private Integer areaNumber;
    private Integer columnIndex;
    /**
     * A boxed Boolean, so it has three states, and equals treats null as different from both true
     * and false.
     */
    private Boolean isDeliverable;
    private String row;
    private String number;
    private Integer rowIndex;
    private Integer ticketSequenceNumber;

    /**
     * This uses instanceof, so subclasses can compare equal. Only row, number and isDeliverable
     * are checked, and null matches only null for each of them.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (!(o instanceof BookingSeatEntity)) {
            return false;
        }

        BookingSeatEntity that = (BookingSeatEntity) o;

        if (row == null) {
            if (that.row != null) return false;
        }
        else if (!row.equals(that.row)) {
            return false;
        }

        if (number == null) {
            if (that.number != null) return false;
        }
        else if (!number.equals(that.number)) {
            return false;
        }

        if (isDeliverable == null) {
            if (that.isDeliverable != null) return false;
        }
        else if (!isDeliverable.equals(that.isDeliverable)) {
            return false;
        }

        return true;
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

    public String getNumber() {
        return number;
    }

    public String getRow() {
        return row;
    }

    public Integer getRowIndex() {
        return rowIndex;
    }

    public Integer getTicketSequenceNumber() {
        return ticketSequenceNumber;
    }

    /**
     * Hashes the same three fields that equals checks. With all three null the chain gives 31,
     * then 961, then 29791. With row "A", number null and isDeliverable true it gives 31 + 65 =
     * 96, then 96 * 31 = 2976, then 2976 * 31 + 1231 = 93487.
     */
    @Override
    public int hashCode() {

        int result = 31 + ((row == null) ? 0 : row.hashCode());

        result = 31 * result + ((number == null) ? 0 : number.hashCode());

        result = 31 * result + ((isDeliverable == null) ? 0 : isDeliverable.hashCode());

        return result;
    }

    public void setAreaNumber(Integer areaNumber) {
        this.areaNumber = areaNumber;
    }

    public void setColumnIndex(Integer columnIndex) {
        this.columnIndex = columnIndex;
    }

    public void setIsDeliverable(Boolean isDeliverable) {
        this.isDeliverable = isDeliverable;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public void setRowIndex(Integer rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setTicketSequenceNumber(Integer ticketSequenceNumber) {
        this.ticketSequenceNumber = ticketSequenceNumber;
    }
}
