/*
 * Drives the NPS sheet from its seek bar: each progress change updates the score text, its size
 * and the fragment's rating, and the first touch swaps the range and skip views for the score and
 * comment field.
 */
package com.solvarel.dmvno.dialog;

import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;

class RatingSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

    final NpsRatingDialogFragment owner;

    RatingSeekBarListener2(NpsRatingDialogFragment to) {
        owner = to;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The shown score grows in size with its value
        owner.ratingValueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, owner.textSizeBase + ((float) (progress * 4)));
        owner.ratingValueView.setText(String.valueOf(progress));
        owner.rating = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Runs on every touch start, but the visibility changes are the same each time.
        owner.rangeLayout.setVisibility(View.GONE);
        owner.ratingValueView.setVisibility(View.VISIBLE);
        owner.skipButton.setVisibility(View.GONE);
        owner.commentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
