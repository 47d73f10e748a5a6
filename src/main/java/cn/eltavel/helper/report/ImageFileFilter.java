/*
 * Accepts regular files ending in .png, .jpg or .jpeg in any letter case; folders are refused even
 * when their names match.
 */
package cn.eltavel.helper.report;

import java.io.File;
import java.io.FileFilter;

/**
 * Lets only the picture files of a screenshot folder through.
 */
class ImageFileFilter implements FileFilter {

    final ReportHandler handler;

    ImageFileFilter(ReportHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase();
        return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"));
    }
}
