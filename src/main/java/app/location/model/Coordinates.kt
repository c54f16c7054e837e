package app.location.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A point to look up the city of. HotspotsManager hands it to CacheHotspotsService as the
 * "coordinates" extra, so it is Parcelable; fields are read back in the order they are written.
 */
data class Coordinates(
    val lat: Double,
    val lng: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            return Coordinates(parcel)
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }
}
