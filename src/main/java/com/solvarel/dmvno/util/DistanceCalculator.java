/*
 * Computes the great-circle distance between two map points with the haversine formula on a sphere
 * of radius 6371 km, and returns it in kilometres.
 */
package com.solvarel.dmvno.util;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;

public class DistanceCalculator {

    public static double calculateDistance(LatLng latLng1, LatLng latLng2) {
        double radius = 6371; // radius of earth in Km
        double lat1 = latLng1.latitude;
        double lat2 = latLng2.latitude;
        double lon1 = latLng1.longitude;
        double lon2 = latLng2.longitude;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Example: two points one degree of latitude apart on the same meridian give a ≈ 7.6e-5, c
        // ≈ 0.01745 rad and a distance of about 111.2 km.
        double c = 2 * Math.asin(Math.sqrt(a));
        double distance = radius * c;
        // The rounded values below go only into the log line. The method returns distance as
        // computed above.
        DecimalFormat df = new DecimalFormat("####");
        double dis = distance / 1.0;
        int distanceInMeters = Integer.valueOf(df.format(dis));
        double kilometer = distance % 1000;
        int meter = Integer.valueOf(df.format(kilometer));
        Log.i("Radius Value", "" + distance + "   KM  " + distanceInMeters + " Meter   " + meter);
        return distance;
    }
}
