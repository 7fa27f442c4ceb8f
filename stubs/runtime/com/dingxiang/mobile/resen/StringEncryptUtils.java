// Stand-in for DingXiang string protection (runtime.com.dingxiang.mobile.resen): written from this app's callers.
package runtime.com.dingxiang.mobile.resen;

import android.util.Base64;

public class StringEncryptUtils {

    private StringEncryptUtils() {
    }

    // Decodes a "~base64~base64~...~" table; the entries come back '~'-separated as in the input.
    public static Object _dx_data_decrypt(String table, int capacity) {
        StringBuilder decoded = new StringBuilder(capacity);
        for (String entry : table.split("~")) {
            if (entry.isEmpty()) {
                continue;
            }
            if (decoded.length() > 0) {
                decoded.append('~');
            }
            decoded.append(new String(Base64.decode(entry, Base64.DEFAULT), java.nio.charset.StandardCharsets.UTF_8));
        }
        return decoded;
    }
}
