/*
 * Builds the fixed lists of SettingsData rows for the refund, termination, profile, Wi-Fi,
 * roaming, eSIM and price screens, plus the public document links for each language. Each row
 * pairs a string key with two display strings, mostly read from the Context. Several keys
 * (PROFILE, MY_NUMBERS, CHANGE_NUMBER, RENEWAL, WIFI_MAP, WIFI_SPOTS, FAMILY_DESCRIPTION,
 * WIFI_DESCRIPTION, ESIM_SETUP, ESIM_DESCRIPTION) also have cases in ScreenTitles. Every call
 * returns a new ArrayList in a fixed order, so a caller can change the list it gets without
 * affecting later calls.
 */
package com.solvarel.dmvno.util;

import android.content.Context;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.settings.SettingsData;
import com.solvarel.izi.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsItems {
    /**
     * Both refund rows use where_to_refund as their second string; only the key and the first
     * string differ.
     */
    public static List<SettingsData> getRefundMethods(Context context) {
        List<SettingsData> items = new ArrayList<>();
        items.add(new SettingsData("CARD", context.getString(R.string.bank_card), context.getString(R.string.where_to_refund)));
        items.add(new SettingsData("MOBILE", context.getString(R.string.izi_client), context.getString(R.string.where_to_refund)));
        return items;
    }

    /**
     * Six rows, keyed QUALITY_INET through OTHER in this order, and each uses
     * reason_of_termination as its second string.
     */
    public static List<SettingsData> getTerminationReasons(Context context) {
        List<SettingsData> items = new ArrayList<>();
        items.add(new SettingsData("QUALITY_INET", context.getString(R.string.internet_quality), context.getString(R.string.reason_of_termination)));
        items.add(new SettingsData("QUALITY_VOICE", context.getString(R.string.voice_quality), context.getString(R.string.reason_of_termination)));
        items.add(new SettingsData("PRICE_INET", context.getString(R.string.internet_cost), context.getString(R.string.reason_of_termination)));
        items.add(new SettingsData("PRICE_OTHER", context.getString(R.string.other_cost), context.getString(R.string.reason_of_termination)));
        items.add(new SettingsData("SUPPORT", context.getString(R.string.support2), context.getString(R.string.reason_of_termination)));
        items.add(new SettingsData("OTHER", context.getString(R.string.other), context.getString(R.string.reason_of_termination)));
        return items;
    }

    public static Description getPublicDocLinks() {
        Description description = new Description();
        // The host comes from the dmvno.host.content system property when it is set, and from the
        // built-in default otherwise. The document paths are appended with no separator, so the
        // host must end with a slash. Example: a host of H/ gives
        // H/binaries/content/assets/docs/public-ru.html for the ru entry.
        String host = System.getProperty("dmvno.host.content", "https://content.operator.example/");
        description.setRu(host + "binaries/content/assets/docs/public-ru.html");
        description.setEn(host + "binaries/content/assets/docs/public-en.html");
        description.setKz(host + "binaries/content/assets/docs/public-kk.html");
        return description;
    }

    public static List<SettingsData> getProfileSettings(Context context, String phone, Boolean allowChangeNumber) {
        List<SettingsData> list =  new ArrayList<>();
        list.add(new SettingsData("PROFILE", context.getString(R.string.my_data), context.getString(R.string.personal_info_desc)));
        list.add(new SettingsData("MY_NUMBERS", context.getString(R.string.my_numbers), context.getString(R.string.my_numbers_desc)));
        // allowChangeNumber is a boxed Boolean, so a null value throws NullPointerException when
        // it is unboxed here. When it is true, the CHANGE_NUMBER row is inserted third, its second
        // string is formatted with phone, and RENEWAL moves to fourth.
        if (allowChangeNumber) list.add(new SettingsData("CHANGE_NUMBER", context.getString(R.string.change_number), context.getString(R.string.change_number_desc,phone)));
        list.add(new SettingsData("RENEWAL", context.getString(R.string.change_owner), context.getString(R.string.change_owner_desc)));
        return list;
    }

    public static List<SettingsData> getWifiSettings(Context context, boolean toLogin) {
        List<SettingsData> list =  new ArrayList<>();
        list.add(new SettingsData("WIFI_MAP", context.getString(R.string.find_on_map), context.getString(R.string.find_on_map_desc)));
        list.add(new SettingsData("WIFI_SPOTS", context.getString(R.string.nearest_spots), context.getString(R.string.nearest_sports_desc)));
        // MORE has no case in ScreenTitles, so a title lookup for this key gets the app name.
        list.add(new SettingsData("MORE", context.getString(R.string.more_about_service), context.getString(R.string.more_about_service_desc)));
        return list;
    }

    public static List<SettingsData> getRoamingSettings(Context context, boolean toLogin) {
        List<SettingsData> list =  new ArrayList<>();
        list.add(new SettingsData("ROAMING", context.getString(R.string.roaming), context.getString(R.string.roaming_desc)));
        list.add(new SettingsData("INTER", context.getString(R.string.inter_communication), context.getString(R.string.inter_desc)));
        // When toLogin is true the family group row is left out, so the list has three rows
        // instead of four and WIFI_DESCRIPTION becomes third.
        if (!toLogin) {
            list.add(new SettingsData("FAMILY_DESCRIPTION", context.getString(R.string.family_group), context.getString(R.string.family_group_desc)));
        }
        list.add(new SettingsData("WIFI_DESCRIPTION", context.getString(R.string.wifi_title), context.getString(R.string.wifi_more)));
        return list;
    }

    public static List<SettingsData> getEsimSettings(Context context, Boolean showReplaceToSim) {
        List<SettingsData> list =  new ArrayList<>();
        list.add(new SettingsData("ESIM_SETUP", context.getString(R.string.restore_esim_qr), context.getString(R.string.restore_esim_qr_description)));
        // Of these rows, only CHAT has no matching case in ScreenTitles.
        list.add(new SettingsData("CHAT", context.getString(R.string.replace_on_sim), context.getString(R.string.replace_on_sim_description)));
        // showReplaceToSim is a boxed Boolean and a null value throws on unboxing. When it is
        // true, ESIM_DESCRIPTION is appended last, for three rows in total.
        if (showReplaceToSim) {
            list.add(new SettingsData("ESIM_DESCRIPTION", context.getString(R.string.replace_to_normal), context.getString(R.string.replace_to_normal_description)));
        }
        return list;
    }

    public static List<SettingsData> getPriceSettings(Context context, String price, String servDesc, String oderDesc) {
        List<SettingsData> list =  new ArrayList<>();
        // price is formatted into the new_number_item template. The second strings are the
        // arguments passed in as they are, with oderDesc going to NUMBER_PRICE and servDesc to
        // SERVICE_PRICE, so the parameter order is the reverse of the row order.
        list.add(new SettingsData("NUMBER_PRICE", context.getString(R.string.new_number_item, price), oderDesc));
        list.add(new SettingsData("SERVICE_PRICE", context.getString(R.string.service_price), servDesc));
        return list;
    }

}
