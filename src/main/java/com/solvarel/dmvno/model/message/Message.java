/*
 * Holds one message as a Gson-mapped object that is also stored through Realm. Each public getter
 * and setter delegates to a matching realmGet$ or realmSet$ override, and those overrides are the
 * only methods that touch the fields. compareTo orders messages by id with higher ids first. The
 * date stays an unparsed String, and read, id and typeId are boxed, so any of them may be null.
 */
package com.solvarel.dmvno.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.MessageRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Message extends RealmObject implements Comparable<Message>, MessageRealmInterface {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("read")
    @Expose
    private Boolean read;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("typeId")
    @Expose
    private Integer typeId;

    /**
     * An instance that is itself a RealmObjectProxy has its Realm object context injected here. A
     * plain Message skips this step and keeps its values in its own fields.
     */
    public Message() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     *
     * @return
     * The date
     */
    public String getDate() {
        return realmGet$date();
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return realmGet$id();
    }

    /**
     *
     * @return
     * The read
     */
    public Boolean getRead() {
        return realmGet$read();
    }

    /**
     *
     * @return
     * The text
     */
    public String getText() {
        return realmGet$text();
    }

    /**
     *
     * @return
     * The typeId
     */
    public Integer getTypeId() {
        return realmGet$typeId();
    }

    /**
     *
     * @param date
     * The date
     */
    public void setDate(String date) {
        realmSet$date(date);
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        realmSet$id(id);
    }

    /**
     *
     * @param read
     * The read
     */
    public void setRead(Boolean read) {
        realmSet$read(read);
    }

    /**
     *
     * @param text
     * The text
     */
    public void setText(String text) {
        realmSet$text(text);
    }

    /**
     *
     * @param typeId
     * The typeId
     */
    public void setTypeId(Integer typeId) {
        realmSet$typeId(typeId);
    }

    /**
     * Compares the other message's id against this one, which reverses the usual order. With ids 3
     * and 5, msg3.compareTo(msg5) evaluates 5.compareTo(3), which is positive, so a sort puts 5
     * before 3. A null id on either side throws NullPointerException.
     */
    @Override
    public int compareTo(Message another) {
        return another.getId().compareTo(getId());
    }

    /**
     * These MessageRealmInterface overrides read and write the backing fields directly. The public
     * accessors above reach the data only through them, so a proxy subclass that overrides them
     * supplies the values instead.
     */
    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$read() {
        return read;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public Integer realmGet$typeId() {
        return typeId;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$read(Boolean read) {
        this.read = read;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$typeId(Integer typeId) {
        this.typeId = typeId;
    }
}
