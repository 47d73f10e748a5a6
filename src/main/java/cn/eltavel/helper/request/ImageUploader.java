/*
 * Uploads a batch of picture files and reports a single outcome to the caller. upload builds one
 * PictureUpload per file with its name, suffix and bytes, and wraps each in a type 3 request whose
 * handler is this object. All requests go to one TaskLauncher run on the shared ProtocolTask.
 * Results are collected until their count equals the number of files, and then the joined URLs go
 * to the listener. The first error reaches the listener instead and detaches it, so later results
 * and errors are dropped. Each upload call resets the listener, the list and the count.
 */
package cn.eltavel.helper.request;

import android.content.Context;
import android.text.TextUtils;

import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.message.ProtocolTask;
import cn.eltavel.helper.message.Request;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.message.TaskLauncher;
import cn.eltavel.helper.payload.PictureUpload;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传截图: posts each picture in one task run; the listener gets the pictures' URLs joined by
 * commas once all are up, or the first error.
 */
public class ImageUploader implements ResultHandler<String> {

    protected static final String TAG = ImageUploader.class.getSimpleName();

    protected ProtocolTask<PictureUpload, String> sender;
    protected ResultHandler<String> listener;
    protected List<String> urls;
    protected int total;

    public ImageUploader(Context context) {
        sender = new ProtocolTask<PictureUpload, String>(context);
    }

    public int getRequestType() {
        return 3;
    }

    /**
     * The raw Request[0] array handed to the generic varargs execute is what needs the unchecked
     * suppression.
     */
    @SuppressWarnings("unchecked")
    public void upload(List<File> files, ResultHandler<String> listener) {
        this.listener = listener;
        this.urls = new ArrayList<String>();
        // With an empty list nothing is sent, no result can arrive, and the listener is never
        // called.
        this.total = files.size();
        List<Request<PictureUpload, String>> requests = new ArrayList<Request<PictureUpload, String>>();
        for (File file : files) {
            requests.add(Request.create(getRequestType(), "http://203.0.113.10:8080/picture/uploadPicture.action",
                    buildParams(file), ProtocolTask.STRING_TYPE, this));
        }
        new TaskLauncher<Request<PictureUpload, String>>(sender).execute(requests.toArray(new Request[0]));
    }

    protected PictureUpload buildParams(File file) {
        PictureUpload picture = new PictureUpload();
        String name = file.getName();
        picture.setFilename(name);
        // The suffix is the text after the last dot, so "a.b.png" gives "png". With no dot,
        // lastIndexOf returns -1, the substring starts at 0, and the whole name is used.
        picture.setFileSuffix(name.substring(name.lastIndexOf('.') + 1));
        try {
            picture.setPictureBytes(FileUtils.readFileToByteArray(file));
        } catch (IOException e) {
            Logger.error(TAG, "读取图片失败!", e);
        }
        return picture;
    }

    @Override
    public synchronized void onError(int type, int code, String msg) {
        if (listener != null) {
            listener.onError(type, code, msg);
            listener = null;
        }
    }

    @Override
    public synchronized void onResult(int type, String url) {
        // URLs are joined in the order their results arrive; synchronized keeps this count and
        // onError's detaching from interleaving.
        urls.add(url);
        if (listener != null && urls.size() == total) {
            listener.onResult(type, TextUtils.join(",", urls));
        }
    }
}
