/*
 * GETs url?param and returns the whole UTF-8 body as one token, since the \A delimiter matches
 * only input start.
 */
package com.ralnozo.udf.ipTrans;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

public class HttpRequestUtil {
	public static String sendGet(String url, String param) {
		try (Scanner s = new Scanner(new URL(url + "?" + param).openStream(), "UTF-8")) {
			return s.useDelimiter("\\A").next();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
