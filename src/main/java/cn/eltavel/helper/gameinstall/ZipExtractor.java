/*
 * Copies one named entry out of a zip archive into a directory, keeping the entry's folder path
 * below that directory.
 */
package cn.eltavel.helper.gameinstall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipExtractor {
    public static void extractEntry(String zipPath, String toDir, String entryName) throws IOException {
        ZipFile zipFile = null;
        InputStream is = null;
        FileOutputStream os = null;
        try {
            zipFile = new ZipFile(zipPath);
            ZipEntry entry = zipFile.getEntry(entryName);
            // A missing entry returns without writing anything. The finally block still closes the
            // opened archive.
            if (entry == null) {
                return;
            }
            is = zipFile.getInputStream(entry);
            byte[] buf = new byte[2048];
            int readlength = 0;
            // When the entry name contains folders, the mkdirs call below creates them under
            // toDir. An existing file at the target path is overwritten by the FileOutputStream.
            File outFile = new File(toDir + "//"
                    + entry.getName());
            File parentPath = new File(outFile.getParentFile()
                    .getAbsolutePath());
            if (!parentPath.exists()) {
                parentPath.mkdirs();
            }
            os = new FileOutputStream(outFile);
            while ((readlength = is.read(buf)) != -1) {
                os.write(buf, 0, readlength);
            }
        } catch (Exception e1) {
            // Rethrows unchanged so I/O failures reach the caller. Because this is a precise
            // rethrow, the method only needs to declare IOException.
            throw e1;
        } finally {
            // Each resource is closed in its own try. A failing close is only printed, so it
            // neither skips closing the others nor replaces an exception thrown by the try block.
            if (os != null) {
                try {
                    os.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
