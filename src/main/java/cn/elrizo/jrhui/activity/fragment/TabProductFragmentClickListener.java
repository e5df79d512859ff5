package cn.elrizo.jrhui.activity.fragment;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click handler bound to its owning product tab. Clicks have no effect.
 */
class TabProductFragmentClickListener implements View.OnClickListener{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3NzgxNg==");
    }
	
	final TabProductFragment owner;
	
	TabProductFragmentClickListener(TabProductFragment owner){
		this.owner = owner;
	}
	
	
	@Override
	public void onClick(View v) {
	}

}
