/*
 * Subclassing TypeToken keeps ArrayList<BillImg> visible at runtime, so getType hands the full
 * generic type to JsonUtils.
 */
package com.alrador.xiaoben.database.converter;

import com.google.gson.reflect.TypeToken;
import com.alrador.xiaoben.entity.bill.BillImg;

import java.util.ArrayList;

/**
 * 只用来方便于生成Type类型
 */
public final class BillImgListTypeToken extends TypeToken<ArrayList<BillImg>>
{
	BillImgListTypeToken()
	{
	}
}
