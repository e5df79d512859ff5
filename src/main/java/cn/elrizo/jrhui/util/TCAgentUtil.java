package cn.elrizo.jrhui.util;

import android.content.Context;

/**
 * Wrapper of the TalkingData analytics service, which this tree doesn't carry: a plain stand-in
 * that logs each event through LogUtils.
 */
public class TCAgentUtil {

	public static void initTCAgent(Context context, String eventId) {
		// Only the event id is logged. Context is not read, so null is accepted.
		LogUtils.lengLog("DEBUG", "tcagent event " + eventId);
	}
}
