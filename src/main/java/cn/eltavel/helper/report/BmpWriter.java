/*
 * Writes a 32-bit uncompressed BMP of fixed width by appending bitmaps one below another. The
 * constructor writes a header with height 0, writeBitmap streams each bitmap's rows and adds its
 * height, and close rewrites the header with the final height. The file is complete only after
 * close. Rows are stored bottom-up, so the first bitmap appended ends at the bottom of the image.
 */
package cn.eltavel.helper.report;

import android.graphics.Bitmap;

import org.apache.commons.io.IOUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class BmpWriter implements Closeable {

    private int width = 0;
    private int height = 0;
    /**
     * pixels holds one output row; byteBuffer backs intBuffer, and the mark at position 0 lets
     * every row reuse the same buffer.
     */
    private int[] pixels;
    private ByteBuffer byteBuffer;
    private IntBuffer intBuffer;
    private boolean finished = false;

    private RandomAccessFile file;

    public BmpWriter(String filePath, int width) throws IOException {
        this.width = width;

        this.pixels = new int[this.width];
        this.byteBuffer = ByteBuffer.allocate(pixels.length * 4);
        this.intBuffer = byteBuffer.asIntBuffer();
        ((Buffer) byteBuffer).mark();
        ((Buffer) intBuffer).mark();

        this.file = new RandomAccessFile(filePath, "rw");
        writeHeader();
    }

    /**
     * Reverses the byte order. ByteBuffer is big-endian by default, so pixel 0xFF112233 becomes
     * 0x332211FF and is stored as bytes 33 22 11 FF, the blue-green-red-alpha order of a 32-bit
     * BMP.
     */
    public static int toLittleEndian(int value) {
        return (((value >> 24) & 0xff) +//
                (((value >> 16) & 0xff) << 8) + //
                (((value >> 8) & 0xff) << 16) + //
                ((value & 0xff) << 24));
    }

    private byte[] shortToBytes(short n) {
        byte[] b = new byte[2];
        b[0] = (byte) (n & 0xff);
        b[1] = (byte) ((n & 0xff00) >> 8);
        return b;
    }

    private byte[] intToBytes(int n) {
        byte[] b = new byte[4];
        b[0] = (byte) (n & 0xff);
        b[1] = (byte) ((n & 0xff00) >> 8);
        b[2] = (byte) ((n & 0xff0000) >> 16);
        b[3] = (byte) ((n & 0xff000000) >> 24);
        return b;
    }

    /**
     * 写入BMP文件头及位图信息头
     */
    public void writeHeader() throws IOException {
        // Seeking to 0 lets close overwrite the header in place; the header is always 54 bytes, so
        // pixel data after it is untouched. The pointer then rests at byte 54, so calling this
        // between rows makes later rows overwrite earlier ones.
        file.seek(0);
        // --- 写文件标识
        // 2-bytes: 一个BMP 文件的头总是由“BM”开始。十六进制为42 4D
        file.writeByte(0x42);
        file.writeByte(0x4D);
        // 4-bytes: 文件大小
        file.write(intToBytes(width * height * 4 + 54));
        // 4-bytes: 00 00 00 00 保留。
        file.write(shortToBytes((short) 0));
        file.write(shortToBytes((short) 0));
        // 4-bytes: 36 00 00 00 从头起到实际位图数据的偏移字节数。这个数是十六进制0x36，
        // 即54,它正好是上述的14字节,加上下面的位图信息头长度。通常，在调色板不存在时，该值固定36 00 00 00。
        int offset = 14/* BMP文件头的字节个数，14=2+4+4+4 */ + 40/* 头文件的长度 */;
        file.write(intToBytes(offset));

        // --- 写bitmap information header // 位图信息头,共有40 字节
        // 4-bytes: Bitmap Information Header
        file.write(intToBytes(40)); // bitmapinfoheader头文件的长度
        // 4-bytes: 宽度
        file.write(intToBytes(width));
        // 4-bytes: 高度
        file.write(intToBytes(height));
        // 2-bytes: 位图的位面数,必须为1,不用考虑。
        file.write(shortToBytes((short) 1));
        // 2-bytes: BPP:位/像素(1,4,8,16,24,32)
        file.write(shortToBytes((short) 32));
        // 4-bytes: 压缩方法(BI_RGB)
        file.write(intToBytes(0));
        // 4-bytes: 文件中真实数据大小
        file.write(intToBytes(width * height * 4));
        // 4-bytes: 水平分辨率(像素/米)
        file.write(intToBytes(2835));
        // 4-bytes: 垂直分辨率(像素/米)
        file.write(intToBytes(2835));
        // 4-bytes: color used: 调色板中的颜色索引数, 设置0为默认值。
        file.write(intToBytes(0));
        // 4-bytes: color important: 对显示有重要影响的颜色索引的数目。(0被视为要求所有颜色都很重要)
        file.write(intToBytes(0));

        finished = true;
    }

    /**
     * A null bitmap is ignored. Bitmaps wider than width are clipped to width; narrower ones leave
     * the rest of each row empty.
     */
    public void writeBitmap(Bitmap bitmap) throws IOException {
        if (bitmap != null) {
            finished = false;
            int bWidth = bitmap.getWidth();
            int bHeight = bitmap.getHeight();
            if (bWidth > width) {
                bWidth = width;
            }
            for (int y = bHeight - 1; y >= 0; --y) {
                // 从下，至上取像素
                bitmap.getPixels(pixels, 0, bWidth, 0, y, bWidth, 1);
                // A row is width * 4 bytes, always a multiple of 4, so no BMP row padding is
                // needed. Pixels past the bitmap's width are 0: width 4 with a 2-pixel bitmap
                // gives p0, p1, 0, 0.
                for (int index = 0; index < width; index++) {
                    // 字节序问题(高位在后，低位在前)
                    pixels[index] = index < bWidth ? toLittleEndian(pixels[index]) : 0;
                }

                ((Buffer) intBuffer).reset();
                // reset returns intBuffer to the mark at 0; without it the second row's put would
                // overflow.
                intBuffer.put(pixels);
                file.write(byteBuffer.array());
            }
            height += bHeight;// 累加图片高度
        }
    }

    @Override
    public void close() throws IOException {
        // The header is rewritten only if rows were added since it was last written.
        if (!finished) {
            writeHeader();
        }
        IOUtils.closeQuietly(file);
    }

}
