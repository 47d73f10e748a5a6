/*
 * Shows up to two PNG screenshots from a folder in two fixed image views. loadScreenshots lists
 * the folder through PngFilter and decodes the first match into the top view and the second into
 * the bottom view.
 */
package cn.eltavel.helper.view.item;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.BaseActivity;

import java.io.File;

public class ImagePanel extends BaseItem {
    public ImagePanel(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void loadScreenshots(File folder) {
        if (folder != null && folder.isDirectory()) {
            // File.listFiles gives no guaranteed order, so which image lands on top is not fixed;
            // a file BitmapFactory cannot decode yields a null bitmap.
            File files[] = folder.listFiles(new PngFilter(this));
            if (files != null && files.length > 0) {
                if (files.length >= 1)
                    setTopImage(BitmapFactory.decodeFile(
                            files[0].getPath()));
                if (files.length >= 2)
                    setBottomImage(BitmapFactory.decodeFile(
                            files[1].getPath()));
            }
        }
    }

    public void setBottomImage(Bitmap bitmap) {
        findImageView(R.id.loading_iv2).setImageBitmap(bitmap);
    }

    public void setTopImage(Bitmap bitmap) {
        findImageView(R.id.loading_iv1).setImageBitmap(bitmap);
    }
}
