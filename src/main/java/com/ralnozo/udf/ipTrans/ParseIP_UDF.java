/*
 * Hive UDF that looks up an IP address through a remote HTTP service and returns the data of the
 * first parsed IPInfo record as Text, or empty Text for null input or an empty result.
 */
package com.ralnozo.udf.ipTrans;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.apache.hadoop.hive.ql.exec.UDF;
import org.apache.hadoop.io.Text;

public class ParseIP_UDF extends UDF {

	/**
	 * UDF一定要有一个evaluate方法
	 */
	public Text evaluate(Text userIP) {

		if (userIP == null)
			return new Text("");
		String strURL = "http://ip.taobao.com//service/getIpInfo.php";
		// The query is "ip=" followed by the Text's string form.
		String strBody = "ip=" + userIP;
		String data = HttpRequestUtil.sendGet(strURL, strBody);

		Gson gson = new Gson();
		List<IPInfo> list = gson.fromJson(data,
				new TypeToken<List<IPInfo>>() {
				}.getType());
		// only the first entry is used
		for (int i = 0; i < list.size(); i++) {
			return new Text(list.get(i).getData().toString());
		}

		// Reached when the parsed list is empty.
		return new Text("");
	}

}
