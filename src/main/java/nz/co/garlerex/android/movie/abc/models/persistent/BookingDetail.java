package nz.co.garlerex.android.movie.abc.models.persistent;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;

/**
 * A stored booking: the booking itself as JSON, with the columns it is looked up by.
 */
@DatabaseTable(tableName = "bookingdetail")
public class BookingDetail {
    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public Integer vistaTransactionId;
    @DatabaseField
    public String loyaltyMemberId;
    @DatabaseField
    public int bookingSource;
    @DatabaseField(dataType = DataType.LONG_STRING)
    public String jsonData;
    @DatabaseField(dataType = DataType.DATE_TIME)
    public DateTime createdOn;
    @DatabaseField(dataType = DataType.DATE_TIME)
    public DateTime modifiedOn;
    @DatabaseField
    public boolean updated;
}
