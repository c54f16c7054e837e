package com.solvarel.dmvno.probe14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.ProcessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class Probe14Test extends AppTest {
    static String dump(View v) {
        StringBuilder sb = new StringBuilder();
        walk(v, sb);
        return sb.toString();
    }
    static void walk(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" [").append(((TextView) v).getText()).append("]");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), sb);
    }
    void open(String form) {
        String phone = System.getProperty("probe.phone", "77011234567");
        signIn(phone);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
        Bundle b = new Bundle();
        b.putString("ID", form);
        i.putExtra("FORM_NAME", form);
        i.putExtra("PROCESS_TITLE", form);
        i.putExtra("FORM_DATA", b);
        try {
            app.start(i);
            app.settle(8000, 2500);
            Activity a = app.current();
            System.out.println("PROBE " + form + " -> " + app.describe() + " ::" + dump(a.getWindow().getDecorView()));
        } catch (Throwable t) {
            System.out.println("PROBE " + form + " FAILED");
            t.printStackTrace(System.out);
        }
    }
    @Test public void forms() {
        for (String f : System.getProperty("probe.forms", "PROFILE").split(",")) open(f);
    }

    @Test public void launchSignedIn() {
        signIn("77011234567");
        try {
            app.launch(null);
            app.settle(20000, 5000);
            System.out.println("PROBE launch -> " + app.describe() + " ::" + dump(app.current().getWindow().getDecorView()));
            System.out.println("PROBE dash " + com.solvarel.dmvno.data.RealmUtils.DashboardStore.loadDashboardInfo(io.realm.Realm.getDefaultInstance()));
        } catch (Throwable t) { System.out.println("PROBE launch FAILED"); t.printStackTrace(System.out); }
    }
}
