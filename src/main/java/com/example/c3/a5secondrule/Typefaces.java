/*
 * Loads fonts from the app's assets once per asset path and returns the same Typeface on later
 * calls, from one static map shared by all callers.
 */
package com.example.c3.a5secondrule;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;

public class Typefaces {

    private static final String TAG = "Typefaces";

    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public Typefaces() {

    }

    public static Typeface get(Context c, String assetPath) {
        // Locking the map makes the check, create and store a single step, so two threads asking
        // for one path create the font only once.
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                try {
                    Typeface t = Typeface.createFromAsset(c.getAssets(),
                            assetPath);
                    cache.put(assetPath, t);
                } catch (Exception e) {
                    Log.e(TAG, "Could not get typeface '" + assetPath
                            + "' because " + e.getMessage());
                    // A failed load is not cached, so the caller gets null and the next call with
                    // that path tries again.
                    return null;
                }
            }
            return cache.get(assetPath);
        }
    }

}
