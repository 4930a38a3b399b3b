/*
 * Holds one latitude and longitude pair and copies it into or out of a shared blob at an offset
 * the caller gives, so GnssExtData can keep two such pairs inside its own record buffer. equals,
 * hashCode and toString compare, hash and print the pair by value.
 */
package vendor.zlsmart.gnssext.V1_0;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

/**
 * 16-byte position embedded in GnssExtData: latitude at 0 and longitude at 8, relative to
 * _hidl_offset.
 */
public final class Coordinates {
    public double latitude = 0.0d;
    public double longitude = 0.0d;

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null) {
            return false;
        }
        if (otherObject.getClass() != Coordinates.class) {
            return false;
        }
        Coordinates other = (Coordinates) otherObject;
        // Compares with !=, so a NaN in either field makes two otherwise identical pairs unequal.
        if (this.latitude != other.latitude) {
            return false;
        }
        if (this.longitude != other.longitude) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(HidlSupport.deepHashCode(this.latitude), HidlSupport.deepHashCode(this.longitude));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append(".latitude = ");
        builder.append(this.latitude);
        builder.append(", .longitude = ");
        builder.append(this.longitude);
        builder.append("}");
        return builder.toString();
    }

    /**
     * The offset is where the pair starts in the parent's blob. For a pair placed at 24, latitude
     * is read from 24 and longitude from 32. The write below must use the same two offsets or a
     * round trip swaps or corrupts values.
     */
    public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob _hidl_blob, long _hidl_offset) {
        this.latitude = _hidl_blob.getDouble(0 + _hidl_offset);
        this.longitude = _hidl_blob.getDouble(8 + _hidl_offset);
    }

    public final void writeEmbeddedToBlob(HwBlob _hidl_blob, long _hidl_offset) {
        _hidl_blob.putDouble(0 + _hidl_offset, this.latitude);
        _hidl_blob.putDouble(8 + _hidl_offset, this.longitude);
    }
}
