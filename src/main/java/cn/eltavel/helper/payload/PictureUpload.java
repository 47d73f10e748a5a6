/*
 * Holds a picture to upload as raw bytes, together with a file name and suffix.
 */
package cn.eltavel.helper.payload;

public class PictureUpload {
	protected byte[] pictureBytes;
	protected String fileSuffix;
	protected String filename;

	public void setFileSuffix(String fileSuffix) {
		this.fileSuffix = fileSuffix;
	}

	public void setPictureBytes(byte[] pictureBytes) {
		// Keeps the caller's array itself, so later changes to that array show through here.
		this.pictureBytes = pictureBytes;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}
}
