/*
 * Shows the tariff parameters of one roaming or international-calling zone for a country. Outside
 * sign-up it also lets the user connect or disconnect basic roaming, or go to packages. Cached
 * roaming data from Realm is rendered first. The view model then fetches the zone for the country
 * code, and either response observer renders it again. The zone type (actionType) and the
 * dashboard's basic-roaming subscription decide whether the action button and the disable link are
 * shown. Enabling and disabling each go through a confirmation dialog, and a successful add
 * reloads the dashboard, which repeats that visibility check.
 */
package com.solvarel.dmvno.fragment.roaming;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.dmvno.adapter.ParameterAdapter2;
import com.solvarel.dmvno.model.response.RoamingZone;
import com.solvarel.dmvno.data.RealmUtils;
import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.model.dashboard.DashboardInfo;
import com.solvarel.dmvno.model.roaming.Parameter;
import com.solvarel.dmvno.util.ui.DividerItemDecoration;
import com.solvarel.dmvno.viewmodel.roaming.RoamingDetailsViewModel;
import com.solvarel.izi.R;

import java.util.ArrayList;
import java.util.List;

public class RoamingDetailsFragment extends BaseFragment {

    private String phone;
    private String subPhone;
    private String countryCode;
    /**
     * TYPE argument; "INTER" selects the international request, any other value or null selects
     * roaming.
     */
    private String roamingType;
    /**
     * Type of the zone rendered last: "BASIC" and "BUNDLES" drive the action button; any other
     * value, or null before any zone is rendered, hides it.
     */
    private String actionType;
    /**
     * Set only by checkRoamingState when the action is "BASIC" and the dashboard has roaming data;
     * until then the dialogs pass null.
     */
    private String serviceId;
    private View progress;
    private RecyclerView roamingView;
    private TextView headerText;
    private TextView toolbarTitleText;
    private TextView descriptionText;
    private Button actionButton;
    private TextView disableText;
    private RoamingDetailsViewModel viewModel;
    private List<Parameter> roamingList = new ArrayList<>();
    private ParameterAdapter2 adapter;
    private DashboardInfo dashboardInfo;
    private boolean isSignUp;
    private Toolbar toolbar;

    public static RoamingDetailsFragment getInstance(Bundle bundle) {
        RoamingDetailsFragment fragment = new RoamingDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_roaming_details, container, false);
        viewModel = new ViewModelProvider(this).get(RoamingDetailsViewModel.class);
        roamingType = getArguments().getString("TYPE");
        phone = SharedPrefs.getString(baseContext, "PHONE");
        // The sub-account number resolved for the main phone; it is sent together with the phone
        // in add, remove and dashboard requests.
        subPhone = viewModel.getSubAccount(baseContext, phone);
        countryCode = getArguments().getString("COUNTRY_CODE");
        // The dashboard is read from Realm once per view creation. The subscription state used by
        // checkRoamingState comes from this snapshot. After an add it is replaced by the reloaded
        // dashboard, not after a remove.
        dashboardInfo = RealmUtils.DashboardStore.loadDashboardInfo(getRealm());
        isSignUp = getArguments().getBoolean("SIGN_UP");
        bindViews(view);
        bindRoaming(view);
        bindAction(view);
        bindToolbar(view);
        bindDisable(view);
        bindViewModel();
        // Cached data fills the screen before the request returns; updateViews ignores a null
        // cache.
        updateViews(RealmUtils.RoamingStore.loadRoaming(getRealm()));
        if (roamingType != null && roamingType.equals("INTER")) {
            viewModel.receiveInternational(roamingView, countryCode);
        } else {
            viewModel.receiveRoaming(roamingView, countryCode);
        }
        // During sign-up, checkRoamingState is never called, so the action button and the disable
        // link hidden here stay hidden.
        if (!isSignUp) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        } else {
            actionButton.setVisibility(View.GONE);
            disableText.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindViews(View view) {
        progress = view.findViewById(R.id.progress);
        headerText = (TextView) view.findViewById(R.id.header);
        toolbarTitleText = (TextView) view.findViewById(R.id.toolbar_header);
        descriptionText = (TextView) view.findViewById(R.id.description);
    }

    private void bindAction(View view) {
        actionButton = (Button) view.findViewById(R.id.next);
        actionButton.setOnClickListener(v -> {
            // Before any zone is rendered actionType is null and the tap does nothing; "BASIC"
            // asks for confirmation with the current serviceId, and "BUNDLES" hands over to the
            // view model's transfer to packages.
            if (actionType != null) {
                if (actionType.equals("BASIC")) {
                    showEnableMessage(serviceId);
                } else if (actionType.equals("BUNDLES")) {
                    viewModel.transferToRoaming(baseContext, countryCode);
                }
            }
        });
    }

    private void bindDisable(View view) {
        disableText = (TextView) view.findViewById(R.id.tvDisable);
        disableText.setOnClickListener(v -> showDisableMessage(serviceId));
    }

    private void bindToolbar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    private void bindRoaming(View view) {
        roamingView = (RecyclerView) view.findViewById(R.id.recycler_view);
        roamingView.setHasFixedSize(true);
        roamingView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseContext);
        roamingView.setLayoutManager(layoutManager);
        roamingView.addItemDecoration(new DividerItemDecoration(baseContext));
        // The click handler is empty, so the parameter rows are display-only.
        adapter = new ParameterAdapter2(baseContext, roamingList,
                (tariff, position) -> {
                });
        roamingView.setAdapter(adapter);
    }

    private void bindViewModel() {
        // International and roaming responses are rendered the same way; a null response is
        // ignored and the previous content stays.
        viewModel.getInterResponse().observe(getViewLifecycleOwner(), roamingZone -> {
            if (roamingZone != null) {
                updateViews(roamingZone);
            }
        });
        viewModel.getRoamingResponse().observe(getViewLifecycleOwner(), roamingZone -> {
            if (roamingZone != null) {
                updateViews(roamingZone);
            }
        });
        // Progress is hidden for any response, null or not; only a non-null result shows its text
        // and reloads the dashboard, whose observer then updates the button.
        viewModel.getAddServiceResponse().observe(getViewLifecycleOwner(), responseResult -> {
            progress.setVisibility(View.GONE);
            if (responseResult != null) {
                viewModel.showLongToastMessage(baseContext, responseResult.getText().getLocal());
                viewModel.loadDashboard(progress, phone, subPhone);
            }
        });
        viewModel.getDashboardResponse().observe(getViewLifecycleOwner(), info -> {
            // The snapshot is replaced even when the reload gives null; checkRoamingState then
            // leaves the "BASIC" visibility as it was.
            dashboardInfo = info;
            if (!isSignUp) {
                checkRoamingState(actionType);
            }
        });
        // A successful removal only shows its message; the button state is not recomputed here.
        viewModel.getRemoveResponse().observe(getViewLifecycleOwner(), responseResult -> {
            progress.setVisibility(View.GONE);
            if (responseResult != null) {
                viewModel.showLongToastMessage(baseContext, responseResult.getText().getLocal());
            }
        });
    }

    /**
     * Decides visibility from the action type. For "BASIC": not subscribed shows "connect";
     * subscribed and removable shows the disable link; subscribed and not removable hides both.
     * Missing dashboard or roaming data leaves the views unchanged. "BUNDLES" shows "go to
     * packages" and leaves the disable link as it is. Any other action, or null, hides both.
     */
    private void checkRoamingState(String action) {
        if (action != null) {
            if (action.equals("BASIC")) {
                if (dashboardInfo != null) {
                    if (dashboardInfo.getRoaming() != null) {
                        // The id is stored before the status branch so that whichever dialog opens
                        // next gets it.
                        serviceId = dashboardInfo.getRoaming().getBasic().getId();
                        if (!dashboardInfo.getRoaming().getBasic().getSubscriptionStatus()) {
                            actionButton.setVisibility(View.VISIBLE);
                            actionButton.setText(getString(R.string.connect));
                        } else if (dashboardInfo.getRoaming().getBasic().getRemoveAllowed()) {
                            actionButton.setVisibility(View.GONE);
                            disableText.setVisibility(View.VISIBLE);
                        } else {
                            actionButton.setVisibility(View.GONE);
                            disableText.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (action.equals("BUNDLES")) {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(getString(R.string.go_to_packages));
            } else {
                actionButton.setVisibility(View.GONE);
                disableText.setVisibility(View.GONE);
            }
        } else {
            actionButton.setVisibility(View.GONE);
            disableText.setVisibility(View.GONE);
        }
    }

    /**
     * Rendering requires the zone's country name, name and description to be non-null; it ends by
     * setting actionType and repeating the visibility check outside sign-up.
     */
    private void updateViews(RoamingZone roamingZone) {
        if (roamingZone != null) {
            adapter.setParameters(roamingZone.getParameters());
            headerText.setText(roamingZone.getCountry().getName().getLocal());
            toolbarTitleText.setText(roamingZone.getName().getLocal());
            // The description is HTML; the movement method makes its links clickable.
            descriptionText.setText(Html.fromHtml(roamingZone.getDescription().getLocal()));
            descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            actionType = roamingZone.getType();
            if (!isSignUp) {
                checkRoamingState(actionType);
            }
        }
    }

    public void showDisableMessage(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(baseContext);
        builder.setTitle(R.string.disable_header_question);
        // Not cancelable, so the dialog closes only through yes or no; no does nothing.
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.roaming_disable_desc));
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
            progress.setVisibility(View.VISIBLE);
            // The main phone and the sub-account number are passed. The remove-service callback
            // hides progress again.
            viewModel.removeService(progress, phone, subPhone, id);
        });
        builder.setNegativeButton(android.R.string.no, (dialog, which) -> {
        });
        builder.show();
    }

    public void showEnableMessage(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(baseContext);
        builder.setTitle(R.string.enable_header_question);
        // Like the disable dialog, only yes or no closes it, and no makes no request.
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.roaming_enable_desc));
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
            progress.setVisibility(View.VISIBLE);
            // The main phone and the sub-account number are passed. The add-service callback hides
            // progress again.
            viewModel.addService(progress, phone, subPhone, id, null, null);
        });
        builder.setNegativeButton(android.R.string.no, (dialog, which) -> {
        });
        builder.show();
    }

}
