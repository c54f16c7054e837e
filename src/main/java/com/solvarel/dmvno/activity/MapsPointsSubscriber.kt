/*
 * Receives map points from a stream. On success it hides the progress view, saves the points
 * through RealmUtils.PointStore and builds the pager. On error it also hides the progress view and
 * builds the pager, but saves nothing.
 */
package com.solvarel.dmvno.activity

import android.view.View
import io.reactivex.observers.DisposableObserver
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.marker.Point

class MapsPointsSubscriber internal constructor(private val activity: MapsActivity) : DisposableObserver<List<Point>>() {
    override fun onComplete() = Unit
    override fun onNext(points: List<Point>) {
        activity.getProgress().visibility = View.GONE
        RealmUtils.PointStore.savePoints(points)
        activity.setupPager(activity.getViewPager())
    }
    override fun onError(e: Throwable) {
        activity.getProgress().visibility = View.GONE
        activity.setupPager(activity.getViewPager())
    }
}
