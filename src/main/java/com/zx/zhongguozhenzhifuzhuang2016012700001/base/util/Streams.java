/*
 * Reads a whole stream into a UTF-8 string, closing the stream even when reading fails.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.base.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Streams {
	/** Reads the stream to its end as UTF-8 text and closes it. */
	public static String readText(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads at most 4096 bytes per call until end of stream. A 10000-byte stream might
			// take reads of 4096, 4096 and 1808.
			for (int n; (n = in.read(buffer)) > 0; ) {
				bytes.write(buffer, 0, n);
			}
			return bytes.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
