/*
 * Runs the support chat screen against the backend chat, covering messages, attachments through
 * the chooser, closing and rating. Each test starts CHAT in a ProcessActivity and sends text
 * through say. Results are read from the adapter count, ChatFragment's message list and toasts.
 * The attachment tests first ask for a photo, which adds a FILE entry; tapping it with the camera
 * allowed starts a chooser. Its result is fed back either as a picked file Uri or as an empty
 * intent for a camera shot written to the given output.
 */
package com.solvarel.dmvno.fragment.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.dialog.RatingDialogFragment;
import com.solvarel.dmvno.fragment.dashboard.Ui;
import com.solvarel.dmvno.model.chat.ChatData;
import com.solvarel.dmvno.viewmodel.user.RatingViewModel;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/** Support chat over the WebSocket: send, receive, send a picture, close, then rate the chat. */
public class ChatTest extends AppTest {

    /**
     * Counts every adapter item, not only text messages.
     */
    private int messages(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private void say(View chat, String text) {
        ((EditText) chat.findViewById(R.id.input_edit_text)).setText(text);
        chat.findViewById(R.id.sendButton).performClick();
        // Each send is followed by a settle, so a reply has time to arrive before counts are read.
        app.settle(2500, 1500);
    }

    @Test
    public void chatWithSupportThenRateIt() throws Exception {
        signIn("77011234567");
        Bundle data = new Bundle();
        // ID is put in explicitly as null, and both flags mark the chat as opened from activation
        // and from the FAQ.
        data.putString("ID", null);
        data.putBoolean("IS_ACTIVATION", true);
        data.putBoolean("IS_FAQ", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
        intent.putExtra("FORM_NAME", "CHAT");
        intent.putExtra("PROCESS_TITLE", "Messages");
        intent.putExtra("FORM_DATA", data);
        app.start(intent);
        Activity screen = app.settle(4000, 1500);
        ChatFragment chat = Ui.fragment(screen, ChatFragment.class);
        View v = chat.requireView();
        RecyclerView list = v.findViewById(R.id.chat_view);
        // One item is shown before anything is sent, and the operator's name is already filled in.
        assertEquals(1, messages(list));
        String operator = ((TextView) v.findViewById(R.id.tvName)).getText().toString();
        assertFalse(operator.isEmpty());

        say(v, "How does roaming work abroad?");
        // A question adds two items, the question and an answer, and makes close_chat visible.
        assertEquals(3, messages(list));
        assertEquals(View.VISIBLE, v.findViewById(R.id.close_chat).getVisibility());

        say(v, "I want to send a photo");
        // The later checks read this same list object, so they expect the fragment to keep adding
        // to it.
        List<ChatData> shown = chat.getMessageList();
        assertEquals("FILE", shown.get(shown.size() - 1).getType());
        // The camera permission is granted before the tap, so the chooser starts without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Ui.tapRow(list, shown.size() - 1, 0);
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The chooser answers with the file Uri of a small JPEG in the cache; sending it shows
        // file_sended and ends the list with an OPERATOR entry.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.settle(3000, 1500);
        assertEquals(screen.getString(R.string.file_sended), ShadowToast.getTextOfLatestToast());
        assertEquals("OPERATOR", shown.get(shown.size() - 1).getType());

        // Closing adds a CLOSED entry, hides the input layout and opens the rating dialog.
        v.findViewById(R.id.close_chat).performClick();
        app.settle(3000, 1500);
        assertEquals("CLOSED", shown.get(shown.size() - 1).getType());
        assertEquals(View.GONE, v.findViewById(R.id.layout).getVisibility());
        RatingDialogFragment rating = Ui.fragment(screen, RatingDialogFragment.class);
        assertNotNull(app.describe(), rating);

        // The provider is scoped to the dialog, so it resolves to the RatingViewModel stored for
        // that fragment, whose response is awaited after send.
        RatingViewModel model = new ViewModelProvider(rating).get(RatingViewModel.class);
        ((SeekBar) rating.requireView().findViewById(R.id.dialog_ratingbar)).setProgress(9);
        ((EditText) rating.requireView().findViewById(R.id.comment)).setText("Quick answers");
        rating.requireView().findViewById(R.id.send).performClick();
        // A rating of 9 with a comment must get a response, after which the dialog is gone.
        assertNotNull(await(model.getRateChatResponse()));
        app.settle(1000, 500);
        assertNull(Ui.fragment(screen, RatingDialogFragment.class));
    }

    /** The chat screen, after asking to send a photo opened the attach chooser with the camera allowed. */
    private Activity openAttachChooser() throws Exception {
        signIn("77011234567");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
        intent.putExtra("FORM_NAME", "CHAT");
        intent.putExtra("FORM_DATA", new Bundle());
        app.start(intent);
        Activity screen = app.settle(4000, 1500);
        ChatFragment chat = Ui.fragment(screen, ChatFragment.class);
        say(chat.requireView(), "I want to send a photo");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Taps the last entry, the FILE one, to start the chooser.
        Ui.tapRow(chat.requireView().findViewById(R.id.chat_view), chat.getMessageList().size() - 1, 0);
        return screen;
    }

    @Test
    public void photoTakenWithTheCameraIsSent() throws Exception {
        Activity screen = openAttachChooser();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The chooser's first initial intent is the camera intent, and its EXTRA_OUTPUT is where
        // the photo has to be written.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The JPEG is written to the file behind that output, so the empty result below has a
        // photo to send.
        try (FileOutputStream out = new FileOutputStream(cameraFile(output))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera app answers with an intent that carries no data: the photo is in the output.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        app.settle(3000, 1500);
        assertEquals(screen.getString(R.string.file_sended), ShadowToast.getTextOfLatestToast());
    }

    /** The file behind the camera's output Uri, which the app's FileProvider serves from its tempImages folder. */
    private static File cameraFile(Uri output) {
        // The file name is the output Uri's last path segment.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir("tempImages"), output.getLastPathSegment());
    }

    @Test
    public void cameraIsHandedAContentUriOfThePhotoFile() throws Exception {
        Activity screen = openAttachChooser();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A file: Uri crashes the chooser (FileUriExposedException); the camera gets a content: Uri.
        assertEquals("content", output.getScheme());
        // Querying the Uri through the content resolver must return a row whose display name
        // equals that last segment, so the file is served through the provider.
        try (Cursor served = screen.getContentResolver().query(output, null, null, null, null)) {
            assertTrue(served.moveToFirst());
            assertEquals(output.getLastPathSegment(), served.getString(served.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
    }

    @Test
    public void aPickedPhotoIsSentWithoutRewritingIt() throws Exception {
        Activity screen = openAttachChooser();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picked photo sits in the public DCIM folder and is returned as a file Uri.
        File camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        camera.mkdirs();
        File photo = new File(camera, "holiday.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The bytes are read before sending and compared afterwards, so sending must leave the
        // picked file unchanged.
        byte[] taken = Files.readAllBytes(photo.toPath());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.settle(3000, 1500);
        assertEquals(screen.getString(R.string.file_sended), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(taken, Files.readAllBytes(photo.toPath()));
    }
}
