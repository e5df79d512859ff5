package cn.elrizo.jrhui.activity.fragment;

import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

/**
 * Dialog callback bound to its owning tab. The left button closes that tab and the right button
 * does nothing.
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
	}
}
