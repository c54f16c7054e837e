/*
 * Shows the progress of a SIM activation order and offers the next action for each status the
 * server reports. onCreateView first reads the current phone, the selected number, the price and
 * the order id from SharedPrefs and the PRICE argument. It then wires each button to a view-model
 * request and observes five response streams. While the fragment is resumed, a background thread
 * asks the view model for the SIM status every 10 seconds; onStop and the ACTIVATED status
 * interrupt it. Status and activation responses go through handleStatus, which drives the progress
 * ring and button visibility. The account-change result either opens the SMS screen or logs out
 * first, depending on phoneType, which is set by whichever button the user pressed.
 */
package com.solvarel.dmvno.fragment.sim;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarel.dmvno.account.FlowEvent;
import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.util.ScreenTitles;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.util.UniqueIdProvider;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.dmvno.util.ui.UiHelper;
import com.solvarel.dmvno.model.SIMActivation;
import com.solvarel.dmvno.viewmodel.order.SIMActivationStatusViewModel;
import com.solvarel.izi.R;

import java.io.IOException;

public class SIMActivationStatusFragment extends BaseFragment {
    /**
     * Full-screen loading indicator: shown before each view-model request and hidden again by the
     * matching observer.
     */
    private View progress;
    private TextView statusText;
    private ProgressBar statusProgress;
    private ImageView doneImage;
    /**
     * The current polling thread; replaced on every onResume, and interrupted in onStop and when
     * the status becomes ACTIVATED.
     */
    private Thread thread;
    private SIMActivationStatusViewModel viewModel;
    private Button activateButton;
    private Button payButton;
    private Button nextButton;
    private Button changeErrorNumberButton;
    private Button completeAndSignInButton;
    private Button rescanButton;
    private Button esimButton;
    /**
     * Read from the ORDER_ID preference; sent with activation, payment and account-change
     * requests.
     */
    private Integer orderId;
    /**
     * Read from NUMBER_PRICE_VALUE and passed, as a double, to the account payment screen.
     */
    private Integer phonePrice;
    /**
     * Starts as the PRICE argument and is overwritten by the amount in each status response, so
     * startPayment sends the latest value.
     */
    private Double totalSum;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * changedPhone is the SELECTED_NUMBER preference; phone is the PHONE preference. bindNext
     * compares the two to decide whether an account change is needed.
     */
    private String changedPhone;
    private String phone;
    private String deviceId;
    /**
     * Either "CURRENT_PHONE" or "NEW_PHONE", set by a button click just before changeAccount; the
     * change-account observer reads it to pick what happens next.
     */
    private String phoneType;
    /**
     * Makes setRotationAnimation start the endless spin only once; handleStatus clears it when a
     * response arrives without progress.
     */
    private boolean isAlreadyAnimated;

    /**
     * The progress view shown here is hidden again by the activation-response observer.
     */
    private void bindActivate(View view) {
        activateButton = view.findViewById(R.id.activate);
        activateButton.setOnClickListener(v -> {
            progress.setVisibility(View.VISIBLE);
            viewModel.startActivation(phone, orderId);
        });
    }

    private void bindChangeErrorNumber(View view) {
        changeErrorNumberButton = view.findViewById(R.id.change_error_number);
        // Opens the change-number flow with an empty bundle.
        changeErrorNumberButton.setOnClickListener(v -> viewModel.transferToChangeNumber(baseContext, new Bundle()));
    }

    private void bindChat(View view) {
        // Opens the chat screen with the stored chat session id and flags marking it as an
        // activation and FAQ chat.
        view.findViewById(R.id.chat).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("ID", SharedPrefs.getString(baseContext, "CHAT_SESSION_ID"));
            bundle.putBoolean("IS_ACTIVATION", true);
            bundle.putBoolean("IS_FAQ", true);
            IntentNavigator.openProcessActivity(baseContext, "CHAT", getString(R.string.messages), bundle
            );
        });
    }

    private void bindCompleteAndSignIn(View view) {
        completeAndSignInButton = view.findViewById(R.id.complete_and_sign_in);
        completeAndSignInButton.setOnClickListener(v -> {
            // Selects the path in which the change-account observer logs out first, instead of
            // going straight to the SMS screen.
            phoneType = "CURRENT_PHONE";
            changeAccount(phone, changedPhone);
        });
    }

    private void bindESIM(View view) {
        esimButton = view.findViewById(R.id.go_to_esim);
        esimButton.setOnClickListener(v -> viewModel.transferToESIM(baseContext));
    }

    private void bindNext(View view) {
        nextButton = view.findViewById(R.id.next);
        nextButton.setOnClickListener(v -> {
            // If the selected number is already the account's number, no change is needed and the
            // personal area opens on a cleared task; otherwise the NEW_PHONE account-change path
            // runs.
            if(phone.equals(changedPhone)) {
                IntentNavigator.openPersonalAreaClearTask(getActivity());
            } else {
                phoneType = "NEW_PHONE";
                changeAccount(phone, changedPhone);
            }
        });
    }

    private void bindPayment(View view) {
        payButton = view.findViewById(R.id.pay);
        payButton.setOnClickListener(v -> {
            progress.setVisibility(View.VISIBLE);
            // totalSum holds whatever amount the most recent status response reported.
            viewModel.startPayment(phone, totalSum, orderId);
        });
    }

    private void bindRefresh(View view) {
        swipeRefreshLayout = view.findViewById(R.id.refresh);
        // Pull-to-refresh runs the same status check as the poller; the status observer stops the
        // spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> viewModel.checkSIMStatus());
    }

    private void bindRescan(View view) {
        rescanButton = view.findViewById(R.id.rescan);
        rescanButton.setOnClickListener(v -> viewModel.transferToRescan(baseContext));
    }

    private void bindThread() {
        // Polls the SIM status every 10 seconds while the fragment is attached
        if(thread != null) {
            thread.interrupt();
        }
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Only interruption ends this loop. If it happens during sleep, the
                    // InterruptedException is caught below and run returns.
                    while(!isInterrupted()) {
                        if(getActivity() != null) {
                            // The status check is posted to the main thread, so the view-model
                            // call is never made from the polling thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    viewModel.checkSIMStatus();
                                }
                            });
                            Thread.sleep(10000);
                        } else {
                            // With no activity attached, the thread interrupts itself, so the next
                            // loop check exits.
                            interrupt();
                        }
                    }
                } catch(InterruptedException e) {
                }
            }
        };
        thread.start();
    }

    private void bindToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void bindViewModel() {
        // All observers are tied to the view lifecycle, so they stop when the view is destroyed. A
        // status response shows its localized text, updates the ring and buttons, and stores its
        // amount for the next payment.
        viewModel.getStatusResponse().observe(getViewLifecycleOwner(), response -> {
            progress.setVisibility(View.GONE);
           swipeRefreshLayout.setRefreshing(false);
            if(response != null) {
                statusText.setText(response.getDisplayText().getLocal());
                handleStatus(response);
                totalSum = response.getAmount();
            }
        });

        // Handled like a status response, except that the payment amount is left unchanged.
        viewModel.getActivationResponse().observe(getViewLifecycleOwner(), response -> {
            progress.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if(response != null) {
                statusText.setText(response.getDisplayText().getLocal());
                handleStatus(response);
            }
        });

        viewModel.getPaymentResponse().observe(getViewLifecycleOwner(), response -> {
            progress.setVisibility(View.GONE);
            if(response != null) {
                try {
                    // The response body is read as a string and passed to the payment screen as a
                    // REGISTRATION payment with the stored number price. A read failure is only
                    // printed, and no screen opens.
                    IntentNavigator.openAccountPay(baseContext, response.string(), null, "REGISTRATION", phonePrice.doubleValue());
                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // Final step of the CURRENT_PHONE path: once logout completes, the SMS confirmation opens
        // for the selected number.
        viewModel.getLogoutResponse().observe(getViewLifecycleOwner(), response -> {
            progress.setVisibility(View.GONE);
            if (response != null) {
                // pass the new phone to the SMS screen
                Bundle bundle = new Bundle();
                bundle.putString("PHONE", changedPhone);
                bundle.putString("SMS_TYPE", "ACCOUNT_CHANGED");
                IntentNavigator.openProcessActivity(baseContext, "SMS",
                        ScreenTitles.getTitleByKey(getActivity(), "SMS"), bundle);
            }
        });

        viewModel.getChangeAccountResponse().observe(getViewLifecycleOwner(), response -> {
            progress.setVisibility(View.GONE);

            // NEW_PHONE: a non-null response while the client state is not DASHBOARD clears the
            // user cache and opens SMS confirmation; any other case opens the personal area. Any
            // other phoneType logs out first.
            if(phoneType.equals("NEW_PHONE")) {
                if(response != null && !viewModel.getClientState(baseContext).equals("DASHBOARD")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PHONE", changedPhone);
                    bundle.putString("SMS_TYPE", "ACCOUNT_CHANGED");
                    viewModel.clearUserCache(baseContext);
                    IntentNavigator.openProcessActivity(baseContext, "SMS",
                            ScreenTitles.getTitleByKey(baseContext, "SMS"), bundle);
                } else {
                    IntentNavigator.openPersonalAreaClearTask(baseContext);
                }
            } else {
                // The indicator is shown again because logout is a second request, and its own
                // observer hides it.
                progress.setVisibility(View.VISIBLE);
                viewModel.logout(progress, phone, deviceId);
            }
        });
    }

    private void bindViews(View view) {
        progress = view.findViewById(R.id.progress);
        statusProgress = view.findViewById(R.id.status_progress);
        statusText = view.findViewById(R.id.status);
        doneImage = view.findViewById(R.id.done);
    }

    /**
     * Shared by the next and complete-and-sign-in buttons; the result arrives in the
     * change-account observer.
     */
    private void changeAccount(String msisdn, String newMsisdn) {
        progress.setVisibility(View.VISIBLE);
        viewModel.changeAccount(msisdn, newMsisdn, orderId);
    }

    /**
     * The arguments bundle is read in onCreateView; a missing PRICE key gives 0.0 from getDouble.
     */
    public static SIMActivationStatusFragment getInstance(Bundle bundle) {
        SIMActivationStatusFragment fragment = new SIMActivationStatusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void handleStatus(SIMActivation data) {
        // Two independent steps: the ring follows the progress value, then the buttons follow the
        // status label. For example, progress 40 animates the bar from its current value to 40
        // over 3 s, and the spin starts only if it is not already running.
        if(data.getProgress() != null) {
            doneImage.setVisibility(View.GONE);
            statusProgress.setBackgroundResource(R.drawable.circle_shape);
            setRotationAnimation(statusProgress);
            ObjectAnimator animation = ObjectAnimator.ofInt(statusProgress, "progress", data.getProgress().intValue());
            animation.setDuration(3000);
            animation.start();
        } else {
            // No progress value is drawn as a failure. The ring resets to 0 on the pink
            // background, the cancel image shows, the completion buttons hide, and the flag clears
            // so the next progress value starts a new spin.
            isAlreadyAnimated = false;
            statusProgress.setProgress(0);
            statusProgress.setBackgroundResource(R.drawable.circle_pink_shape);
            doneImage.setImageResource(R.drawable.cancel);
            doneImage.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            completeAndSignInButton.setVisibility(View.GONE);
            changeErrorNumberButton.setVisibility(View.GONE);
        }

        // Each label constant is compared against the status, so a null status reaches the final
        // else. Buttons a branch does not mention keep their earlier visibility. Most error
        // statuses bring back the activate button; MNP_EXTERROR offers number change and rescan,
        // while AGREEMENTS and PAY_ERROR offer payment and number change.
        if(FlowEvent.SIM_ERROR.getLabel().equals(data.getStatus())) {
            activateButton.setVisibility(View.VISIBLE);
            rescanButton.setVisibility(View.GONE);
        } else if(FlowEvent.START_ERROR.getLabel().equals(data.getStatus())) {
            activateButton.setVisibility(View.VISIBLE);
            rescanButton.setVisibility(View.GONE);
        } else if(FlowEvent.MNP_EXTERROR.getLabel().equals(data.getStatus())) {
            changeErrorNumberButton.setVisibility(View.VISIBLE);
            rescanButton.setVisibility(View.VISIBLE);
        } else if(FlowEvent.CTN_CHANGE_ERROR.getLabel().equals(data.getStatus())) {
            activateButton.setVisibility(View.VISIBLE);
            rescanButton.setVisibility(View.GONE);
        } else if(FlowEvent.MNP_INTERROR.getLabel().equals(data.getStatus())) {
            activateButton.setVisibility(View.VISIBLE);
            rescanButton.setVisibility(View.GONE);

        } else if(FlowEvent.AGREEMENTS.getLabel().equals(data.getStatus())) {
            activateButton.setVisibility(View.GONE);
            changeErrorNumberButton.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.VISIBLE);
            rescanButton.setVisibility(View.GONE);
        }
        else if(FlowEvent.PAID.getLabel().equals(data.getStatus())) {
            activateButton.setVisibility(View.VISIBLE);
            rescanButton.setVisibility(View.GONE);

        }
        else if(FlowEvent.REGISTER_ERROR.getLabel().equals(data.getStatus())) {
            activateButton.setVisibility(View.VISIBLE);
            rescanButton.setVisibility(View.GONE);

        }
        else if(FlowEvent.LEGO_ERROR.getLabel().equals(data.getStatus())) {
            activateButton.setVisibility(View.VISIBLE);
            rescanButton.setVisibility(View.GONE);

        }
        else if(FlowEvent.PAY_ERROR.getLabel().equals(data.getStatus())) {
            activateButton.setVisibility(View.GONE);
            rescanButton.setVisibility(View.GONE);
            changeErrorNumberButton.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.VISIBLE);
        }
        else if(FlowEvent.MNP_CREATEERROR.getLabel().equals(data.getStatus())) {
            activateButton.setVisibility(View.VISIBLE);
            rescanButton.setVisibility(View.GONE);

        }

        else if(FlowEvent.ACTIVATED.getLabel().equals(data.getStatus())) {
            // Activation finished: every action button except next is hidden, the applied image
            // fades in, and the spin stops.
            activateButton.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            changeErrorNumberButton.setVisibility(View.GONE);
            rescanButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            completeAndSignInButton.setText(getString(R.string.complete_and_sign_in, changedPhone));
            doneImage.setImageResource(R.drawable.applied);
            UiHelper.showWithAnimation(doneImage);
            statusProgress.clearAnimation();

            // The complete-and-sign-in button appears only when the NEW_NUMBER_CASE preference is
            // true.
            if(SharedPrefs.getBoolean(baseContext, "NEW_NUMBER_CASE")) {
                completeAndSignInButton.setVisibility(View.VISIBLE);
            }

            // Stops polling, so no more status checks run after activation.
            if (thread != null) {
                thread.interrupt();
            }
        } else if(FlowEvent.ESIM_ACTIVATED.getLabel().equals(data.getStatus())) {
            // Only the eSIM button is offered; polling keeps running in this case.
            activateButton.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            changeErrorNumberButton.setVisibility(View.GONE);
            rescanButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            esimButton.setVisibility(View.VISIBLE);
            completeAndSignInButton.setText(getString(R.string.complete_and_sign_in, changedPhone));
        } else {
            // Any other status, including null, hides every action button except the eSIM one.
            rescanButton.setVisibility(View.GONE);
            completeAndSignInButton.setVisibility(View.GONE);
            activateButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            changeErrorNumberButton.setVisibility(View.GONE);
        }
    }

    private void setRotationAnimation(View view) {
        if(!isAlreadyAnimated) {
            isAlreadyAnimated = true;
            // A full turn about the view's centre every 1000 ms, linear and repeating forever,
            // until clearAnimation is called on ACTIVATED.
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setDuration(1000);
            view.startAnimation(rotate);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sim_activation_status, container, false);
        viewModel = new ViewModelProvider(this).get(SIMActivationStatusViewModel.class);

        // Stored values are read before binding because the click handlers and observers use them.
        changedPhone = SharedPrefs.getString(baseContext, "SELECTED_NUMBER");
        phone = SharedPrefs.getString(baseContext, "PHONE");
        phonePrice = SharedPrefs.getInt(baseContext, "NUMBER_PRICE_VALUE");
        deviceId = UniqueIdProvider.getUniqueId(baseContext);

        orderId = SharedPrefs.getInt(baseContext, "ORDER_ID");
        // Requires arguments to be set, which getInstance does.
        totalSum = getArguments().getDouble("PRICE");

        bindToolbar(view);
        bindViews(view);
        bindRefresh(view);
        bindActivate(view);
        bindPayment(view);
        bindNext(view);
        bindCompleteAndSignIn(view);
        bindChangeErrorNumber(view);
        bindChat(view);
        bindRescan(view);
        bindESIM(view);

        // Observers are attached last, after every view field they touch has been assigned.
        bindViewModel();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a fresh poller each time the screen resumes.
        bindThread();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Polling stops while the screen is not visible; onResume restarts it.
        if(thread != null) {
            thread.interrupt();
        }
    }
}
