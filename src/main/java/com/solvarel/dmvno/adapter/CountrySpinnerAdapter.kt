/*
 * ArrayAdapter lets the base class inflate or reuse each row from the given layout, then replaces
 * the row's text with the country's localized name. This happens for both the closed spinner and
 * its drop-down.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.solvarel.dmvno.model.phone_format.PhoneFormat

/** The countries a phone number can be from, each shown by its name. */
class CountrySpinnerAdapter(context: Context, layout: Int, items: List<PhoneFormat>) : ArrayAdapter<PhoneFormat>(context, layout, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = named(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            named(super.getDropDownView(position, convertView, parent), position)

    /**
     * The layout's root must be a TextView for the cast. A null item or name leaves the text
     * empty.
     */
    private fun named(view: View, position: Int): View {
        (view as TextView).text = getItem(position)?.name?.local
        return view
    }
}
