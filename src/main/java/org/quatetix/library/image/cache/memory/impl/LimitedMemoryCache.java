/*
 * Counts each bitmap as rowBytes × height. size holds the running total, and every put and remove
 * adjusts it.
 */
package org.quatetix.library.image.cache.memory.impl;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bitmaps by key, least recently used dropped first once their bytes pass the limit.
 */
public class LimitedMemoryCache {

	private final int limit;
	private int size;
	/**
	 * Uses access order: get moves an entry to the end, so iteration starts at the least recently
	 * used entry.
	 */
	private final LinkedHashMap<String, Bitmap> map = new LinkedHashMap<String, Bitmap>(16, 0.75f, true);

	public LimitedMemoryCache(int bytes) {
		limit = bytes;
	}

	public synchronized Bitmap get(String key) {
		return map.get(key);
	}

	public synchronized void put(String key, Bitmap bitmap) {
		int bytes = bitmap.getRowBytes() * bitmap.getHeight();
		if (bytes > limit) {
			return;
		}
		// An earlier bitmap under the same key is dropped first, so its bytes are not counted
		// twice.
		remove(key);
		map.put(key, bitmap);
		size += bytes;
		Iterator<Map.Entry<String, Bitmap>> it = map.entrySet().iterator();
		// For example, with a limit of 10 MB holding 4 + 4 MB, putting 3 MB makes 11 MB and drops
		// the oldest 4 MB, leaving 7. The new entry is last and can never be the one dropped.
		while (size > limit && it.hasNext()) {
			Bitmap old = it.next().getValue();
			size -= old.getRowBytes() * old.getHeight();
			it.remove();
		}
	}

	public synchronized void remove(String key) {
		Bitmap old = map.remove(key);
		if (old != null) {
			size -= old.getRowBytes() * old.getHeight();
		}
	}

	public synchronized List<String> keys() {
		return new ArrayList<String>(map.keySet());
	}
}
