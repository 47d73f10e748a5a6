/*
 * Renders views into bitmaps and stacks them vertically into one image file, plus general helpers
 * to decode, scale, save and recycle bitmaps. captureViews gets the screen width and root view and
 * calls captureToFile, which visits the ids from last to first. Each visible view goes to
 * writeListView (one bitmap per adapter row), writeScrollView (one per child of the scroll
 * content) or writeView. Each piece is rendered by captureView, padded by applyMargins, appended
 * by BmpWriter and recycled. compressFile then re-encodes the temporary BMP as PNG.
 */
package cn.eltavel.helper.report;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import cn.eltavel.helper.view.inject.ViewInjector;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BitmapUtils {

    /**
     * 填充margin来
     */
    public static Bitmap applyMargins(Bitmap bmp, ViewGroup.MarginLayoutParams params, Drawable background, int index,
                                      int len, int width) {

        // Only index 0 gets the top margin and only index len - 1 the bottom one, so a container
        // split into pieces shows each margin once around the whole stack. Width is padded up to
        // width; 0 turns padding off. Example: a 300x100 piece with 10px sides, top 5, index 0 of
        // 3 and width 400 gives w = 320 -> 400, h = 105, drawn at (10, 5). An unchanged size
        // returns the input itself; otherwise the input is recycled and a new bitmap returned.
        Bitmap result = bmp;
        if (bmp != null) {

            int left = params.leftMargin, right = params.rightMargin;
            int top = (index == 0 ? params.topMargin : 0), bottom = (index == len - 1 ? params.bottomMargin : 0);

            // 宽高使用大值
            int w = (left + bmp.getWidth() + right);
            int h = (top + bmp.getHeight() + bottom);
            if (w < width) {
                // 不足宽度填充背景
                w = width;
            }

            if (w != bmp.getWidth() || h != bmp.getHeight()) {

                result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = createCanvas(result);

                // 填充背景
                Rect backRect = background.getBounds();
                // The drawable fills the whole new bitmap, and its old bounds are restored because
                // the same drawable is drawn again for later pieces.
                background.setBounds(0, 0, w, h);
                background.draw(canvas);
                background.setBounds(backRect);

                canvas.drawBitmap(bmp, left, top, null);
                recycleBitmap(bmp);
            } // End if
        } // End if

        return result;
    }

    /**
     * A BitmapDrawable yields its own bitmap; any other drawable is drawn into a new bitmap of its
     * intrinsic size.
     */
    public static Bitmap toBitmap(Drawable d) {

        if (d instanceof BitmapDrawable) {
            return ((BitmapDrawable) d).getBitmap();
        } else {
            Bitmap result = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = createCanvas(result);
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
            return result;
        }

    }

    /**
     * 渲染到视图
     */
    public static Bitmap captureView(View view, Drawable background) {

        Bitmap bmp = null;
        // Relies on the last measure pass, so the view must already be measured; an invisible or
        // zero-sized view yields null. The view is laid out at the origin, its background painted
        // first, then the view drawn over it; the caller must recycle the result.
        boolean visible = (view.getVisibility() == View.VISIBLE);

        if (visible) {
            // 测量的宽度、高度
            int w = view.getMeasuredWidth(), h = view.getMeasuredHeight();

            if (w > 0 && h > 0) {
                // Store original layout values

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                view.clearFocus();
                view.setPressed(false);
                view.setDrawingCacheEnabled(true);

                view.layout(0, 0, w, h);

                bmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = createCanvas(bmp);

                // 填充背景
                drawBackground(canvas, view, background);

                view.draw(canvas);
                // Destroys view's cache
                view.setDrawingCacheEnabled(false);

                view.setLayoutParams(layoutParams);

            } // End if
        } // End if

        return bmp;
    }

    /**
     * Fits the image inside 600x800, or 800x600 when it is wider than tall, keeping its aspect
     * ratio by taking the smaller ratio; small images are scaled up. Example: 3000x1000 gives
     * widthRate = 800/3000 ≈ 0.267 and heightRate = 600/1000 = 0.6, so rate 0.267 and about
     * 800x267; 300x400 gives rate 2.0, i.e. 600x800.
     */
    public static Bitmap loadScaledBitmap(String filename) {

        Point p = new Point();
        readImageSize(filename, p);

        float widthRate = 600f / p.x, heightRate = 800f / p.y;
        if (p.x > p.y) {
            widthRate = 800f / p.x;
            heightRate = 600f / p.y;
        }
        float rate = widthRate > heightRate ? heightRate : widthRate;
        Matrix matrix = new Matrix();
        matrix.postScale(rate, rate);
        return decodeTransformed(filename, matrix);
    }

    public static Bitmap decodeTransformed(String fileName, Matrix matrix) {
        Bitmap result = null;

        BitmapFactory.Options o = new BitmapFactory.Options(); // 创建图片选项
        o.inJustDecodeBounds = false;
        // The whole file is decoded at full size before the matrix applies, so memory use follows
        // the source dimensions.
        Bitmap source = BitmapFactory.decodeFile(fileName, o);
        if (source != null) {

            result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false); // 处理图片, 如缩放、剪切、旋转
            // createBitmap可能直接返回原图
            if (source != result) {
                recycleBitmap(source);
            }

        } // End if

        return result;
    }

    public static Canvas createCanvas(Bitmap bmp) {
        Canvas canvas = new Canvas(bmp);
        // Every draw on this canvas gets bitmap filtering and anti-aliasing, which smooths scaled
        // bitmaps; every canvas made in this class comes from here.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return canvas;
    }

    /**
     * Starts at the view itself and walks up the parents, returning the first background found, or
     * null once the parent is not a View.
     */
    public static Drawable findBackground(View view) {

        Drawable background = null;
        for (; ; ) {
            background = view.getBackground();
            if (background != null) {
                break;
            } else {
                ViewParent p = view.getParent();
                if (p instanceof View) {
                    view = (View) p;
                } else // End if
                {
                    break;
                }
            } // End if
        } // End for

        return background;
    }

    public static ArrayList<Integer> toIntegerList(int[] ids) {

        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < ids.length; i++) {
            list.add(ids[i]);
        }

        return list;
    }

    /**
     * 捕捉一组view的内容,保存为PNG格式的图片文件
     *
     * @param fileName 文件名，以.png结尾
     */
    public static void captureViews(Activity activity, ArrayList<Integer> ids, String fileName) {

        // The temporary file is deleted first because a read/write file keeps old bytes beyond
        // newly written data, and again after conversion. An IOException is printed and the PNG
        // step is skipped.
        try {
            String cache = activity.getCacheDir().getAbsolutePath();

            File temp = new File(cache, "captureViews.bmp");

            temp.delete();

            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;

            View view = ViewInjector.findRootView(activity);
            captureToFile(view, cache, ids, width, temp.getAbsolutePath());
            compressFile(temp.getAbsolutePath(), Bitmap.CompressFormat.PNG, 100, fileName);

            temp.delete();

        } catch (IOException e) {
            e.printStackTrace();

        } // End try

    }

    public static void captureViewsByIds(Activity activity, int[] ids, String filename) {
        captureViews(activity, toIntegerList(ids), filename);
    }

    /**
     * Saves a {@link Bitmap} object to disk.
     *
     * @param bitmap The bitmap to save.
     * @param format The compress format.
     * @param file   The location to save the bitmap to.
     */
    public static void saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, File file) {
        if (bitmap != null) {
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(format, 100, fos);
                fos.flush();
                fos.close();

            } catch (java.io.FileNotFoundException fnfe) {
                Log.e("GREC", fnfe.getMessage(), fnfe);
            } catch (java.io.IOException ioe) {
                Log.e("GREC", ioe.getMessage(), ioe);
            }
        }
    }

    public static void saveBitmap(Bitmap bitmap, File file) {
        saveBitmap(bitmap, Bitmap.CompressFormat.PNG, file);
    }

    public static void drawBackground(Canvas canvas, View view, Drawable background) {

        // A background on the view or any ancestor takes precedence; the passed one is used only
        // when the chain has none.
        Drawable b = findBackground(view);
        if (b != null)
            background = b;

        if (background != null) {
            Rect r = background.getBounds();
            background.setBounds(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            background.draw(canvas);
            background.setBounds(r);
        } // End if
    }

    public static void saveDrawable(Drawable d, File file) {
        saveBitmap(toBitmap(d), file);
    }

    public static void writeView(View view, BmpWriter writer, Drawable background) throws IOException {

        Bitmap bmp = captureView(view, background);
        try {
            writer.writeBitmap(bmp);
        } finally {
            recycleBitmap(bmp);
        }
    }

    /**
     * @see #captureToFile(View, String, ArrayList, int, String, Drawable)
     */
    public static void captureToFile(View view, String tempDir, ArrayList<Integer> ids, int width, String fileName)
            throws IOException {
        captureToFile(view, tempDir, ids, width, fileName, null);
    }

    /**
     * 捕获一组视图下的所有view的内容，保存到文件(反向顺序，前面的view在最上面）
     *
     * @param view       父视图，包含的所有子视图
     * @param width      捕获的图片宽度
     * @param fileName   文件名称(BMP文件)
     * @param background 填充的背景
     */
    public static void captureToFile(View view, String tempDir, ArrayList<Integer> ids, int width, String fileName,
                                     Drawable background) throws IOException {

        // A null fileName does nothing. Views go last to first because BmpWriter stores rows
        // bottom-up: the first bitmap written ends at the bottom, so the first id lands on top.
        // Ids not found or not visible are skipped. Closing the writer rewrites its header with
        // the final height; only then is the file a valid BMP.
        if (fileName != null) {

            new File(fileName).getParentFile().mkdirs();

            // --- 先清空文件夹
            File captmpFolder = new File(tempDir, "captmp");
            // A plain delete fails on a non-empty folder; deleteQuietly removes it with its
            // contents, and mkdirs recreates it empty.
            captmpFolder.delete();
            // --- 删除原有的文件夹及其下的所有文件
            org.apache.commons.io.FileUtils.deleteQuietly(captmpFolder);
            // ---
            captmpFolder.mkdirs();

            BmpWriter writer = new BmpWriter(fileName, width);

            int len = ids.size();
            view.setDrawingCacheEnabled(true);

            for (int i = len - 1; i >= 0; --i) {

                View capture = view.findViewById(ids.get(i));

                if (capture != null && capture.getVisibility() == View.VISIBLE) {
                    // 获取layout信息
                    ViewGroup.LayoutParams lp = capture.getLayoutParams();

                    if (capture instanceof ListView) {
                        writeListView((ListView) capture, writer, background);

                    } else if (capture instanceof ScrollView) {
                        // 分割绘制时需要加上所有margin
                        writeScrollView((ScrollView) capture, writer, background);

                    } else {

                        writeView(capture, writer, background);

                    }

                    // 重设layout参数
                    capture.setLayoutParams(lp);
                } // End if
            }
            // ---
            IOUtils.closeQuietly(writer);
            // ---
            view.setDrawingCacheEnabled(false);
        } // End if

    }

    public static void writeListView(ListView listView, BmpWriter writer, Drawable background) throws IOException {

        ListAdapter adapter = listView.getAdapter();
        // Rows come from the adapter, not the list's children, so items scrolled out of view are
        // captured too. The list's layout params must be MarginLayoutParams or the cast throws.
        int len = adapter.getCount();

        ViewGroup.MarginLayoutParams listParams = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();

        // 1.listView分割渲染，不考虑分隔线
        Drawable listBackground = findBackground((View) listView.getParent());
        // The parent's background, if any, replaces the passed one for the rows and is used to
        // fill the list's margins.
        if (listBackground != null)
            background = listBackground;

        // --- 反输出(贴图)
        for (int index = len - 1; index >= 0; --index) {
            // --- start 单元格
            View targetView = adapter.getView(index, null, listView);
            targetView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            // 测量
            int width = listView.getWidth();
            // A fresh row measured at exactly the list width with unspecified height takes its
            // natural height; a 720px list with content wrapping to 96px gives a 720x96 bitmap.
            targetView.measure(//
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),//
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)//
            );

            // ---!
            Bitmap layerBitmap = captureView(targetView, background);
            // ---!
            layerBitmap = applyMargins(layerBitmap, listParams, listBackground, index, len/* totalLayerCount */, 0);

            // ---!
            try {
                // applyMargins was given width 0, so rows keep their width; BmpWriter zero-fills
                // narrower rows.
                writer.writeBitmap(layerBitmap);
            } finally {
                recycleBitmap(layerBitmap);
            }
            // --- end 单元格

        } // --- End for

    }

    /**
     * The first child must be a ViewGroup, and it and the scroll view need MarginLayoutParams.
     * Each content child is wrapped in three margin layers: its own margins (index 0 of 1, so top
     * and bottom always apply) padded to the content width over the content's background; the
     * content's margins padded to the scroll width over the scroll view's background; the scroll
     * view's margins, unpadded, over its parent's background. The outer two layers add top only to
     * the first child and bottom only to the last.
     */
    public static void writeScrollView(ScrollView scrollView, BmpWriter writer, Drawable background) throws IOException {
        // 2.scrollView分割渲染

        ViewGroup parent = (ViewGroup) scrollView.getChildAt(0);

        ViewGroup.MarginLayoutParams scrollParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
        ViewGroup.MarginLayoutParams childParams = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();

        Drawable scrollBackground = findBackground(scrollView);
        Drawable parentBackground = findBackground(parent);

        // scrollView的父容器的背景也一并填充出来
        Drawable layoutBackground = findBackground((View) scrollView.getParent());

        int len = parent.getChildCount();

        // --- 反输出(贴图)
        for (int index = len - 1; index >= 0; --index) {

            // Example: a 300x50 child with 10px margins in 340px-wide content becomes 320x70,
            // padded to 340x70; as the first of several children in content with 10px sides and
            // top 8, it becomes 360x78.
            View targetView = parent.getChildAt(index);
            ViewGroup.MarginLayoutParams itemParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();

            // ---!
            Bitmap layerBitmap = captureView(targetView, background);

            // 填充子视图自身margin部分的背景
            layerBitmap = applyMargins(layerBitmap, itemParams, parentBackground, 0, 1, parent.getWidth());
            // 填充parentLayout的背景
            layerBitmap = applyMargins(layerBitmap, childParams, scrollBackground, index, len, scrollView.getWidth());
            // 填充scrollView父容器的背景
            layerBitmap = applyMargins(layerBitmap, scrollParams, layoutBackground, index, len, 0);
            // ---!
            if (layerBitmap != null) {
                try {
                    writer.writeBitmap(layerBitmap);
                } finally {
                    recycleBitmap(layerBitmap);
                }
            } // End if

            targetView.setLayoutParams(itemParams);
        } // --- End for

        parent.setLayoutParams(childParams);
        scrollView.setLayoutParams(scrollParams);

    }

    /**
     * 压缩图片
     *
     * @param srcImgPath  原图存放路径
     * @param format      输出图片格式
     * @param quality     保存质量
     * @param descImgPath 输出图片存放路径
     */
    public static void compressFile(String srcImgPath, Bitmap.CompressFormat format, int quality, String descImgPath) {
        // A missing or undecodable source returns quietly with no output. The image is decoded
        // whole, re-encoded at the given quality and recycled, and both streams are closed quietly
        // in finally.
        new File(descImgPath).getParentFile().mkdirs();

        File srcImgFile = new File(srcImgPath);
        if (!srcImgFile.exists() || !srcImgFile.isFile()) {
            return;
        }

        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(srcImgFile);
            Bitmap bm = BitmapFactory.decodeFileDescriptor(inputStream.getFD());
            if (bm == null) {
                return;
            }

            outputStream = new FileOutputStream(descImgPath);
            bm.compress(format, quality, outputStream);
            bm.recycle();
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(outputStream);
        }
    }

    /**
     * 获取图片大小
     *
     * @param filePath 文件路径
     * @param size     返回图片大小
     */
    public static void readImageSize(String filePath, Point size) {
        // Only bounds are decoded, so no pixel memory is allocated; an undecodable file reports -1
        // by -1.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 设置该属性为true，采样时，只读出图片的尺寸和类型
        BitmapFactory.decodeFile(filePath, options);
        // width, height
        size.set(options.outWidth, options.outHeight);
    }

    /**
     * Frees the memory of a Bitmap.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
