package nz.co.garlerex.android.movie.abc.models.persistent;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;

/**
 * A stored in-app message: the message as JSON, its version and expiry, and whether the user
 * dismissed it.
 */
@DatabaseTable(tableName = "in_app_messages")
public class InAppMessageDao {
    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String version;
    @DatabaseField(dataType = DataType.DATE_TIME)
    public DateTime effectiveTo;
    @DatabaseField
    public boolean dismissed;
    @DatabaseField(dataType = DataType.LONG_STRING)
    public String jsonData;
}
