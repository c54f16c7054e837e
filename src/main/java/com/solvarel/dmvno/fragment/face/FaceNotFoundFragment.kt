/*
 * Shows an error screen for a failed face check with one of two messages and a retry button. The
 * host sets the reason and the retry listener through setters, and onCreateView reads the reason
 * once to choose the text. Neither value is kept in arguments, so a fragment recreated by the
 * system shows the NOT_FOUND text and has no listener.
 */
package com.solvarel.dmvno.fragment.face

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.izi.R

class FaceNotFoundFragment : BaseFragment() {

    private var reasonTextView: TextView? = null
    private var retryButton: Button? = null

    /**
     * Nullable; a retry tap with no listener set does nothing.
     */
    private var retryListener: Listener? = null
    private var reason: Reason = Reason.NOT_FOUND

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_face_not_found, container, false)
        reasonTextView = view.findViewById<View>(R.id.reasonTextView) as TextView
        retryButton = view.findViewById<View>(R.id.retry) as Button
        retryButton!!.setOnClickListener { retryListener?.onRetryClick() }
        // NOT_FOUND selects the face-not-found message; any other reason, currently only LIVENESS,
        // selects the liveness message.
        val reasonText = if (reason == Reason.NOT_FOUND) resources.getString(R.string.error_face_not_found) else resources.getString(R.string.error_liveness)
        reasonTextView!!.text = reasonText
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun toString(): String {
        return "FaceNotFoundFragment"
    }

    interface Listener {
        fun onRetryClick()
    }

    fun setRetryListener(retryListener: Listener?) {
        this.retryListener = retryListener
    }

    /**
     * Takes effect only when called before onCreateView; a later call does not change the text
     * already shown.
     */
    fun setReason(reason: Reason) {
        this.reason = reason
    }

    enum class Reason {
        NOT_FOUND, LIVENESS
    }

    companion object {
        fun newInstance(): FaceNotFoundFragment {
            return FaceNotFoundFragment()
        }
    }
}
