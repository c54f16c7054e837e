package com.solvarel.dmvno.fragment.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Holds a Realm and local broadcast receivers. Both are released in onDestroy.
 */
open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    protected var mRealm: Realm? = null
    /**
     * Set in onAttach. Reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var baseContext: Context
    var mBroadcastReceiverListener: BroadcastReceiverListener? = null

    var mListBroadcastReceivers: MutableList<BroadcastReceiver> = ArrayList()


    /** The tag a dialog is shown under: its class's name. */
    fun dialogTag(): String = javaClass.simpleName

    /**
     * closes active realm object
     */
    fun closeRealm() {
        // Does nothing when there is no instance or it is already closed, so repeated calls are
        // harmless.
        if (mRealm != null)
            if (!mRealm!!.isClosed)
            //realm is not closed, so close it
                mRealm!!.close()
    }

    /**
     * returns active realm object
     * if not initialized then create new realm object for current context
     *
     * @return realm object for current context
     */
    val realm: Realm?
        get() {
            // Reopens when missing or closed. Both branches build the same configuration and
            // return the default instance.
            if (mRealm != null)
                return if (mRealm!!.isClosed) {
                    Realm.init(activity)
                    val config = RealmConfiguration.Builder()
                            .deleteRealmIfMigrationNeeded()
                            .build()
                    Realm.setDefaultConfiguration(config)
                    mRealm = Realm.getDefaultInstance()
                    mRealm
                } else mRealm
            else {
                Realm.init(activity)
                val config = RealmConfiguration.Builder()
                        .deleteRealmIfMigrationNeeded()
                        .build()
                Realm.setDefaultConfiguration(config)
                mRealm = Realm.getDefaultInstance()
                return mRealm
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseContext = context
    }

    override fun onDestroy() {
        super.onDestroy()
        // Done in onDestroy, not onDestroyView, so receivers keep firing while only the view is
        // gone.
        unregisterReceivers()
        closeRealm()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * registers broadcast receiver for given action,
     * refer this receiver when you want to unregister it
     *
     * @param action action for structure of which data to create a receiver
     */
    protected fun registerReceiver(action: String?) {
        // Each call makes a new receiver. Registering one action twice invokes the listener twice
        // per broadcast.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The listener is read at receive time, so it may be set after registering. While
                // it is null, messages are dropped.
                if (mBroadcastReceiverListener != null)
                    mBroadcastReceiverListener!!.onReceiveMessage(context, intent)
            }
        }
        LocalBroadcastManager.getInstance(baseContext).registerReceiver(receiver, IntentFilter(action))
        mListBroadcastReceivers.add(receiver)
    }


    /**
     * unregisters given broadcast receiver
     *
     * @param receiver receiver to unregister
     */
    protected fun unregisterReceiver(receiver: BroadcastReceiver?) {
        val lbm = LocalBroadcastManager.getInstance(baseContext)
        // A null receiver throws NullPointerException.
        lbm.unregisterReceiver(receiver!!)
    }

    /**
     * unregisters the list of broadcast receivers,
     * those had been registered using registerReceiver(String) method
     */
    fun unregisterReceivers() {
        for (receiver in mListBroadcastReceivers) {
            unregisterReceiver(receiver)
        }
    }


    /**
     * this is the interface which is implemented by the class/fragment to
     * handle either onReceive
     */
    interface BroadcastReceiverListener {
        fun onReceiveMessage(context: Context, intent: Intent)
    }

    /**
     * sets broadcast receiver listener to enable respective actions
     *
     * @param mBroadcastReceiverListener broadcast receiver listener for this object
     */
    fun setBroadcastReceiverListener(mBroadcastReceiverListener: BroadcastReceiverListener?) {
        this.mBroadcastReceiverListener = mBroadcastReceiverListener
    }
}
