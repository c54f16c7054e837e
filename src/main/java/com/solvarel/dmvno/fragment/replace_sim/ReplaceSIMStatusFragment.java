/*
 * Shows the SIM replacement status screen, whose one back button sends the user to the personal
 * area through the navigator's clear-task call.
 */
package com.solvarel.dmvno.fragment.replace_sim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.izi.R;

public class ReplaceSIMStatusFragment  extends BaseFragment {

    public static ReplaceSIMStatusFragment getInstance(Bundle bundle) {
        ReplaceSIMStatusFragment fragment = new ReplaceSIMStatusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_replace_simstatus, container, false);
        bindStart(view);
        return view;
    }

    private void bindStart(View view) {
        Button back = (Button) view.findViewById(R.id.back);
        // The button leaves this flow entirely instead of popping back to the previous screen.
        back.setOnClickListener(v -> IntentNavigator.openPersonalAreaClearTask(baseContext));
    }

}
