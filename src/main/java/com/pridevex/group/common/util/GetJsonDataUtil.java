/*
 * Loads an asset file into one string for later JSON parsing; the caller names the asset and gets
 * plain text back.
 */
package com.pridevex.group.common.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads JSON files shipped in assets (e.g. "cartype.json").
 */
public class GetJsonDataUtil {

    /**
     * The asset's text; whatever was read before an I/O error (empty if the asset is missing).
     */
    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the asset stream even when reading fails, and the bytes are
        // decoded as UTF-8.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so the lines are joined directly. This suits JSON,
                // where breaks between tokens carry no meaning.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
