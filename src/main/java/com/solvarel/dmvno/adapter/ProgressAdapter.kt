package com.solvarel.dmvno.adapter

import android.content.Context
import com.solvarel.izi.R

/** One row that says the search is under way, shown in the drop-down until the cities arrive. */
class ProgressAdapter(context: Context, layout: Int) : SuggestionAdapter(context, layout, listOf(context.getString(R.string.city_search_in_progress)))
