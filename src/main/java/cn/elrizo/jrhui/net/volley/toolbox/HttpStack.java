package cn.elrizo.jrhui.net.volley.toolbox;

/**
 * 执行 HTTP 请求的底层实现。本副本只把它当作类型传给 RequestQueue。
 */
public interface HttpStack {
}
