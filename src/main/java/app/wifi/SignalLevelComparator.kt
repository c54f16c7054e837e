package app.wifi

import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

// Orders scan results by signal level, strongest first.
internal class SignalLevelComparator<T> : Comparator<T> {

    /**
     * The arguments are swapped to sort descending. Levels fall into 0..4, so close signals tie
     * and keep their input order.
     */
    override fun compare(first: T, second: T) = compareValues(
        WifiManager.calculateSignalLevel((second as ScanResult).level, 5),
        WifiManager.calculateSignalLevel((first as ScanResult).level, 5)
    )

}
