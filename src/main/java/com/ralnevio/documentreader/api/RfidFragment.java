/*
 * Retained fragment that runs one RFID reading through DocumentReader and passes its progress and
 * final status to the hosting activity. readNfcTag starts the reading. Its completion callback
 * switches on the action code: progress notifications go through rfidProgress, and the final
 * status goes to the callbacks. The activity may be gone when reading finishes, so the final
 * status is then kept in fields and delivered from onAttach once an activity is attached again.
 */
package com.ralnevio.documentreader.api;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralnevio.documentreader.api.enums.eRFID_DataFile_Type;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.util.ArrayList;
import java.util.List;

public class RfidFragment extends Fragment {

    /**
     * Points at the hosting activity while attached. It is null between onDetach and the next
     * onAttach, and every call site checks for that.
     */
    private NfcReadingCallbacks mCallbacks;
    private Context appContext;
    /**
     * Set together with readingResultToBeSent when reading ends while no activity is attached.
     * onAttach consumes both and clears the flag, so the status is delivered once.
     */
    private boolean needSendFinishedCallback;
    private int readingResultToBeSent;
    public int progress = 0;
    public String currentDataGroup;
    private List<String> finishedDataGroups;
    public boolean inProgress;
    public IUniversalNfcTag nfcTag;


    interface NfcReadingCallbacks{
        void onRfidNotification(int progress, List<String> finishedDataGroups);
        void onRfidReadingFinished(int rfidStatus);
        String onRfidRequest(String requestJson);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and the reading it tracks, across activity recreation, so a pending
        // result can reach the new activity.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context.getApplicationContext();
        // The hosting activity must implement NfcReadingCallbacks, otherwise this cast throws.
        mCallbacks = (NfcReadingCallbacks) getActivity();
        if(needSendFinishedCallback && mCallbacks != null){
            needSendFinishedCallback = false;
            mCallbacks.onRfidReadingFinished(readingResultToBeSent);
            inProgress = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    public void readNfcTag(IUniversalNfcTag nfcTag){
        finishedDataGroups = new ArrayList<>();
        inProgress = true;
        // A null argument falls back to the tag stored in the nfcTag field. The list is replaced
        // on each call, so groups from an earlier reading are not reported again.
        DocumentReader.Instance().readRFID(nfcTag == null ? this.nfcTag : nfcTag, new DocumentReader.DocumentReaderCompletion() {
            @Override
            public void onCompleted(int action, DocumentReaderResults results, String error) {
                switch (action){
                    // Finishing action: drops the tag and sync data, then reports
                    // results.rfidResult, or -1 when there are no results. The status is sent now
                    // if an activity is attached, otherwise it is deferred to onAttach.
                    case 1:
                        RfidFragment.this.nfcTag = null;
                        SyncManager.getInstance().clearData();
                        currentDataGroup = null;
                        if (mCallbacks != null) {
                            mCallbacks.onRfidReadingFinished(results != null ? results.rfidResult : -1);
                            inProgress = false;
                        } else {
                            needSendFinishedCallback = true;
                            readingResultToBeSent = results != null ? results.rfidResult : -1;
                        }
                        break;
                    case 2:
                        RfidFragment.this.nfcTag = null;
                        SyncManager.getInstance().clearData();
                        break;
                    // Reports -1 only if an activity is attached; nothing is deferred on this
                    // path.
                    case 3:
                        if(mCallbacks != null){
                            mCallbacks.onRfidReadingFinished(-1);
                        }
                        break;
                    // Progress action; only the notification code and value inside results are
                    // used.
                    case 5:
                        if (results != null && results.documentReaderNotification != null){
                            rfidProgress(results.documentReaderNotification.code, results.documentReaderNotification.value);
                        }
                        break;
                }
            }
        });
    }

    public void rfidProgress(int code, int value) {
        // The low 16 bits of code pick the data group and the high 16 bits the notification
        // source; state is value with its lowest four bits cleared. Example: code 0x30002 and
        // value 0x65 give dgType 2 and state 0x60.
        int dgType = code & 0xFFFF;
        int state = value & 0xFFFFFFF0;
        progress = value;

        // notification source group of RFID file reading
        if ((code & 0xFFFF0000) == 0x30000)
        {
            // Value 0 marks the start of a group. Any other value closes the group currently
            // shown, if one is open, and moves it into finishedDataGroups.
            if (value == 0)
            {
                currentDataGroup = String.format(appContext.getString(R.string.strReadingRFIDDG), eRFID_DataFile_Type.getTranslation(appContext, dgType));
            }
            else if (currentDataGroup != null)
            {
                finishedDataGroups.add(eRFID_DataFile_Type.getTranslation(appContext, dgType));
                currentDataGroup = null;
            }
        }
        if(mCallbacks != null) {
            // Sends a copy, so the receiver's list is not changed by later additions.
            mCallbacks.onRfidNotification(state, new ArrayList<>(finishedDataGroups));
        }

    }
}
