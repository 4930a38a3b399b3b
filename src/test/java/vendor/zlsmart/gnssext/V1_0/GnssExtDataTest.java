/*
 * Tests GnssExtData against one sample record that holds a distinct value in every field. It
 * covers printing, equality and hashing, and round trips of one record and of a list through
 * HwParcel. It also checks the byte offset of each field, the vector header and element placement,
 * and failure on a parcel without a matching buffer. The layout tests read and write blobs
 * directly, so they pin the wire format itself.
 */
package vendor.zlsmart.gnssext.V1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.HwBlob;
import android.os.HwParcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

import org.junit.Test;

public class GnssExtDataTest {
    /** A record with a distinct value in every field. */
    private static GnssExtData sample() {
        GnssExtData data = new GnssExtData();
        data.UTC = 1765569600123L;
        data.coordRaw.latitude = 31.25d;
        data.coordRaw.longitude = 121.5d;
        data.coordFinal.latitude = 31.0d;
        data.coordFinal.longitude = 121.75d;
        data.altitude = 8.5d;
        data.dataGoodToUse = true;
        data.faultInfo.antennaOpen = true;
        data.faultInfo.gyroFault = true;
        data.faultInfo.speedFault = true;
        data.faultInfo.reverseFault = true;
        data.pDop = 1.5f;
        data.hDop = 0.75f;
        data.vDop = 2.25f;
        data.velocity = 13.5f;
        data.heading = 92.0f;
        data.compassDir = CompassDir.NW;
        data.accelCaliStatus = CaliStatus.GOOD;
        data.gyroCaliStatus = CaliStatus.FAULT;
        data.fixDimension = FixDimension.DIMENSION_LAST_KNOWN;
        data.techMask = TechMaskBits.DR_SBAS;
        data.numGpsSvUsed = 8;
        data.numGloSvUsed = 4;
        data.numGalSvUsed = 5;
        data.numBdsSvUsed = 11;
        return data;
    }

    @Test
    public void toStringWritesEveryFieldAndNamesTheCodes() {
        assertEquals("{.UTC = 1765569600123, .coordRaw = {.latitude = 31.25, .longitude = 121.5}, "
                + ".coordFinal = {.latitude = 31.0, .longitude = 121.75}, .altitude = 8.5, .dataGoodToUse = true, "
                + ".faultInfo = {.antennaOpen = true, .antennaShort = false, .gnssFault = false, .gyroFault = true, "
                + ".accelFault = false, .speedFault = true, .reverseFault = true}, .pDop = 1.5, .hDop = 0.75, "
                + ".vDop = 2.25, .velocity = 13.5, .heading = 92.0, .compassDir = NW, .accelCaliStatus = GOOD, "
                + ".gyroCaliStatus = FAULT, .fixDimension = DIMENSION_LAST_KNOWN, .techMask = DR_SBAS, "
                + ".numGpsSvUsed = 8, .numGloSvUsed = 4, .numGalSvUsed = 5, .numBdsSvUsed = 11}", sample().toString());
    }

    @Test
    public void equalsComparesEveryFieldIncludingNestedOnes() {
        // Two sample() calls give distinct objects, so this checks equality by value. Each later
        // case changes one field, nested ones included, and that alone must break equality.
        assertEquals(sample(), sample());
        assertEquals(sample().hashCode(), sample().hashCode());
        GnssExtData other = sample();
        other.coordFinal.longitude = 0.0d;
        assertNotEquals(sample(), other);
        other = sample();
        other.faultInfo.reverseFault = false;
        assertNotEquals(sample(), other);
        other = sample();
        other.numBdsSvUsed = 0;
        assertNotEquals(sample(), other);
        assertNotEquals(sample(), null);
    }

    @Test
    public void aNaNFieldMakesRecordsUnequal() {
        GnssExtData a = sample();
        GnssExtData b = sample();
        a.altitude = Double.NaN;
        b.altitude = Double.NaN;
        // Double fields compare with != and NaN is never equal to itself, so two NaN altitudes
        // still make the records differ.
        assertNotEquals(a, b);
    }

    @Test
    public void oneRecordComesBackThroughAParcel() {
        HwParcel parcel = new HwParcel();
        sample().writeToParcel(parcel);
        GnssExtData received = new GnssExtData();
        received.readFromParcel(parcel);
        assertEquals(sample(), received);
    }

    @Test
    public void aListOfRecordsComesBackThroughAParcel() {
        GnssExtData second = sample();
        second.UTC = 1765569601123L;
        second.compassDir = CompassDir.E;
        ArrayList<GnssExtData> sent = new ArrayList<>(Arrays.asList(sample(), second));
        HwParcel parcel = new HwParcel();
        GnssExtData.writeVectorToParcel(parcel, sent);
        assertEquals(sent, GnssExtData.readVectorFromParcel(parcel));
    }

    /** sample() written by hand at the offsets that the comment on readEmbeddedFromParcel names. */
    private static HwBlob sampleByHand(long at) {
        // The record takes 104 bytes from at. UTC is at 0, the two coordinate pairs span 8 to 39
        // and altitude is at 40. dataGoodToUse is at 48 and the fault flags at 49 to 55. Five
        // floats span 56 to 75, five byte codes 76 to 80, and four ints 84 to 99. Bytes 81 to 83
        // and 100 to 103 stay zero.
        HwBlob blob = new HwBlob((int) at + 104);
        blob.putInt64(at + 0, 1765569600123L);
        blob.putDouble(at + 8, 31.25d);
        blob.putDouble(at + 16, 121.5d);
        blob.putDouble(at + 24, 31.0d);
        blob.putDouble(at + 32, 121.75d);
        blob.putDouble(at + 40, 8.5d);
        // Each fault flag sits at 49 plus its index: antennaOpen 0, gyroFault 3, speedFault 5 and
        // reverseFault 6.
        blob.putBool(at + 48, true);
        blob.putBool(at + 49, true);
        blob.putBool(at + 52, true);
        blob.putBool(at + 54, true);
        blob.putBool(at + 55, true);
        blob.putFloat(at + 56, 1.5f);
        blob.putFloat(at + 60, 0.75f);
        blob.putFloat(at + 64, 2.25f);
        blob.putFloat(at + 68, 13.5f);
        blob.putFloat(at + 72, 92.0f);
        blob.putInt8(at + 76, CompassDir.NW);
        blob.putInt8(at + 77, CaliStatus.GOOD);
        blob.putInt8(at + 78, CaliStatus.FAULT);
        blob.putInt8(at + 79, FixDimension.DIMENSION_LAST_KNOWN);
        blob.putInt8(at + 80, TechMaskBits.DR_SBAS);
        blob.putInt32(at + 84, 8);
        blob.putInt32(at + 88, 4);
        blob.putInt32(at + 92, 5);
        blob.putInt32(at + 96, 11);
        return blob;
    }

    @Test
    public void fieldsSitAtTheOffsetsTheCommentNames() {
        GnssExtData read = new GnssExtData();
        read.readEmbeddedFromParcel(new HwParcel(), sampleByHand(104), 104);
        assertEquals(sample(), read);

        // Placing the record at 104 in a 208-byte blob checks that writing honours the offset.
        // Bytes 0 to 103 and the padding bytes must stay zero, since the loop compares every byte.
        HwBlob written = new HwBlob(208);
        sample().writeEmbeddedToBlob(written, 104);
        HwBlob expected = sampleByHand(104);
        for (long i = 0; i < 208; i++) {
            assertEquals("byte " + i, expected.getInt8(i), written.getInt8(i));
        }
    }

    @Test
    public void aVectorHoldsItsCountAt8AndElementIAtIx104() {
        GnssExtData second = sample();
        second.numGpsSvUsed = 12;
        HwParcel parcel = new HwParcel();
        GnssExtData.writeVectorToParcel(parcel, new ArrayList<>(Arrays.asList(sample(), second)));
        // The vector header is 16 bytes, with the element count as an int32 at 8. The elements
        // follow as one buffer embedded under the header's handle at offset 0, holding 104 bytes
        // per element: 208 for two.
        HwBlob header = parcel.readBuffer(16);
        assertEquals(2, header.getInt32(8));
        HwBlob elements = parcel.readEmbeddedBuffer(208, header.handle(), 0, true);
        // numGpsSvUsed lies at 84 within each element, so element 1's value of 12 is at 104 + 84 =
        // 188.
        assertEquals(8, elements.getInt32(84));
        assertEquals(12, elements.getInt32(104 + 84));

        parcel = new HwParcel();
        // An empty list must still write and read back, coming out empty rather than failing.
        GnssExtData.writeVectorToParcel(parcel, new ArrayList<GnssExtData>());
        assertTrue(GnssExtData.readVectorFromParcel(parcel).isEmpty());
    }

    @Test
    public void aRecordIsNotReadFromAParcelThatHoldsSomethingElse() {
        HwParcel holdsAVector = new HwParcel();
        GnssExtData.writeVectorToParcel(holdsAVector, new ArrayList<>(Arrays.asList(sample())));
        // In the parcel stub, a read throws NoSuchElementException when the next queued buffer has
        // another size, parent or offset, or when none is left. The vector's first buffer is its
        // 16-byte header, and the new parcel holds nothing.
        for (HwParcel parcel : Arrays.asList(holdsAVector, new HwParcel())) {
            try {
                new GnssExtData().readFromParcel(parcel);
                fail("read a record from " + parcel);
            } catch (NoSuchElementException expected) {
            }
        }
    }
}
