package cn.elrizo.jrhui.data;

/**
 * 运行期共享的变量
 */
public class VariateData {

	/** 当前客户端版本号，由 InitAppData 填入 */
	public static String version = "";

	/** 进入“我的”页时是否弹出认证提示 */
	public static boolean TAB_MY_SHOW_CERTIFICATION_DIALOG;
}
