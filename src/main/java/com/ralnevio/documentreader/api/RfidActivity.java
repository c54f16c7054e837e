/*
 * Drives a screen that reads a document's contactless chip, either through the phone's NFC adapter
 * or through a BLE reader wrapped as a BleNfcTag. onCreate chooses the path and creates or
 * reattaches a headless RfidFragment. onResume registers an adapter-state receiver and calls
 * checkAdapterEnabled, which turns on foreground dispatch so that IsoDep tags arrive through
 * onNewIntent. handleNFCIntent then hands the tag to the fragment, or null when the BLE tag is
 * already stored there, and the fragment reports back through onRfidNotification and
 * onRfidReadingFinished. A finished read closes the screen after 300 ms, while a retryable error
 * resets the waiting layout after a delay taken from resources.
 */
package com.ralnevio.documentreader.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.ble.BLEWrapper;
import com.ralnevio.documentreader.api.ble.BleWrapperCallback;
import com.ralnevio.documentreader.api.ble.callback.BleManagerCallback;
import com.ralnevio.documentreader.api.enums.eRFID_NotificationAndErrorCodes;
import com.ralnevio.documentreader.api.nfc.BleNfcTag;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.nfc.IsoDepUniversalWrapper;
import com.ralnevio.documentreader.api.utils.CircularProgressBar;

import java.util.List;

public class RfidActivity extends BTDeviceActivity implements RfidFragment.NfcReadingCallbacks {

    /**
     * Tag under which the RfidFragment is added, so a recreated activity finds the existing
     * instance instead of adding a second one.
     */
    private static final String TAG_RFID_FRAGMENT = "rfidFragmentTag";

    private ImageButton skipRfidBtn;
    private Button enableNfcBtn;
    private LinearLayout currentDatagroupLayout;
    private CircularProgressBar loadingInd;
    private ImageView rfidIcon;
    private TextView rfidStatus;
    private TextView rfidNotFoundTv;
    private TextView currentRfidDg;
    private ListView finishedDgList;
    /**
     * Last list passed to showRfidProgress; onResume replays it with the fragment's progress when
     * the screen returns while a read is still running.
     */
    private List<String> finishedDataGroupList;

    private RfidFragment rfidFragment;
    private NfcAdapter nfcAdapter;
    /**
     * Set when a tech-discovered intent arrives, or in onResume while the fragment is reading;
     * while true, setupForegroundDispatch does not schedule the not-found hint.
     */
    private boolean isNfcIntent;

    /**
     * Scheduled after dispatch is enabled and on retry; it only reveals the hint, and each path
     * that sees a tag or an adapter change removes it first.
     */
    Runnable notFoundRunnable = new Runnable() {
        @Override
        public void run() {
            rfidNotFoundTv.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Posted after a retryable reading error; handleNFCIntent removes it, so a tag arriving within
     * the delay is not followed by a layout reset.
     */
    Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            retry();
        }
    };

    /**
     * Registered in onResume and unregistered in onPause. On each adapter state change it hides
     * the hint and re-checks the adapter, so dispatch starts as soon as NFC is switched on.
     */
    private final BroadcastReceiver nfcActionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action != null) {
                if (action.equals(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)) {
                    HANDLER.removeCallbacks(notFoundRunnable);
                    rfidNotFoundTv.setVisibility(View.GONE);
                    checkAdapterEnabled();
                }
            }
        }
    };
    /**
     * Handshake with the BLE reader, where each response triggers the next step: an MTU change
     * starts polling, and a parameters response powers the reader on.
     */
    private BleManagerCallback bleManagerCallbacks = new BleWrapperCallback() {

        @Override
        public void onMtuChanged(int responseMtu) {
            bleManager.startPolling();
        }

        @Override
        public void onParametersResponse(byte[] data) {
            bleManager.powerOn();
        }

        @Override
        public void onCardStatusChanged(byte[] data, boolean isPresent) {
            // A present card calls powerOff, and an absent card is reported to the fragment's tag;
            // the cast relies on onCreate or onNewIntent having stored a BleNfcTag there.
            if (isPresent)
                bleManager.powerOff();
            else
                ((BleNfcTag) rfidFragment.nfcTag).cardAbsent();
        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice btDevice) {
            showBTDeviceHelpDialog();
        }

        @Override
        public void onDeviceStopSearching() {
            RegulaLog.d("onDeviceStopSearching");
            // The connection check is posted to HANDLER and shows the help dialog only if
            // bleManager is still not connected when it runs.
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    if (!bleManager.isConnected())
                        showBTDeviceHelpDialog();
                }
            });
        }

        @Override
        public void onReceivedAPDUResponse(byte[] apduResponse) {

        }

        @Override
        public void onReceivedATRResponse(byte[] atrResponse) {
            // With FLAG_ACTIVITY_SINGLE_TOP and this activity on top, the intent goes to
            // onNewIntent; since it has no NFC action, it takes the branch that reads through the
            // BleNfcTag.
            Intent intent = new Intent(RfidActivity.this, RfidActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    };

    /**
     * A missing or disabled adapter shows the enable button only when no authenticator is used.
     * Otherwise the button is hidden and dispatch is enabled, but only once DocumentReader reports
     * ready. This runs from onResume and on every adapter state change.
     */
    private void checkAdapterEnabled() {
        if (nfcAdapter == null || !nfcAdapter.isEnabled()) {
            if (!DocumentReader.Instance().functionality().isUseAuthenticator()) {
                enableNfcBtn.setVisibility(View.VISIBLE);
            }
        } else {
            enableNfcBtn.setVisibility(View.GONE);
            if (DocumentReader.Instance().getDocumentReaderIsReady()) {
                setupForegroundDispatch(this, nfcAdapter);
            }
        }
    }

    /**
     * Resets the waiting UI before starting a read. With retrieveNfcTag true, only an
     * ACTION_TECH_DISCOVERED intent whose tag supports IsoDep reaches the fragment, wrapped in
     * IsoDepUniversalWrapper; any other intent stops after the reset. With false, readNfcTag gets
     * null, and onNewIntent has already made sure rfidFragment.nfcTag is set.
     */
    private void handleNFCIntent(Intent intent, boolean retrieveNfcTag) {
        RegulaLog.d("Intent received");

        // Cancelling the pending retry keeps a delayed reset from running over a read that has
        // just begun.
        HANDLER.removeCallbacks(retryRunnable);
        // Hide the RFID not found notifier
        HANDLER.removeCallbacks(notFoundRunnable);
        rfidNotFoundTv.setVisibility(View.GONE);
        // Clears the finished data groups shown from the previous attempt.
        finishedDgList.setAdapter(null);

        // Pins the icon to the top to make room for the progress views; retry builds new params
        // that center it again.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rfidIcon.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rfidIcon.setLayoutParams(params);

        skipRfidBtn.setVisibility(View.GONE);

        Tag nfcTag = null;
        IsoDepUniversalWrapper tagWrapper;

        if (retrieveNfcTag) {
            final String action = intent.getAction();
            if (action != null) {
                if (action.equals(NfcAdapter.ACTION_TECH_DISCOVERED)) {
                    // This is the action to handle
                    RegulaLog.d("NfcAdapter.ACTION_TECH_DISCOVERED");

                    rfidStatus.setText(getString(R.string.strReadingRFID));
                    rfidIcon.setBackgroundColor(Color.parseColor("#ffc132"));

                    RegulaLog.d("Chip reading started!");

                    nfcTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                    RegulaLog.d("nfcTag extracted from NfcAdapter.EXTRA_TAG");

                    if (nfcTag != null) {
                        IsoDep isoDep = IsoDep.get(nfcTag);
                        RegulaLog.d("IsoDep.get(nfcTag) successful");
                        if (isoDep != null) {
                            RegulaLog.d("Passing to fragment");
                            tagWrapper = new IsoDepUniversalWrapper(isoDep);
                            rfidFragment.readNfcTag(tagWrapper);
                        }
                    }
                }
            }
        } else {
            rfidFragment.readNfcTag(null);
        }
    }

    /**
     * The pending intent targets this activity's own class, so while the activity is in front,
     * discovered tags come back through onNewIntent. One filter is used, and the tech list holds
     * IsoDep alone.
     */
    @SuppressLint("MissingPermission")
    private void setupForegroundDispatch(final Activity activity, NfcAdapter adapter) {

        final Intent intent = new Intent(activity.getApplicationContext(), activity.getClass());

        final PendingIntent pendingIntent = PendingIntent.getActivity(activity.getApplicationContext(), 0, intent, 0);

        IntentFilter[] intentFilters = new IntentFilter[]{new IntentFilter()};

        intentFilters[0].addAction(NfcAdapter.ACTION_TECH_DISCOVERED);
        intentFilters[0].addCategory(Intent.CATEGORY_DEFAULT);

        // Only IsoDep tags are dispatched
        String[][] nfcTechList = new String[][]{new String[]{IsoDep.class.getName()}};

        adapter.enableForegroundDispatch(activity, pendingIntent, intentFilters, nfcTechList);
        RegulaLog.d("NFC adapter dispatch enabled for " + IsoDep.class.getName());

        // The hint is scheduled only while no tag has been seen and no read is running, and any
        // earlier copy is removed so just one is pending.
        if (!isNfcIntent) {
            HANDLER.removeCallbacks(notFoundRunnable);
            HANDLER.postDelayed(notFoundRunnable, getResources().getInteger(R.integer.reg_rfid_activity_nfc_not_found_timeout));
        }
    }

    /**
     * Updates are posted through HANDLER. The current group row and bar are shown only when the
     * fragment names a non-empty current group. A progress value outside 0 to 100, such as -1,
     * leaves the bar at its last value. Each call builds a new adapter and scrolls to the last
     * entry.
     */
    private void showRfidProgress(final int progress, final List<String> finishedDatagroups) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (rfidFragment.currentDataGroup != null && !rfidFragment.currentDataGroup.isEmpty()) {
                    currentDatagroupLayout.setVisibility(View.VISIBLE);
                    currentRfidDg.setText(rfidFragment.currentDataGroup);
                    if (progress >= 0 && progress <= 100)
                        loadingInd.setProgress(progress);
                }

                // Kept so onResume can redraw the list when the screen comes back during a read.
                finishedDataGroupList = finishedDatagroups;
                if (finishedDataGroupList != null) {
                    FinishedDgAdapter dgAdapter = new FinishedDgAdapter(RfidActivity.this, 0, finishedDataGroupList);
                    finishedDgList.setAdapter(dgAdapter);
                    finishedDgList.deferNotifyDataSetChanged();
                    finishedDgList.smoothScrollToPosition(finishedDgList.getAdapter().getCount()-1);
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void stopForegroundDispatch(final Activity activity, NfcAdapter adapter) {
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
            RegulaLog.d("NFC adapter dispatch disabled");
        }
    }

    /**
     * Polling is stopped before the base class finishes with BLE; bleManager stays null on the
     * plain NFC path.
     */
    @Override
    protected void completeUsingBle() {
        if (bleManager != null)
            bleManager.stopPolling();

        super.completeUsingBle();
    }

    /**
     * Clears the shared transceiver's tag and SyncManager data before the base class handles the
     * back press.
     */
    @Override
    public void onBackPressed() {
        DocumentReader.Instance().universalDataTransceiver.nfcTag = null;
        SyncManager.getInstance().clearData();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RegulaLog.d("onCreate");

        // A setting of 1 locks portrait, and 2 locks landscape while allowing the sensor to flip
        // it; any other value leaves the default orientation.
        switch (DocumentReader.Instance().functionality().getOrientation()) {
            case 1:
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case 2:
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
        }
        this.setContentView(R.layout.reg_activity_rfid);

        FragmentManager fm = getSupportFragmentManager();
        rfidFragment = (RfidFragment) fm.findFragmentByTag(TAG_RFID_FRAGMENT);

        // If the Fragment is non-null, then it is currently being
        // retained across a configuration change.
        if (rfidFragment == null) {
            rfidFragment = new RfidFragment();
            FragmentTransaction fragTransaction = fm.beginTransaction();
            fragTransaction.add(rfidFragment, TAG_RFID_FRAGMENT);
            fragTransaction.commit();
        }

        skipRfidBtn = (ImageButton) findViewById(R.id.skipRfidBtn);
        enableNfcBtn = (Button) findViewById(R.id.enableNfcBtn);
        currentDatagroupLayout = (LinearLayout) findViewById(R.id.currentDatagroupLayout);
        loadingInd = (CircularProgressBar) currentDatagroupLayout.findViewById(R.id.indicatorPb);
        rfidIcon = (ImageView) findViewById(R.id.rfidIcon);
        rfidStatus = (TextView) findViewById(R.id.rfidStatus);
        rfidNotFoundTv = (TextView) findViewById(R.id.rfidNotFoundTv);
        currentRfidDg = (TextView) findViewById(R.id.currentRfidDgTv);
        finishedDgList = (ListView) findViewById(R.id.finishedDatagroupsLv);


        // The skip button starts hidden when the close button is turned off, although a retryable
        // error later makes it visible.
        if (!DocumentReader.Instance().functionality().isShowCloseButton()) {
            skipRfidBtn.setVisibility(View.GONE);
        }

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // Without an NFC adapter, reading needs an authenticator, the BTDevice API and API 18 or
        // later. Otherwise the message is logged, sent to the client with code 3, and the activity
        // finishes. When both checks fail, the API-level message is the one sent, because it is
        // assigned last.
        if (nfcAdapter == null) {
            String msg = null;
            boolean isNfc;

            if (DocumentReader.Instance().functionality().isUseAuthenticator()) {
                isNfc = true;
                if (!DocumentReader.Instance().functionality().isBTDeviceApiPresent()) {
                    msg = "BTDevice API is absent. You should include BTDevice API to your project for working with external Rfid device.";
                    isNfc = false;
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    msg = "Android 4.3 is not working with BLE";
                    isNfc = false;
                }
            } else {
                msg = "Please, turn on parameter uvTorchEnable from functionality to read RFID with torch";
                isNfc = false;
            }

            if (!isNfc) {
                RegulaLog.d(msg);
                DocumentReader.Instance().notifyClient(3, msg);
                this.finish();
                return;
            }
        }

        // With an adapter present but switched off, the BLE reader is used when both the BTDevice
        // API and the authenticator are enabled. A BleNfcTag kept by the retained fragment keeps
        // its manager, which gets these callbacks added. Otherwise a new BLEWrapper and BleNfcTag
        // are created and stored in the fragment.
        if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
            if (DocumentReader.Instance().functionality().isBTDeviceApiPresent() && DocumentReader.Instance().functionality().isUseAuthenticator()) {
                IUniversalNfcTag nfcTag = rfidFragment.nfcTag;
                if (nfcTag instanceof BleNfcTag) {
                    bleManager = ((BleNfcTag) nfcTag).getBleManager();
                    bleManager.addCallback(bleManagerCallbacks);
                } else {
                    bleManager = new BLEWrapper(getApplicationContext(), true, bleManagerCallbacks);
                    rfidFragment.nfcTag = new BleNfcTag(bleManager);
                }

                verifyBleState();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        RegulaLog.d("onNewIntent");

        final String action = intent.getAction();

        if (action != null && action.equals(NfcAdapter.ACTION_TECH_DISCOVERED)) {
            this.isNfcIntent = true;
            handleNFCIntent(intent, true);
        } else {
            if (rfidFragment.nfcTag == null)
                rfidFragment.nfcTag = new BleNfcTag(bleManager);

            handleNFCIntent(intent, false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        RegulaLog.d("onPause");

        if (nfcAdapter != null) {
            // Detected when the current activity quits, and is no longer
            // the activity that should receive incoming Intents.
            stopForegroundDispatch(this, nfcAdapter);

            // The receiver is registered only on API 18 and later, and its registration may have
            // failed. Unregistering a receiver that is not registered throws
            // IllegalArgumentException, so any exception here is ignored.
            try {
                this.unregisterReceiver(nfcActionReceiver);
            } catch (Exception ignored) {
            }
        }

        RegulaLog.d("OnPause: all reg_done");
    }

    @Override
    protected void onResume() {
        super.onResume();

        RegulaLog.d("onResume");

        // Registration failures are swallowed, so the screen still works without adapter-change
        // updates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && nfcAdapter != null) {
            try {
                IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
                this.registerReceiver(nfcActionReceiver, filter);
            } catch (Exception ignored) {
            }
        }

        enableNfcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // API 16 and later open the NFC settings page directly; older versions open the
                // wireless settings page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                    RfidActivity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    RfidActivity.this.startActivity(intent);
                }
            }
        });

        skipRfidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping ends BLE use, reports code 2 to the client and closes the screen
                // without waiting for the read.
                completeUsingBle();

                DocumentReader.Instance().notifyClient(2, null);
                finish();
            }
        });

        // When the fragment is mid-read on resume, the reading layout, colour and last known
        // progress are restored and skip stays hidden.
        if (rfidFragment.inProgress) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rfidIcon.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            rfidIcon.setLayoutParams(params);

            rfidIcon.setBackgroundColor(Color.parseColor("#ffc132"));
            rfidStatus.setText(R.string.strReadingRFID);
            skipRfidBtn.setVisibility(View.GONE);

            showRfidProgress(rfidFragment.progress, finishedDataGroupList);
        }

        // A colour string that Color.parseColor rejects is logged and ignored, so the default text
        // colour stays.
        if (DocumentReader.Instance().customization().getStatusTextColor() != null && !DocumentReader.Instance().customization().getStatusTextColor().isEmpty()) {
            try {
                int color = Color.parseColor(DocumentReader.Instance().customization().getStatusTextColor());
                rfidNotFoundTv.setTextColor(color);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        if (DocumentReader.Instance().customization().getStatusTextFont() != null) {
            rfidNotFoundTv.setTypeface(DocumentReader.Instance().customization().getStatusTextFont());
        }
        if (DocumentReader.Instance().customization().getStatusTextSize() > 0) {
            rfidNotFoundTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, DocumentReader.Instance().customization().getStatusTextSize());
        }

        // The indicator colour is chosen in order: the activity indicator colour, then the tint
        // colour, then the reg_purple resource; for example, an empty indicator colour with a tint
        // of "#00ff00" paints the bar green.
        String indicatorColor = null;
        if (DocumentReader.Instance().customization().getActivityIndicatorColor() != null && !DocumentReader.Instance().customization().getActivityIndicatorColor().isEmpty()) {
            indicatorColor = DocumentReader.Instance().customization().getActivityIndicatorColor();
        } else if (DocumentReader.Instance().customization().getTintColor() != null && !DocumentReader.Instance().customization().getTintColor().isEmpty()) {
            indicatorColor = DocumentReader.Instance().customization().getTintColor();
        }
        try {
            int fallbackColor = getResources().getColor(R.color.reg_purple);
            int color = indicatorColor != null ? Color.parseColor(indicatorColor) : fallbackColor;
            loadingInd.setProgressColor(color);
        } catch (Exception e) {
            RegulaLog.d(e);
        }

        // Mirrors the fragment's state, so a read already under way does not get the not-found
        // hint.
        isNfcIntent = rfidFragment.inProgress;

        // Checked last, so dispatch and the hint start only after listeners and styling are set.
        checkAdapterEnabled();
    }

    /* NfcReadingCallbacks */
    @Override
    public String onRfidRequest(String message) {
        // The message is returned unchanged.
        return message;
    }

    @Override
    public void onRfidNotification(final int progress, final List<String> finishedDatagroups) {
        // Called by the fragment during a read, forwarding progress and the groups done so far.
        showRfidProgress(progress, finishedDatagroups);
    }

    @Override
    public void performRequestFromCore(RequestResponseData request, boolean needToProcess, String resultFromServer) {

    }

    @Override
    public void performCustomization() {

    }

    /* NfcReadingCallbacks end */

    @Override
    public void onRfidReadingFinished(final int result) {
        // The progress row is hidden on every outcome, success or error.
        currentDatagroupLayout.setVisibility(View.GONE);

        // 1 means the reading finished successfully
        if (result == 1) {
            rfidStatus.setText(getString(R.string.RSDT_RFID_READING_FINISHED));
            rfidIcon.setBackgroundColor(Color.parseColor("#1c8200"));

            // Just close the reader with success.
            RegulaLog.d("Processing finished: closing RFIDActivity");
            // The 300 ms delay leaves the finished status on screen before BLE use ends, the
            // client gets code 1 and the activity closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    completeUsingBle();

                    DocumentReader.Instance().notifyClient(1, null);
                    RfidActivity.this.finish();
                }
            }, 300);

        } else {
            // The error text combines the generic failure string with the translation of the
            // result code.
            String error = getString(R.string.RFID_Error_Failed) + "\n" + eRFID_NotificationAndErrorCodes.getTranslation(this, result);
            rfidStatus.setText(error);
            rfidIcon.setBackgroundColor(Color.parseColor("#f20e0e"));

            // For a retryable code or an invalidated session, the activity stays open. After the
            // error timeout, retry resets the layout while dispatch stays on, and the skip button
            // is the way out. Every other error closes the screen after 300 ms, also reporting
            // code 1 to the client.
            if (isRestartRfidErrorCode(result) || DocumentReader.Instance().rfidSessionWasInvalidated) {
                HANDLER.postDelayed(retryRunnable, getResources().getInteger(R.integer.reg_rfid_activity_error_timeout));
                RegulaLog.d("Reading failed: making skip visible");

                skipRfidBtn.setVisibility(View.VISIBLE);

                // will close at the click on skip
            } else {
                RegulaLog.d("Reading failed: finish without results, closing RFIDActivity");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        completeUsingBle();

                        DocumentReader.Instance().notifyClient(1, null);
                        RfidActivity.this.finish();
                    }
                }, 300);
            }
        }
    }

    /**
     * Puts the screen back to its waiting state: the icon is centered at its resource dimensions,
     * the status asks for the phone to be placed on the document, and the not-found hint is
     * scheduled again.
     */
    void retry() {
        finishedDgList.setAdapter(null);

        rfidStatus.setText(R.string.strPlacePhoneOnDoc);
        rfidIcon.setBackgroundColor(Color.parseColor("#aaaaaa"));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.reg_rfid_icon_width),
                (int) getResources().getDimension(R.dimen.reg_rfid_icon_height));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rfidIcon.setLayoutParams(params);

        HANDLER.removeCallbacks(notFoundRunnable);
        HANDLER.postDelayed(notFoundRunnable, getResources().getInteger(R.integer.reg_rfid_activity_nfc_not_found_timeout));
    }

    // Error codes after which reading is retried instead of closing the activity
    private boolean isRestartRfidErrorCode(int errorCode) {
        // Returns true only when the code equals one of the listed values, such as
        // Integer.MIN_VALUE. A result of 1, or any unlisted code, returns false, and
        // onRfidReadingFinished then closes the screen.
        return errorCode != 1 &&
                errorCode != -2147352572 && (errorCode == -2147352576 ||
                errorCode == -2147418112 || errorCode == -2147352576 ||
                errorCode == -2046820352 ||
                errorCode == -2096693248 ||
                errorCode == Integer.MIN_VALUE);
    }

    /**
     * Shows finished data group names. The resource id passed to the superclass is 0, and it is
     * not used because getView inflates reg_rfid_dg_item itself.
     */
    private class FinishedDgAdapter extends ArrayAdapter<String> {

        FinishedDgAdapter(Context context, int resource, List<String> list) {
            super(context, resource, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // A recycled row is reused, and a new one is inflated only when convertView is null.
            if (v == null) {
                LayoutInflater vi = LayoutInflater.from(getContext());
                v = vi.inflate(R.layout.reg_rfid_dg_item, null);
            }

            String rfidData = getItem(position);

            if (rfidData != null) {
                TextView currentRfidTv = (TextView) v.findViewById(R.id.currentRfidTv);
                currentRfidTv.setText(rfidData);
            }

            return v;
        }
    }
}
