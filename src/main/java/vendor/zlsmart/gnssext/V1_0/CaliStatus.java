/*
 * Maps calibration-status byte codes to readable names. toString names one exact code and falls
 * back to hex; dumpBitfield treats the byte as a set of mask values and joins every match with " |
 * ".
 */
package vendor.zlsmart.gnssext.V1_0;

import java.util.ArrayList;

public final class CaliStatus {
    public static final byte NOT = (byte) 0;
    public static final byte ROUGH = (byte) 1;
    public static final byte GOOD = (byte) 2;
    public static final byte FAULT = (byte) 7;

    public static final String toString(byte o) {
        if (o == NOT) {
            return "NOT";
        }
        if (o == ROUGH) {
            return "ROUGH";
        }
        if (o == GOOD) {
            return "GOOD";
        }
        if (o == FAULT) {
            return "FAULT";
        }
        // Unlisted codes print as unsigned hex, so (byte) -1 gives "0xff".
        return "0x" + Integer.toHexString(Byte.toUnsignedInt(o));
    }

    public static final String dumpBitfield(byte o) {
        ArrayList<String> list = new ArrayList<>();
        byte flipped = (byte) 0;
        // The zero name is always listed first. FAULT's mask 7 also covers ROUGH and GOOD, so o =
        // 7 yields "NOT | ROUGH | GOOD | FAULT".
        list.add("NOT");
        if ((((byte) 1) & o) == ((byte) 1)) {
            list.add("ROUGH");
            flipped = (byte) (flipped | ((byte) 1));
        }
        if ((((byte) 2) & o) == ((byte) 2)) {
            list.add("GOOD");
            flipped = (byte) (flipped | ((byte) 2));
        }
        if ((((byte) 7) & o) == ((byte) 7)) {
            list.add("FAULT");
            flipped = (byte) (flipped | ((byte) 7));
        }
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(Byte.toUnsignedInt((byte) (o & (~flipped)))));
        }
        return String.join(" | ", list);
    }
}
