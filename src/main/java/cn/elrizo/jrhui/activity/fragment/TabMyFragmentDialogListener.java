package cn.elrizo.jrhui.activity.fragment;

import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

/**
 * Callback of the tab's certification prompt. The left button closes that tab and the right button
 * goes to certification.
 */
class TabMyFragmentDialogListener implements WarmDialog2.WarmDialog2Interface{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3ODY3MQ==");
    }
	
	final TabMyFragment owner;
	
	TabMyFragmentDialogListener(TabMyFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void leftButtonClick() {
        owner.finish();
	}
	
	@Override
	public void rightButtonClick() {
		owner.goCertification();
	}
}
