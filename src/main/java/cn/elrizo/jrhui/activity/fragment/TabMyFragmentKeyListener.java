/*
 * Key listener for the nickname dialog that keeps a reference to its screen. It returns false for
 * every key, so the dialog's default key handling applies.
 */
package cn.elrizo.jrhui.activity.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.edog.ELibrary;

class TabMyFragmentKeyListener implements DialogInterface.OnKeyListener{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3NzgxMw==");
    }
	
	final TabMyFragment owner;
	
	TabMyFragmentKeyListener(TabMyFragment owner){
		this.owner = owner;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return false;
	}
}
