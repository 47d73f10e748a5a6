/*
 * Decodes standard Base64 text (letters, digits, '+', '/', with '=' padding) into bytes, using
 * lookup tables built once when the class loads. The String entry point converts the text to bytes
 * and passes it to the byte overload. That overload squeezes whitespace out in place and requires
 * a multiple of four characters. It decodes the final group first, because its padding fixes the
 * output length, and then fills the earlier groups. Malformed input raises a RuntimeException.
 */
package com.jaldara.libs.core.codec;

import java.util.logging.Logger;

public class Base64Codec {
	static Logger logger = Logger.getLogger(Base64Codec.class.getName());

	static int lineLength = 76;

	/**
	 * Table for base64 character set, encode.
	 */
	private final static char[] encodeTable;
	/**
	 * Table for base64 character set, decode.
	 */
	private final static byte[] decodeTable;
	static {
		// Indexed by the input byte, read unsigned. A value of -1 marks anything outside the
		// alphabet, including '='.
		decodeTable = new byte[256];
		encodeTable = new char[64];

		// pre-fill the the decode valid table with non-base 64 character values
		// for quick look up
		for (int i = 0; i < 256; i++) {
			decodeTable[i] = -1;
		}

		for (int i = 'Z'; i >= 'A'; --i) {
			decodeTable[i] = (byte) (i - 'A');
		}
		for (int i = 'z'; i >= 'a'; --i) {
			decodeTable[i] = (byte) (i - 'a' + 26);
		}
		for (int i = '9'; i >= '0'; --i) {
			decodeTable[i] = (byte) (i - '0' + 52);
		}
		decodeTable['+'] = 62;
		decodeTable['/'] = 63;
		// The encode table is the inverse of the decode table, so encodeTable[decodeTable[c]] == c
		// for every alphabet character c.
		for (int i = 0; i <= 25; ++i) {
			encodeTable[i] = (char) ('A' + i);
		}
		for (int j = 26, k = 0; j <= 51; ++j, ++k) {
			encodeTable[j] = (char) ('a' + k);
		}
		for (int j = 52, k = 0; j <= 61; ++j, ++k) {
			encodeTable[j] = (char) ('0' + k);
		}
		encodeTable[62] = '+';
		encodeTable[63] = '/';

	}

	protected static final boolean isWhitespace(byte octect) {
		switch (octect) {
		case '\r':
		case '\n':
		case '\t':
		case ' ':
			return true;

		default:
			return false;
		}
	}

	protected static final boolean isPadding(byte octect) {
		return (octect == '=');
	}

	/**
	 * A null String gives null, unlike the byte overload, which returns an empty array for null.
	 */
	public static final byte[] decode(String pArray) {
		if (pArray == null)
			return null;

		return decode(pArray.getBytes());
	}

	protected static final byte[] decode(byte[] base64Data) {
		byte[] decodedData = null;
		byte[] data = base64Data;
		int quadrupleSize = 4;

		// The data array is compacted in place, so the caller's array is overwritten. Only the
		// first tail bytes are meaningful afterwards.
		int tail = stripWhitespace(data);

		// For example, "TWE=A" has 5 significant characters and is rejected.
		if (tail % quadrupleSize != 0) {
			throw new RuntimeException("error get bytes");
		}

		int quadruples = tail / 4;

		// Empty or whitespace-only input decodes to an empty array.
		if (quadruples == 0) {
			return new byte[0];
		}
		byte d1 = 0, d2 = 0, d3 = 0, d4 = 0;
		// the last group may carry padding, so it is decoded first
		int lastData = (quadruples - 1) * 4;
		// This is where the last group's bytes start in the output. The output length is this
		// offset plus 1 to 3 bytes, depending on padding.
		int outLast = (quadruples - 1) * 3;
		// Masking with 0xff turns the signed byte into a 0 to 255 index. Non-ASCII bytes land on
		// -1 entries and are rejected.
		d1 = decodeTable[data[lastData++] & 0xff];
		d2 = decodeTable[data[lastData++] & 0xff];
		if (d1 == -1 || d2 == -1) {
			throw new RuntimeException("error get bytes");
		}
		byte b3 = data[lastData++];
		byte b4 = data[lastData++];
		d3 = decodeTable[b3 & 0xff];
		d4 = decodeTable[b4 & 0xff];
		if (d3 != -1 && d4 != -1) {
			// 一个3字节组
			decodedData = new byte[outLast + 3];

			decodedData[outLast++] = (byte) (d1 << 2 | d2 >> 4);

			// Worked example for "TWE=": d1=19, d2=22, d3=4. The first byte is 19<<2|22>>4 = 77
			// ('M'). This line gives (6<<4)|(4>>2) = 97 ('a').
			decodedData[outLast++] = (byte) (((d2 & 0xf) << 4) | ((d3 >> 2) & 0xf));
			// The cast to byte drops d3's top four bits, keeping only its low two bits above d4.
			decodedData[outLast++] = (byte) (d3 << 6 | d4);
		} else if (!isPadding(b3) && isPadding(b4)) {
			// 1个=
			if ((d3 & 3) != 0) {
				throw new RuntimeException("error get bytes");
			}
			decodedData = new byte[outLast + 2];
			decodedData[outLast++] = (byte) (d1 << 2 | d2 >> 4);
			decodedData[outLast++] = (byte) (((d2 & 0xf) << 4) | ((d3 >> 2) & 0xf));
		} else if (isPadding(b3) && isPadding(b4)) {
			// 2个=
			if ((d2 & 0xf) != 0) {
				throw new RuntimeException("error get bytes");
			}
			decodedData = new byte[outLast + 1];
			decodedData[outLast++] = (byte) (d1 << 2 | d2 >> 4);
		} else {
			throw new RuntimeException("error get bytes");
		}
		// The earlier groups are full groups, decoded from the start. A '=' among them maps to -1
		// and throws.
		quadruples--;
		lastData = 0;
		outLast = 0;
		while (quadruples > 0) {
			d1 = decodeTable[data[lastData++] & 0xff];
			d2 = decodeTable[data[lastData++] & 0xff];
			d3 = decodeTable[data[lastData++] & 0xff];
			d4 = decodeTable[data[lastData++] & 0xff];
			if (d1 == -1 || d2 == -1 || d3 == -1 || d4 == -1) {
				throw new RuntimeException("error get bytes");
			}

			decodedData[outLast++] = (byte) (d1 << 2 | d2 >> 4);

			decodedData[outLast++] = (byte) (((d2 & 0xf) << 4) | ((d3 >> 2) & 0xf));
			decodedData[outLast++] = (byte) (d3 << 6 | d4);

			quadruples--;
		}
		return decodedData;
	}

	/**
	 * Returns the count of non-whitespace bytes after moving them to the front. A null array
	 * counts as 0.
	 */
	protected static int stripWhitespace(byte[] data) {
		int bytes = 0;
		if (data != null) {

			for (byte ch : data) {
				if (!isWhitespace(ch)) {
					data[bytes++] = ch;
				}
			}
		}
		return bytes;
	}
}
