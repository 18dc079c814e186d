/*
 * Room maps the id field to column Id, and both columns are NOT NULL. The constructor parameters
 * match the field names, so Room uses the constructor when it reads rows.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A territory the app can be set to (table territories).
 */
@Entity(tableName = "territories")
public class TerritoryEntity {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "Id")
    public String id;
    @NonNull
    public String title;

    public TerritoryEntity(@NonNull String id, @NonNull String title) {
        this.id = id;
        this.title = title;
    }
}
