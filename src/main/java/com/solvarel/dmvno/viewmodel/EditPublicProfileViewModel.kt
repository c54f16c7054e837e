package com.solvarel.dmvno.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.account.ProfileEntity
import app.repository2.ProfileRepository
import org.koin.core.component.inject
import java.io.InputStream

/**
 * The public profile: avatar, wallpaper and public name (the nickname). An image from the device
 * is uploaded and becomes the avatar.
 */
open class EditPublicProfileViewModel(application: Application) : CallingViewModel(application) {

    protected val profileRepository: ProfileRepository by inject()

    val avatarUrl = MutableLiveData<String?>()
    val wallpaperUrl = MutableLiveData<String?>()
    val name = MutableLiveData<String?>()

    fun loadProfile() = launchCall({ profileRepository.fetchPersonalProfile() }, ::show)

    protected fun show(profile: ProfileEntity) {
        avatarUrl.value = profile.avatar
        wallpaperUrl.value = profile.wallpaper
        name.value = profile.nickName
    }

    protected fun save(fields: Map<String, String?>, onSaved: () -> Unit) = launchCall({ profileRepository.updateProfile(fields) }) {
        show(it)
        onSaved()
    }

    /** Uploads the image (fileName is not sent: the server names it) and makes it the avatar. */
    fun uploadImage(image: InputStream, fileName: String) = launchCall({
        val uploaded = profileRepository.uploadProfileImage(image.use { it.readBytes() })
        profileRepository.updateProfile(mapOf("avatar" to uploaded.url))
    }, ::show)
}
