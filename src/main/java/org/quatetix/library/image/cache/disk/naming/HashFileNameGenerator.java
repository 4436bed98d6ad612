/*
 * Produces 32 lowercase hex characters from the MD5 of the url's UTF-8 bytes, two per byte.
 */
package org.quatetix.library.image.cache.disk.naming;

import java.security.MessageDigest;

/**
 * Names a cached file by the MD5 hex of its url.
 */
public class HashFileNameGenerator {

	public String generate(String url) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
			StringBuilder name = new StringBuilder();
			for (byte b : digest) {
				name.append(String.format("%02x", b & 0xff));
			}
			return name.toString();
		} catch (Exception e) {
			// If the digest cannot be made, the url's String.hashCode is used instead, written in
			// decimal.
			return String.valueOf(url.hashCode());
		}
	}
}
