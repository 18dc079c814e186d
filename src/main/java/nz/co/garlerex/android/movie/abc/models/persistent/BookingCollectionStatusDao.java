package nz.co.garlerex.android.movie.abc.models.persistent;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Whether the user dismissed the collection notice of a booking at a cinema, and its pick-up
 * number.
 */
@DatabaseTable(tableName = "booking_collection_statuses")
public class BookingCollectionStatusDao {
    @DatabaseField(generatedId = true)
    public long id;
    @DatabaseField(canBeNull = false)
    public String bookingId;
    @DatabaseField(canBeNull = false)
    public String cinemaId;
    @DatabaseField
    public boolean dismissed;
    @DatabaseField
    public String pickUpNumber;
}
