/*
 * Checks the static helpers of the four code classes. toString gives a code's name, or lowercase
 * hex for an unnamed value. dumpBitfield joins names with " | " and ends with any bits no name
 * accounted for.
 */
package vendor.zlsmart.gnssext.V1_0;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CodesTest {
    @Test
    public void toStringNamesEachCode() {
        assertEquals("FAULT", CaliStatus.toString(CaliStatus.FAULT));
        assertEquals("NW", CompassDir.toString(CompassDir.NW));
        assertEquals("DIMENSION_LAST_KNOWN", FixDimension.toString(FixDimension.DIMENSION_LAST_KNOWN));
        assertEquals("GNSS_SBAS", TechMaskBits.toString(TechMaskBits.GNSS_SBAS));
    }

    @Test
    public void dumpBitfieldListsCodesAsTheCommentsGiveThem() {
        // These strings are pinned exactly as given, so a change to any code's value or name shows
        // up here.
        assertEquals("NOT | ROUGH | 0x4", CaliStatus.dumpBitfield((byte) 5));
        assertEquals("UNKNOWN | NW | 0x10", CompassDir.dumpBitfield((byte) 0x18));
        assertEquals("UNKNOWN | N | NE | E", CompassDir.dumpBitfield((byte) 3));
        assertEquals("DIMENSION_NO_FIX | DIMENSION_2D | DIMENSION_3D | DIMENSION_LAST_KNOWN", FixDimension.dumpBitfield((byte) 3));
        assertEquals("UNKOWN | DR | DR_GNSS | GNSS_SBAS", TechMaskBits.dumpBitfield((byte) 6));
        assertEquals("UNKOWN", TechMaskBits.dumpBitfield((byte) 0));
    }

    @Test
    public void unnamedCodesPrintAsUnsignedHex() {
        // The byte is read as unsigned: (byte) -1 prints as 0xff, not as a sign-extended
        // 0xffffffff.
        assertEquals("0xff", CaliStatus.toString((byte) -1));
        assertEquals("0x9", CompassDir.toString((byte) 9));
        assertEquals("0x4", FixDimension.toString((byte) 4));
        assertEquals("0x80", TechMaskBits.toString((byte) 0x80));
        assertEquals("NOT | ROUGH | GOOD | FAULT | 0xf8", CaliStatus.dumpBitfield((byte) -1));
    }
}
