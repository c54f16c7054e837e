/*
 * Passes adapter item choices to the dialog: the chosen position is looked up in the dialog's
 * current items and handed to its listener.
 */
package com.solvarel.dmvno.dialog;

import android.view.View;

import com.solvarel.dmvno.adapter.LanguageAdapter;

class ChoiceClickListener implements LanguageAdapter.OnLanguageChooseListener {
    final ChoiceDialogFragment dialog;

    ChoiceClickListener(ChoiceDialogFragment to) {
        this.dialog = to;
    }

    @Override
    public void onChooseItem(View view, int position) {
        this.dialog.listener.onClickItem(this.dialog.items.get(position));
    }
}
