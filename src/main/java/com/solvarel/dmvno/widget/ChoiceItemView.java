/*
 * Row view that shows a chosen settings entry and opens a choice dialog when tapped. setup must
 * run first: it stores the fragment manager, builds the dialog with the items, and registers this
 * view as both the row's click handler and the dialog's item listener. Picking an item shows it in
 * the row and passes it on to an optional outer listener, which also leads to the dialog being
 * closed.
 */
package com.solvarel.dmvno.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.solvarel.dmvno.dialog.ChoiceDialogFragment;
import com.solvarel.dmvno.model.settings.SettingsData;
import com.solvarel.izi.R;

import io.realm.RealmObject;

import java.util.List;

public class ChoiceItemView extends RelativeLayout implements ChoiceDialogFragment.OnItemClickListener, View.OnClickListener {
    private ChoiceDialogFragment dialog;
    private ChoiceDialogFragment.OnItemClickListener clickListener;
    private FragmentManager fragmentManager;

    public ChoiceItemView(Context context) {
        super(context);
        inflateLayout();
    }

    public ChoiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public ChoiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * Every constructor inflates item_choice_item into this layout, so the header and description
     * views exist for findViewById.
     */
    private void inflateLayout() {
        inflate(getContext(), R.layout.item_choice_item, this);
    }

    /**
     * Because isChecked is passed as true, showSelected always clears the row and returns null
     * here.
     */
    public RealmObject setup(FragmentManager fragmentManager, List<SettingsData> items, String tag) {
        setOnClickListener(this);
        this.fragmentManager = fragmentManager;
        Bundle args = new Bundle();
        args.putString("NAME", tag);
        dialog = ChoiceDialogFragment.getInstance(args);
        dialog.setItems(items);
        dialog.setListener(this);
        return showSelected(items, true);
    }

    @Override
    public void onClick(View v) {
        // The click listener is registered in setup, which also sets dialog and fragmentManager.
        dialog.show(fragmentManager, "Dialog");
    }

    @Override
    public void onClickItem(SettingsData item) {
        // The row is updated even with no outer listener, but the dialog is cancelled only when
        // one is set.
        showDetails(item);
        if(clickListener != null) {
            clickListener.onClickItem(item);
            dialog.getDialog().cancel();
        }
    }

    public void setClickItemListener(ChoiceDialogFragment.OnItemClickListener listener) {
        clickListener = listener;
    }

    private RealmObject showSelected(List<SettingsData> data, boolean isChecked) {
            // Only the unchecked path shows and returns the first item; an empty list or a checked
            // call clears the row.
            if(!isChecked) {
                if (data.size() > 0) {
                    RealmObject item = data.get(0);
                    showDetails((SettingsData) item);
                    return item;
                } else {
                    clearDetails();
                }
            } else {
                clearDetails();
            }
        return null;
    }

    /**
     * The header shows the item's description and the second line shows its title.
     */
    private void showDetails(SettingsData data) {
        ((TextView)findViewById(R.id.header)).setText(data.getDescription());
        ((TextView)findViewById(R.id.description)).setText(data.getTitle());
    }

    private void clearDetails() {
        ((TextView)findViewById(R.id.header)).setText("");
        ((TextView)findViewById(R.id.description)).setText("");
    }
}
