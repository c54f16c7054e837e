/*
 * Offers two ways to replace the SIM card for the phone number stored in shared preferences. The
 * "have SIM" button opens the pre-SIM process screen straight away, passing a receiver case, a
 * header and a description. The deliver button asks the view model to create a courier order and
 * shows progress until the order observer runs. The observer, tied to the view lifecycle, opens
 * the contact-info process screen only when a non-null order arrives.
 */
package com.solvarel.dmvno.fragment.replace_sim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.solvarel.dmvno.model3.OrderDraft;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.util.ScreenTitles;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.dmvno.viewmodel.replace.ReplaceSIMViewModel;
import com.solvarel.izi.R;

public class ReplaceSIMFragment extends BaseFragment {

    private ReplaceSIMViewModel viewModel;
    private String phone;
    private View progress;

    public static ReplaceSIMFragment getInstance(Bundle bundle) {
        ReplaceSIMFragment fragment = new ReplaceSIMFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_replace_sim, container, false);
        // Read once per view creation, so a number stored later is not seen until the view is
        // created again.
        phone = SharedPrefs.getString(baseContext, "PHONE");
        viewModel = new ViewModelProvider(this).get(ReplaceSIMViewModel.class);
        bindViews(view);
        bindHaveSIM(view);
        bindDeliver(view);
        bindViewModel();
        return view;
    }

    private void bindViews(View view) {
        progress = view.findViewById(R.id.progress);
    }

    private void bindHaveSIM(View view) {
        Button action = (Button) view.findViewById(R.id.have_sim);
        action.setOnClickListener(v -> {
            // No request is made on this path; progress is hidden in case a courier order left it
            // visible.
            progress.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putString("SIM_REPLACE_CASE", "RECEIVER");
            bundle.putString("HEADER", getString(R.string.start_replacing_sim));
            bundle.putString("DESCRIPTION", getString(R.string.start_replacing_sim_desc));
            // The title is looked up with the same key that picks the process screen.
            IntentNavigator.openProcessActivity(baseContext, "PRE_SIM", ScreenTitles.getTitleByKey(baseContext, "PRE_SIM"), bundle);
        });
    }

    private void bindDeliver(View view) {
        Button action = (Button) view.findViewById(R.id.deliver);
        action.setOnClickListener(v -> {
            // Progress stays visible until the order observer runs, and that observer hides it
            // whether or not an order came back.
            progress.setVisibility(View.VISIBLE);
            viewModel.createOrder(phone, new OrderDraft("SIM", "CONTACT_INFO", "COURIER"));
        });
    }

    private void bindViewModel() {
        viewModel.getOrderResponse().observe(getViewLifecycleOwner(), (Order order) -> {
            progress.setVisibility(View.GONE);
            // A null order ends here with progress hidden and no navigation; both navigation paths
            // put the same receiver case in the bundle.
            if (order != null) {
                Bundle bundle = new Bundle();
                bundle.putString("SIM_REPLACE_CASE", "RECEIVER");
                IntentNavigator.openProcessActivity(baseContext, "CONTACT_INFO", ScreenTitles.getTitleByKey(baseContext, "CONTACT_INFO"), bundle);
            }
        });
    }

}
