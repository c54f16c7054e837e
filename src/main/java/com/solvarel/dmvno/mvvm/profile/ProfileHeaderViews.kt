package com.solvarel.dmvno.mvvm.profile

import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.databinding.FragmentUserProfileBinding
import com.solvarel.dmvno.databinding.ProfileHeaderBinding
import com.solvarel.dmvno.databinding.ProfileHeaderCompleteProfileBinding
import com.solvarel.izi.R

/*
 * The views of the profile header under the names the user and fan profile screens read them by:
 * the held binding's views where the header has them, and the account button, status line and
 * bonus loader (which profile_header holds by those ids) looked up in the header.
 */

val ProfileHeaderBinding.avatar: ImageView get() = userAvatar
val ProfileHeaderBinding.profileImage: ImageView get() = userAvatar
val ProfileHeaderBinding.cover: ImageView get() = wallpaper
val ProfileHeaderBinding.bannerImage: ImageView get() = wallpaper
val ProfileHeaderBinding.settingsButton: ImageView get() = settings
val ProfileHeaderBinding.timerText: AppCompatTextView get() = timer
val ProfileHeaderBinding.title: TextView get() = userName
val ProfileHeaderBinding.completeProfileBlock: ProfileHeaderCompleteProfileBinding get() = completeProfile
val ProfileHeaderBinding.accountButton: Button get() = root.findViewById(R.id.accountButton)
val ProfileHeaderBinding.primaryButton: Button get() = accountButton
val ProfileHeaderBinding.status: TextView get() = root.findViewById(R.id.status)
val ProfileHeaderBinding.subtitle: TextView get() = status
val ProfileHeaderBinding.bonusLoader: ProgressBar get() = root.findViewById(R.id.bonusLoader)

val ProfileHeaderCompleteProfileBinding.completeProfileBanner get() = completeProfileRoot
val ProfileHeaderCompleteProfileBinding.completeProfileButton get() = completeProfileRoot

val FragmentUserProfileBinding.extraServices: RecyclerView get() = recyclerView
