/*
 * Backs the screen where a user enters the address details for a SIM. It loads cities, regions, an
 * address for coordinates and the current order, checks and marks EditText fields, builds document
 * rows from stored personal data, and submits the address. The repository that submits the address
 * is picked by the screen string given to the constructor, and after each response it also opens
 * the next screen. Phone and order id are read from shared preferences once, when the view model
 * is built, so loadOrder uses the ORDER_ID stored at that moment.
 */
package com.solvarel.dmvno.viewmodel.order;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.dmvno.DMVNOApp;
import com.solvarel.dmvno.model.city.City;
import com.solvarel.dmvno.model.city.Region;
import com.solvarel.dmvno.model.document.DocumentInfo;
import com.solvarel.dmvno.repository.CityRepository;
import com.solvarel.dmvno.repository.RegionRepository;
import com.solvarel.dmvno.repository.ServiceRepository;
import com.solvarel.dmvno.repository2.BranchRepository;
import com.solvarel.dmvno.repository2.NumberOrderRepository;
import com.solvarel.dmvno.model3.AddressRequest;
import com.solvarel.dmvno.model3.PersonalData;
import com.solvarel.dmvno.model.response.AddressInfo;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.repository3.AddressRepository;
import com.solvarel.dmvno.repository.impl.AddressRepositoryImpl;
import com.solvarel.dmvno.repository.impl.SignatureAddressRepositoryImpl;
import com.solvarel.dmvno.util.ScreenTitles;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.dmvno.viewmodel.BaseViewModel;
import com.solvarel.izi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

public class SIMActivationInfoViewModel extends BaseViewModel {

    private MediatorLiveData<List<City>> citiesResponse;
    private MediatorLiveData<List<Region>> regionsResponse;
    private MediatorLiveData<AddressInfo> addressResponse;
    private MediatorLiveData<ResponseBody> simResponse;
    private MediatorLiveData<Order> orderResponse;

    private CityRepository citiesRepository;
    private RegionRepository addressRepository;
    private ServiceRepository orderRepository;
    private AddressRepository simRepository;

    /**
     * Field initializers run after super(application) returns, so getApplication() already works
     * here. These values are not read again later.
     */
    private String phone = SharedPrefs.getString(getApplication(), "PHONE");
    private Integer orderId = SharedPrefs.getInt(getApplication(), "ORDER_ID");

    // Router used to submit the address, chosen by the screen's flow
    private final HashMap<String, AddressRepository> routerHashMap = new HashMap<String, AddressRepository>() {{
        // Filled by a field initializer, which runs before the constructor body, so getRouter
        // finds both entries when the constructor calls it.
        put("REGISTRATION_ROUTER", new SignatureAddressRepositoryImpl(getApplication()));
        put("CURRENT_USER_ROUTER", new AddressRepositoryImpl(getApplication()));
    }};

    public SIMActivationInfoViewModel(Application application, String screen) {
        super(application);

        addressRepository = new BranchRepository(application);
        citiesRepository = new com.solvarel.dmvno.repository2.CityRepository(application);
        orderRepository = new NumberOrderRepository(application);
        // A screen value other than the two map keys gives a null repository, and sendSIMInfo
        // needs one of the keys.
        simRepository = getRouter(screen);

        citiesResponse = new MediatorLiveData<>();
        regionsResponse = new MediatorLiveData<>();
        addressResponse = new MediatorLiveData<>();
        simResponse = new MediatorLiveData<>();
        orderResponse = new MediatorLiveData<>();
    }

    private AddressRepository getRouter(String state) {
        return routerHashMap.get(state);
    }

    public boolean checkValidFields(EditText[] fieldViews) {
        boolean isValid = true;

        // Stops at the first empty field; an empty array counts as valid.
        for (int i = 0; i < fieldViews.length; i++) {
            if (TextUtils.isEmpty(fieldViews[i].getText().toString())) {
                isValid = false;
                break;
            }
        }
        return isValid;
    }

    public void clearErrorFields(EditText[] fieldViews) {
        for (int i = 0; i < fieldViews.length; i++) {
            // Each EditText must sit inside a TextInputLayout two parents up, or the cast fails.
            TextInputLayout view = (TextInputLayout) fieldViews[i].getParent().getParent();
            view.setError(null);
        }
    }

    public MediatorLiveData<AddressInfo> getAddressResponse() {
        return addressResponse;
    }

    public MediatorLiveData<List<City>> getCitiesResponse() {
        return citiesResponse;
    }

    public String getCityById(Integer id, List<City> cities) {
        String cityName = null;

        // Returns the local name of the first city whose id matches, or null if none matches or
        // the list is empty.
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getId() == id) {
                cityName = cities.get(i).getName().getLocal();
                break;
            }
        }
        return cityName;
    }

    public MediatorLiveData<Order> getOrderResponse() {
        return orderResponse;
    }

    public MediatorLiveData<List<Region>> getRegionsResponse() {
        return regionsResponse;
    }

    public MediatorLiveData<ResponseBody> getSimResponse() {
        return simResponse;
    }

    public List<DocumentInfo> initInfoList() {
        List<DocumentInfo> infos = new ArrayList<>();
        // Personal data comes from the app object and the full name from shared preferences; with
        // no personal data the list stays empty.
        PersonalData data = DMVNOApp.Companion.getPersonalData();

        String fullName = SharedPrefs.getString(getApplication(), "FULL_NAME");

        if (data != null) {
            // The full-name row is added whenever personal data exists, even if no name is stored.
            // Every later row is skipped when its value is null, and rows keep this fixed order.
            infos.add(new DocumentInfo("fullName", getApplication().getString(R.string.full_name), fullName));

            if (data.getDocIssueDate() != null) {
                infos.add(new DocumentInfo("authorityDate", getApplication().getString(R.string.authority_date), data.getDocIssueDate()));
            }

            if (data.getAuthority() != null) {
                infos.add(new DocumentInfo("authority", getApplication().getString(R.string.authority), data.getAuthority()));
            }

            if (data.getBirthDate() != null) {
                infos.add(new DocumentInfo("birthDate", getApplication().getString(R.string.birth_date), data.getBirthDate()));
            }

            if (data.getDocNumber() != null) {
                infos.add(new DocumentInfo("documentNumber", getApplication().getString(R.string.document_number), data.getDocNumber()));
            }

            if (data.getIin() != null) {
                infos.add(new DocumentInfo("iin", getApplication().getString(R.string.iin), data.getIin()));
            }

            if (data.getDocType() != null) {
                String type = null;
                // "ID" and "PASSPORT_K" get their own labels, and any other non-null type shows
                // the foreign passport label.
                if (data.getDocType().equals("ID")) {
                    type = getApplication().getString(R.string.kz_id);
                } else {
                    if (data.getDocType().equals("PASSPORT_K")) {
                        type = getApplication().getString(R.string.kz_passport);
                    } else {
                        type = getApplication().getString(R.string.foreign_passport);
                    }
                }
                infos.add(new DocumentInfo("document", getApplication().getString(R.string.document), type));
            }
        }

        return infos;
    }

    public void initTextListeners(EditText[] fieldViews) {

        for (int k = 0; k < fieldViews.length; k++) {
            // Each field gets its own watcher, but any edit clears the errors on every field, not
            // only the edited one.
            fieldViews[k].addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    clearErrorFields(fieldViews);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    public LiveData<AddressInfo> loadAddress(double latitude, double longitude) {
        // The lookup by coordinates goes through the branch repository held in addressRepository.
        LiveData<AddressInfo> call = addressRepository.getDeliveryAt(latitude, longitude);
        addressResponse.addSource(call, addressResponse -> this.addressResponse.setValue(addressResponse));

        return addressResponse;
    }

    public LiveData<List<City>> loadCities() {
        LiveData<List<City>> call = citiesRepository.getCities();
        citiesResponse.addSource(call, citiesResponse -> this.citiesResponse.setValue(citiesResponse));

        return citiesResponse;
    }

    public LiveData<Order> loadOrder() {
        // Uses the phone and order id captured when the view model was built.
        LiveData<Order> call = orderRepository.getService(phone, orderId);
        orderResponse.addSource(call, orderResponse -> this.orderResponse.setValue(orderResponse));

        return orderResponse;
    }

    public LiveData<List<Region>> loadRegions() {
        LiveData<List<Region>> call = addressRepository.getRegions();

        regionsResponse.addSource(call, regionsResponse -> this.regionsResponse.setValue(regionsResponse));

        return regionsResponse;
    }

    public LiveData<ResponseBody> sendSIMInfo(Context context, FragmentManager fragmentManager, String iccid, AddressRequest request, Integer type) {
        // type is passed unchanged to the repository chosen in the constructor.
        LiveData<ResponseBody> call = simRepository.loadAddress(iccid, request, type);

        simResponse.addSource(call, response -> {
            sendAnalytics("address_info", null);
            sendAFAnalytics("address_info", null);
            // On each emission, analytics are sent, the repository opens the next screen, and only
            // then is the response published; the lambda holds the Context and FragmentManager
            // until then.
            simRepository.openRoute(context, fragmentManager);
            simResponse.setValue(response);
        });
        return simResponse;
    }

    public void setErrors(EditText[] fieldViews, EditText focusView, String error) {
        for (int i = 0; i < fieldViews.length; i++) {
            // Fields are matched to focusView by reference. Setting a single space as the error
            // shows the error state with no readable message.
            if (focusView == fieldViews[i]) {
                TextInputLayout view = (TextInputLayout) fieldViews[i].getParent().getParent();
                view.setError(" ");
            }
        }
    }

    public void transferToRescan(Context context, String state, Bundle data) {
        // Objects.equals accepts a null state, which takes the else branch. Both branches set
        // CHAT_OPEN on the caller's bundle. HAS_ESIM opens the process activity at PRE_DOC_SCAN,
        // and any other state opens sign-up at PRE_SIM.
        if (Objects.equals(state, "HAS_ESIM")) {
            data.putBoolean("CHAT_OPEN", true);

            IntentNavigator.openProcessActivity(context, "PRE_DOC_SCAN", ScreenTitles.getTitleByKey(context, "PRE_DOC_SCAN"), data);
        } else {
            data.putBoolean("CHAT_OPEN", true);

            IntentNavigator.openSignUpActivity(context, "PRE_SIM", ScreenTitles.getTitleByKey(context, "PRE_SIM"), data);
        }
    }
}
