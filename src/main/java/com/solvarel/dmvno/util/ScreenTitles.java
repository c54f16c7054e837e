/*
 * Maps a screen key string to a localized title read from the Context's string resources, and
 * falls back to the app-name string for any key that is not listed. The mapping is many-to-one:
 * several keys share a title, either through stacked case labels or through separate cases that
 * return the same resource.
 */
package com.solvarel.dmvno.util;

import android.content.Context;

import com.solvarel.izi.R;

public class ScreenTitles {

    /**
     * Matching is exact and case-sensitive because a string switch compares with equals. A null
     * key throws NullPointerException before any case is tried, so it never reaches the fallback.
     * Example: "DELIVERY_INFO" falls through to the PRE_DELIVERY case and yields the
     * delivery_by_courier string.
     */
    public static String getTitleByKey(Context c, String key) {
        switch(key) {
            case "ADDITIONAL_SERVICES": return c.getString(R.string.services);
            case "OFFERS": return c.getString(R.string.create_rate);
            case "NUMBER_TYPE": return c.getString(R.string.choose_number);
            case "DELIVERY_TYPE": return c.getString(R.string.delivery_method);
            // Labels stacked with no statement between them fall through, so both keys return the
            // same title.
            case "DELIVERY_INFO":
            case "PRE_DELIVERY": return c.getString(R.string.delivery_by_courier);
            case "ORDER_MNP": return c.getString(R.string.transition_in_izi);
            case "CONTACT_INFO": return c.getString(R.string.contact_info);
            case "DELIVERY_STATUS": return c.getString(R.string.order_status);
            case "SMS": return c.getString(R.string.confirmation);
            case "PRE_SIM": return c.getString(R.string.sim_card);
            case "ACCOUNT_INFO": return c.getString(R.string.qr_on_sim);
            // Both document-scan keys share the documents title.
            case "PRE_DOC_SCAN":
            case "DOC_SCAN": return c.getString(R.string.documents);
            case "SIM_ACTIVATION_INFO": return c.getString(R.string.check_data);
            case "SIGNATURE": return c.getString(R.string.sign_docs);
            case "SIGNATURE_INFO": return c.getString(R.string.rate_and_number);
            case "CARD_PAYMENT": return c.getString(R.string.order_pay);
            case "ESIM_SETUP": return c.getString(R.string.esim_setup_title);
            case "ESIM_DESCRIPTION": return c.getString(R.string.activate_esim);
            case "ESIM_OPTIONS": return c.getString(R.string.esim_settings);
            case "RECHARGE": return c.getString(R.string.recharge);
            case "PROFILE": return c.getString(R.string.my_data);
            case "NOTIFICATION_SETTINGS": return c.getString(R.string.notifications);
            case "LANGUAGE": return c.getString(R.string.choose_language);
            case "ACTIVATION": return c.getString(R.string.activation_status);
            case "DETAILING_INFO": return c.getString(R.string.detailing);
            // Both period-picker keys share choose_period. DETAILING_PIE_CHART just below reuses
            // the detailing title of DETAILING_INFO.
            case "DETAILING_PERIODS":
            case "DETAILING_CUSTOM_PERIOD": return c.getString(R.string.choose_period);
            case "DETAILING_PIE_CHART": return c.getString(R.string.detailing);
            // All three termination keys fall through to terminate_contract.
            case "TERMINATE_TEMPLATE":
            case "TERMINATE_RESPONSE":
            case "TERMINATE_WARNING": return c.getString(R.string.terminate_contract);
            case "INVITATION_PROMO_INFO": return c.getString(R.string.invite_friends);
            case "INVITATION_BONUSES": return c.getString(R.string.my_bonuses);
            case "COVERAGE_MAP": return c.getString(R.string.coverage_map);
            // WIFI_DESCRIPTION and WIFI_OPTIONS are separate cases that return the same resource,
            // so stacking or splitting them changes no result.
            case "WIFI_DESCRIPTION": return c.getString(R.string.wifi_title);
            case "WIFI_OPTIONS": return c.getString(R.string.wifi_title);
            case "WIFI_MAP": return c.getString(R.string.find_on_map);
            case "WIFI_SPOTS": return c.getString(R.string.nearest_spots);
            case "FAMILY_GROUP": return c.getString(R.string.family_group);
            case "FAMILY_DESCRIPTION": return c.getString(R.string.family_group);
            case "FAMILY_INVITE": return c.getString(R.string.invite_participant);
            case "FAMILY_MEMBER_INFO": return c.getString(R.string.family_group);
            case "SETTINGS": return c.getString(R.string.settings);
            case "SIM_SCAN_SUCCESS": return c.getString(R.string.qr_on_sim);
            case "SIM_HAVE_ENDED": return c.getString(R.string.need_to_wait);
            case "UPDATE_INFO":
            case "ORDER_STATUS_INFO": return c.getString(R.string.order_details);
            case "MY_NUMBERS": return c.getString(R.string.my_numbers);
            // Four SIM-replacement keys fall through to the single replace_sim_card title.
            case "SIM_REPLACE_STATUS":
            case "SIM_CANCELED":
            case "SIM_INFO":
            case "REPLACE_SIM_CARD": return c.getString(R.string.replace_sim_card);
            case "NEW_NUMBER": return c.getString(R.string.new_number);
            case "CHANGE_NUMBER":
            case "CHANGE_NUMBER_AMOUNT": return c.getString(R.string.change_number_header);
            case "RENEWAL":
            case "RENEWAL_OPTIONS": return c.getString(R.string.change_owner);
            case "FAQ": return c.getString(R.string.help);
            case "ESIM_PRICE": return c.getString(R.string.esim_replacement_price);
        }
        // This line is reached only when no case matched, because the switch has no default label.
        // An unknown or differently cased key, such as lowercase "offers", gets the app name
        // instead of an error.
        return c.getString(R.string.app_name);
    }

}
