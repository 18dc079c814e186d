/*
 * Room type converters that turn a List<Int> into text and back for storage.
 */
package unnamed

import androidx.room.TypeConverter

/**
 * Stores lists of numbers as comma-separated text, e.g. [1, 2] as "1,2".
 */
class ListConverters {
    @TypeConverter
    fun fromIntList(list: List<Int>): String = list.joinToString(",")

    /**
     * Blank pieces are dropped, so "" gives an empty list, and a piece that is not a number throws
     * NumberFormatException.
     */
    @TypeConverter
    fun toIntList(text: String): List<Int> = text.split(",").filter { it.isNotBlank() }.map { it.trim().toInt() }
}
