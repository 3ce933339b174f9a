/*
 * Hive UDF that parses a user-agent string with the UserAgentUtils library and returns browser,
 * browser version, device type and operating system as one text, each followed by "||". The main
 * method prints the same layout for a fixed sample string.
 */
package com.ralnozo.udf.userAgentUtil;

import eu.bitwalker.useragentutils.UserAgent;
import org.apache.hadoop.hive.ql.exec.UDF;
import org.apache.hadoop.io.Text;

public class ParseUserAgent_UDF extends UDF {
	public Text evaluate(Text userAgent) {
		StringBuilder line = new StringBuilder();
		// Null input yields an empty Text, not null.
		if(userAgent == null){
			return new Text("");
		}
		UserAgent ua = new UserAgent(userAgent
				.toString());
		// Every field, the last included, ends with "||", so the output splits into four values
		// plus a trailing empty one.
		line.append(ua.getBrowser()
				+ "||" // 浏览器名称
				+ ua.getBrowserVersion()
				+ "||" // 浏览器版本
				+ ua.getOperatingSystem().getDeviceType()
				+ "||" // 设备类型
				+ ua.getOperatingSystem() + "||");// 系统版本
		return new Text(line.toString());
	}
	
	public static void main(String[] args) {
		UserAgent ua = new UserAgent(
				"User-Agent: Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.1; Trident/4.0)");
		System.out.println(ua.getBrowser()
				+ "||" // 浏览器名称
				+ ua.getBrowserVersion()
				+ "||" // 浏览器版本
				+ ua.getOperatingSystem().getDeviceType()
				+ "||" // 设备类型
				+ ua.getOperatingSystem() + "||");
	}
}
