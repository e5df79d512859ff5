/*
 * Stores the tapped row index in the owner's position field; the confirm callback can read it, and
 * the button then resets it to -1.
 */
package cn.elrizo.jrhui.view.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class ListViewDialogOnItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA3NA==");
	}

	final ListViewDialog owner;

	ListViewDialogOnItemClickListener(ListViewDialog owner) {
		this.owner = owner;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.position = position;
	}
}
