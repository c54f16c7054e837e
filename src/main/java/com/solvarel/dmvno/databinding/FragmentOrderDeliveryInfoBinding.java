/*
 * Binds the fragment_order_delivery_info layout, the largest in this group, to 28 typed children
 * under a RelativeLayout root. These are ten EditTexts, ten TextInputLayouts, three TextViews, a
 * Button, a ScrollView, a RelativeLayout, a FrameLayout and a Toolbar. inflate creates the view
 * tree and calls bind. bind performs the 28 lookups in the order the fields are declared, nesting
 * each one inside the success of the one before. Only when all are present does it call the
 * private constructor; the first null stops the search and is reported by resource name in a
 * NullPointerException. The instance holds final references only, so it stays tied to one view
 * tree.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderDeliveryInfoBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout; any other root class makes bind throw
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * The TextInputLayout fields and the EditText fields are bound independently by id; nothing in
     * this class links an input field to its layout.
     */
    public final TextInputLayout accountInputLayout;

    public final TextInputLayout buildingInputLayout;

    /**
     * The only Button in the binding, bound from the buttonNext id.
     */
    public final Button buttonNext;

    public final TextInputLayout cityInputLayout;

    public final TextInputLayout dateInputLayout;

    public final EditText fieldAccount;

    public final EditText fieldBuilding;

    public final EditText fieldCity;

    public final EditText fieldDate;

    public final EditText fieldFlat;

    public final EditText fieldHouse;

    public final EditText fieldName;

    public final EditText fieldPeriod;

    public final EditText fieldPhone;

    public final EditText fieldStreet;

    public final TextInputLayout flatInputLayout;

    public final TextInputLayout houseInputLayout;

    /**
     * Typed as ScrollView, so the view with id layoutMain must be a ScrollView or a subclass of
     * it.
     */
    public final ScrollView layoutMain;

    /**
     * layoutPickOnMap is the only RelativeLayout child here, distinct from the RelativeLayout
     * root.
     */
    public final RelativeLayout layoutPickOnMap;

    public final TextInputLayout nameInputLayout;

    public final TextInputLayout periodInputLayout;

    public final TextInputLayout phoneInputLayout;

    /**
     * The progress view is cast to FrameLayout, matching the progress field of the other order
     * bindings.
     */
    public final FrameLayout progress;

    public final TextInputLayout streetInputLayout;

    /**
     * androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the cast in bind
     * depends on the layout using the former.
     */
    public final Toolbar toolbar;

    /**
     * tvArea, tvAreaStatus and tvDateDescription are the last three lookups, so they are checked
     * only after every input and container has been found.
     */
    public final TextView tvArea;

    public final TextView tvAreaStatus;

    public final TextView tvDateDescription;

    /**
     * Parameters follow the field and lookup order exactly; with ten EditText and ten
     * TextInputLayout parameters, a swapped pair compiles silently and binds the wrong view to a
     * field.
     */
    private FragmentOrderDeliveryInfoBinding(RelativeLayout rootView, TextInputLayout accountInputLayout,
            TextInputLayout buildingInputLayout, Button buttonNext, TextInputLayout cityInputLayout,
            TextInputLayout dateInputLayout, EditText fieldAccount, EditText fieldBuilding, EditText fieldCity,
            EditText fieldDate, EditText fieldFlat, EditText fieldHouse, EditText fieldName, EditText fieldPeriod,
            EditText fieldPhone, EditText fieldStreet, TextInputLayout flatInputLayout,
            TextInputLayout houseInputLayout, ScrollView layoutMain, RelativeLayout layoutPickOnMap,
            TextInputLayout nameInputLayout, TextInputLayout periodInputLayout,
            TextInputLayout phoneInputLayout, FrameLayout progress, TextInputLayout streetInputLayout,
            Toolbar toolbar, TextView tvArea, TextView tvAreaStatus, TextView tvDateDescription) {
        // Each assignment copies one reference; the constructor does no checks because bind has
        // already rejected any null.
        this.rootView = rootView;
        this.accountInputLayout = accountInputLayout;
        this.buildingInputLayout = buildingInputLayout;
        this.buttonNext = buttonNext;
        this.cityInputLayout = cityInputLayout;
        this.dateInputLayout = dateInputLayout;
        this.fieldAccount = fieldAccount;
        this.fieldBuilding = fieldBuilding;
        this.fieldCity = fieldCity;
        this.fieldDate = fieldDate;
        this.fieldFlat = fieldFlat;
        this.fieldHouse = fieldHouse;
        this.fieldName = fieldName;
        this.fieldPeriod = fieldPeriod;
        this.fieldPhone = fieldPhone;
        this.fieldStreet = fieldStreet;
        this.flatInputLayout = flatInputLayout;
        this.houseInputLayout = houseInputLayout;
        this.layoutMain = layoutMain;
        this.layoutPickOnMap = layoutPickOnMap;
        this.nameInputLayout = nameInputLayout;
        this.periodInputLayout = periodInputLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.progress = progress;
        this.streetInputLayout = streetInputLayout;
        this.toolbar = toolbar;
        this.tvArea = tvArea;
        this.tvAreaStatus = tvAreaStatus;
        this.tvDateDescription = tvDateDescription;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderDeliveryInfoBinding bind(View view) {
        // id is reassigned before every lookup, so when any of the 28 lookups returns null, id
        // still names that view for the message after the nest.
        int id = R.id.account_input_layout;
        // The first of ten TextInputLayout casts; a view that exists but is not a TextInputLayout
        // throws ClassCastException instead of the missing-view error.
        TextInputLayout accountInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.account_input_layout);
        if (accountInputLayout != null) {
            // building_input_layout is also bound by FragmentOrderDeliveryAddressBinding; each
            // binding searches only the view it is given.
            id = R.id.building_input_layout;
            TextInputLayout buildingInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.building_input_layout);
            if (buildingInputLayout != null) {
                id = R.id.buttonNext;
                // buttonNext is the third lookup; a missing button aborts binding before any text
                // field is checked.
                Button buttonNext = (Button) ViewBindings.findChildViewById(view, R.id.buttonNext);
                if (buttonNext != null) {
                    id = R.id.city_input_layout;
                    TextInputLayout cityInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.city_input_layout);
                    if (cityInputLayout != null) {
                        id = R.id.date_input_layout;
                        TextInputLayout dateInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.date_input_layout);
                        if (dateInputLayout != null) {
                            id = R.id.fieldAccount;
                            // The EditText lookups run from fieldAccount to fieldStreet, ten in a
                            // row, in the same order as their fields.
                            EditText fieldAccount = (EditText) ViewBindings.findChildViewById(view, R.id.fieldAccount);
                            if (fieldAccount != null) {
                                id = R.id.fieldBuilding;
                                // fieldBuilding is an id shared with the delivery-address layout,
                                // and it is cast to EditText in both bindings.
                                EditText fieldBuilding = (EditText) ViewBindings.findChildViewById(view, R.id.fieldBuilding);
                                if (fieldBuilding != null) {
                                    id = R.id.fieldCity;
                                    EditText fieldCity = (EditText) ViewBindings.findChildViewById(view, R.id.fieldCity);
                                    if (fieldCity != null) {
                                        id = R.id.fieldDate;
                                        EditText fieldDate = (EditText) ViewBindings.findChildViewById(view, R.id.fieldDate);
                                        if (fieldDate != null) {
                                            id = R.id.fieldFlat;
                                            EditText fieldFlat = (EditText) ViewBindings.findChildViewById(view, R.id.fieldFlat);
                                            if (fieldFlat != null) {
                                                id = R.id.fieldHouse;
                                                EditText fieldHouse = (EditText) ViewBindings.findChildViewById(view, R.id.fieldHouse);
                                                if (fieldHouse != null) {
                                                    id = R.id.fieldName;
                                                    EditText fieldName = (EditText) ViewBindings.findChildViewById(view, R.id.fieldName);
                                                    if (fieldName != null) {
                                                        id = R.id.fieldPeriod;
                                                        EditText fieldPeriod = (EditText) ViewBindings.findChildViewById(view, R.id.fieldPeriod);
                                                        if (fieldPeriod != null) {
                                                            id = R.id.fieldPhone;
                                                            EditText fieldPhone = (EditText) ViewBindings.findChildViewById(view, R.id.fieldPhone);
                                                            if (fieldPhone != null) {
                                                                id = R.id.fieldStreet;
                                                                EditText fieldStreet = (EditText) ViewBindings.findChildViewById(view, R.id.fieldStreet);
                                                                // fieldStreet is the last EditText lookup; after it,
                                                                // the remaining TextInputLayouts and containers are
                                                                // checked.
                                                                if (fieldStreet != null) {
                                                                    id = R.id.flat_input_layout;
                                                                    TextInputLayout flatInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.flat_input_layout);
                                                                    if (flatInputLayout != null) {
                                                                        id = R.id.house_input_layout;
                                                                        TextInputLayout houseInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.house_input_layout);
                                                                        if (houseInputLayout != null) {
                                                                            id = R.id.layoutMain;
                                                                            // The layoutMain cast is where a layout that uses a
                                                                            // different scrolling container for this id would
                                                                            // fail.
                                                                            ScrollView layoutMain = (ScrollView) ViewBindings.findChildViewById(view, R.id.layoutMain);
                                                                            if (layoutMain != null) {
                                                                                id = R.id.layoutPickOnMap;
                                                                                // layoutPickOnMap must be a RelativeLayout;
                                                                                // otherwise the cast throws ClassCastException.
                                                                                RelativeLayout layoutPickOnMap = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutPickOnMap);
                                                                                if (layoutPickOnMap != null) {
                                                                                    id = R.id.name_input_layout;
                                                                                    TextInputLayout nameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.name_input_layout);
                                                                                    if (nameInputLayout != null) {
                                                                                        id = R.id.period_input_layout;
                                                                                        TextInputLayout periodInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.period_input_layout);
                                                                                        if (periodInputLayout != null) {
                                                                                            id = R.id.phone_input_layout;
                                                                                            TextInputLayout phoneInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.phone_input_layout);
                                                                                            if (phoneInputLayout != null) {
                                                                                                id = R.id.progress;
                                                                                                // The progress lookup comes after the three phone,
                                                                                                // name and period layouts, so a missing progress
                                                                                                // view is reported only if those are all present.
                                                                                                FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(view, R.id.progress);
                                                                                                if (progress != null) {
                                                                                                    id = R.id.street_input_layout;
                                                                                                    TextInputLayout streetInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.street_input_layout);
                                                                                                    if (streetInputLayout != null) {
                                                                                                        id = R.id.toolbar;
                                                                                                        // toolbar is the 25th lookup; a failure here means
                                                                                                        // the first 24 views were all found.
                                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                        if (toolbar != null) {
                                                                                                            id = R.id.tvArea;
                                                                                                            TextView tvArea = (TextView) ViewBindings.findChildViewById(view, R.id.tvArea);
                                                                                                            if (tvArea != null) {
                                                                                                                id = R.id.tvAreaStatus;
                                                                                                                TextView tvAreaStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvAreaStatus);
                                                                                                                if (tvAreaStatus != null) {
                                                                                                                    id = R.id.tvDateDescription;
                                                                                                                    TextView tvDateDescription = (TextView) ViewBindings.findChildViewById(view, R.id.tvDateDescription);
                                                                                                                    // The 28th and last check; the constructor is
                                                                                                                    // reached only on this path, and the root is cast to
                                                                                                                    // RelativeLayout here.
                                                                                                                    if (tvDateDescription != null)
                                                                                                                        return new FragmentOrderDeliveryInfoBinding((RelativeLayout)view, accountInputLayout, buildingInputLayout, buttonNext, cityInputLayout, dateInputLayout, fieldAccount, fieldBuilding, fieldCity, fieldDate, fieldFlat, fieldHouse, fieldName, fieldPeriod, fieldPhone, fieldStreet, flatInputLayout, houseInputLayout, layoutMain, layoutPickOnMap, nameInputLayout, periodInputLayout, phoneInputLayout, progress, streetInputLayout, toolbar, tvArea, tvAreaStatus, tvDateDescription);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if fieldHouse (the eleventh lookup) is missing, id is R.id.fieldHouse and
        // the later seventeen views are never examined, so another missing view surfaces only once
        // this one exists.
        String resourceName = view.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the name from getResourceName, which throws
        // Resources.NotFoundException if id has no matching resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentOrderDeliveryInfoBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so no container supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentOrderDeliveryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the returned view is the layout root that bind casts;
        // parent, if non-null, only supplies layout params.
        View view = inflater.inflate(R.layout.fragment_order_delivery_info, parent, false);
        // If this is true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent)
            parent.addView(view);
        // Binding happens after any attach, so a failure in bind leaves the inflated view inside
        // parent.
        return bind(view);
    }
}
