/*
 * Shown before SIM scanning, with header and description text taken from the arguments. The start
 * button opens ACCOUNT_INFO when a SIM_REPLACE_CASE argument is present; otherwise it asks the
 * view model for the SIM status of the stored phone and order. The status observer sends
 * ADDRESS_INFO and AGREEMENTS to SIGNATURE and every other outcome to ACCOUNT_INFO. Both paths add
 * CHAT_OPEN to the fragment's own argument bundle and forward it.
 */
package com.solvarel.dmvno.fragment.sim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.solvarel.dmvno.account.FlowEvent;
import com.solvarel.dmvno.activity.SignUpActivity;
import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.util.ScreenTitles;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.util.navigation.FragmentLauncher;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.dmvno.viewmodel.order.SIMPrescanViewModel;
import com.solvarel.izi.R;

public class SIMCardPreScanFragment extends BaseFragment {
    private View progress;
    private TextView headerText;
    private TextView descText;
    private String phone;
    private Integer orderId;
    private SIMPrescanViewModel viewModel;

    private void bindStart(View view) {
        Button start = view.findViewById(R.id.start);
        start.setOnClickListener(v -> {
            // getArguments returns the fragment's own bundle, so CHAT_OPEN is added to the stored
            // arguments as well as the forwarded ones.
            Bundle bundle = getArguments();
            bundle.putBoolean("CHAT_OPEN", true);
            if(bundle.getString("SIM_REPLACE_CASE") != null) {
                IntentNavigator.openProcessActivity(baseContext, "ACCOUNT_INFO",
                        ScreenTitles.getTitleByKey(baseContext, "ACCOUNT_INFO"), bundle
                );
            } else {
                checkSIMStatus(phone, orderId);
            }
        });
    }

    private void bindToolbar(View view) {
        final View layout = view.findViewById(R.id.toolbar_layout);
        Toolbar toolbar = layout.findViewById(R.id.toolbar);
        // The title is looked up by the FORM_NAME argument.
        toolbar.setTitle(ScreenTitles.getTitleByKey(baseContext, getArguments().getString("FORM_NAME")));
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void bindViewModel() {
        viewModel.getStatusResponse().observe(getViewLifecycleOwner(), response -> {
            // The progress view shown by checkSIMStatus is hidden first, whatever the response.
            progress.setVisibility(View.GONE);
            Bundle bundle = getArguments();
            bundle.putBoolean("CHAT_OPEN", true);
            if(response != null) {
                if (FlowEvent.ADDRESS_INFO.getLabel().equals(response.getStatus()) || FlowEvent.AGREEMENTS.getLabel().equals(response.getStatus())) {
                    // Inside SignUpActivity, SIGNATURE opens as a fragment through the parent
                    // fragment manager, so the same activity stays on screen; elsewhere it opens
                    // as a new-task activity.
                    if (getActivity() instanceof SignUpActivity) {
                        FragmentLauncher.Companion.openChildFragment(getParentFragmentManager(), "SIGNATURE", bundle);
                    } else {
                        IntentNavigator.openProcessActivityNewTask(baseContext, "SIGNATURE",
                                ScreenTitles.getTitleByKey(baseContext, "SIGNATURE"), bundle);
                    }
                } else {
                    IntentNavigator.openProcessActivity(baseContext, "ACCOUNT_INFO",
                            ScreenTitles.getTitleByKey(baseContext, "ACCOUNT_INFO"), bundle);
                }
            } else {
                // A null response also continues to ACCOUNT_INFO.
                IntentNavigator.openProcessActivity(baseContext, "ACCOUNT_INFO",
                        ScreenTitles.getTitleByKey(baseContext, "ACCOUNT_INFO"), bundle);
            }
        });
    }

    private void bindViews(View view) {
        progress = view.findViewById(R.id.progress);
        headerText = view.findViewById(R.id.header);
        descText = view.findViewById(R.id.description);
        // Header and description are replaced only when the argument is present; otherwise the
        // layout's own text stays.
        if(getArguments().getString("HEADER") != null) {
            headerText.setText(getArguments().getString("HEADER"));
        }
        if(getArguments().getString("DESCRIPTION") != null) {
            descText.setText(getArguments().getString("DESCRIPTION"));
        }
    }

    private void checkSIMStatus(String msisdn, Integer orderId) {
        // Shows the progress view until the status observer fires.
        progress.setVisibility(View.VISIBLE);
        viewModel.checkSIMStatus(msisdn, orderId);
    }

    public static SIMCardPreScanFragment getInstance(Bundle bundle) {
        SIMCardPreScanFragment fragment = new SIMCardPreScanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sim_card_prescan, container, false);
        viewModel = new ViewModelProvider(this).get(SIMPrescanViewModel.class);

        // Read once when the view is created and used by the start button.
        phone = SharedPrefs.getString(baseContext, "PHONE");
        orderId = SharedPrefs.getInt(baseContext, "ORDER_ID");

        bindToolbar(view);
        bindViews(view);
        bindStart(view);
        bindViewModel();
        return view;
    }
}
