/*
 * Holds typed references to the views of the profile_header layout so callers can reach them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind,
 * and the private constructor means bind is the only way to build an instance. bind checks ten
 * required children in a fixed order and hands the completeProfile child to
 * ProfileHeaderCompleteProfileBinding. If any child is missing, it fails at once with that view's
 * resource name, so it never returns a half-filled binding.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding {
  /**
   * Kept apart from the public fields. bind casts the given root to ConstraintLayout only after
   * every child is found, so a root of another type throws ClassCastException at that point.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView bonus;

  /**
   * A nested binding built by ProfileHeaderCompleteProfileBinding.bind, so its subtitle, title and
   * icon are already resolved and checked when this object exists.
   */
  public final ProfileHeaderCompleteProfileBinding completeProfile;

  public final ImageView editAvatar;

  public final ImageView settings;

  public final AppCompatTextView timer;

  public final LinearLayout timerContainer;

  public final ImageView userAvatar;

  public final TextView userName;

  public final EditText userPhone;

  public final ImageView wallpaper;

  private ProfileHeaderBinding(ConstraintLayout rootView,
      AppCompatTextView bonus, ProfileHeaderCompleteProfileBinding completeProfile,
      ImageView editAvatar, ImageView settings, AppCompatTextView timer,
      LinearLayout timerContainer, ImageView userAvatar,
      TextView userName, EditText userPhone, ImageView wallpaper) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.completeProfile = completeProfile;
    this.editAvatar = editAvatar;
    this.settings = settings;
    this.timer = timer;
    this.timerContainer = timerContainer;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userPhone = userPhone;
    this.wallpaper = wallpaper;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static ProfileHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not parent, while
    // parent still supplies layout params. Attaching is done by hand below and needs a non-null
    // parent when attachToParent is true; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileHeaderBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the missing view. For
    // example, if bonus and completeProfile resolve but editAvatar does not, the message carries
    // the name of R.id.editAvatar, and settings through wallpaper are never checked.
    missingId: {
      id = R.id.bonus;
      AppCompatTextView bonus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.completeProfile;
      View completeProfile = ViewBindings.findChildViewById(rootView, id);
      if (completeProfile == null) {
        break missingId;
      }
      // Binding the child here also checks its three views. A missing one throws from the nested
      // bind with that child's id, before editAvatar is looked up.
      ProfileHeaderCompleteProfileBinding binding_completeProfile = ProfileHeaderCompleteProfileBinding.bind(completeProfile);

      id = R.id.editAvatar;
      ImageView editAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editAvatar == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.timer;
      AppCompatTextView timer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_container;
      LinearLayout timerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      EditText userPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      ImageView wallpaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. Each earlier cast throws
      // ClassCastException if the view under that id has a different type.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, bonus,
          binding_completeProfile, editAvatar, settings, timer, timerContainer, userAvatar,
          userName, userPhone, wallpaper);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, and it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
