// Stands in for the app's backend server (http://203.0.113.10:8080): see XiaobaiServer.
package cn.eltavel.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's rank tables (FPS rank, power rank): one entry per phone model that
 * has samples for a game, the requester's own entry marked, rows of equal value, highest first.
 */
public class RankBook {

	/** Rows kept from the top, besides the requester's row and its neighbours. */
	static final int TOP_ROWS = 3;

	public static class Entry {
		public String model;
		public String brandZH;
		public String cpuModel;
		public String gpuModel;
		public long value;
		public int count;
		public boolean mine;

		public boolean sameConfig(Entry other) {
			return eq(cpuModel, other.cpuModel) && eq(gpuModel, other.gpuModel);
		}
	}

	public static class Sample {
		public String uid;
		public String packageName;
		public String model;
		public String brandZH;
		public String cpuModel;
		public String gpuModel;
		public long value;
	}

	final List<Entry> entries = new ArrayList<Entry>();
	final Entry mine;

	/**
	 * Samples of other models are averaged per model; the requester's model takes the requester's
	 * own value, and its stored samples only add to its count. The requester's own uploads are
	 * left out so they do not count twice.
	 */
	public RankBook(List<Sample> samples, Entry mine, String requesterUid) {
		this.mine = mine;
		mine.mine = true;
		mine.count = 1;
		Map<String, long[]> sums = new LinkedHashMap<String, long[]>();
		Map<String, Sample> first = new LinkedHashMap<String, Sample>();
		for (Sample s : samples) {
			if (s.value <= 0 || s.model == null) continue;
			if (requesterUid != null && requesterUid.length() > 0 && requesterUid.equals(s.uid)) continue;
			if (s.model.equalsIgnoreCase(mine.model)) {
				mine.count++;
				continue;
			}
			String key = s.model.toLowerCase();
			long[] sum = sums.get(key);
			if (sum == null) {
				sums.put(key, sum = new long[2]);
				first.put(key, s);
			}
			sum[0] += s.value;
			sum[1]++;
		}
		for (Map.Entry<String, long[]> e : sums.entrySet()) {
			Sample s = first.get(e.getKey());
			Entry entry = new Entry();
			entry.model = s.model;
			entry.brandZH = s.brandZH;
			entry.cpuModel = s.cpuModel;
			entry.gpuModel = s.gpuModel;
			entry.value = Math.round((double) e.getValue()[0] / e.getValue()[1]);
			entry.count = (int) e.getValue()[1];
			entries.add(entry);
		}
		entries.add(mine);
	}

	/** All entries, the requester's included. */
	public int count() {
		return entries.size();
	}

	/** Entries whose value is below the requester's. */
	public int ltCount() {
		int n = 0;
		for (Entry e : entries) {
			if (e.value < mine.value) n++;
		}
		return n;
	}

	/** Rows of phones with the requester's CPU and GPU. */
	public List<List<Entry>> sameRows() {
		List<Entry> list = new ArrayList<Entry>();
		for (Entry e : entries) {
			if (e.sameConfig(mine)) list.add(e);
		}
		return window(rows(list));
	}

	/** Rows of phones with another CPU or GPU, with the requester's row among them. */
	public List<List<Entry>> differentRows() {
		List<Entry> list = new ArrayList<Entry>();
		for (Entry e : entries) {
			if (e.mine || !e.sameConfig(mine)) list.add(e);
		}
		return window(rows(list));
	}

	/** Groups entries of equal value into rows, highest value first. */
	static List<List<Entry>> rows(List<Entry> list) {
		Map<Long, List<Entry>> byValue = new java.util.TreeMap<Long, List<Entry>>(java.util.Collections.reverseOrder());
		for (Entry e : list) {
			List<Entry> row = byValue.get(e.value);
			if (row == null) byValue.put(e.value, row = new ArrayList<Entry>());
			if (e.mine) row.add(0, e); else row.add(e);
		}
		return new ArrayList<List<Entry>>(byValue.values());
	}

	/** Keeps the top rows and the rows next to the requester's row. */
	static List<List<Entry>> window(List<List<Entry>> rows) {
		int own = -1;
		for (int i = 0; i < rows.size(); i++) {
			if (isMine(rows.get(i))) own = i;
		}
		List<List<Entry>> kept = new ArrayList<List<Entry>>();
		for (int i = 0; i < rows.size(); i++) {
			if (i < TOP_ROWS || (own >= 0 && Math.abs(i - own) <= 1)) kept.add(rows.get(i));
		}
		return kept;
	}

	public static boolean isMine(List<Entry> row) {
		for (Entry e : row) {
			if (e.mine) return true;
		}
		return false;
	}

	static boolean eq(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}
}
