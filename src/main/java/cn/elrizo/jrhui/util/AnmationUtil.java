/*
 * Holds two activity transition hooks whose bodies are empty, so calling either with any context
 * does nothing.
 */
package cn.elrizo.jrhui.util;

import android.content.Context;

import com.edog.ELibrary;

public class AnmationUtil {
    static {
        ELibrary.getLibrary().i1("MTM0MjE3Nzk5OQ==");
    }

    public static void startActivityAnimation(Context mContext) {
    }

    public static void finishActivityAnimation(Context mContext) {
    }
}
