/*
 * Holds one cached response together with the time it was stored and how long it stays fresh; the
 * lifetime defaults to one hour and callers may override it.
 */
package cn.eltavel.helper.request;

/**
 * 网络请求缓存
 *
 */
public class CacheEntry<Data> {

    protected Data data;
    protected long timestamp;
    protected long maxAge;
    final ResponseCache cache;

    public CacheEntry(ResponseCache cache) {
        this.cache = cache;
        this.maxAge = 3600l * 1000l;
    }

    public Data getData() {
        return data;
    }

    public void setMaxAge(long maxAge) {
        this.maxAge = maxAge;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * A timestamp in the future also counts as expired, and an entry never given a timestamp stays
     * at 0 and so is always expired. Example: stored at 10:00 with the one-hour default, it
     * expires one millisecond after 11:00.
     */
    public boolean isExpired() {
        long current = System.currentTimeMillis();
        return timestamp > current || current - timestamp > maxAge;
    }
}
