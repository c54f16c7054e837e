package com.solvarel.dmvno.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.DMVNOApp;
import com.solvarel.dmvno.util.SharedPrefs;

import io.realm.RealmObject;

public class Description extends RealmObject {

    /**
     * Being transient keeps local and language out of Gson serialization; getLocal fills both.
     */
    private transient String local;

    private transient String language;

    @SerializedName("en")
    @Expose
    private String en;

    /**
     * The JSON key "kk" is stored in the field kz.
     */
    @SerializedName("kk")
    @Expose
    private String kz;

    @SerializedName("ru")
    @Expose
    private String ru;

    /**
     *
     * @return
     * The en
     */
    public String getEn() {
        return en;
    }

    /**
     *
     * @param en
     * The en
     */
    public void setEn(String en) {
        this.en = en;
    }

    /**
     *
     * @return
     * The kz
     */
    public String getKz() {
        return kz;
    }

    /**
     * Requires the DMVNOApp instance to be set. Language "ru" picks ru, "kk" picks kz, and any other
     * non-empty value picks en. With a null or empty language, local is left as it was, so the
     * last computed or setLocal value is returned.
     */
    public String getLocal() {
        language = SharedPrefs.getLanguage(DMVNOApp.Companion.getInstance());
        if (!TextUtils.isEmpty(language)) {
                if (language.equals("ru")) {
                    local = getRu();
                } else if (language.equals("kk")) {
                    local = getKz();
                } else {
                    local = getEn();
                }
        }
        return this.local;
    }

    /**
     *
     * @param kz
     * The kz
     */
    public void setKz(String kz) {
        this.kz = kz;
    }

    /**
     *
     * @return
     * The ru
     */
    public String getRu() {
        return ru;
    }

    /**
     *
     * @param ru
     * The ru
     */
    public void setRu(String ru) {
        this.ru = ru;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
