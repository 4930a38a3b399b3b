/*
 * Renders a tech-mask byte code (0 to 7) as text. toString returns the one name equal to the code,
 * and dumpBitfield lists the name of every code whose bits are all present in the byte.
 */
package vendor.zlsmart.gnssext.V1_0;

import java.util.ArrayList;

public final class TechMaskBits {
    public static final byte UNKOWN = (byte) 0;
    public static final byte GNSS = (byte) 1;
    public static final byte DR = (byte) 2;
    public static final byte SBAS = (byte) 3;
    public static final byte DR_GNSS = (byte) 4;
    public static final byte DR_SBAS = (byte) 5;
    public static final byte GNSS_SBAS = (byte) 6;
    public static final byte GNSS_DR_SBAS = (byte) 7;

    public static final String toString(byte o) {
        if (o == UNKOWN) {
            return "UNKOWN";
        }
        if (o == GNSS) {
            return "GNSS";
        }
        if (o == DR) {
            return "DR";
        }
        if (o == SBAS) {
            return "SBAS";
        }
        if (o == DR_GNSS) {
            return "DR_GNSS";
        }
        if (o == DR_SBAS) {
            return "DR_SBAS";
        }
        if (o == GNSS_SBAS) {
            return "GNSS_SBAS";
        }
        if (o == GNSS_DR_SBAS) {
            return "GNSS_DR_SBAS";
        }
        // Any other value, including negative bytes, prints as unsigned hex, so (byte) 0x80 gives
        // "0x80".
        return "0x" + Integer.toHexString(Byte.toUnsignedInt(o));
    }

    public static final String dumpBitfield(byte o) {
        ArrayList<String> list = new ArrayList<>();
        byte flipped = (byte) 0;
        // UNKOWN is added unconditionally, so o = 0 returns just "UNKOWN".
        list.add("UNKOWN");
        if ((((byte) 1) & o) == ((byte) 1)) {
            list.add("GNSS");
            flipped = (byte) (flipped | ((byte) 1));
        }
        if ((((byte) 2) & o) == ((byte) 2)) {
            list.add("DR");
            flipped = (byte) (flipped | ((byte) 2));
        }
        if ((((byte) 3) & o) == ((byte) 3)) {
            list.add("SBAS");
            flipped = (byte) (flipped | ((byte) 3));
        }
        // Because each code is tested as a mask, o = 5 matches GNSS (1), DR_GNSS (4) and DR_SBAS
        // (5), giving "UNKOWN | GNSS | DR_GNSS | DR_SBAS".
        if ((((byte) 4) & o) == ((byte) 4)) {
            list.add("DR_GNSS");
            flipped = (byte) (flipped | ((byte) 4));
        }
        if ((((byte) 5) & o) == ((byte) 5)) {
            list.add("DR_SBAS");
            flipped = (byte) (flipped | ((byte) 5));
        }
        if ((((byte) 6) & o) == ((byte) 6)) {
            list.add("GNSS_SBAS");
            flipped = (byte) (flipped | ((byte) 6));
        }
        if ((((byte) 7) & o) == ((byte) 7)) {
            list.add("GNSS_DR_SBAS");
            flipped = (byte) (flipped | ((byte) 7));
        }
        // Only bits 0x08 and above can remain after the matches, since codes 1, 2 and 4 cover the
        // low three bits. o = 0x0F gives every name plus "0x8".
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(Byte.toUnsignedInt((byte) (o & (~flipped)))));
        }
        return String.join(" | ", list);
    }
}
