package cn.elrizo.jrhui.activity.fragment;

import android.content.Intent;
import android.view.View;

import cn.elrizo.jrhui.activity.fragment.my.user.LoginActivity;
import cn.elrizo.jrhui.data.UserData;

import com.edog.ELibrary;

/**
 * Click handler of the product tab's order button: a user who is not logged in is sent to log in
 * first (the order list comes with its own screen).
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
		if (!UserData.isLogin) {
			owner.startActivity(new Intent(owner, LoginActivity.class));
		}
	}

}
