/*
 * Converts a string list to and from JSON text for a Room column; toJson never returns null, and a
 * null list is stored as the empty string.
 */
package com.alrador.xiaoben.database.converter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.TypeConverter;

import com.alrador.xiaoben.utils.JsonUtils;

import java.util.List;

public final class StringListConverter
{
	@NotNull
	@TypeConverter
	public final String toJson(@Nullable List<String> list)
	{
		if (list == null)
		{
			return "";
		}
		String s = JsonUtils.INSTANCE.toJson(list);
		return s != null ? s : "";
	}

	@TypeConverter
	@Nullable
	public final List<String> fromJson(@Nullable String json)
	{
		// The stored text, including that empty string, goes to JsonUtils with no check here.
		return (List<String>) JsonUtils.INSTANCE.fromJson(json, new StringListTypeToken().getType());
	}
}
