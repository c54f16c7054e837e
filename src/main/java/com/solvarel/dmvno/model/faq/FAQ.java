package com.solvarel.dmvno.model.faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

/**
 * Only one value survives parceling. writeToParcel writes title.getLocal() (or name when title is null) and the Parcel
 * constructor reads it back into name, so every other field is absent after a round trip.
 */
public class FAQ implements Parcelable {

    @Expose
    @SerializedName("alias")
    private String alias;

    @Expose
    @SerializedName("categoryId")
    private Integer categoryId;

    @Expose
    @SerializedName("content")
    private Description content;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("operator")
    private String operator;

    @Expose
    @SerializedName("rating")
    private Integer rating;

    @Expose
    @SerializedName("title")
    private Description title;

    @SerializedName("name")
    private String name;

    /**
     * Reads must match writeToParcel: exactly one string.
     */
    protected FAQ(Parcel in) {
        name = in.readString();
    }

    public static final Creator<FAQ> CREATOR = new Creator<FAQ>() {
        @Override
        public FAQ createFromParcel(Parcel in) {
            return new FAQ(in);
        }

        @Override
        public FAQ[] newArray(int size) {
            return new FAQ[size];
        }
    };

    /**
     * @return The alias
     */
    public String getAlias() {
        return alias;
    }

    /**
     * @param alias The alias
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * @return The categoryId
     */
    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * @param categoryId The categoryId
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * @return The content
     */
    public Description getContent() {
        return content;
    }

    /**
     * @param content The content
     */
    public void setContent(Description content) {
        this.content = content;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The operator
     */
    public String getOperator() {
        return operator;
    }

    /**
     * @param operator The operator
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * @return The rating
     */
    public Integer getRating() {
        return rating;
    }

    /**
     * @param rating The rating
     */
    public void setRating(Integer rating) {
        this.rating = rating;
    }

    /**
     * @return The title
     */
    public Description getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(Description title) {
        this.title = title;
        // name is kept in step with title here. title must not be null, or this line throws
        // NullPointerException.
        this.name = title.getLocal();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes title.getLocal() when title is set. An instance built from a parcel has
        // only name until setTitle is called, so name is written instead.
        dest.writeString(title != null ? title.getLocal() : name);
    }
}
