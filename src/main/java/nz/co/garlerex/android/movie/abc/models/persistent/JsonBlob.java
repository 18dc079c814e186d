package nz.co.garlerex.android.movie.abc.models.persistent;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A JSON document stored under a key.
 */
@DatabaseTable(tableName = "jsonblob")
public class JsonBlob {
    @DatabaseField(id = true)
    public String id;
    @DatabaseField(dataType = DataType.LONG_STRING)
    public String json;
}
