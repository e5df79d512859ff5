package cn.elrizo.jrhui.activity.fragment.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.edog.ELibrary;

/**
 * Holds the invite screen and three of its views so layout work can run later, from a post: once
 * the title and the content are measured, viewAdd takes the height left below them.
 */
class InviteFriendLayoutRunnable implements Runnable{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3NzgxOQ==");
    }
	
	final InviteFriendActivity owner;
	final LinearLayout llContent;
	final RelativeLayout rlTitle;
	final View viewAdd;
	
	InviteFriendLayoutRunnable(InviteFriendActivity owner, LinearLayout llContent, RelativeLayout rlTitle, View viewAdd){
		this.owner = owner;
		this.llContent = llContent;
		this.rlTitle = rlTitle;
		this.viewAdd = viewAdd;
	}

	@Override
	public void run() {
		int rest = owner.getWindow().getDecorView().getHeight() - rlTitle.getHeight() - llContent.getHeight();
		if (rest > 0) {
			viewAdd.getLayoutParams().height = rest;
			viewAdd.requestLayout();
		}
	}

}
