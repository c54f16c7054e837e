/*
 * Looks up and holds typed references to every child view of the fragment_dashboard2 layout, so
 * screen code can reach buttons, progress bars, text views and containers as fields instead of by
 * ID. Inflation goes through inflate, which creates the view tree and hands its root to bind. bind
 * searches the tree for each required ID in a fixed order, casts each result to its expected type
 * and passes all of them to the private constructor. If any required child is absent, no binding
 * is built and an exception names the first missing ID. Once built, the binding only holds its
 * references and has no other state.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, directly or via inflate, so every public field is non-null
 * for the binding's whole life.
 */
public final class FragmentDashboard2Binding implements ViewBinding {
  /**
   * The root view given to bind. contentLayout holds the same object, so the two fields are
   * interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bound from the autoPayCancel ID. Like runAutoPayButton and autoPayText, it is looked up before
   * any container, so a tree missing all three reports autoPayCancel.
   */
  @NonNull
  public final Button cancelAutoPayButton;

  @NonNull
  public final Button runAutoPayButton;

  @NonNull
  public final TextView autoPayText;

  /**
   * The ConstraintLayout fields that follow are bound from IDs that start with cl, with the prefix
   * dropped. For example, callLayout comes from clCall and smsProgressLayout from clSMSProgress.
   */
  @NonNull
  public final ConstraintLayout autoPayLayout;

  @NonNull
  public final ConstraintLayout callLayout;

  @NonNull
  public final ConstraintLayout callProgressLayout;

  @NonNull
  public final ConstraintLayout dashboardLayout;

  @NonNull
  public final ConstraintLayout familyLayout;

  @NonNull
  public final ConstraintLayout freeLayout;

  @NonNull
  public final ConstraintLayout freeProgressLayout;

  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final ConstraintLayout internetLayout;

  @NonNull
  public final ConstraintLayout internetProgressLayout;

  @NonNull
  public final ConstraintLayout memberLayout;

  @NonNull
  public final ConstraintLayout ownerLayout;

  /**
   * Not looked up by ID. bind fills it with the root view itself, so it is the same instance as
   * the private root field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout smsLayout;

  @NonNull
  public final ConstraintLayout smsProgressLayout;

  /**
   * The three divider fields are typed as plain View. They are stored without a cast, so whatever
   * view class the layout uses under those IDs is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View divider2View;

  @NonNull
  public final View divider3View;

  @NonNull
  public final ImageView familyImage;

  @NonNull
  public final ImageView memberImage;

  @NonNull
  public final ImageView smallCallImage;

  @NonNull
  public final ImageView smallSmsImage;

  /**
   * Bound from the imageView2 ID, and stored here under a different name.
   */
  @NonNull
  public final ImageView secondImage;

  /**
   * Bound from the internetUnlimitsRv ID. Only the reference is set up here; the binding attaches
   * no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView unlimitsRecycler;

  /**
   * Bound from the member ID. This is a different view from memberLayout, which comes from
   * clMember.
   */
  @NonNull
  public final ConstraintLayout memberPanel;

  @NonNull
  public final View memberDividerView;

  /**
   * The four progress bars come from IDs progressCall, progressFree, progressInternet and
   * progressSMS, in that lookup order.
   */
  @NonNull
  public final ProgressBar callProgressBar;

  @NonNull
  public final ProgressBar freeProgressBar;

  @NonNull
  public final ProgressBar internetProgressBar;

  @NonNull
  public final ProgressBar smsProgressBar;

  /**
   * Bound from rlStatus. It is the only child typed as RelativeLayout, so a layout change to
   * another container type would break the cast in bind.
   */
  @NonNull
  public final RelativeLayout statusLayout;

  /**
   * The TextView fields from here on come from IDs with a tv prefix, and the prefix is dropped in
   * the field name. For example, balanceText comes from tvBalance and statusDescriptionText from
   * tvStatusDesc.
   */
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView callAmountText;

  @NonNull
  public final TextView callWarningText;

  @NonNull
  public final TextView familyDescriptionText;

  @NonNull
  public final TextView familyTitleText;

  @NonNull
  public final TextView freeAmountText;

  @NonNull
  public final TextView freeDueDateText;

  @NonNull
  public final TextView freeWarningText;

  @NonNull
  public final TextView internetAmountText;

  @NonNull
  public final TextView internetWarningText;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final TextView memberCallsText;

  @NonNull
  public final TextView memberDescriptionText;

  @NonNull
  public final TextView memberInternetText;

  @NonNull
  public final TextView memberSmsText;

  @NonNull
  public final TextView membersTitleText;

  @NonNull
  public final TextView notAvailableText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView smsAmountText;

  @NonNull
  public final TextView smsWarningText;

  @NonNull
  public final TextView statusActionText;

  @NonNull
  public final TextView statusDescriptionText;

  /**
   * Parameters keep the view-ID names, while the fields they fill use other names. Arguments must
   * be passed in exactly this order, because several neighbouring parameters share a type and a
   * swap would still compile.
   */
  private FragmentDashboard2Binding(@NonNull ConstraintLayout rootView, @NonNull Button cancelAutoPayButton,
      @NonNull Button runAutoPayButton, @NonNull TextView autoPayText,
      @NonNull ConstraintLayout autoPayLayout, @NonNull ConstraintLayout callLayout,
      @NonNull ConstraintLayout callProgressLayout, @NonNull ConstraintLayout dashboardLayout,
      @NonNull ConstraintLayout familyLayout, @NonNull ConstraintLayout freeLayout,
      @NonNull ConstraintLayout freeProgressLayout, @NonNull ConstraintLayout groupLayout,
      @NonNull ConstraintLayout internetLayout, @NonNull ConstraintLayout internetProgressLayout,
      @NonNull ConstraintLayout memberLayout, @NonNull ConstraintLayout ownerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout smsLayout,
      @NonNull ConstraintLayout smsProgressLayout, @NonNull View dividerView,
      @NonNull View divider2View, @NonNull View divider3View, @NonNull ImageView familyImage,
      @NonNull ImageView memberImage, @NonNull ImageView smallCallImage,
      @NonNull ImageView smallSmsImage, @NonNull ImageView imageView2,
      @NonNull RecyclerView internetUnlimitsRv, @NonNull ConstraintLayout member,
      @NonNull View memberDividerView, @NonNull ProgressBar progressCall,
      @NonNull ProgressBar progressFree, @NonNull ProgressBar progressInternet,
      @NonNull ProgressBar progressSMS, @NonNull RelativeLayout rlStatus,
      @NonNull TextView tvBalance, @NonNull TextView tvCallAmount, @NonNull TextView tvCallWarning,
      @NonNull TextView tvFamilyDescription, @NonNull TextView tvFamilyTitle,
      @NonNull TextView tvFreeAmount, @NonNull TextView tvFreeDueDate,
      @NonNull TextView tvFreeWarning, @NonNull TextView tvInternetAmount,
      @NonNull TextView tvInternetWarning, @NonNull TextView tvMember,
      @NonNull TextView tvMemberCalls, @NonNull TextView tvMemberDescription,
      @NonNull TextView tvMemberInternet, @NonNull TextView tvMemberSMS,
      @NonNull TextView tvMembersTitle, @NonNull TextView tvNotAvailable,
      @NonNull TextView tvNumber, @NonNull TextView tvSMSAmount, @NonNull TextView tvSMSWarning,
      @NonNull TextView tvStatusAction, @NonNull TextView tvStatusDesc) {
    // The root from bind is stored here, and the same reference arrives again as contentLayout a
    // few parameters later.
    this.rootLayout = rootView;
    this.cancelAutoPayButton = cancelAutoPayButton;
    this.runAutoPayButton = runAutoPayButton;
    this.autoPayText = autoPayText;
    this.autoPayLayout = autoPayLayout;
    this.callLayout = callLayout;
    this.callProgressLayout = callProgressLayout;
    this.dashboardLayout = dashboardLayout;
    this.familyLayout = familyLayout;
    this.freeLayout = freeLayout;
    this.freeProgressLayout = freeProgressLayout;
    this.groupLayout = groupLayout;
    this.internetLayout = internetLayout;
    this.internetProgressLayout = internetProgressLayout;
    this.memberLayout = memberLayout;
    this.ownerLayout = ownerLayout;
    this.contentLayout = contentLayout;
    this.smsLayout = smsLayout;
    this.smsProgressLayout = smsProgressLayout;
    this.dividerView = dividerView;
    this.divider2View = divider2View;
    this.divider3View = divider3View;
    this.familyImage = familyImage;
    this.memberImage = memberImage;
    this.smallCallImage = smallCallImage;
    this.smallSmsImage = smallSmsImage;
    // The assignments from here down map ID-named parameters to renamed fields, for example
    // progressCall to callProgressBar and rlStatus to statusLayout.
    this.secondImage = imageView2;
    this.unlimitsRecycler = internetUnlimitsRv;
    this.memberPanel = member;
    this.memberDividerView = memberDividerView;
    this.callProgressBar = progressCall;
    this.freeProgressBar = progressFree;
    this.internetProgressBar = progressInternet;
    this.smsProgressBar = progressSMS;
    this.statusLayout = rlStatus;
    this.balanceText = tvBalance;
    this.callAmountText = tvCallAmount;
    this.callWarningText = tvCallWarning;
    this.familyDescriptionText = tvFamilyDescription;
    this.familyTitleText = tvFamilyTitle;
    this.freeAmountText = tvFreeAmount;
    this.freeDueDateText = tvFreeDueDate;
    this.freeWarningText = tvFreeWarning;
    this.internetAmountText = tvInternetAmount;
    this.internetWarningText = tvInternetWarning;
    this.memberText = tvMember;
    this.memberCallsText = tvMemberCalls;
    this.memberDescriptionText = tvMemberDescription;
    this.memberInternetText = tvMemberInternet;
    this.memberSmsText = tvMemberSMS;
    this.membersTitleText = tvMembersTitle;
    this.notAvailableText = tvNotAvailable;
    this.numberText = tvNumber;
    this.smsAmountText = tvSMSAmount;
    this.smsWarningText = tvSMSWarning;
    this.statusActionText = tvStatusAction;
    this.statusDescriptionText = tvStatusDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then builds no layout parameters
   * for the root from a parent, so a caller that needs them should use the three-argument
   * overload.
   */
  @NonNull
  public static FragmentDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. With true, LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the root itself. The parent is still
    // passed so that layout parameters for the root are generated from it.
    View root = inflater.inflate(R.layout.fragment_dashboard2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null. The root
    // is added only after inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    // A tree that lacks a required child fails here with the exception from bind, even after it
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required ID with the expected classes, not only a view
   * produced by inflate. The root must be a ConstraintLayout, because it is cast twice. A child
   * with the right ID but another class fails with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public static FragmentDashboard2Binding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one
    // leaves the block and is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error code below. Every check uses the same break target, and the block ends in an
    // unconditional return.
    missingId: {
      // id is set before each lookup, not after, so that when a break happens it still holds the
      // ID that just failed. The error message depends on this ordering.
      id = R.id.autoPayCancel;
      Button cancelAutoPayButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelAutoPayButton == null) {
        break missingId;
      }

      id = R.id.autoPayRun;
      Button runAutoPayButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (runAutoPayButton == null) {
        break missingId;
      }

      id = R.id.autoPayText;
      TextView autoPayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoPayText == null) {
        break missingId;
      }

      // Containers are checked after the three auto-pay views. If a tree lacks both autoPayText
      // and clAutoPay, only autoPayText is reported, because the first break ends the search.
      id = R.id.clAutoPay;
      ConstraintLayout autoPayLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoPayLayout == null) {
        break missingId;
      }

      id = R.id.clCall;
      ConstraintLayout callLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.clCallProgress;
      ConstraintLayout callProgressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (callProgressLayout == null) {
        break missingId;
      }

      id = R.id.clDashboard;
      ConstraintLayout dashboardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardLayout == null) {
        break missingId;
      }

      id = R.id.clFamily;
      ConstraintLayout familyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.clFree;
      ConstraintLayout freeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.clFreeProgress;
      ConstraintLayout freeProgressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (freeProgressLayout == null) {
        break missingId;
      }

      id = R.id.clGroup;
      ConstraintLayout groupLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.clInternet;
      ConstraintLayout internetLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (internetLayout == null) {
        break missingId;
      }

      id = R.id.clInternetProgress;
      ConstraintLayout internetProgressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (internetProgressLayout == null) {
        break missingId;
      }

      id = R.id.clMember;
      ConstraintLayout memberLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.clOwner;
      ConstraintLayout ownerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ownerLayout == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup and no null check, so this step never triggers
      // the missing-view path. If the root is not a ConstraintLayout, this cast throws before the
      // remaining lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.clSMS;
      ConstraintLayout smsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.clSMSProgress;
      ConstraintLayout smsProgressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (smsProgressLayout == null) {
        break missingId;
      }

      // The dividers are kept as View with no cast, so only absence can fail for these three IDs.
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2View = ViewBindings.findChildViewById(rootView, id);
      if (divider2View == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3View = ViewBindings.findChildViewById(rootView, id);
      if (divider3View == null) {
        break missingId;
      }

      id = R.id.imageFamily;
      ImageView familyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (familyImage == null) {
        break missingId;
      }

      id = R.id.imageMember;
      ImageView memberImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.imageSmallCall;
      ImageView smallCallImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smallCallImage == null) {
        break missingId;
      }

      id = R.id.imageSmallSMS;
      ImageView smallSmsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smallSmsImage == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The cast to RecyclerView fails with ClassCastException if the layout places another view
      // class under this ID.
      id = R.id.internetUnlimitsRv;
      RecyclerView internetUnlimitsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (internetUnlimitsRv == null) {
        break missingId;
      }

      // This lookup uses the ID member, separate from the clMember lookup above. Both must be
      // present.
      id = R.id.member;
      ConstraintLayout member = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.member_divider;
      View memberDividerView = ViewBindings.findChildViewById(rootView, id);
      if (memberDividerView == null) {
        break missingId;
      }

      id = R.id.progressCall;
      ProgressBar progressCall = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCall == null) {
        break missingId;
      }

      id = R.id.progressFree;
      ProgressBar progressFree = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressFree == null) {
        break missingId;
      }

      id = R.id.progressInternet;
      ProgressBar progressInternet = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressInternet == null) {
        break missingId;
      }

      id = R.id.progressSMS;
      ProgressBar progressSMS = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSMS == null) {
        break missingId;
      }

      // The cast requires exactly a RelativeLayout or a subclass. Changing the layout's container
      // type here needs a matching change to the field type.
      id = R.id.rlStatus;
      RelativeLayout rlStatus = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCallAmount;
      TextView tvCallAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallAmount == null) {
        break missingId;
      }

      id = R.id.tvCallWarning;
      TextView tvCallWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallWarning == null) {
        break missingId;
      }

      id = R.id.tvFamilyDescription;
      TextView tvFamilyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDescription == null) {
        break missingId;
      }

      id = R.id.tvFamilyTitle;
      TextView tvFamilyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTitle == null) {
        break missingId;
      }

      id = R.id.tvFreeAmount;
      TextView tvFreeAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAmount == null) {
        break missingId;
      }

      id = R.id.tvFreeDueDate;
      TextView tvFreeDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDueDate == null) {
        break missingId;
      }

      id = R.id.tvFreeWarning;
      TextView tvFreeWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeWarning == null) {
        break missingId;
      }

      id = R.id.tvInternetAmount;
      TextView tvInternetAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInternetAmount == null) {
        break missingId;
      }

      id = R.id.tvInternetWarning;
      TextView tvInternetWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInternetWarning == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberCalls;
      TextView tvMemberCalls = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCalls == null) {
        break missingId;
      }

      id = R.id.tvMemberDescription;
      TextView tvMemberDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDescription == null) {
        break missingId;
      }

      id = R.id.tvMemberInternet;
      TextView tvMemberInternet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInternet == null) {
        break missingId;
      }

      id = R.id.tvMemberSMS;
      TextView tvMemberSMS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSMS == null) {
        break missingId;
      }

      id = R.id.tvMembersTitle;
      TextView tvMembersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembersTitle == null) {
        break missingId;
      }

      id = R.id.tvNotAvailable;
      TextView tvNotAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSMSAmount;
      TextView tvSMSAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSMSAmount == null) {
        break missingId;
      }

      id = R.id.tvSMSWarning;
      TextView tvSMSWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSMSWarning == null) {
        break missingId;
      }

      id = R.id.tvStatusAction;
      TextView tvStatusAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAction == null) {
        break missingId;
      }

      // This is the last required lookup. Only after it succeeds is the constructor reached, so a
      // partly bound object is never created.
      id = R.id.tvStatusDesc;
      TextView tvStatusDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      // The root is cast once more and passed first. The constructor stores it in the private root
      // field, and contentLayout carries the same object into the contentLayout field.
      return new FragmentDashboard2Binding((ConstraintLayout) rootView, cancelAutoPayButton,
          runAutoPayButton, autoPayText, autoPayLayout, callLayout, callProgressLayout,
          dashboardLayout, familyLayout, freeLayout, freeProgressLayout, groupLayout,
          internetLayout, internetProgressLayout, memberLayout, ownerLayout, contentLayout,
          smsLayout, smsProgressLayout, dividerView, divider2View, divider3View, familyImage,
          memberImage, smallCallImage, smallSmsImage, imageView2, internetUnlimitsRv,
          member, memberDividerView, progressCall, progressFree, progressInternet,
          progressSMS, rlStatus, tvBalance, tvCallAmount, tvCallWarning,
          tvFamilyDescription, tvFamilyTitle, tvFreeAmount, tvFreeDueDate, tvFreeWarning,
          tvInternetAmount, tvInternetWarning, tvMember, tvMemberCalls, tvMemberDescription,
          tvMemberInternet, tvMemberSMS, tvMembersTitle, tvNotAvailable, tvNumber,
          tvSMSAmount, tvSMSWarning, tvStatusAction, tvStatusDesc);
    }
    // Reached only through a break, and id then holds the ID of the first missing view. For
    // example, if every view exists except tvNumber, id equals R.id.tvNumber here.
    // getResourceName then returns its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing child is reported as a NullPointerException. Callers therefore cannot tell it
    // apart from other null failures by type alone; only the message text differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
