/*
 * Plain JUnit checks of UrlManager's output: each URL is the host, the service path, a method
 * parameter and the call's own parameters, with values form-encoded and the SMS request packed as
 * one encoded JSON parameter.
 */
package cn.elrizo.jrhui.net;

import static org.junit.Assert.assertEquals;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import cn.elrizo.jrhui.net.server.HttpUrlConstant;

public class UrlManagerTest {

    @Test
    public void urlsCarryHostServiceMethodAndEncodedParameters() {
        // HOST_APP is a static field, so setting it fixes the expected prefix; it stays set for
        // anything else run later in the same JVM.
        HttpUrlConstant.HOST_APP = "http://127.0.0.1:8123";

        assertEquals("http://127.0.0.1:8123/product.do?method=listSunshinePrivateProducts&mPage=2&mPageSize=10",
                UrlManager.getProductSiMU(2, 10));
        assertEquals("http://127.0.0.1:8123/product.do?method=detail&productId=7", UrlManager.getProducDetail(7));
        // Form encoding turns the space into +, @ into %40, & into %26 and = into %3D, so values
        // cannot break the query string.
        assertEquals("http://127.0.0.1:8123/auth.do?method=login&userId=li+lei%40x.cn&miWen=a%26b%3Dc",
                UrlManager.login("li lei@x.cn", "a&b=c"));
        assertEquals("http://127.0.0.1:8123/jrh.account.do?method=loadAccount", UrlManager.getAccountInfomation());

        String sms = UrlManager.getSMSVerifyCode("13800000000", "2", "pic 1");
        String prefix = "http://127.0.0.1:8123/smsApi.do?" + HttpUrlConstant.SMS_ARGS + "=";
        assertEquals(prefix, sms.substring(0, prefix.length()));
        // The SMS type passed as the string "2" must come out as the number 2 in the JSON, with
        // the fields in the order picRandom, smsClassify, args.
        assertEquals("{\"picRandom\":\"pic 1\",\"smsClassify\":2,\"args\":\"13800000000\"}",
                URLDecoder.decode(sms.substring(prefix.length()), StandardCharsets.UTF_8));
    }
}
