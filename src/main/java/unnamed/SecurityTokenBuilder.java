/*
 * Each call to toString formats five identifiers into one comma-separated line. The line starts
 * with the current local time as a 17-digit yyyyMMddHHmmssSSS stamp, then appId, deviceId, two
 * fixed literal fields, token, extraA and extraB. The last three are each cut to at most 20
 * characters, while appId and deviceId are appended whole. The stamp is taken on each call, so
 * calls a millisecond apart give different strings.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SecurityTokenBuilder {
    public final String appId;
    public final String deviceId;
    public final String extraA;
    public final String extraB;
    public final String token;

    public SecurityTokenBuilder(String appId, String deviceId, String token, String extraA, String extraB) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.token = token;
        this.extraA = extraA;
        this.extraB = extraB;
    }

    @Override
    public final String toString() {
        // A new formatter is made on each call and uses the default time zone and locale.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer stringBuffer = new StringBuffer(simpleDateFormat.format(Calendar.getInstance().getTime()));
        StringBuilder stringBuilder = new StringBuilder(",");
        // StringBuilder appends a null appId or deviceId as the text null.
        stringBuilder.append(this.appId);
        stringBuffer = stringBuffer.append(stringBuilder.toString());
        stringBuilder = new StringBuilder(",");
        stringBuilder.append(this.deviceId);
        stringBuffer = stringBuffer.append(stringBuilder.toString());
        stringBuffer.append(",APPSecuritySDK-ALIPAYSDK,3.4.0.202311031119");
        String str = this.token;
        String str2 = ",";
        StringBuilder stringBuilder2;
        // Blank values are appended unchanged, and values under 20 characters go in whole. A
        // 25-character token keeps its first 20; one of exactly 20 takes the substring branch and
        // is kept whole anyway.
        if (StringUtils.isBlank(str)) {
            stringBuilder2 = new StringBuilder(str2);
            stringBuilder2.append(str);
            stringBuffer.append(stringBuilder2.toString());
        } else if (str.length() < 20) {
            stringBuilder2 = new StringBuilder(str2);
            stringBuilder2.append(str);
            stringBuffer.append(stringBuilder2.toString());
        } else {
            stringBuilder2 = new StringBuilder(str2);
            stringBuilder2.append(str.substring(0, 20));
            stringBuffer.append(stringBuilder2.toString());
        }
        // Same 20-character rule as for the token.
        str = this.extraA;
        if (StringUtils.isBlank(str)) {
            stringBuilder2 = new StringBuilder(str2);
            stringBuilder2.append(str);
            stringBuffer.append(stringBuilder2.toString());
        } else if (str.length() < 20) {
            stringBuilder2 = new StringBuilder(str2);
            stringBuilder2.append(str);
            stringBuffer.append(stringBuilder2.toString());
        } else {
            stringBuilder2 = new StringBuilder(str2);
            stringBuilder2.append(str.substring(0, 20));
            stringBuffer.append(stringBuilder2.toString());
        }
        // Same 20-character rule as for the token.
        str = this.extraB;
        if (StringUtils.isBlank(str)) {
            stringBuilder2 = new StringBuilder(str2);
            stringBuilder2.append(str);
            stringBuffer.append(stringBuilder2.toString());
        } else if (str.length() < 20) {
            stringBuilder2 = new StringBuilder(str2);
            stringBuilder2.append(str);
            stringBuffer.append(stringBuilder2.toString());
        } else {
            stringBuilder2 = new StringBuilder(str2);
            stringBuilder2.append(str.substring(0, 20));
            stringBuffer.append(stringBuilder2.toString());
        }
        return stringBuffer.toString();
    }
}
