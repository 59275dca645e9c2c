/*
 * Loads an asset file whole into memory and decodes it as UTF-8; JsonToObject then parses such
 * text into the given class, using a new Gson on each call.
 */
package com.calberex.jbq.czymx.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads JSON from assets and turns it into beans.
 */
public class LocalJsonUtils {

    // 读取assets中的文件，读不到时返回""
    public static String getJson(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in chunks of 4096 bytes; only len bytes of each read are copied, so a short
            // last chunk adds no stale bytes.
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
