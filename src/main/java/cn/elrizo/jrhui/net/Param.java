/*
 * An immutable key and value pair for one request parameter; both are set once, in the
 * constructor.
 */
package cn.elrizo.jrhui.net;

/**
 * 请求参数（键、值）
 */
public class Param {

    private final String key;
    private final String value;

    public Param(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
