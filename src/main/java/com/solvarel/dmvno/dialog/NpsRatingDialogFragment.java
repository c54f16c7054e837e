/*
 * Shows a bottom sheet asking for a score on a seek bar plus an optional comment, then submits it
 * as "RATED" or "SKIPPED" through RatingViewModel. onCreateView binds the views, creates the view
 * model, loads the stored phone number and sets the base text size. RatingSeekBarListener2 writes
 * rating, the shown score and visibility changes straight into this fragment's package-private
 * fields. Each submit shows the progress view, and the observed response hides it again, showing a
 * toast, an optional URL dialog, and closing the sheet.
 */
package com.solvarel.dmvno.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.solvarel.dmvno.fragment.base.BaseBottomSheetFragment;
import com.solvarel.dmvno.util.AlertDialogs;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.viewmodel.user.RatingViewModel;
import com.solvarel.izi.R;

public class NpsRatingDialogFragment extends BaseBottomSheetFragment {
    View commentLayout;
    Button skipButton;
    TextView ratingValueView;
    View rangeLayout;
    /**
     * Base score text size in sp, set to 24 in onCreateView and grown by the seek bar listener.
     */
    float textSizeBase;
    /**
     * Stays null until the seek bar reports progress, so a send before any move submits a null
     * rating.
     */
    Integer rating;

    private TextView headerView;
    private TextView descriptionView;
    private EditText commentInput;
    private Button sendButton;
    private View progressView;
    private String phoneNumber;
    private RatingViewModel viewModel;

    private SeekBar ratingSeekBar;

    private void bindSend(View view) {
        this.sendButton = (Button) view.findViewById(R.id.send);
        this.sendButton.setOnClickListener(v -> {
            this.progressView.setVisibility(View.VISIBLE);
            // The "ID" argument is read at click time; Bundle.getInt gives 0 when the key is
            // absent.
            this.viewModel.sendRating(this.phoneNumber, this.commentInput.getText().toString(), "RATED", this.rating, Integer.valueOf(getArguments().getInt("ID")));
        });
    }

    private void bindSkip(View view) {
        this.skipButton = (Button) view.findViewById(R.id.skip);
        this.skipButton.setOnClickListener(v -> {
            this.progressView.setVisibility(View.VISIBLE);
            // A skip sends neither comment nor rating, only the status, phone number and ID.
            this.viewModel.sendRating(this.phoneNumber, null, "SKIPPED", null, Integer.valueOf(getArguments().getInt("ID")));
        });
    }

    private void bindViewModel() {
        // Tied to the view lifecycle, so no responses arrive after the view is destroyed.
        this.viewModel.getNpsResponse().observe(getViewLifecycleOwner(), response -> {
            this.progressView.setVisibility(View.GONE);
            // A null response only hides the progress view and leaves the sheet open for another
            // try.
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
        this.rangeLayout = view.findViewById(R.id.range_layout);
        this.headerView = (TextView) view.findViewById(R.id.header);
        this.descriptionView = (TextView) view.findViewById(R.id.description);
        this.ratingValueView = (TextView) view.findViewById(R.id.rating);
        this.progressView = view.findViewById(R.id.progress);
        this.headerView.setText(getArguments().getString("HEADER"));
        this.descriptionView.setText(getArguments().getString("DESCRIPTION"));
    }

    private void bindCommentInput(View view) {
        this.commentInput = (EditText) view.findViewById(R.id.comment);
    }

    private void bindSeekBar(View view) {
        this.ratingSeekBar = (SeekBar) view.findViewById(R.id.dialog_ratingbar);
        this.ratingSeekBar.setOnSeekBarChangeListener(new RatingSeekBarListener2(this));
    }

    public static NpsRatingDialogFragment getInstance(Bundle bundle) {
        NpsRatingDialogFragment dialog = new NpsRatingDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rate_nps_app, container, false);
        this.viewModel = new ViewModelProvider(this).get(RatingViewModel.class);
        // The phone number is read once per view creation and reused by both send and skip.
        this.phoneNumber = SharedPrefs.getString(this.baseContext, "PHONE");
        bindViews(view);
        bindCommentInput(view);
        bindSend(view);
        bindSkip(view);
        bindSeekBar(view);
        bindViewModel();
        // Set after bindSeekBar, which is fine because the listener reads it only when progress
        // changes.
        this.textSizeBase = 24.0f;
        return view;
    }
}
