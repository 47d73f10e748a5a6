/*
 * Mutable holder that PinyinComparator orders, first by indexLetter and then by the pinyin of
 * name; the comparator never reads payload.
 */
package cn.eltavel.helper.format;

/**
 * Holds a list entry's name, index letter and an untyped payload; nothing is checked or defaulted, so
 * any field may be null.
 */
public class IndexedEntry {
    private String name;
    private String indexLetter;
    private Object payload;

    public String getName() {
        return name;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndexLetter() {
        return indexLetter;
    }

    public void setIndexLetter(String indexLetter) {
        this.indexLetter = indexLetter;
    }

    public Object getPayload() {
        return payload;
    }
}
