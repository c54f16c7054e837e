/*
 * Holds a person's identity and document details as twelve string fields, which Gson serializes
 * under matching keys. The constructor is the only code that writes the fields, so an instance
 * keeps the values it was built with. Dates are plain strings, and nothing here checks their
 * format.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalData {
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("patronymic")
    private String patronymic;
    @Expose
    @SerializedName("iin")
    private String iin;
    @Expose
    @SerializedName("birthDate")
    private String birthDate;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("docType")
    private String docType;
    @Expose
    @SerializedName("docNumber")
    private String docNumber;
    @Expose
    @SerializedName("authority")
    private String authority;
    @Expose
    @SerializedName("docDate")
    private String docDate;
    @Expose
    @SerializedName("docIssueDate")
    private String docIssueDate;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    /**
     * Arguments are assigned by position, and all twelve are Strings. Swapping two of them, such
     * as docDate and docIssueDate, still compiles but sends the wrong values.
     */
    public PersonalData(String firstName, String lastName, String patronymic, String iin,
            String birthDate, String gender, String docType, String docNumber, String authority,
            String docDate, String docIssueDate, String countryCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.patronymic = patronymic;
        this.iin = iin;
        this.birthDate = birthDate;
        this.gender = gender;
        this.docType = docType;
        this.docNumber = docNumber;
        this.authority = authority;
        this.docDate = docDate;
        this.docIssueDate = docIssueDate;
        this.countryCode = countryCode;
    }

    /**
     * Only six fields have getters in this class. The first and last names, patronymic, gender,
     * docDate and countryCode have no accessor.
     */
    public String getAuthority() {
        return this.authority;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public String getDocIssueDate() {
        return this.docIssueDate;
    }

    public String getDocNumber() {
        return this.docNumber;
    }

    public String getDocType() {
        return this.docType;
    }

    public String getIin() {
        return this.iin;
    }
}
