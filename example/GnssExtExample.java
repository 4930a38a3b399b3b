/*
 * Builds two GNSS records and sends one through an HwParcel, reading it back into a fresh object.
 * It then sends both as a vector and reads back a list. Each result is printed with whether it
 * equals what was sent. Each parcel is fully written before it is read, and reads take buffers in
 * the order the writes queued them.
 */
import android.os.HwParcel;

import java.util.ArrayList;
import java.util.Arrays;

import vendor.zlsmart.gnssext.V1_0.CaliStatus;
import vendor.zlsmart.gnssext.V1_0.CompassDir;
import vendor.zlsmart.gnssext.V1_0.FixDimension;
import vendor.zlsmart.gnssext.V1_0.GnssExtData;
import vendor.zlsmart.gnssext.V1_0.TechMaskBits;

/** A caller's part: sends GNSS records through an HwParcel and reads them back. */
public class GnssExtExample {
    /**
     * Fills every field, but only UTC, the raw position, the compass code and the GPS count vary
     * by argument. The final position is the raw one moved by +0.0001 in latitude and -0.0001 in
     * longitude, so the two coordinate pairs always differ.
     */
    static GnssExtData record(long utc, double lat, double lon, byte dir, int gps) {
        GnssExtData data = new GnssExtData();
        data.UTC = utc;
        data.coordRaw.latitude = lat;
        data.coordRaw.longitude = lon;
        data.coordFinal.latitude = lat + 0.0001d;
        data.coordFinal.longitude = lon - 0.0001d;
        data.altitude = 12.5d;
        data.dataGoodToUse = true;
        data.faultInfo.antennaOpen = true;
        data.faultInfo.gyroFault = true;
        data.pDop = 1.5f;
        data.hDop = 0.9f;
        data.vDop = 1.2f;
        data.velocity = 13.8f;
        data.heading = 92.0f;
        data.compassDir = dir;
        data.accelCaliStatus = CaliStatus.GOOD;
        data.gyroCaliStatus = CaliStatus.ROUGH;
        data.fixDimension = FixDimension.DIMENSION_3D;
        data.techMask = TechMaskBits.DR_GNSS;
        data.numGpsSvUsed = gps;
        data.numGloSvUsed = 4;
        data.numGalSvUsed = 5;
        data.numBdsSvUsed = 9;
        return data;
    }

    public static void main(String[] args) {
        GnssExtData first = record(1765569600000L, 31.2304d, 121.4737d, CompassDir.E, 8);
        GnssExtData second = record(1765569601000L, 39.9042d, 116.4074d, CompassDir.NW, 11);

        // The single record and the list each get their own parcel, because a record is not read
        // from a parcel whose next buffer belongs to a vector.
        HwParcel parcel = new HwParcel();
        first.writeToParcel(parcel);
        GnssExtData received = new GnssExtData();
        received.readFromParcel(parcel);
        System.out.println("record: " + received);
        System.out.println("record equals what was sent: " + received.equals(first));

        ArrayList<GnssExtData> sent = new ArrayList<>(Arrays.asList(first, second));
        HwParcel vectorParcel = new HwParcel();
        GnssExtData.writeVectorToParcel(vectorParcel, sent);
        ArrayList<GnssExtData> list = GnssExtData.readVectorFromParcel(vectorParcel);
        for (GnssExtData data : list) {
            System.out.println("list element: " + data);
        }
        System.out.println("list equals what was sent: " + list.equals(sent));
    }
}
