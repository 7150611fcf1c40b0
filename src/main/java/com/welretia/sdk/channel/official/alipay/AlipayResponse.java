/*
 * Holds the result of an Alipay call: a status, a memo and a parsed AlipayResult. The map
 * constructor reads the raw entries and decodes the result JSON string with a shared Moshi
 * adapter.
 */
package com.welretia.sdk.channel.official.alipay;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

public class AlipayResponse {
    private String resultStatus;
    private AlipayResult result;
    private String memo;

    public AlipayResponse(String resultStatus, AlipayResult result, String memo) {
        this.resultStatus = resultStatus;
        this.result = result;
        this.memo = memo;
    }

    @Override
    public String toString() {
        return "AlipayResponse(resultStatus=" + this.getResultStatus() + ", result=" + this.getResult() + ", memo=" + this.getMemo() + ")";
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public AlipayResult getResult() {
        return this.result;
    }

    public String getMemo() {
        return this.memo;
    }

    /**
     * Built once for the class and shared by every instance made from a map.
     */
    private static final JsonAdapter<AlipayResult> resultAdapter = new Moshi.Builder().build().adapter(AlipayResult.class);

    public AlipayResponse(Map<String, String> alipayResult) {
        this.resultStatus = alipayResult.get("resultStatus");
        this.memo = alipayResult.get("memo");
        try {
            // Malformed or mismatched JSON leaves result null instead of throwing, so callers must
            // check getResult for null.
            this.result = resultAdapter.fromJson(alipayResult.get("result"));
        } catch (IOException | JsonDataException e) {
            this.result = null;
        }
    }
}
