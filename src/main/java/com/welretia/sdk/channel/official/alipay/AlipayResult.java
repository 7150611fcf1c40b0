/*
 * Moshi binding of an Alipay app-pay result, with @Json mapping the snake_case keys onto fields;
 * toString is the only shown way its values leave the object.
 */
package com.welretia.sdk.channel.official.alipay;

import com.squareup.moshi.Json;

import java.util.Map;

public class AlipayResult {
    @Json(name = "alipay_trade_app_pay_response")
    private Map<String, String> alipayTradeAppPayResponse;
    private String sign;
    @Json(name = "sign_type")
    private String signType;

    @Override
    public String toString() {
        return "AlipayResult(alipayTradeAppPayResponse=" + this.alipayTradeAppPayResponse + ", sign=" + this.sign + ", signType=" + this.signType + ")";
    }
}
