/*
 * Converts a fix-dimension byte code (0 to 3) to text. toString returns one exact name;
 * dumpBitfield returns a " | "-joined list of every mask value the byte contains.
 */
package vendor.zlsmart.gnssext.V1_0;

import java.util.ArrayList;

public final class FixDimension {
    public static final byte DIMENSION_NO_FIX = (byte) 0;
    public static final byte DIMENSION_2D = (byte) 1;
    public static final byte DIMENSION_3D = (byte) 2;
    public static final byte DIMENSION_LAST_KNOWN = (byte) 3;

    public static final String toString(byte o) {
        if (o == DIMENSION_NO_FIX) {
            return "DIMENSION_NO_FIX";
        }
        if (o == DIMENSION_2D) {
            return "DIMENSION_2D";
        }
        if (o == DIMENSION_3D) {
            return "DIMENSION_3D";
        }
        if (o == DIMENSION_LAST_KNOWN) {
            return "DIMENSION_LAST_KNOWN";
        }
        // Codes outside 0 to 3 print as unsigned hex, so 4 gives "0x4".
        return "0x" + Integer.toHexString(Byte.toUnsignedInt(o));
    }

    public static final String dumpBitfield(byte o) {
        ArrayList<String> list = new ArrayList<>();
        byte flipped = (byte) 0;
        list.add("DIMENSION_NO_FIX");
        if ((((byte) 1) & o) == ((byte) 1)) {
            list.add("DIMENSION_2D");
            flipped = (byte) (flipped | ((byte) 1));
        }
        if ((((byte) 2) & o) == ((byte) 2)) {
            list.add("DIMENSION_3D");
            flipped = (byte) (flipped | ((byte) 2));
        }
        // Mask 3 is true only when both lower bits are set, so o = 3 lists DIMENSION_2D,
        // DIMENSION_3D and DIMENSION_LAST_KNOWN after DIMENSION_NO_FIX.
        if ((((byte) 3) & o) == ((byte) 3)) {
            list.add("DIMENSION_LAST_KNOWN");
            flipped = (byte) (flipped | ((byte) 3));
        }
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(Byte.toUnsignedInt((byte) (o & (~flipped)))));
        }
        return String.join(" | ", list);
    }
}
