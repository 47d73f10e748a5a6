package cn.eltavel.helper.format;

/**
 * Holds a list entry's name, description and an untyped payload; nothing is checked or defaulted, so
 * any field may be null.
 */
public class IndexedEntry {
    private String name;
    private String description;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getPayload() {
        return payload;
    }
}
