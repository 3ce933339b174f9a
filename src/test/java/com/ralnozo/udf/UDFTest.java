/*
 * Checks both UDFs, serving the IP lookup from a local HTTP server set as proxy; null input must
 * give empty text.
 */
package com.ralnozo.udf;

import static org.junit.Assert.*;

import com.ralnozo.udf.ipTrans.ParseIP_UDF;
import com.ralnozo.udf.userAgentUtil.ParseUserAgent_UDF;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.apache.hadoop.io.Text;
import org.junit.Test;

public class UDFTest {
	@Test
	public void parseUserAgent() {
		ParseUserAgent_UDF udf = new ParseUserAgent_UDF();
		assertEquals("IE8||8.0||COMPUTER||WINDOWS_XP||", udf.evaluate(new Text("Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.1; Trident/4.0)")).toString());
		assertEquals("", udf.evaluate(null).toString());
	}

	@Test
	public void parseIP() throws Exception {
		HttpServer s = HttpServer.create(new InetSocketAddress(0), 0);
		s.createContext("/", x -> {
			// Echoes the request query into the first array element's data, so the assertion sees
			// what parameter the UDF sent.
			byte[] b = ("[{\"data\":{\"q\":\"" + x.getRequestURI().getQuery() + "\"}},{\"data\":{}}]").getBytes();
			x.sendResponseHeaders(200, b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		s.start();
		// As the JVM HTTP proxy, the local server receives plain HTTP URL requests whatever host
		// they name.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + s.getAddress().getPort());
		ParseIP_UDF udf = new ParseIP_UDF();
		assertEquals("{\"q\":\"ip=1.2.3.4\"}", udf.evaluate(new Text("1.2.3.4")).toString());
		assertEquals("", udf.evaluate(null).toString());
		s.stop(0);
	}
}
