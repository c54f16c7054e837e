/*
 * Lists map points with their distance and whether they are open now. Every distance is measured
 * from the location passed at construction, for as long as the adapter lives. onBindViewHolder
 * formats the distance and reads today's hours from the point's timetable after converting it to a
 * Gson JSON tree. It then picks the open or closed indicator. Clicks go through
 * PointItemClickListener to the PointClickListener, which receives the Point itself.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.solvarel.dmvno.model.marker.Point
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.dmvno.util.DistanceCalculator
import com.solvarel.izi.R
import java.text.DecimalFormat

class PointAdapter(
        private val context: Context,
        private val points: List<Point>,
        private val lastLocation: Location,
        private val listener: PointClickListener
) : RecyclerView.Adapter<PointAdapter.PointViewHolder>() {

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val point = points[position]
        holder.bind(point, listener)
        // The pattern keeps at most two fraction digits and drops trailing zeros before the km
        // suffix is added, so 3.456 becomes 3.46 and 2.50 becomes 2.5.
        val formatter = DecimalFormat("##.##")
        val latLngPoint = LatLng(point.latitude, point.longitude)
        val pointDistance = formatter.format(DistanceCalculator.calculateDistance(latLngPoint, LatLng(lastLocation.latitude, lastLocation.longitude))).toString() + " km"
        // Name and address are asserted non-null, so a point missing either one throws during
        // binding.
        holder.name.text = point.name!!.local
        holder.address.text = point.address!!.local
        holder.distance.text = pointDistance

        // Today's opening hours decide whether the point is shown as open or closed
        val timetableJson = com.google.gson.Gson().toJsonTree(point.timetable)
        // The timetable needs an entry under today's key with string "start" and "end" values. A
        // missing day shows the point as closed.
        val dayJson = timetableJson.asJsonObject.get(DateHelper.getDayOfWeekName())
        val startTime = dayJson?.asJsonObject?.get("start")?.asString
        val endTime = dayJson?.asJsonObject?.get("end")?.asString

        // Both times must be present before DateHelper is asked whether the current hour and
        // minute fall between them. Its answer alone then picks green with the opened text, or red
        // with the closed text.
        val isTimeBetween = startTime != null && endTime != null && DateHelper.isTimeBetween(startTime, endTime, DateHelper.getNowHourMinute())
        if (!isTimeBetween) {
            holder.status.setImageResource(R.drawable.circle_red)
            holder.availability.text = context.getString(R.string.closed)
        } else {
            holder.status.setImageResource(R.drawable.circle_green)
            holder.availability.text = context.getString(R.string.opened)
        }
        // The holder keeps the id as text, but the click listener carries the whole Point.
        holder.setPointId(point.id.toString())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PointViewHolder(inflater.inflate(R.layout.item_address, parent, false))
    }

    override fun getItemCount(): Int {
        return points.size
    }

    class PointViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val name: TextView
        val address: TextView
        val availability: TextView
        val distance: TextView
        val status: ImageView
        private var pointId: String? = null

        init {
            name = v.findViewById<View>(R.id.fieldName) as TextView
            address = v.findViewById<View>(R.id.address) as TextView
            availability = v.findViewById<View>(R.id.availability) as TextView
            distance = v.findViewById<View>(R.id.distance) as TextView
            status = v.findViewById<View>(R.id.status) as ImageView
        }

        fun bind(point: Point, listener: PointClickListener) {
            itemView.setOnClickListener(PointItemClickListener(listener, point))
        }

        fun setPointId(id: String?) {
            pointId = id
        }
    }

    interface PointClickListener {
        fun onPointClick(point: Point)
    }

}
