/*
 * Wraps a single JSON object, data, exposed only through its getter.
 */
package com.ralnozo.udf.ipTrans;

import com.google.gson.JsonObject;

public class IPInfo {
	private JsonObject data;

	public JsonObject getData() {
		return data;
	}
}
