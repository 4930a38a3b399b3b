/*
 * Holds seven independent fault flags and copies them as single bytes into or out of a blob at an
 * offset the caller gives, so they pack into the parent record with no padding between them.
 * equals, hashCode and toString each work flag by flag in the declared order.
 */
package vendor.zlsmart.gnssext.V1_0;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * Seven one-byte fault flags at 0 to 6 relative to _hidl_offset, so the struct fits unaligned in
 * GnssExtData bytes 49-55.
 */
public final class FaultInfo {
    /**
     * Every flag starts false, so a newly made record reports no faults until one is set.
     */
    public boolean antennaOpen = false;
    public boolean antennaShort = false;
    public boolean gnssFault = false;
    public boolean gyroFault = false;
    public boolean accelFault = false;
    public boolean speedFault = false;
    public boolean reverseFault = false;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != FaultInfo.class) {
            return false;
        }
        // Flags are checked in declared order, and the first difference returns false. All seven
        // must match to reach true.
        FaultInfo other = (FaultInfo) otherObject;
        if (this.antennaOpen != other.antennaOpen) {
            return false;
        }
        if (this.antennaShort != other.antennaShort) {
            return false;
        }
        if (this.gnssFault != other.gnssFault) {
            return false;
        }
        if (this.gyroFault != other.gyroFault) {
            return false;
        }
        if (this.accelFault != other.accelFault) {
            return false;
        }
        if (this.speedFault != other.speedFault) {
            return false;
        }
        if (this.reverseFault != other.reverseFault) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag is boxed to a Boolean before hashing, so two objects with the same seven flags
        // always get the same hash, as equals requires.
        return Objects.hash(HidlSupport.deepHashCode(this.antennaOpen), HidlSupport.deepHashCode(this.antennaShort), HidlSupport.deepHashCode(this.gnssFault), HidlSupport.deepHashCode(this.gyroFault), HidlSupport.deepHashCode(this.accelFault), HidlSupport.deepHashCode(this.speedFault), HidlSupport.deepHashCode(this.reverseFault));
    }

    @Override
    public final String toString() {
        // Prints the flags in declared order as "{.name = value, ...}". GnssExtData nests this
        // text after ".faultInfo = ", so changing the format changes the record's printed form
        // too.
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append(".antennaOpen = ");
        builder.append(this.antennaOpen);
        builder.append(", .antennaShort = ");
        builder.append(this.antennaShort);
        builder.append(", .gnssFault = ");
        builder.append(this.gnssFault);
        builder.append(", .gyroFault = ");
        builder.append(this.gyroFault);
        builder.append(", .accelFault = ");
        builder.append(this.accelFault);
        builder.append(", .speedFault = ");
        builder.append(this.speedFault);
        builder.append(", .reverseFault = ");
        builder.append(this.reverseFault);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Each flag takes one byte at its index past the offset. With the struct at 49, antennaOpen is
     * at 49, gyroFault at 52 and reverseFault at 55.
     */
    public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob _hidl_blob, long _hidl_offset) {
        this.antennaOpen = _hidl_blob.getBool(0 + _hidl_offset);
        this.antennaShort = _hidl_blob.getBool(1 + _hidl_offset);
        this.gnssFault = _hidl_blob.getBool(2 + _hidl_offset);
        this.gyroFault = _hidl_blob.getBool(3 + _hidl_offset);
        this.accelFault = _hidl_blob.getBool(4 + _hidl_offset);
        this.speedFault = _hidl_blob.getBool(5 + _hidl_offset);
        this.reverseFault = _hidl_blob.getBool(6 + _hidl_offset);
    }

    /**
     * Mirrors the read offsets byte for byte. Moving one flag here without the matching read would
     * make the receiving side see it as a different flag.
     */
    public final void writeEmbeddedToBlob(HwBlob _hidl_blob, long _hidl_offset) {
        _hidl_blob.putBool(0 + _hidl_offset, this.antennaOpen);
        _hidl_blob.putBool(1 + _hidl_offset, this.antennaShort);
        _hidl_blob.putBool(2 + _hidl_offset, this.gnssFault);
        _hidl_blob.putBool(3 + _hidl_offset, this.gyroFault);
        _hidl_blob.putBool(4 + _hidl_offset, this.accelFault);
        _hidl_blob.putBool(5 + _hidl_offset, this.speedFault);
        _hidl_blob.putBool(6 + _hidl_offset, this.reverseFault);
    }
}
