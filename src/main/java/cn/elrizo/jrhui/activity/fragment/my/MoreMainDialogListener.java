package cn.elrizo.jrhui.activity.fragment.my;

import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

/**
 * Dialog callback bound to the settings screen. Neither button does anything.
 */
class MoreMainDialogListener implements WarmDialog2.WarmDialog2Interface{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3ODY3Nw==");
    }
	
	final MoreMainActivity owner;
	
	MoreMainDialogListener(MoreMainActivity owner){
		this.owner = owner;
	}
	
	@Override
	public void leftButtonClick() {
	}
	
	@Override
	public void rightButtonClick() {
	}
}
