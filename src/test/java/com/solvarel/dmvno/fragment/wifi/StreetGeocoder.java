package com.solvarel.dmvno.fragment.wifi;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Locale;

/** A geocoder that knows one street address, the one of the hotspot Cafe_Abay in the backend's data. */
@Implements(Geocoder.class)
public class StreetGeocoder {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address address = new Address(Locale.ENGLISH);
        address.setThoroughfare("Abay ave");
        address.setSubThoroughfare("52");
        address.setSubLocality("Almaly");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return List.of(address);
    }
}
