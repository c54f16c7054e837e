/*
 * Shows the text passed in the TEXT argument, with a button that performs the activity's back
 * action. getInstance must be given a bundle, because bindViews reads it.
 */
package com.solvarel.dmvno.fragment.sim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.izi.R;

public class SIMHaveEndedFragment extends BaseFragment {
    private void bindBack(View view) {
        Button back = view.findViewById(R.id.back);
        back.setOnClickListener(v -> getActivity().onBackPressed());
    }

    private void bindViews(View view) {
        TextView description = view.findViewById(R.id.description);
        // A missing TEXT argument sets the text to null, which leaves the view empty.
        description.setText(getArguments().getString("TEXT"));
    }

    public static SIMHaveEndedFragment getInstance(Bundle bundle) {
        SIMHaveEndedFragment fragment = new SIMHaveEndedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simhave_ended, container, false);
        bindViews(view);
        bindBack(view);
        return view;
    }
}
