package cn.elrizo.jrhui.common;

/**
 * 广播 action
 */
public class BroadcastAction {

	/** 最高返佣有更新 */
	public static String maxMsgReturn = "cn.elrizo.jrhui.MAX_MSG_RETURN";
}
