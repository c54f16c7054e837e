/*
 * On creation the profile and the pictures load; a selection only sets selectedAvatar until
 * saveAvatar sends its url as the avatar field, after which the inherited show refreshes
 * avatarUrl.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno_domain.entities.user.YOImage

/** Picks the avatar among the operator's pictures; saving makes the chosen one the avatar. */
class EditAvatarViewModel(application: Application) : EditPublicProfileViewModel(application) {

    val avatars = MutableLiveData<List<YOImage>>()
    val selectedAvatar = MutableLiveData<YOImage>()

    init {
        loadProfile()
        launchCall({ profileRepository.fetchProfileImages("avatars") }) { avatars.value = it }
    }

    fun selectAvatar(image: YOImage) {
        selectedAvatar.value = image
    }

    fun saveAvatar(onSaved: () -> Unit) {
        // With nothing selected, onSaved runs at once and no request is sent.
        val image = selectedAvatar.value ?: return onSaved()
        save(mapOf("avatar" to image.url), onSaved)
    }
}
