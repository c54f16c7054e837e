/*
 * Keeps the capture view's document type, recognition mode and four check flags in the Parcel that
 * Android hands back when the view is recreated. The view fills the fields on an instance built
 * from its superclass state, and CREATOR rebuilds an instance through the private Parcel
 * constructor.
 */
package kz.galritro.veridoc.sdk.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kz.galritro.veridoc.sdk.model.DocumentType;
import kz.galritro.veridoc.sdk.model.RecognitionMode;

/**
 * The capture component's settings kept across a recreation of its view. Fields are read in the
 * order they are written; the booleans go through writeSerializable as boxed values.
 */
public class SavedState extends View.BaseSavedState {
    DocumentType documentType;
    RecognitionMode recognitionMode;
    boolean isTranslitCheckNeeded;
    boolean isGlareCheckNeeded;
    boolean isPhotocopyCheckNeeded;
    boolean isAutoDocTypeMode;

    /**
     * Used when saving: the enums stay null and the flags false until the view sets them.
     */
    SavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Each cast unboxes a Boolean that writeToParcel autoboxed from a primitive, so it is never
     * null.
     */
    private SavedState(Parcel in) {
        super(in);
        documentType = (DocumentType) in.readSerializable();
        recognitionMode = (RecognitionMode) in.readSerializable();
        isTranslitCheckNeeded = (Boolean) in.readSerializable();
        isGlareCheckNeeded = (Boolean) in.readSerializable();
        isPhotocopyCheckNeeded = (Boolean) in.readSerializable();
        isAutoDocTypeMode = (Boolean) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The base state goes first because super(in) reads it back first.
        super.writeToParcel(out, flags);
        out.writeSerializable(documentType);
        out.writeSerializable(recognitionMode);
        out.writeSerializable(isTranslitCheckNeeded);
        out.writeSerializable(isGlareCheckNeeded);
        out.writeSerializable(isPhotocopyCheckNeeded);
        out.writeSerializable(isAutoDocTypeMode);
    }

    /**
     * Android finds this Parcelable.Creator by the field name CREATOR.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
