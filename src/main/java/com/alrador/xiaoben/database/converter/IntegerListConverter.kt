/*
 * Room type converter that stores a list of Ints as one comma-separated string and parses it back,
 * so [1, 2, 3] is saved as "1,2,3".
 */
package com.alrador.xiaoben.database.converter

import androidx.room.TypeConverter

class IntegerListConverter {
    @TypeConverter
    fun fromList(list: List<Int>?): String {
        if (list == null) return ""
        return StringBuilder().apply {
            for (item in list) {
                if (isNotEmpty()) append(",")
                append(item)
            }
        }.toString()
    }

    @TypeConverter
    fun toList(string: String?): List<Int> {
        // A null list is saved as an empty string, so it reads back as an empty list, never null.
        if (string.isNullOrEmpty()) return mutableListOf()
        // Entries that are not valid numbers are skipped
        return string.split(Regex(",")).mapNotNullTo(mutableListOf()) {
            runCatching { it.toInt() }.getOrNull()
        }
    }
}
