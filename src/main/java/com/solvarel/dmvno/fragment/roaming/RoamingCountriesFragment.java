/*
 * Lists roaming countries and lets the user filter them by name, with the list supplied by the
 * view model. The first load sends a null query. After that, each text change cancels any pending
 * timer and starts a new 500 ms one, so only the last text typed within half a second is searched.
 * Results are sorted before they reach the adapter, and an empty result shows the empty view.
 * Tapping a country writes its code into the fragment's arguments and opens the details screen: as
 * a child fragment during sign-up, or as a separate process screen otherwise.
 */
package com.solvarel.dmvno.fragment.roaming;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.dmvno.DMVNOApp;
import com.solvarel.dmvno.adapter.CountryAdapter;
import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.util.ui.DividerItemDecoration;
import com.solvarel.dmvno.util.navigation.FragmentLauncher;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.dmvno.viewmodel.roaming.RoamingCountriesViewModel;
import com.solvarel.izi.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RoamingCountriesFragment extends BaseFragment {

    private String phone;
    private View progress;
    private RecyclerView countriesView;
    private EditText searchField;
    private TextView emptyView;
    private View clearView;

    private CountryAdapter adapter;
    /**
     * Given to the adapter when it is built; later results reach the adapter through setItems, not
     * through this list.
     */
    private List<Country> countryList = new ArrayList<>();
    private RoamingCountriesViewModel viewModel;
    private Toolbar toolbar;

    /**
     * The pending debounce timer; it is replaced on every text change, so at most one is running.
     */
    private CountDownTimer cdt;
    private boolean isTimerAlive;
    private boolean isSignUp;

    public static RoamingCountriesFragment getInstance(Bundle bundle) {
        RoamingCountriesFragment fragment = new RoamingCountriesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_roaming_countries, container, false);
        viewModel = new ViewModelProvider(this).get(RoamingCountriesViewModel.class);
        phone = SharedPrefs.getString(baseContext, "PHONE");
        // The arguments bundle is required: getInstance sets it, and this line and the TYPE check
        // read it without a null check.
        isSignUp = getArguments().getBoolean("SIGN_UP");
        bindViews(view);
        bindToolbar(view);
        bindSearch(view);
        bindClear(view);
        bindCountries(view);
        bindViewModel();
        // TYPE "INTER" switches the toolbar title and search hint to international-communication
        // wording; any other value keeps the layout's defaults.
        if (Objects.equals(getArguments().getString("TYPE"), "INTER")) {
            toolbar.setTitle(getString(R.string.inter_communication));
            searchField.setHint(getString(R.string.input_country_name));
        }
        // Outside sign-up the host must be an AppCompatActivity with a support action bar, which
        // is hidden so that only this screen's toolbar shows.
        if (!isSignUp) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        }
        progress.setVisibility(View.VISIBLE);
        // A null name requests the unfiltered list; progress is hidden again by the countries
        // observer.
        viewModel.searchCountries(progress, null);
        return view;
    }

    private void bindViews(View view) {
        progress = view.findViewById(R.id.progress);
        emptyView = (TextView) view.findViewById(R.id.empty);
    }

    private void bindClear(View view) {
        clearView = view.findViewById(R.id.clear);
        clearView.setOnClickListener(v -> {
            searchField.setText("");
        });
    }

    private void bindToolbar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void bindSearch(View view) {
        searchField = (EditText) view.findViewById(R.id.search);
        searchField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The empty view is hidden as soon as the text changes and reappears only if the
                // next response is empty.
                emptyView.setVisibility(View.GONE);
                // Cancelling before starting keeps one search pending: typing "f" then "fr"
                // quickly cancels the "f" timer, so only "fr" is searched, 500 ms after the last
                // keystroke.
                if (cdt != null) {
                    cdt.cancel();
                }
                startTimer(s.toString());
                // The clear button's setText("") also comes through here, so it hides itself and
                // starts a search for the empty text.
                if (TextUtils.isEmpty(s)) {
                    clearView.setVisibility(View.GONE);
                } else {
                    clearView.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Enter only hides the keyboard and consumes the key; the search itself is started by the
        // text watcher.
        searchField.setOnKeyListener((view1, keyCode, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        DMVNOApp.Companion.hideKeyboard(getActivity(), view1);
                        return true;
                }
            }
            return false;
        });
    }

    private void bindCountries(View view) {
        countriesView = (RecyclerView) view.findViewById(R.id.recycler_view);
        countriesView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        countriesView.setLayoutManager(layoutManager);
        countriesView.addItemDecoration(new DividerItemDecoration(baseContext));
        adapter = new CountryAdapter(getActivity(), countryList, country -> {
            // This is the fragment's own arguments bundle, so TYPE and any other incoming extras
            // travel on to the details screen along with the country code.
            Bundle bundle = getArguments();
            bundle.putString("COUNTRY_CODE", country.getCode());
            bundle.putBoolean("SIGN_UP", isSignUp);
            if (isSignUp) {
                bundle.putBoolean("SIGN_UP", isSignUp);
                FragmentLauncher.Companion.openChildFragment(getParentFragmentManager(), "ROAMING_DETAILS", bundle);
            } else {
                // The process screen is titled with the country's local name.
                IntentNavigator.openProcessActivity(baseContext, "ROAMING_DETAILS", country.getName().getLocal(), bundle);
            }
        });
        countriesView.setAdapter(adapter);
    }

    private void bindViewModel() {
        viewModel.getCountriesResponse().observe(getViewLifecycleOwner(), responseCountries -> {
            progress.setVisibility(View.GONE);
            if (responseCountries != null) {
                // An empty list still goes to the adapter below, so rows from an earlier search
                // are replaced.
                if (responseCountries.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                // Sorts the received list in place using Country's natural ordering before
                // display.
                Collections.sort(responseCountries);
                adapter.setItems(responseCountries);
            }
        });
    }

    private void startTimer(final String countryName) {
        // Both the length and the interval are 500 ms, so onFinish runs once after half a second
        // and searches the text captured when this timer started.
        cdt = new CountDownTimer(500, 500) {
            public void onTick(long millisUntilFinished) {
                isTimerAlive = true;
            }

            public void onFinish() {
                isTimerAlive = false;
                viewModel.searchCountries(progress, countryName);
            }
        }.start();
    }

}
