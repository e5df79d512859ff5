/*
 * Global run-time switches: debug logging, writing logs and error logs to file, the update check
 * source ("1" internal, "2" official) and the HTTP environment, which defaults to OFFICIAL.
 */
package cn.elrizo.jrhui.app;

import cn.elrizo.jrhui.enums.HttpEnvironmentEnum;

/**
 * Fields are public, static and not final, so any code can change them at run time and later
 * readers see the new value.
 */
public class AppConfig {

    /**
     * 用于控制输出日志
     */
    public static boolean isDebug = false;

    /**
     * 用于控制日志写入文件
     */
    public static boolean isWriteLog2File = false;

    /**
     * 用于控制错误日志写入文件
     */
    public static boolean isWriteError2File = false;

    /**
     * 用于标识appstore checkupdate方式更新 1.内部 2.官方
     */
    public static String appCheckUpdateType = "2";

    /**
     * 设置http请求的环境
     */
    public static HttpEnvironmentEnum httpEnvironmentEnum = HttpEnvironmentEnum.OFFICIAL;

}
