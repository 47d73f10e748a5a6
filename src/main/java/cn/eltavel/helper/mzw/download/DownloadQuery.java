package cn.eltavel.helper.mzw.download;

/**
 * Search key and page handed to ResponseCache.loadGameInfoFor. Fields are public and can change
 * after construction.
 */
public class DownloadQuery {
	public String keyword;
	public int page;

	public DownloadQuery() {

	}

	public DownloadQuery(String keyword, int page) {
		this.keyword = keyword;
		this.page = page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
