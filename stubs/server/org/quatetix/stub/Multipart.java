/*
 * Part of the stand-in for the app's backend server (see StubServer): reads the
 * multipart/form-data bodies the app posts (the "json" part and the file parts).
 */
package org.quatetix.stub;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

	static final class Part {
		String name;
		String fileName;
		byte[] data;

		String text() {
			return new String(data, StandardCharsets.UTF_8);
		}
	}

	/**
	 * The parts by name, in body order; empty when the body is not multipart.
	 */
	static Map<String, Part> parse(String contentType, byte[] body) {
		Map<String, Part> parts = new LinkedHashMap<>();
		Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
		if (!m.find()) {
			return parts;
		}
		byte[] dashes = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		byte[] delimiter = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, dashes, 0);
		while (pos >= 0) {
			int start = pos + dashes.length;
			if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
				break;
			}
			start += 2;
			int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd + 4);
			if (next < 0) {
				break;
			}
			Part part = new Part();
			String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
			part.name = param(headers, "name");
			part.fileName = param(headers, "filename");
			part.data = Arrays.copyOfRange(body, headerEnd + 4, next);
			if (part.name != null) {
				parts.put(part.name, part);
			}
			pos = next + 2;
		}
		return parts;
	}

	private static String param(String headers, String key) {
		Matcher m = Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer: for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
