/*
 * Turns a failed network call into user feedback. Each method casts the Throwable to a Retrofit
 * HttpException, reads its error body as JSON into ErrorMessage and picks a message: the top-level
 * text's local value, else the first entry of errors, else the generic server-connection string.
 * The methods differ in what follows. Server codes containing 423, and in handleErrorSilently also
 * 401, open other screens. When the response cannot be read, the first method opens an error
 * screen, the second shows a retry snackbar and the third does nothing. Invalid JSON shows the
 * generic message in the first two methods.
 */
package com.solvarel.dmvno.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.solvarel.dmvno.model.ErrorMessage;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.izi.R;

import java.io.IOException;

import retrofit2.HttpException;

public class ErrorHandler {

    public static void handleErrorWithToast(Context context, Throwable e, String messageResource) {
        try {
            Gson gson = new GsonBuilder().create();
            // Any throwable that is not an HttpException, such as an IOException from a lost
            // connection, fails this cast and lands in the catch that opens the ERROR_VIEW screen.
            HttpException exception = (HttpException) e;
            String temp = exception.response().errorBody().string();
            ErrorMessage errorMessage = gson.fromJson(temp, ErrorMessage.class);
            String errorText = context.getString(R.string.error_server_connecting);

            // The top-level text wins over errors[0]. When both are absent, the default string set
            // above stays.
            if (errorMessage.getText() != null) {
                errorText = errorMessage.getText().getLocal();
            } else if (errorMessage.getErrors() != null && !errorMessage.getErrors().isEmpty() && errorMessage.getErrors().get(0) != null) {
                errorText = errorMessage.getErrors().get(0).getMessage().getLocal();
            }

            Log.d("****", new Gson().toJson(errorMessage));
            for (int i = 0; i < 3; i++) {
                Toast.makeText(context, errorText, Toast.LENGTH_LONG).show();
            }

            // The code is matched by substring, so any code containing "423" opens SIM_HAVE_ENDED
            // with the message under "TEXT". A null code throws NullPointerException, which the
            // catch turns into the ERROR_VIEW screen after the toasts.
            if (errorMessage.getCode().contains("423")) {
                Bundle bundle = new Bundle();
                bundle.putString("TEXT", errorText);
                String messageType = "SIM_HAVE_ENDED";
                IntentNavigator.openProcessActivityNewTask(context, messageType, ScreenTitles.getTitleByKey(context, messageType), bundle);
            }

        } catch (IOException | ClassCastException | NullPointerException exception) {
            exception.printStackTrace();
            IntentNavigator.openProcessActivityNewTask(context, "ERROR_VIEW", ScreenTitles.getTitleByKey(context, "ERROR_VIEW"), new Bundle());
        } catch (JsonSyntaxException e1) {
            for (int i = 0; i < 2; i++) {
                Toast.makeText(context, context.getString(R.string.error_server_connecting), Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void handleErrorWithSnackbar(Context context, View view, Throwable e) {

        try {
            Gson gson = new GsonBuilder().create();
            HttpException exception = (HttpException) e;
            String temp = exception.response().errorBody().string();
            ErrorMessage errorMessage = gson.fromJson(temp, ErrorMessage.class);
            String errorText = context.getString(R.string.error_server_connecting);

            if (errorMessage.getText() != null) {
                errorText = errorMessage.getText().getLocal();
            } else if (errorMessage.getErrors() != null && !errorMessage.getErrors().isEmpty() && errorMessage.getErrors().get(0) != null) {
                errorText = errorMessage.getErrors().get(0).getMessage().getLocal();
            }
            Log.d("****", new Gson().toJson(errorMessage));

            for (int i = 0; i < 2; i++) {
                Toast.makeText(context, errorText, Toast.LENGTH_LONG).show();
            }
        } catch (IOException | ClassCastException | NullPointerException exception) {
            exception.printStackTrace();
            // When the response cannot be read, a connection snackbar appears. Its Retry action
            // restarts the personal area with a cleared task; it does not repeat the request.
            Snackbar snackbar = Snackbar
                    .make(view, context.getString(R.string.error_internet_connection), Snackbar.LENGTH_LONG);
            snackbar.setAction(context.getString(R.string.retry), v -> IntentNavigator.openPersonalAreaClearTask(context));
            snackbar.show();
        } catch (JsonSyntaxException e1) {
            for (int i = 0; i < 2; i++) {
                Toast.makeText(context, context.getString(R.string.error_server_connecting), Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void handleErrorSilently(Context context, Throwable e) {
        try {
            Gson gson = new GsonBuilder().create();
            HttpException exception = (HttpException) e;
            String temp = exception.response().errorBody().string();
            ErrorMessage errorMessage = gson.fromJson(temp, ErrorMessage.class);
            String errorText = context.getString(R.string.error_server_connecting);

            if (errorMessage.getText() != null) {
                errorText = errorMessage.getText().getLocal();
            } else if (errorMessage.getErrors() != null && !errorMessage.getErrors().isEmpty() && errorMessage.getErrors().get(0) != null) {
                errorText = errorMessage.getErrors().get(0).getMessage().getLocal();
            }
            Log.d("****", new Gson().toJson(errorMessage));

            for (int i = 0; i < 3; i++) {
                Toast.makeText(context, errorText, Toast.LENGTH_LONG).show();
            }

            // For a code containing "401", the saved state, both tokens and the phone are removed
            // (a null value removes the key), and the launch screen opens with a cleared task,
            // which signs the user out.
            if (errorMessage.getCode().contains("401")) {
                SharedPrefs.setString(context, "STATE", null);
                SharedPrefs.saveTokens(context, null, null);
                SharedPrefs.setString(context, "PHONE", null);
                IntentNavigator.openLaunchScreenClearTask(context);

            } else if (errorMessage.getCode().contains("423")) {
                Bundle bundle = new Bundle();
                bundle.putString("TEXT", errorText);
                String messageType = "SIM_HAVE_ENDED";
                IntentNavigator.openProcessActivityNewTask(context, messageType, ScreenTitles.getTitleByKey(context, messageType), bundle);
            }

        } catch (JsonSyntaxException | IOException | ClassCastException | NullPointerException exception) {
        }
    }
}
