/*
 * Sends three kinds of feedback through one repository: a chat rating, a rating with
 * recommendations that answers with a TextLink, and a chat rating built as RatingFeedback. Each
 * kind has its own mediator, so answers from one never reach observers of another. Each call adds
 * a new source to its mediator, and the caller must observe the returned LiveData to receive the
 * answer.
 */
package com.solvarel.dmvno.viewmodel.user

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository.RoamingRepository
import com.solvarel.dmvno.repository2.OrderRepository3
import com.solvarel.dmvno.model3.RatingFeedback
import com.solvarel.dmvno.model.response.TextLink
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class RatingViewModel(application: Application) : BaseViewModel(application) {

    private val ratingRepository: RoamingRepository = OrderRepository3(application)
    val npsResponse = MediatorLiveData<TextLink>()
    val chatRatingResponse = MediatorLiveData<ResponseBody>()
    val rateChatResponse = MediatorLiveData<ResponseBody>()

    fun sendChatRating(sessionId: String?, comment: String?, rating: Int?): LiveData<ResponseBody> {
        // The arguments go to the repository unchanged and may be null, in the order sessionId,
        // comment, rating.
        chatRatingResponse.addSource(ratingRepository.deactivateRoaming(sessionId, comment, rating), object : Observer<ResponseBody> {
            override fun onChanged(response: ResponseBody?) {
                chatRatingResponse.value = response
            }
        })
        return chatRatingResponse
    }

    fun sendRating(phone: String?, rate: String?, recommendations: String?, appealId: Int?, disconnectReasonId: Int?): LiveData<TextLink> {
        // RatingFeedback takes disconnectReasonId and appealId first, then rate and
        // recommendations, which differs from this method's parameter order; phone goes to the
        // repository call beside it.
        npsResponse.addSource(ratingRepository.getRoamingStatus(phone, RatingFeedback(disconnectReasonId, appealId, rate, recommendations)), object : Observer<TextLink> {
            override fun onChanged(response: TextLink?) {
                npsResponse.value = response
            }
        })
        return npsResponse
    }

    /**
     * Told apart from the five-argument overload by count; takes the comment, the rating and the
     * chat session id in the order RatingDialogFragment passes them.
     */
    fun sendRating(comment: String?, rating: Int?, sessionId: String?): LiveData<ResponseBody> {
        // Here RatingFeedback is built from sessionId, rating and comment, in that order, which
        // reverses this method's parameters.
        rateChatResponse.addSource(ratingRepository.activateRoaming(RatingFeedback(sessionId, rating, comment)), object : Observer<ResponseBody> {
            override fun onChanged(response: ResponseBody?) {
                rateChatResponse.value = response
            }
        })
        return rateChatResponse
    }
}
