/*
 * Gives readable names for compass-direction byte codes: 0 is UNKNOWN, and 1 to 8 are N, NE, E,
 * SE, S, SW, W and NW in that order. toString names one exact code, while dumpBitfield tests each
 * code as a bit mask against the byte.
 */
package vendor.zlsmart.gnssext.V1_0;

import java.util.ArrayList;

public final class CompassDir {
    public static final byte UNKNOWN = (byte) 0;
    public static final byte N = (byte) 1;
    public static final byte NE = (byte) 2;
    public static final byte E = (byte) 3;
    public static final byte SE = (byte) 4;
    public static final byte S = (byte) 5;
    public static final byte SW = (byte) 6;
    public static final byte W = (byte) 7;
    public static final byte NW = (byte) 8;

    public static final String toString(byte o) {
        if (o == UNKNOWN) {
            return "UNKNOWN";
        }
        if (o == N) {
            return "N";
        }
        if (o == NE) {
            return "NE";
        }
        if (o == E) {
            return "E";
        }
        if (o == SE) {
            return "SE";
        }
        if (o == S) {
            return "S";
        }
        if (o == SW) {
            return "SW";
        }
        if (o == W) {
            return "W";
        }
        if (o == NW) {
            return "NW";
        }
        // Codes above 8, and negative bytes, fall through here as unsigned hex, so 9 gives "0x9".
        return "0x" + Integer.toHexString(Byte.toUnsignedInt(o));
    }

    public static final String dumpBitfield(byte o) {
        ArrayList<String> list = new ArrayList<>();
        byte flipped = (byte) 0;
        // UNKNOWN heads every result, even for nonzero input, because it is added before any test.
        list.add("UNKNOWN");
        if ((((byte) 1) & o) == ((byte) 1)) {
            list.add("N");
            flipped = (byte) (flipped | ((byte) 1));
        }
        if ((((byte) 2) & o) == ((byte) 2)) {
            list.add("NE");
            flipped = (byte) (flipped | ((byte) 2));
        }
        // Codes 3 to 8 are not single bits, so one input can match several names: o = 3 matches N,
        // NE and E, giving "UNKNOWN | N | NE | E".
        if ((((byte) 3) & o) == ((byte) 3)) {
            list.add("E");
            flipped = (byte) (flipped | ((byte) 3));
        }
        if ((((byte) 4) & o) == ((byte) 4)) {
            list.add("SE");
            flipped = (byte) (flipped | ((byte) 4));
        }
        if ((((byte) 5) & o) == ((byte) 5)) {
            list.add("S");
            flipped = (byte) (flipped | ((byte) 5));
        }
        if ((((byte) 6) & o) == ((byte) 6)) {
            list.add("SW");
            flipped = (byte) (flipped | ((byte) 6));
        }
        if ((((byte) 7) & o) == ((byte) 7)) {
            list.add("W");
            flipped = (byte) (flipped | ((byte) 7));
        }
        if ((((byte) 8) & o) == ((byte) 8)) {
            list.add("NW");
            flipped = (byte) (flipped | ((byte) 8));
        }
        // Bits left after removing every matched mask are shown in hex. o = 0x10 matches nothing
        // and gives "UNKNOWN | 0x10".
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(Byte.toUnsignedInt((byte) (o & (~flipped)))));
        }
        return String.join(" | ", list);
    }
}
