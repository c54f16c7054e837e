/*
 * Collects a settlement, street and house, validates them and sends them with the stored phone and
 * order id. The view model is built by a custom factory that passes the ROUTER_NAME argument, so
 * that argument must be read before the provider call. Observers fill the fields from a loaded
 * address, map the settlement id to a city name using the stored city list, and hide the spinner
 * on regions and SIM responses. An order response hands off to the rescan flow based on delivery
 * type. onCreateView binds views and listeners, registers observers, then starts the region and
 * city loads.
 */
package com.solvarel.dmvno.fragment.sim;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.solvarel.dmvno.DMVNOApp;
import com.solvarel.dmvno.adapter.DocumentListAdapter;
import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.model.city.City;
import com.solvarel.dmvno.model.document.DocumentInfo;
import com.solvarel.dmvno.model3.AddressRequest;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager;
import com.solvarel.dmvno.viewmodel.order.SIMActivationInfoViewModel;
import com.solvarel.izi.R;

import java.util.ArrayList;
import java.util.List;

public class SIMActivationInfoFragment extends BaseFragment {

    private RecyclerView infoView;
    private DocumentListAdapter adapter;
    /**
     * Replaced by the view model's list in onCreateView before bindInfo builds the adapter, so the
     * adapter starts with that list.
     */
    private List<DocumentInfo> infoList = new ArrayList<>();

    private EditText settlementField;
    private EditText streetField;
    private EditText houseField;
    private String phone;
    private Integer orderId;

    private SIMActivationInfoViewModel viewModel;

    /**
     * Holds settlement, street and house in that order; it is built in onCreateView before any
     * click can reach the next button's handler.
     */
    private EditText[] fieldViews;
    private View progress;

    private static final int LOCATION_PERMISSIONS_REQUEST = 99;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Taken from the ROUTER_NAME argument; the view model factory reads it when creating the view
     * model.
     */
    private String routerName;

    /**
     * Stays null until the cities response arrives, and getCityById receives it as is.
     */
    private List<City> citiesList;

    private void bindChat(View view) {
        TextView chat = view.findViewById(R.id.chat);
        chat.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            // The chat screen gets the stored chat session id plus activation and FAQ flags.
            bundle.putString("ID", SharedPrefs.getString(baseContext, "CHAT_SESSION_ID"));
            bundle.putBoolean("IS_ACTIVATION", true);
            bundle.putBoolean("IS_FAQ", true);
            IntentNavigator.openProcessActivity(baseContext, "CHAT", getString(R.string.messages), bundle);
        });
    }

    private void bindInfo(View view) {
        infoView = view.findViewById(R.id.recycler_view);
        infoView.setHasFixedSize(true);
        infoView.setLayoutManager(new NotScrollableLayoutManager(baseContext));

        // Item clicks in the document list do nothing.
        adapter = new DocumentListAdapter(baseContext, infoList, (view1, position) -> {
        });
        adapter.notifyDataSetChanged();
        infoView.setAdapter(adapter);
    }

    private void bindMain(View view) {
        View mainLayout = view.findViewById(R.id.main_layout);

        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                DMVNOApp.Companion.hideKeyboard(getActivity(), mainLayout);
                // Returning false leaves the touch unconsumed, so child views still get it after
                // the keyboard is hidden.
                return false;
            }
        });
    }

    private void bindNext(View view) {
        Button next = view.findViewById(R.id.next);
        next.setOnClickListener((v) -> {
            // The three checks run independently, so three empty fields give three toasts and
            // three single-space errors; the send decision is left to checkValidFields.
            if (TextUtils.isEmpty(streetField.getText().toString())) {
                Toast.makeText(baseContext, getString(R.string.error_fill_all_fields), Toast.LENGTH_LONG).show();
                viewModel.setErrors(fieldViews, streetField, " ");
            }

            if (TextUtils.isEmpty(houseField.getText().toString())) {
                Toast.makeText(baseContext, getString(R.string.error_fill_all_fields), Toast.LENGTH_LONG).show();
                viewModel.setErrors(fieldViews, houseField, " ");
            }

            if (TextUtils.isEmpty(settlementField.getText().toString())) {
                Toast.makeText(baseContext, getString(R.string.error_fill_all_fields), Toast.LENGTH_LONG).show();
                viewModel.setErrors(fieldViews, settlementField, " ");
            }

            // Errors are cleared and the request is sent only when the view model reports every
            // field as valid.
            if (viewModel.checkValidFields(fieldViews)) {
                viewModel.clearErrorFields(fieldViews);

                AddressRequest address = new AddressRequest(settlementField.getText().toString(), streetField.getText().toString(), houseField.getText().toString());
                progress.setVisibility(View.VISIBLE);
                // The spinner stays up until the SIM response observer hides it.
                viewModel.sendSIMInfo(baseContext, getParentFragmentManager(), phone, address, orderId);
                DMVNOApp.Companion.hideKeyboard(getActivity(), progress);
            }
        });
    }

    private void bindRescan(View view) {
        TextView rescan = view.findViewById(R.id.rescan);
        // Reloads the order; the order observer then chooses the rescan destination.
        rescan.setOnClickListener(view1 -> viewModel.loadOrder());
    }

    private void bindToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view1 -> getActivity().onBackPressed());
    }

    private void bindViewModel() {
        // Hides the spinner whatever the regions response holds.
        viewModel.getRegionsResponse().observe(getViewLifecycleOwner(), response -> {
            progress.setVisibility(View.GONE);
        });

        viewModel.getAddressResponse().observe(getViewLifecycleOwner(), address -> {
            // Each part is written only when non-null, so a missing part leaves the field's
            // current text; the settlement id is shown as a city name looked up in citiesList.
            if (address.getSettlement() != null) {
                settlementField.setText(viewModel.getCityById(address.getSettlement(), citiesList));
            }

            if (address.getStreet() != null) {
                streetField.setText(address.getStreet());
            }

            if (address.getBuilding() != null) {
                houseField.setText(address.getBuilding());
            }
        });


        viewModel.getSimResponse().observe(getViewLifecycleOwner(), response -> {
            progress.setVisibility(View.GONE);
        });

        viewModel.getCitiesResponse().observe(getViewLifecycleOwner(), cities -> {
            citiesList = cities;
        });

        viewModel.getOrderResponse().observe(getViewLifecycleOwner(), order -> {
            // Routing uses the order's delivery type and forwards this fragment's arguments
            // unchanged.
            viewModel.transferToRescan(baseContext, order.getDeliveryType(), getArguments());
        });
    }

    private void bindViews(View view) {
        settlementField = view.findViewById(R.id.settlement);
        streetField = view.findViewById(R.id.street);
        houseField = view.findViewById(R.id.house);
        progress = view.findViewById(R.id.progress);
    }

    public static SIMActivationInfoFragment getInstance(Bundle bundle) {
        SIMActivationInfoFragment fragment = new SIMActivationInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Ignores modelClass and always builds SIMActivationInfoViewModel with the application
     * instance and routerName, so routerName must already be set.
     */
    private ViewModelProvider.Factory getViewModelFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new SIMActivationInfoViewModel(DMVNOApp.Companion.getInstance(), routerName);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simactivation_info, container, false);

        phone = SharedPrefs.getString(baseContext, "PHONE");
        routerName = getArguments().getString("ROUTER_NAME");

        orderId = SharedPrefs.getInt((baseContext), "ORDER_ID");
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(SIMActivationInfoViewModel.class);
        infoList = viewModel.initInfoList();

        bindToolbar(view);
        bindViews(view);
        bindNext(view);
        bindInfo(view);
        bindRescan(view);
        bindViews(view);
        bindMain(view);
        bindChat(view);
        bindViewModel();

        // Both loads start after the observers are registered, so their responses are handled
        // here.
        viewModel.loadRegions();
        viewModel.loadCities();

        adapter.setDocuments(infoList);

        // Built after bindViews so the array holds the bound fields; initTextListeners attaches to
        // each of the three.
        fieldViews = new EditText[]{settlementField, streetField, houseField};
        viewModel.initTextListeners(fieldViews);


        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For the location request code it re-checks the permission, where either coarse or fine
        // is enough; other codes go to the superclass.
        switch (requestCode) {
            case LOCATION_PERMISSIONS_REQUEST: {
                if (isPermissionsGranted()) {
                    handleLocationChanges();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    private boolean isPermissionsGranted() {
        return (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    @SuppressLint("MissingPermission")
    private void handleLocationChanges() {
    }

    /**
     * Requests both location permissions when neither is granted, and otherwise calls
     * handleLocationChanges directly; after a grant, onRequestPermissionsResult makes that call.
     */
    private void getLastKnownLocation() {
        if (!isPermissionsGranted()) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSIONS_REQUEST);
        } else {
            handleLocationChanges();
        }
    }

}
