/*
 * Holds one downloadable game record. OrmLite stores each annotated field as a column of one
 * table, with mKey as the id. The Downloadable interface reads and writes the download key, URL,
 * save path, length, start time and task type through the overridden getters and setters. Title,
 * package name, file type, download path and icon URL are plain extra properties. Identity rests
 * only on the key, so two records with the same key are equal whatever their other fields hold.
 */
package cn.eltavel.helper.gameinstall;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.jaldara.libs.base.download.manager.Downloadable;

import java.io.Serializable;

@DatabaseTable
public class GameItem implements Downloadable, Serializable {
    private static final long serialVersionUID = -6421735655352924805L;
	/**
	 * Primary key of the table and the only field used by equals and hashCode. Both setDownloadKey
	 * and setKey write it.
	 */
	@DatabaseField(id = true)
	private String mKey;
	@DatabaseField
	private long mStartTime;
	@DatabaseField
	private int mTaskType;
	@DatabaseField
	private long mLength;
	@DatabaseField
	private String mSavepath;
	@DatabaseField
	private String mURL;
	
    @DatabaseField
	private String title;
    @DatabaseField
    private String packagename;

	@DatabaseField
	private String filetype;

	@DatabaseField
	private String downloadPath;

	@DatabaseField
	private String iconUrl;




    /**
     * Compares only mKey, and two null keys count as equal. Using getClass rather than instanceof
     * means an instance of a subclass is never equal to a GameItem.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GameItem other = (GameItem) obj;
        if (mKey == null) {
            if (other.mKey != null)
                return false;
        } else if (!mKey.equals(other.mKey))
            return false;
        return true;
    }

    @Override
    public long getContentLength() {
        return this.mLength;
    }

    @Override
    public String getDownloadKey() {
        return this.mKey;
    }

	public String getDownloadPath() {
		return downloadPath;
	}

	@Override
    public long getDownloadStartTime() {
        return this.mStartTime;
    }

	public String getFiletype() {
		return filetype;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getPackagename() {
		return packagename;
	}

	@Override
	public String getSavePath() {
		return this.mSavepath;
	}

    @Override
    public int getTaskType() {
        return this.mTaskType;
    }

    public String getTitle() {
		return title;
	}
    
    @Override
    public String getURL() {
        return this.mURL;
    }
    
    /**
     * Hashes only mKey so it agrees with equals: a null key gives 31, any other key gives 31 plus
     * the key's own hash. Changing the key while the item sits in a hash-based collection leaves
     * it filed under the old hash, so lookups for it fail.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mKey == null) ? 0 : mKey.hashCode());
        return result;
    }

    @Override
    public void setContentLength(long length) {
        this.mLength = length;
    }
    
    @Override
    public void setDownloadKey(String key) {
        this.mKey = key;
    }

	public void setDownloadPath(String downloadPath) {
		this.downloadPath = downloadPath;
	}

	@Override
    public void setDownloadStartTime(long startTime) {
        this.mStartTime = startTime;
    }

	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setKey(String key) {
		this.mKey = key;
	}

	public void setPackagename(String packagename) {
		this.packagename = packagename;
	}

	@Override
    public void setSavePath(String savePath) {
        this.mSavepath = savePath;
    }
    
    @Override
    public void setTaskType(int type) {
        this.mTaskType = type;
    }

	public void setTitle(String title) {
		this.title = title;
	}
    
    @Override
    public void setURL(String url) {
        this.mURL = url;
    }
}
