/*
 * Lets Room store a list of strings as a single JSON array text column and read it back.
 */
package app.storage

import androidx.room.TypeConverter
import com.google.gson.Gson

class StringListConverter {
    @TypeConverter
    fun toJson(value: List<String>) = Gson().toJson(value)
    @TypeConverter
    fun fromJson(value: String): List<String> = Gson().fromJson(value, Array<String>::class.java).toList()
}
