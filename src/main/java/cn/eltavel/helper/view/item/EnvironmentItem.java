/*
 * Value object passed between screens by parceling. writeToParcel writes id, content, state and
 * flag in that order, and CREATOR reads them back in the same order. Any field added or reordered
 * must therefore change both together. The boolean travels as an int.
 */
package cn.eltavel.helper.view.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One environment check: its id, title, state text and result (true when passed). Carried to the
 * result screen in the intent's "list" extra.
 */
public class EnvironmentItem implements Parcelable {

    public static final Parcelable.Creator<EnvironmentItem> CREATOR = new Parcelable.Creator<EnvironmentItem>() {
        @Override
        public EnvironmentItem createFromParcel(Parcel in) {
            // The item is built with the implicit no-argument constructor and then filled field by
            // field.
            EnvironmentItem item = new EnvironmentItem();
            item.id = in.readInt();
            item.content = in.readString();
            item.state = in.readString();
            // The flag is written as 1 or 0; any non-zero int reads back as true.
            item.flag = in.readInt() != 0;
            return item;
        }

        @Override
        public EnvironmentItem[] newArray(int size) {
            return new EnvironmentItem[size];
        }
    };

    private int id;
    private String content;
    private String state;
    private boolean flag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeString(state);
        dest.writeInt(flag ? 1 : 0);
    }
}
