package cn.elrizo.jrhui.activity.fragment.my;

import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

/**
 * Callback of the settings screen's logout prompt: the left button only closes it, the right one
 * logs out.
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
		MoreMainActivity.runLogoutFromService(owner);
	}
}
