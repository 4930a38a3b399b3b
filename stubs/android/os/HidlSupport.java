// Off-device stand-in for Android's android.os.HidlSupport: compares and hashes HIDL values by
// content, null-safe, arrays by their elements.
package android.os;

import java.util.Arrays;
import java.util.Objects;

public class HidlSupport {
    public static boolean deepEquals(Object lft, Object rgt) {
        return Objects.deepEquals(lft, rgt);
    }

    public static int deepHashCode(Object o) {
        return o != null && o.getClass().isArray() ? Arrays.deepHashCode(new Object[]{o}) : Objects.hashCode(o);
    }
}
