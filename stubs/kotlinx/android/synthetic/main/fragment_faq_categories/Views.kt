/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_faq_categories
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_faq_categories

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.izi.R

val Activity.faqToolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.faqToolbar)!!
val Activity.etSearch: EditText
    get() = findViewById<EditText>(R.id.etSearch)!!
val Activity.faqPageLayout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.faqPageLayout)!!
val Activity.emptyPageLayout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.emptyPageLayout)!!
val Activity.clearSearch: ImageView
    get() = findViewById<ImageView>(R.id.clearSearch)!!
val Activity.faqCategoriesRecycler: RecyclerView
    get() = findViewById<RecyclerView>(R.id.faqCategoriesRecycler)!!
val Activity.searchResultsRecycler: RecyclerView
    get() = findViewById<RecyclerView>(R.id.searchResultsRecycler)!!
val Activity.reloadButton: Button
    get() = findViewById<Button>(R.id.reloadButton)!!
val Activity.messageButton: Button
    get() = findViewById<Button>(R.id.messageButton)!!
val Activity.progressBar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.progressBar)!!

val Fragment.faqToolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.faqToolbar)!!
val Fragment.etSearch: EditText
    get() = requireView().findViewById<EditText>(R.id.etSearch)!!
val Fragment.faqPageLayout: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.faqPageLayout)!!
val Fragment.emptyPageLayout: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.emptyPageLayout)!!
val Fragment.clearSearch: ImageView
    get() = requireView().findViewById<ImageView>(R.id.clearSearch)!!
val Fragment.faqCategoriesRecycler: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.faqCategoriesRecycler)!!
val Fragment.searchResultsRecycler: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.searchResultsRecycler)!!
val Fragment.reloadButton: Button
    get() = requireView().findViewById<Button>(R.id.reloadButton)!!
val Fragment.messageButton: Button
    get() = requireView().findViewById<Button>(R.id.messageButton)!!
val Fragment.progressBar: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.progressBar)!!

val Dialog.faqToolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.faqToolbar)!!
val Dialog.etSearch: EditText
    get() = findViewById<EditText>(R.id.etSearch)!!
val Dialog.faqPageLayout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.faqPageLayout)!!
val Dialog.emptyPageLayout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.emptyPageLayout)!!
val Dialog.clearSearch: ImageView
    get() = findViewById<ImageView>(R.id.clearSearch)!!
val Dialog.faqCategoriesRecycler: RecyclerView
    get() = findViewById<RecyclerView>(R.id.faqCategoriesRecycler)!!
val Dialog.searchResultsRecycler: RecyclerView
    get() = findViewById<RecyclerView>(R.id.searchResultsRecycler)!!
val Dialog.reloadButton: Button
    get() = findViewById<Button>(R.id.reloadButton)!!
val Dialog.messageButton: Button
    get() = findViewById<Button>(R.id.messageButton)!!
val Dialog.progressBar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.progressBar)!!
