/*
 * Holds one GNSS record and copies it to and from HIDL parcels using a fixed 104-byte layout.
 * readFromParcel and writeToParcel move a single record as its own buffer at offset 0. The vector
 * methods use a 16-byte header whose offset 8 holds the element count, plus one child buffer of
 * count * 104 bytes with element i at i * 104. Both directions go through readEmbeddedFromParcel
 * and writeEmbeddedToBlob, which share one offset table, so any field change must update both
 * together. The nested coordRaw, coordFinal and faultInfo objects are filled and written in place
 * by their own embedded methods.
 */
package vendor.zlsmart.gnssext.V1_0;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.ArrayList;
import java.util.Objects;

public final class GnssExtData {
    public long UTC = 0;
    /**
     * Created at construction and never replaced by the read methods, which fill the existing
     * instance. If it is set to null, readEmbeddedFromParcel and writeEmbeddedToBlob throw
     * NullPointerException.
     */
    public Coordinates coordRaw = new Coordinates();
    public Coordinates coordFinal = new Coordinates();
    public double altitude = 0.0d;
    public boolean dataGoodToUse = false;
    public FaultInfo faultInfo = new FaultInfo();
    public float pDop = 0.0f;
    public float hDop = 0.0f;
    public float vDop = 0.0f;
    public float velocity = 0.0f;
    public float heading = 0.0f;
    /**
     * The five byte fields hold codes named by CompassDir, CaliStatus (accel and gyro),
     * FixDimension and TechMaskBits, as toString shows. Any byte value is stored without a range
     * check.
     */
    public byte compassDir = (byte) 0;
    public byte accelCaliStatus = (byte) 0;
    public byte gyroCaliStatus = (byte) 0;
    public byte fixDimension = (byte) 0;
    public byte techMask = (byte) 0;
    public int numGpsSvUsed = 0;
    public int numGloSvUsed = 0;
    public int numGalSvUsed = 0;
    public int numBdsSvUsed = 0;

    /**
     * Requires the exact class and compares every field in declaration order. Nested objects go
     * through HidlSupport.deepEquals and primitives through !=, so a NaN in any float or double
     * field makes two distinct objects unequal.
     */
    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != GnssExtData.class) {
            return false;
        }
        GnssExtData other = (GnssExtData) otherObject;
        if (this.UTC != other.UTC) {
            return false;
        }
        if (!HidlSupport.deepEquals(this.coordRaw, other.coordRaw)) {
            return false;
        }
        if (!HidlSupport.deepEquals(this.coordFinal, other.coordFinal)) {
            return false;
        }
        if (this.altitude != other.altitude) {
            return false;
        }
        if (this.dataGoodToUse != other.dataGoodToUse) {
            return false;
        }
        if (!HidlSupport.deepEquals(this.faultInfo, other.faultInfo)) {
            return false;
        }
        if (this.pDop != other.pDop) {
            return false;
        }
        if (this.hDop != other.hDop) {
            return false;
        }
        if (this.vDop != other.vDop) {
            return false;
        }
        if (this.velocity != other.velocity) {
            return false;
        }
        if (this.heading != other.heading) {
            return false;
        }
        if (this.compassDir != other.compassDir) {
            return false;
        }
        if (this.accelCaliStatus != other.accelCaliStatus) {
            return false;
        }
        if (this.gyroCaliStatus != other.gyroCaliStatus) {
            return false;
        }
        if (this.fixDimension != other.fixDimension) {
            return false;
        }
        if (this.techMask != other.techMask) {
            return false;
        }
        if (this.numGpsSvUsed != other.numGpsSvUsed) {
            return false;
        }
        if (this.numGloSvUsed != other.numGloSvUsed) {
            return false;
        }
        if (this.numGalSvUsed != other.numGalSvUsed) {
            return false;
        }
        if (this.numBdsSvUsed != other.numBdsSvUsed) {
            return false;
        }
        return true;
    }

    /**
     * Combines a deepHashCode of each field that equals compares, in the same order.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(HidlSupport.deepHashCode(this.UTC), HidlSupport.deepHashCode(this.coordRaw), HidlSupport.deepHashCode(this.coordFinal), HidlSupport.deepHashCode(this.altitude), HidlSupport.deepHashCode(this.dataGoodToUse), HidlSupport.deepHashCode(this.faultInfo), HidlSupport.deepHashCode(this.pDop), HidlSupport.deepHashCode(this.hDop), HidlSupport.deepHashCode(this.vDop), HidlSupport.deepHashCode(this.velocity), HidlSupport.deepHashCode(this.heading), HidlSupport.deepHashCode(this.compassDir), HidlSupport.deepHashCode(this.accelCaliStatus), HidlSupport.deepHashCode(this.gyroCaliStatus), HidlSupport.deepHashCode(this.fixDimension), HidlSupport.deepHashCode(this.techMask), HidlSupport.deepHashCode(this.numGpsSvUsed), HidlSupport.deepHashCode(this.numGloSvUsed), HidlSupport.deepHashCode(this.numGalSvUsed), HidlSupport.deepHashCode(this.numBdsSvUsed));
    }

    /**
     * Prints numbers as they are but renders the five code bytes by name through their helper
     * classes. techMask 6 therefore shows as "GNSS_SBAS" rather than as a bit list, and unknown
     * codes show in hex.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append(".UTC = ");
        builder.append(this.UTC);
        builder.append(", .coordRaw = ");
        builder.append(this.coordRaw);
        builder.append(", .coordFinal = ");
        builder.append(this.coordFinal);
        builder.append(", .altitude = ");
        builder.append(this.altitude);
        builder.append(", .dataGoodToUse = ");
        builder.append(this.dataGoodToUse);
        builder.append(", .faultInfo = ");
        builder.append(this.faultInfo);
        builder.append(", .pDop = ");
        builder.append(this.pDop);
        builder.append(", .hDop = ");
        builder.append(this.hDop);
        builder.append(", .vDop = ");
        builder.append(this.vDop);
        builder.append(", .velocity = ");
        builder.append(this.velocity);
        builder.append(", .heading = ");
        builder.append(this.heading);
        builder.append(", .compassDir = ");
        builder.append(CompassDir.toString(this.compassDir));
        builder.append(", .accelCaliStatus = ");
        builder.append(CaliStatus.toString(this.accelCaliStatus));
        builder.append(", .gyroCaliStatus = ");
        builder.append(CaliStatus.toString(this.gyroCaliStatus));
        builder.append(", .fixDimension = ");
        builder.append(FixDimension.toString(this.fixDimension));
        builder.append(", .techMask = ");
        builder.append(TechMaskBits.toString(this.techMask));
        builder.append(", .numGpsSvUsed = ");
        builder.append(this.numGpsSvUsed);
        builder.append(", .numGloSvUsed = ");
        builder.append(this.numGloSvUsed);
        builder.append(", .numGalSvUsed = ");
        builder.append(this.numGalSvUsed);
        builder.append(", .numBdsSvUsed = ");
        builder.append(this.numBdsSvUsed);
        builder.append("}");
        return builder.toString();
    }

    public final void readFromParcel(HwParcel parcel) {
        // Reads a top-level 104-byte buffer and decodes it from offset 0. It must mirror
        // writeToParcel, which writes one buffer of the same size.
        readEmbeddedFromParcel(parcel, parcel.readBuffer(104), 0);
    }

    public static final ArrayList<GnssExtData> readVectorFromParcel(HwParcel parcel) {
        ArrayList<GnssExtData> _hidl_vec = new ArrayList<>();
        // This is the 16-byte vector header; only the count at offset 8 is read here.
        HwBlob _hidl_blob = parcel.readBuffer(16);
        int _hidl_vec_size = _hidl_blob.getInt32(8);
        // The element data is a separate buffer embedded under the header's handle at offset 0.
        // For a count of 3 it is 312 bytes long.
        HwBlob childBlob = parcel.readEmbeddedBuffer(_hidl_vec_size * 104, _hidl_blob.handle(), 0, true);
        _hidl_vec.clear();
        for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; _hidl_index_0++) {
            GnssExtData _hidl_vec_element = new GnssExtData();
            // Each element decodes from its own 104-byte slot, so element 2 starts at byte 208.
            _hidl_vec_element.readEmbeddedFromParcel(parcel, childBlob, _hidl_index_0 * 104);
            _hidl_vec.add(_hidl_vec_element);
        }
        return _hidl_vec;
    }

    /**
     * Fills this record from the blob starting at the given offset. This lets the same code serve
     * a lone record (offset 0) and a vector element (index * 104).
     */
    public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob _hidl_blob, long _hidl_offset) {
        this.UTC = _hidl_blob.getInt64(0 + _hidl_offset);
        this.coordRaw.readEmbeddedFromParcel(parcel, _hidl_blob, 8 + _hidl_offset);
        this.coordFinal.readEmbeddedFromParcel(parcel, _hidl_blob, 24 + _hidl_offset);
        this.altitude = _hidl_blob.getDouble(40 + _hidl_offset);
        this.dataGoodToUse = _hidl_blob.getBool(48 + _hidl_offset);
        // faultInfo is decoded at 49, right after the one-byte flag at 48; the next field starts
        // at 56.
        this.faultInfo.readEmbeddedFromParcel(parcel, _hidl_blob, 49 + _hidl_offset);
        this.pDop = _hidl_blob.getFloat(56 + _hidl_offset);
        this.hDop = _hidl_blob.getFloat(60 + _hidl_offset);
        this.vDop = _hidl_blob.getFloat(64 + _hidl_offset);
        this.velocity = _hidl_blob.getFloat(68 + _hidl_offset);
        this.heading = _hidl_blob.getFloat(72 + _hidl_offset);
        this.compassDir = _hidl_blob.getInt8(76 + _hidl_offset);
        this.accelCaliStatus = _hidl_blob.getInt8(77 + _hidl_offset);
        this.gyroCaliStatus = _hidl_blob.getInt8(78 + _hidl_offset);
        this.fixDimension = _hidl_blob.getInt8(79 + _hidl_offset);
        // techMask is the last byte, at 80. The int counts start at 84, so bytes 81 to 83 are
        // never read, and neither are 100 to 103 after the final count.
        this.techMask = _hidl_blob.getInt8(80 + _hidl_offset);
        this.numGpsSvUsed = _hidl_blob.getInt32(84 + _hidl_offset);
        this.numGloSvUsed = _hidl_blob.getInt32(88 + _hidl_offset);
        this.numGalSvUsed = _hidl_blob.getInt32(92 + _hidl_offset);
        this.numBdsSvUsed = _hidl_blob.getInt32(96 + _hidl_offset);
    }

    public final void writeToParcel(HwParcel parcel) {
        // Allocates exactly one record's 104 bytes and fills it at offset 0 before handing it to
        // the parcel.
        HwBlob _hidl_blob = new HwBlob(104);
        writeEmbeddedToBlob(_hidl_blob, 0);
        parcel.writeBuffer(_hidl_blob);
    }

    public static final void writeVectorToParcel(HwParcel parcel, ArrayList<GnssExtData> _hidl_vec) {
        // The header layout mirrors readVectorFromParcel: the count goes at offset 8, a false flag
        // at 12, and the child blob is linked at offset 0.
        HwBlob _hidl_blob = new HwBlob(16);
        int _hidl_vec_size = _hidl_vec.size();
        _hidl_blob.putInt32(8, _hidl_vec_size);
        _hidl_blob.putBool(12, false);
        // The child buffer holds all elements back to back. An empty list gives a 0-byte child and
        // a header count of 0.
        HwBlob childBlob = new HwBlob(_hidl_vec_size * 104);
        for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; _hidl_index_0++) {
            _hidl_vec.get(_hidl_index_0).writeEmbeddedToBlob(childBlob, _hidl_index_0 * 104);
        }
        // Links the filled child buffer at header offset 0, where readVectorFromParcel finds it
        // through readEmbeddedBuffer.
        _hidl_blob.putBlob(0, childBlob);
        parcel.writeBuffer(_hidl_blob);
    }

    /**
     * Writes at the same offsets readEmbeddedFromParcel reads. For example, numBdsSvUsed goes at
     * offset + 96, so element 1 of a vector puts it at byte 200.
     */
    public final void writeEmbeddedToBlob(HwBlob _hidl_blob, long _hidl_offset) {
        _hidl_blob.putInt64(0 + _hidl_offset, this.UTC);
        this.coordRaw.writeEmbeddedToBlob(_hidl_blob, 8 + _hidl_offset);
        this.coordFinal.writeEmbeddedToBlob(_hidl_blob, 24 + _hidl_offset);
        _hidl_blob.putDouble(40 + _hidl_offset, this.altitude);
        _hidl_blob.putBool(48 + _hidl_offset, this.dataGoodToUse);
        this.faultInfo.writeEmbeddedToBlob(_hidl_blob, 49 + _hidl_offset);
        _hidl_blob.putFloat(56 + _hidl_offset, this.pDop);
        _hidl_blob.putFloat(60 + _hidl_offset, this.hDop);
        _hidl_blob.putFloat(64 + _hidl_offset, this.vDop);
        _hidl_blob.putFloat(68 + _hidl_offset, this.velocity);
        _hidl_blob.putFloat(72 + _hidl_offset, this.heading);
        _hidl_blob.putInt8(76 + _hidl_offset, this.compassDir);
        _hidl_blob.putInt8(77 + _hidl_offset, this.accelCaliStatus);
        _hidl_blob.putInt8(78 + _hidl_offset, this.gyroCaliStatus);
        _hidl_blob.putInt8(79 + _hidl_offset, this.fixDimension);
        _hidl_blob.putInt8(80 + _hidl_offset, this.techMask);
        _hidl_blob.putInt32(84 + _hidl_offset, this.numGpsSvUsed);
        _hidl_blob.putInt32(88 + _hidl_offset, this.numGloSvUsed);
        _hidl_blob.putInt32(92 + _hidl_offset, this.numGalSvUsed);
        _hidl_blob.putInt32(96 + _hidl_offset, this.numBdsSvUsed);
    }
}
