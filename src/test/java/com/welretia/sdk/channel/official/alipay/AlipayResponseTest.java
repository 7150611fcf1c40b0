/*
 * Checks how AlipayResponse turns a reply map of resultStatus, result and memo into fields,
 * including parsing the result JSON into AlipayResult.
 */
package com.welretia.sdk.channel.official.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class AlipayResponseTest {
    private static Map<String, String> reply(String resultStatus, String result) {
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", resultStatus);
        map.put("result", result);
        map.put("memo", "m");
        return map;
    }

    @Test
    public void paidReplyPrintsInFull() {
        // Single quotes are swapped for double quotes to keep the literal free of escapes. The
        // expected text shows the nested object kept as a map in the JSON's key order.
        String result = "{'alipay_trade_app_pay_response':{'code':'10000','trade_no':'T1'},'sign':'abc','sign_type':'RSA2'}".replace('\'', '"');
        assertEquals("AlipayResponse(resultStatus=9000, result=AlipayResult(alipayTradeAppPayResponse="
                        + "{code=10000, trade_no=T1}, sign=abc, signType=RSA2), memo=m)",
                new AlipayResponse(reply("9000", result)).toString());
    }

    @Test
    public void cancelledReplyHasNoResult() {
        // An empty result string is expected to leave result null, while the status is still kept.
        AlipayResponse response = new AlipayResponse(reply("6001", ""));
        assertNull(response.getResult());
        assertEquals("6001", response.getResultStatus());
    }
}
