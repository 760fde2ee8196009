/*
 * Captures ArrayList<String> as a runtime generic Type for StringListConverter's JSON parsing.
 */
package com.alrador.xiaoben.database.converter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 只用来方便于生成Type类型
 */
public final class StringListTypeToken extends TypeToken<ArrayList<String>>
{
	StringListTypeToken()
	{
	}
}
