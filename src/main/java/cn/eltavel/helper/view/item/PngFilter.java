/*
 * Accepts non-null files whose names end in lowercase ".png"; "shot.PNG" is rejected, and a
 * directory named with that suffix passes.
 */
package cn.eltavel.helper.view.item;

import java.io.File;
import java.io.FileFilter;

class PngFilter implements FileFilter {

    final ImagePanel panel;

    PngFilter(ImagePanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean accept(File file) {
        boolean accepted;
        if (file == null)
            accepted = false;
        else
            accepted = file.getName().endsWith(".png");
        return accepted;
    }
}
