package nz.co.garlerex.android.movie.abc.models.persistent;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Table of the app's first booking store, kept so that older databases upgrade; bookings are now
 * kept as BookingDetail.
 */
@DatabaseTable(tableName = "cinema")
public class Cinema {
    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String name;
}
