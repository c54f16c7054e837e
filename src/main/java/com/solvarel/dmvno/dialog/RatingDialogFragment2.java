/*
 * Shows a bottom sheet asking for a star rating and an optional comment, then submits it as
 * "RATED" or "SKIPPED" through RatingViewModel. onCreateView binds views, the rating bar and both
 * buttons, then observes the view model's response. The rating bar's change listener keeps rating
 * in step with the stars, and its touch listener swaps the skip button for the comment field. Each
 * submit shows the progress view; the observed response hides it, shows a toast, may open a URL
 * dialog, and closes the sheet.
 */
package com.solvarel.dmvno.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.solvarel.dmvno.fragment.base.BaseBottomSheetFragment;
import com.solvarel.dmvno.util.AlertDialogs;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.viewmodel.user.RatingViewModel;
import com.solvarel.izi.R;

public class RatingDialogFragment2 extends BaseBottomSheetFragment {
    private TextView headerView;
    private TextView descriptionView;
    private EditText commentInput;
    private Button sendButton;
    private View progressView;
    private String phoneNumber;
    private RatingViewModel viewModel;
    private View commentLayout;

    private RatingBar ratingBar;
    /**
     * Null until the rating bar changes, so sending before any star is set submits a null rating.
     */
    private Integer rating;
    private Button skipButton;

    private void bindSend(View view) {
        this.sendButton = (Button) view.findViewById(R.id.send);
        this.sendButton.setOnClickListener(v -> {
            this.progressView.setVisibility(View.VISIBLE);
            // Sends the typed comment as text, which is an empty string when nothing was typed.
            this.viewModel.sendRating(this.phoneNumber, this.commentInput.getText().toString(), "RATED", this.rating, Integer.valueOf(getArguments().getInt("ID")));
        });
    }

    private void bindSkip(View view) {
        this.skipButton = (Button) view.findViewById(R.id.skip);
        this.skipButton.setOnClickListener(v -> {
            this.progressView.setVisibility(View.VISIBLE);
            // Skipping sends no comment and no rating, only the status, phone number and "ID"
            // argument, which reads as 0 if missing.
            this.viewModel.sendRating(this.phoneNumber, null, "SKIPPED", null, Integer.valueOf(getArguments().getInt("ID")));
        });
    }

    private void bindViewModel() {
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        this.viewModel.getNpsResponse().observe(getViewLifecycleOwner(), response -> {
            this.progressView.setVisibility(View.GONE);
            // A null response only clears the progress view, leaving the sheet open.
            if (response != null) {
                this.viewModel.showLongToastMessage(this.baseContext, response.getText().getLocal());
                if (response.getUrl() != null) {
                    AlertDialogs.showNpsDialog(this.baseContext, response.getUrl());
                }
                dismiss();
            }
        });
    }

    private void bindViews(View view) {
        this.commentLayout = view.findViewById(R.id.comment_layout);
        this.headerView = (TextView) view.findViewById(R.id.header);
        this.descriptionView = (TextView) view.findViewById(R.id.description);
        this.progressView = view.findViewById(R.id.progress);
        this.headerView.setText(getArguments().getString("HEADER"));
        this.descriptionView.setText(getArguments().getString("DESCRIPTION"));
    }

    private void bindCommentInput(View view) {
        this.commentInput = (EditText) view.findViewById(R.id.comment);
    }

    private void bindRatingBar(View view) {
        this.ratingBar = (RatingBar) view.findViewById(R.id.dialog_ratingbar);
        this.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // The float rating is truncated to an int, so 3.5 stars would be sent as 3.
            this.rating = (int) rating;
        });
        // Touching the stars hides "skip" and reveals the comment field
        this.ratingBar.setOnTouchListener((view1, motionEvent) -> {
            this.skipButton.setVisibility(View.GONE);
            this.commentLayout.setVisibility(View.VISIBLE);
            // Returning false lets the rating bar still handle the touch and update its stars.
            return false;
        });
    }

    public static RatingDialogFragment2 getInstance(Bundle bundle) {
        RatingDialogFragment2 dialog = new RatingDialogFragment2();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindSkip runs after bindRatingBar, but the touch listener reads skipButton only when
        // touched, by which time it is bound.
        View view = inflater.inflate(R.layout.dialog_rate_app, container, false);
        this.viewModel = new ViewModelProvider(this).get(RatingViewModel.class);
        this.phoneNumber = SharedPrefs.getString(this.baseContext, "PHONE");
        bindViews(view);
        bindCommentInput(view);
        bindSend(view);
        bindRatingBar(view);
        bindSkip(view);
        bindViewModel();
        return view;
    }
}
