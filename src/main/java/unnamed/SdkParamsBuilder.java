/*
 * Adds a JSON block of client details under ap_req to a request's parameters, then lets the base
 * class build them. It gathers the uid, a package lookup, the request tag, network and client info
 * and an encoded key. Any exception while gathering is recorded and the block is skipped, but
 * super.buildParams still runs.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkParamsBuilder extends RpcRequest {
    @Override
    public final String buildParams(PaymentRequest paymentRequest, HashMap<String, String> hashMap, HashMap<String, String> hashMap2) throws JSONException {
        Context context;
        // Entries are staged here and merged only after the try, so a failure partway through adds
        // nothing.
        HashMap hashMap3 = new HashMap();
        try {
            ValueHolder keyHolder = ConfigHolder.load();
            JSONObject jSONObject = new JSONObject();
            if (paymentRequest != null) {
                context = paymentRequest.context;
            } else {
                context = null;
            }
            // With no request context, the global holder's value is cast to Context. A failed cast
            // is caught below.
            Context applicationContext = context == null ? ((Context) ValueHolder.getGlobal().value).getApplicationContext() : context;
            String info = NetworkInfoUtils.collectInfo(applicationContext, paymentRequest);
            String clientInfo = ClientInfoUtils.getClientInfo(applicationContext, paymentRequest);
            String apQ = "";
            if (keyHolder != null) {
                byte[] bArr = (byte[]) keyHolder.value;
                SecureRandom random = SecureRandomHolder.RANDOM;
                // With no key loaded, ap_q stays the empty string.
                apQ = Base64.encodeToString(bArr, 3);
            }
            jSONObject.put("ap_q", apQ);
            jSONObject.put("ap_link_token", paymentRequest != null ? paymentRequest.linkToken : "");
            int myUid;
            try {
                myUid = android.os.Process.myUid();
            } catch (Throwable th) {
                StringUtils.logStackTrace(th);
                // If reading the uid throws, the trace is logged and u_pd is sent as -200.
                myUid = -200;
            }
            jSONObject.put("u_pd", String.valueOf(myUid));
            String str = "com.eg.android.AlipayGphone";
            try {
                str = AppTargets.TARGETS.get(0).packageName;
            } catch (Throwable th) {
                // keep the default package name
            }
            jSONObject.put("u_lk", String.valueOf(NetworkInfoUtils.lookupPackage(str)));
            // With no request, the tag is "_".
            jSONObject.put("u_pi", String.valueOf(paymentRequest != null ? paymentRequest.requestTag : "_"));
            jSONObject.put("u_fu", info);
            jSONObject.put("u_oi", clientInfo);
            hashMap3.put("ap_req", jSONObject.toString());
            StringBuilder sb = new StringBuilder();
            if (keyHolder != null) {
                // The key is encoded again for the report line, which has the form ap_q|info.
                byte[] bArr2 = (byte[]) keyHolder.value;
                SecureRandom random2 = SecureRandomHolder.RANDOM;
                apQ = Base64.encodeToString(bArr2, 3);
            }
            ReportLogger.record(paymentRequest, "biz", "ap_q", sb.append(apQ).append("|").append(info).toString());
        } catch (Exception e) {
            // Errors are reported under APMEx1 and swallowed.
            ReportLogger.recordError(paymentRequest, "biz", "APMEx1", e);
        }
        // putAll replaces any ap_req entry already in the caller's map.
        hashMap2.putAll(hashMap3);
        StringUtils.logDebug("mspl", "cf " + hashMap2);
        return super.buildParams(paymentRequest, hashMap, hashMap2);
    }

    @Override
    public final JSONObject getSdkConfig() throws JSONException {
        return RpcRequest.createJson("sdkConfig", "obtain");
    }

    @Override
    public final String getVersion() {
        return "5.0.0";
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
