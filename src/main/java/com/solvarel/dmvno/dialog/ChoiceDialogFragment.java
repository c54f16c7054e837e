/*
 * Builds an alert dialog holding a titled, non-scrolling list of settings entries, and reports the
 * tapped entry to a listener. The caller creates it through getInstance with a "NAME" argument,
 * then supplies items and listener before showing. onCreateDialog inflates the layout, sets the
 * header and wires the recycler view to a LanguageAdapter; taps travel back through
 * ChoiceClickListener, which reads items and listener from this fragment.
 */
package com.solvarel.dmvno.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.dmvno.adapter.LanguageAdapter;
import com.solvarel.dmvno.model.settings.SettingsData;
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager;
import com.solvarel.dmvno.widget.ChoiceItemView;
import com.solvarel.izi.R;

import java.util.ArrayList;
import java.util.List;

public class ChoiceDialogFragment extends DialogFragment {
    private LanguageAdapter adapter;
    OnItemClickListener listener;
    /**
     * Starts as an empty list, so a dialog shown without setItems lists nothing.
     */
    List<SettingsData> items = new ArrayList<>();
    private TextView header;
    private RecyclerView recyclerView;
    private RelativeLayout layout;

    public interface OnItemClickListener {
        void onClickItem(SettingsData data);
    }

    /**
     * Reads the "NAME" argument, so arguments must have been set, as getInstance does.
     */
    private void bindViews(View view) {
        this.header = (TextView) view.findViewById(R.id.header123);
        this.header.setText(getArguments().getString("NAME"));
    }

    public static ChoiceDialogFragment getInstance(Bundle args) {
        ChoiceDialogFragment fragment = new ChoiceDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        this.layout = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.dialog_choice_item, null);
        builder.setView(this.layout);
        AlertDialog dialog = builder.create();
        bindViews(this.layout);
        setupRecyclerView(this.layout);
        return dialog;
    }

    /**
     * The adapter receives the list held in items at this moment, so setItems should run before
     * the dialog is created.
     */
    private void setupRecyclerView(View v) {
        this.recyclerView = (RecyclerView) v.findViewById(R.id.choice_view);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new NotScrollableLayoutManager(getActivity()));
        this.adapter = new LanguageAdapter(getActivity(), this.items, new ChoiceClickListener(this));
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Accepts a ChoiceItemView and stores it as the OnItemClickListener that receives each chosen
     * entry.
     */
    public void setListener(ChoiceItemView listener) {
        this.listener = listener;
    }

    public void setItems(List<SettingsData> items) {
        this.items = items;
    }
}
