/*
 * Lets Room store a list of BillImg as one JSON text column through JsonUtils, with null standing
 * for no images in both directions.
 */
package com.alrador.xiaoben.database.converter;

import org.jetbrains.annotations.Nullable;

import androidx.room.TypeConverter;

import com.alrador.xiaoben.entity.bill.BillImg;
import com.alrador.xiaoben.utils.JsonUtils;

import java.util.ArrayList;

public final class BillImgListConverter
{
	@TypeConverter
	@Nullable
	public final String toJson(@Nullable ArrayList<BillImg> img)
	{
		// An empty list is stored as null too, so it reads back as null, not as an empty list.
		if (img == null || img.isEmpty())
		{
			return null;
		}
		return JsonUtils.INSTANCE.toJson(img);
	}

	@TypeConverter
	@Nullable
	public final ArrayList<BillImg> fromJson(@Nullable String json)
	{
		if (json == null || json.length() == 0)
		{
			return null;
		}
		return (ArrayList<BillImg>) JsonUtils.INSTANCE.fromJson(json, new BillImgListTypeToken().getType());
	}
}
