/*
 * Click listener for a back button that stores the Context, Class and int type passed to its
 * constructor; the static block calls into ELibrary once, when the class is loaded.
 */
package cn.elrizo.jrhui.listener;

import android.content.Context;
import android.view.View;

import com.edog.ELibrary;

/**
 *
 * TODO btn 返回键 监听
 *
 */
public class BtnBackListener implements View.OnClickListener {

    private Context context;
    private Class newClass;
    private int type;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3Nzk2Mg==");
    }

    public BtnBackListener(Context context, Class newClass, int type) {
        this.context = context;
        this.newClass = newClass;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
    }
}
