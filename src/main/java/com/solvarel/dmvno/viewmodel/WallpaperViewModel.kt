/*
 * Starts two loads at creation, the profile and the images of the wallpapers kind, and keeps the
 * user's pick locally until saveWallpaper sends it.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno_domain.entities.user.YOImage

/** Picks the profile's wallpaper among the operator's pictures; saving makes the chosen one the wallpaper. */
class WallpaperViewModel(application: Application) : EditPublicProfileViewModel(application) {

    private val wallpapers = MutableLiveData<List<YOImage>>()
    private val selected = MutableLiveData<YOImage>()

    init {
        loadProfile()
        launchCall({ profileRepository.fetchProfileImages("wallpapers") }) { wallpapers.value = it }
    }

    fun wallpapers(): LiveData<List<YOImage>> = wallpapers

    fun selectedWallpaper(): LiveData<YOImage> = selected

    fun currentWallpaperUrl(): LiveData<String?> = wallpaperUrl

    fun selectWallpaper(image: YOImage) {
        selected.value = image
    }

    fun saveWallpaper(onSaved: () -> Unit) {
        // With nothing picked, onSaved runs at once and nothing is sent.
        val image = selected.value ?: return onSaved()
        // Only the picked image's url is saved, under the wallpaper field.
        save(mapOf("wallpaper" to image.url), onSaved)
    }
}
