/*
 * Gson adapter that writes a File as its path string and reads a string back into a new File; JSON
 * null maps to null both ways.
 */
package cn.eltavel.helper.report;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;

/**
 * Writes a File as its path, so gson need not look inside java.io.File.
 */
public class FilePathAdapter extends TypeAdapter<File> {

    @Override
    public void write(JsonWriter out, File file) throws IOException {
        out.value(file == null ? null : file.getPath());
    }

    @Override
    public File read(JsonReader in) throws IOException {
        // The null token must be consumed with nextNull, because nextString throws on a NULL
        // token.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new File(in.nextString());
    }
}
