/*
 * Runnable that inserts one row of values into the analytics table, opening a writable database
 * for the insert and closing it afterwards.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class AnalyticsInsertTask implements Runnable
{
	//region Fields
	public final AnalyticsDbHelper dbHelper;
	public final ContentValues values;
	//endregion

	//region Constructors
	public AnalyticsInsertTask(AnalyticsDbHelper pDbHelper, ContentValues pValues)
	{
		dbHelper = pDbHelper;
		values = pValues;
	}
	//endregion

	//region Overridden Methods
	@Override
	public void run()
	{
		SQLiteDatabase db = null;

		try
		{
			db = dbHelper.getWritableDatabase();

			db.insert("analytics", null, values);
		}
		catch (SQLiteException ignoreException)
		{
			// Insert failures are ignored
		}
		finally
		{
			// db stays null if getWritableDatabase threw, so close is called only on a database
			// that was opened.
			if (db != null)
			{
				db.close();
			}
		}
	}
	//endregion
}
