/*
 * Parcelable hotspot record holding an id, SSID, BSSID hashes, coordinates, password, string
 * timestamps, country and city ids, a protection flag, and an optional address and place.
 * writeToParcel and the parcel constructor walk these fields in one fixed order, and CREATOR
 * rebuilds instances through that constructor.
 */
package app.hotspot.api.model

import android.os.Parcel
import android.os.Parcelable

data class Hotspot(
    val publicHotspotId: Int,
    val ssid: String,
    val bssidHashes: List<String>,
    val latitude: Double,
    val longitude: Double,
    val password: String,
    val addedAt: String,
    val lastConnectedAt: String?,
    val lastUpdatedAt: String,
    val countryId: String,
    val publicCityId: Int,
    val isProtected: Boolean,
    val address: String?,
    val place: String?
) : Parcelable {
    /**
     * Fourteen reads in declaration order, and changing the order on one side only misaligns every
     * later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(publicHotspotId)
        parcel.writeString(ssid)
        // The list is written as a string list so the constructor can read it back with
        // createStringArrayList.
        parcel.writeStringList(bssidHashes)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(password)
        parcel.writeString(addedAt)
        parcel.writeString(lastConnectedAt)
        parcel.writeString(lastUpdatedAt)
        parcel.writeString(countryId)
        parcel.writeInt(publicCityId)
        // The flag is sent as an int, 1 for true and 0 for false, and the constructor maps nonzero
        // back to true.
        parcel.writeInt(if (isProtected) 1 else 0)
        parcel.writeString(address)
        parcel.writeString(place)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Hotspot> {
        override fun createFromParcel(parcel: Parcel): Hotspot {
            return Hotspot(parcel)
        }

        override fun newArray(size: Int): Array<Hotspot?> {
            return arrayOfNulls(size)
        }
    }
}
