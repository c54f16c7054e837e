/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_messages
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_messages

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvarel.izi.R

val Activity.swipeRefreshLayout: SwipeRefreshLayout
    get() = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
val Activity.notificationsRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.notificationsRecyclerView)!!
val Activity.toolBar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolBar)!!
val Activity.chatSupportLayout: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.chatSupportLayout)!!
val Activity.chatNameTextView: TextView
    get() = findViewById<TextView>(R.id.chatNameTextView)!!
val Activity.chatDescriptionTextView: TextView
    get() = findViewById<TextView>(R.id.chatDescriptionTextView)!!
val Activity.chatDateTextView: TextView
    get() = findViewById<TextView>(R.id.chatDateTextView)!!
val Activity.countChatView: TextView
    get() = findViewById<TextView>(R.id.countChatView)!!

val Fragment.swipeRefreshLayout: SwipeRefreshLayout
    get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
val Fragment.notificationsRecyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.notificationsRecyclerView)!!
val Fragment.toolBar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.toolBar)!!
val Fragment.chatSupportLayout: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.chatSupportLayout)!!
val Fragment.chatNameTextView: TextView
    get() = requireView().findViewById<TextView>(R.id.chatNameTextView)!!
val Fragment.chatDescriptionTextView: TextView
    get() = requireView().findViewById<TextView>(R.id.chatDescriptionTextView)!!
val Fragment.chatDateTextView: TextView
    get() = requireView().findViewById<TextView>(R.id.chatDateTextView)!!
val Fragment.countChatView: TextView
    get() = requireView().findViewById<TextView>(R.id.countChatView)!!

val Dialog.swipeRefreshLayout: SwipeRefreshLayout
    get() = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
val Dialog.notificationsRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.notificationsRecyclerView)!!
val Dialog.toolBar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolBar)!!
val Dialog.chatSupportLayout: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.chatSupportLayout)!!
val Dialog.chatNameTextView: TextView
    get() = findViewById<TextView>(R.id.chatNameTextView)!!
val Dialog.chatDescriptionTextView: TextView
    get() = findViewById<TextView>(R.id.chatDescriptionTextView)!!
val Dialog.chatDateTextView: TextView
    get() = findViewById<TextView>(R.id.chatDateTextView)!!
val Dialog.countChatView: TextView
    get() = findViewById<TextView>(R.id.countChatView)!!
