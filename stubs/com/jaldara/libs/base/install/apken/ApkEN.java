// Stands in for com.jaldara.libs.base.install.apken.ApkEN of the jaldara base library, which undoes
// the encoding of a game's application.apk. Here an encoded apk is one whose leading zip signature
// "PK\3\4" was replaced by the four bytes "APEN"; decode puts the signature back in place.
package com.jaldara.libs.base.install.apken;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public class ApkEN {

	private static final byte[] MARK = { 'A', 'P', 'E', 'N' };
	private static final byte[] ZIP = { 'P', 'K', 3, 4 };

	public static boolean needDecode(String path) {
		File file = new File(path);
		if (!file.isFile() || file.length() < MARK.length) {
			return false;
		}
		try {
			return Arrays.equals(MARK, head(file));
		} catch (IOException e) {
			return false;
		}
	}

	public static void decode(String path) throws IOException {
		RandomAccessFile file = new RandomAccessFile(path, "rw");
		try {
			file.seek(0);
			file.write(ZIP);
		} finally {
			file.close();
		}
	}

	private static byte[] head(File file) throws IOException {
		RandomAccessFile in = new RandomAccessFile(file, "r");
		try {
			byte[] head = new byte[MARK.length];
			in.readFully(head);
			return head;
		} finally {
			in.close();
		}
	}
}
