/*
 * Binds the fragment_bonuses_convert layout to typed public fields for its app bar, toolbar, next
 * button, balance switch, progress overlay and text views, plus a nested ItemBonusPackageBinding
 * for the included bonus item. inflate creates the view tree and passes its root to bind. bind
 * checks the IDs in a fixed order and builds the nested binding as soon as its container view is
 * found. It then either returns a complete instance or throws with the first ID it could not
 * resolve.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBonusesConvertBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final Button nextButton;

  /**
   * Holds the nested binding built from the itemBonus view, not that view itself.
   */
  public final ItemBonusPackageBinding bonusItem;

  public final FrameLayout progressLayout;

  public final Switch useBalanceSwitch;

  public final TextView textView35;

  public final TextView textView38;

  public final Toolbar toolbar;

  public final TextView clientBonuses;

  public final TextView fromBalanceTitleText;

  public final TextView fromMainBalanceText;

  public final TextView helpText;

  public final TextView moneyResult;

  public final TextView notEnough;

  public final TextView resultText;

  public final TextView subTitleText;

  public final TextView titleText;

  public final TextView writeOffText;

  /**
   * Private, so bind is the only way to build an instance; every argument has already passed a
   * null check, so all fields are non-null.
   */
  private FragmentBonusesConvertBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      Button nextButton, ItemBonusPackageBinding bonusItem, FrameLayout progressLayout,
      Switch useBalanceSwitch, TextView textView35, TextView textView38, Toolbar toolbar,
      TextView clientBonuses, TextView fromBalanceTitleText, TextView fromMainBalanceText,
      TextView helpText, TextView moneyResult, TextView notEnough, TextView resultText,
      TextView subTitleText, TextView titleText, TextView writeOffText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.nextButton = nextButton;
    this.bonusItem = bonusItem;
    this.progressLayout = progressLayout;
    this.useBalanceSwitch = useBalanceSwitch;
    this.textView35 = textView35;
    this.textView38 = textView38;
    this.toolbar = toolbar;
    this.clientBonuses = clientBonuses;
    this.fromBalanceTitleText = fromBalanceTitleText;
    this.fromMainBalanceText = fromMainBalanceText;
    this.helpText = helpText;
    this.moneyResult = moneyResult;
    this.notEnough = notEnough;
    this.resultText = resultText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.writeOffText = writeOffText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBonusesConvertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBonusesConvertBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false because LayoutInflater would otherwise return parent instead of
    // the inflated root, which is what bind needs; parent is still supplied so the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_bonuses_convert, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets every failed check share one exit; id always holds the ID being
   * checked, so the exception names the first missing view in this order.
   */
  public static FragmentBonusesConvertBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.itemBonus;
      // Kept as a plain View because it only serves as the root for the nested binding below.
      View bonusItem = ViewBindings.findChildViewById(rootView, id);
      if (bonusItem == null) {
        break missingId;
      }
      // Built at once, before the remaining IDs are checked, so any exception from
      // ItemBonusPackageBinding.bind comes out ahead of a missing-ID error for a later view such
      // as progress.
      ItemBonusPackageBinding bonusItem$ = ItemBonusPackageBinding.bind(bonusItem);

      id = R.id.progress;
      FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.swUseBalance;
      // Cast to the platform Switch, so the view under swUseBalance must be android.widget.Switch
      // or a subclass, or this cast fails.
      Switch useBalanceSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (useBalanceSwitch == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClientBonuses;
      TextView clientBonuses = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clientBonuses == null) {
        break missingId;
      }

      id = R.id.tvFromBalanceTitle;
      TextView fromBalanceTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromBalanceTitleText == null) {
        break missingId;
      }

      id = R.id.tvFromMainBalance;
      TextView fromMainBalanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromMainBalanceText == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView helpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.tvMoneyResult;
      TextView moneyResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyResult == null) {
        break missingId;
      }

      id = R.id.tvNotEnough;
      TextView notEnough = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notEnough == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView resultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvWriteOff;
      TextView writeOffText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeOffText == null) {
        break missingId;
      }

      // Reached only when all eighteen checks passed; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentBonusesConvertBinding((ConstraintLayout) rootView, appBarLayout,
          nextButton, bonusItem$, progressLayout, useBalanceSwitch, textView35, textView38,
          toolbar, clientBonuses, fromBalanceTitleText, fromMainBalanceText, helpText,
          moneyResult, notEnough, resultText, subTitleText, titleText, writeOffText);
    }
    // Turns the stored numeric ID into its resource name for the message; if the itemBonus include
    // is absent, for example, the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
