/*
 * Builds a DeviceRecord around the stored device id text, filling in uuid, timestamp and tag, then
 * runs an Adler32 checksum over the record's fields.
 */
package unnamed;

import android.content.Context;

import java.util.zip.Adler32;

public final class DeviceIdHelper2 {
    public static DeviceRecord cachedRecord;
    public static final Object lock = new Object();

    /**
     * Returns null when context is null or the stored id is empty; otherwise it returns a new
     * record on each call, built while holding lock.
     */
    public static DeviceRecord loadOrCreate(Context context) {
        if (context != null) {
            synchronized (lock) {
                String data = DeviceInfoProvider.get(context).readId();
                if (!StringUtils.isEmpty(data)) {
                    // Only one trailing newline is removed, so "abc\n\n" becomes "abc\n".
                    String content = data.endsWith("\n") ? data.substring(0, data.length() - 1) : data;
                    DeviceRecord deviceRecord = new DeviceRecord();
                    long currentTimeMillis = System.currentTimeMillis();
                    String deviceUuid = SdkUtils.getDeviceUuid();
                    // Both uuid fields get the same value from SdkUtils, and the tag starts as the
                    // empty string.
                    deviceRecord.sourceUuid = deviceUuid;
                    deviceRecord.uuid = deviceUuid;
                    deviceRecord.timestamp = currentTimeMillis;
                    deviceRecord.tag = "";
                    deviceRecord.content = content;
                    checksum(deviceRecord);
                    return deviceRecord;
                }
            }
        }
        return null;
    }

    public static void checksum(DeviceRecord deviceRecord) {
        // Fields are joined with no separator, in the order content, sourceUuid, timestamp, tag,
        // uuid, with the timestamp written as decimal digits.
        String format = String.format("%s%s%s%s%s", deviceRecord.content, deviceRecord.sourceUuid, Long.valueOf(deviceRecord.timestamp), deviceRecord.tag, deviceRecord.uuid);
        if (!StringUtils.isEmpty(format)) {
            Adler32 adler32 = new Adler32();
            adler32.reset();
            // getBytes uses the platform default charset, so the checksum of non-ASCII text
            // depends on that charset.
            adler32.update(format.getBytes());
            long value = adler32.getValue();
        }
    }
}
