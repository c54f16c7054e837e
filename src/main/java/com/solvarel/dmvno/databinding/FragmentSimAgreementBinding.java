/*
 * Binds the fragment_sim_agreement layout into an object of final, typed references to eleven
 * children of a RelativeLayout root. The inflate overloads create the view tree and pass its root
 * to bind. bind finds each child by id in a fixed order and builds the object only after all
 * eleven are found; otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimAgreementBinding implements ViewBinding {
  /**
   * Root view, obtained by casting the View given to bind, so the layout's root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final FrameLayout progress;

  /**
   * rlAgreement and rlScan are RelativeLayout containers looked up by their own ids; they are
   * distinct from the root even though they share its class.
   */
  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RecyclerView rvPassportData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgreementDescription;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReScan;

  /**
   * Private: only bind constructs a binding, and only once every argument has been checked for
   * null.
   */
  private FragmentSimAgreementBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbAgreement, @NonNull FrameLayout progress,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlScan,
      @NonNull RecyclerView rvPassportData, @NonNull Toolbar toolbar,
      @NonNull TextView tvAgreementDescription, @NonNull TextView tvChat, @NonNull TextView tvName,
      @NonNull TextView tvReScan) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbAgreement = cbAgreement;
    this.progress = progress;
    this.rlAgreement = rlAgreement;
    this.rlScan = rlScan;
    this.rvPassportData = rvPassportData;
    this.toolbar = toolbar;
    this.tvAgreementDescription = tvAgreementDescription;
    this.tvChat = tvChat;
    this.tvName = tvName;
    this.tvReScan = tvReScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static FragmentSimAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent; attachment, if
    // requested, is done by the next lines, and a requested attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sim_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimAgreementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if btnNext is found but cbAgreement is not, id equals R.id.cbAgreement at the
    // break, the remaining nine lookups are skipped, and the message names cbAgreement.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlAgreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rlScan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rvPassportData;
      RecyclerView rvPassportData = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgreementDescription;
      TextView tvAgreementDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementDescription == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReScan;
      TextView tvReScan = ViewBindings.findChildViewById(rootView, id);
      if (tvReScan == null) {
        break missingId;
      }

      return new FragmentSimAgreementBinding((RelativeLayout) rootView, btnNext, cbAgreement,
          progress, rlAgreement, rlScan, rvPassportData, toolbar, tvAgreementDescription, tvChat,
          tvName, tvReScan);
    }
    // Runs only after a break; the resource name gives the readable id in the exception text, and
    // only the earliest missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
