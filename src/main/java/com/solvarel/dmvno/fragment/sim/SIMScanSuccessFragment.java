/*
 * Shows the scanned SIM's image and text and lets the user rescan or continue. onCreateView reads
 * URL, TEXT and IMSI from the arguments and the phone and NEW_NUMBER_CASE from SharedPrefs before
 * the bind methods that use them run. Start takes one of three paths. In a replacement it cancels
 * the SIM through the view model and opens SIM_REPLACE_STATUS once a non-null result arrives.
 * Otherwise it opens SMS for a new number or PRE_DOC_SCAN for registration, then finishes the
 * activity.
 */
package com.solvarel.dmvno.fragment.sim;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;
import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.model3.ImsiRequest;
import com.solvarel.dmvno.util.ScreenTitles;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.dmvno.viewmodel.order.SIMScanSuccessViewModel;
import com.solvarel.izi.R;

public class SIMScanSuccessFragment extends BaseFragment {

    private SIMScanSuccessViewModel viewModel;

    private String imageUrl;
    private String text;
    private String phone;
    private View progress;
    private String imsi;
    private boolean isNewNumberCase;

    public SIMScanSuccessFragment() {
        // Required empty public constructor
    }

    /**
     * Rescan goes back to ACCOUNT_INFO in a cleared task, carrying the current arguments,
     * including the URL, TEXT and IMSI already added.
     */
    private void bindRescan(View parent) {
        TextView rescan = parent.findViewById(R.id.rescan);
        rescan.setOnClickListener(v -> {
            Bundle bundle = getArguments();
            IntentNavigator.openProcessActivityClearTask(baseContext, "ACCOUNT_INFO", ScreenTitles.getTitleByKey(getActivity(), "ACCOUNT_INFO"), bundle);
        });
    }

    private void bindStart(View parent) {
        Button start = parent.findViewById(R.id.start);
        start.setOnClickListener(v -> {
            Bundle bundle = getArguments();
            // SIM_REPLACE_CASE is checked first, so it wins even when NEW_NUMBER_CASE is also
            // stored.
            if(getArguments().getString("SIM_REPLACE_CASE") != null) {
                progress.setVisibility(View.VISIBLE);
                // Sends the IMSI that the scanner screen placed in the arguments; navigation waits
                // for the observer in bindViewModel.
                viewModel.cancelSIM(phone, new ImsiRequest(imsi));
            } else if(isNewNumberCase) {
                bundle.putString("PHONE", phone);
                bundle.putString("SMS_TYPE", "NEW_NUMBER");
                IntentNavigator.openProcessActivity(baseContext, "SMS", ScreenTitles.getTitleByKey(baseContext, "SMS"), bundle);
                // openProcessActivity does not clear the task, so finishing here keeps this screen
                // out of the back stack.
                getActivity().finish();
            } else {
                bundle.putBoolean("CHAT_OPEN", true);
                bundle.putString("ROUTER_NAME", "REGISTRATION_ROUTER");
                IntentNavigator.openProcessActivity(baseContext, "PRE_DOC_SCAN", ScreenTitles.getTitleByKey(baseContext, "PRE_DOC_SCAN"), bundle);
                getActivity().finish();
            }
        });
    }

    private void bindViewModel() {
        // A null result only hides the progress, leaving the user on this screen to press Start
        // again.
        viewModel.getSimResponse().observe(getViewLifecycleOwner(), cancelSim -> {
            progress.setVisibility(View.GONE);
            if(cancelSim != null) {
                IntentNavigator.openProcessActivity(baseContext, "SIM_REPLACE_STATUS", ScreenTitles.getTitleByKey(getActivity(), "SIM_REPLACE_STATUS"), getArguments());
            }
        });
    }

    private void bindViews(View parent) {
        progress = parent.findViewById(R.id.progress);
        TextView header = parent.findViewById(R.id.header);
        ImageView image = parent.findViewById(R.id.image);

        // A null or empty URL keeps whatever image the layout defines; the header is handled the
        // same way below.
        if(!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(baseContext).load(imageUrl).into(image);
        }

        if(!TextUtils.isEmpty(text)) {
            header.setText(text);
        }
    }

    public static SIMScanSuccessFragment getInstance(Bundle bundle) {
        SIMScanSuccessFragment fragment = new SIMScanSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simscan_success, container, false);
        imageUrl = getArguments().getString("URL");
        text = getArguments().getString("TEXT");
        phone = SharedPrefs.getString(baseContext, "PHONE");
        imsi = getArguments().getString("IMSI");
        isNewNumberCase = SharedPrefs.getBoolean(baseContext, "NEW_NUMBER_CASE");
        viewModel = new ViewModelProvider(this).get(SIMScanSuccessViewModel.class);
        // Must follow the field reads above, since bindViews uses imageUrl and text.
        bindViews(view);
        bindRescan(view);
        bindStart(view);
        bindViewModel();
        return view;
    }
}
