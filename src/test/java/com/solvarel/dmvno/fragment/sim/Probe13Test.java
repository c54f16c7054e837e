package com.solvarel.dmvno.fragment.sim;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.model.golden_number.SelectNumber;
import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model3.OrderDraft;
import com.solvarel.dmvno.model3.OrderRequest;
import com.solvarel.dmvno.model.response.Order;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Probe13Test extends AppTest {
    @Test
    public void probe() throws Exception {
        String phone = "77015550013";
        signIn(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ApiService api = ApiClientWithUrl.getClient(RuntimeEnvironment.getApplication(), null).create(ApiService.class);
        Order o = api.createOrder(phone, new OrderDraft(new String[]{"offer-2024"})).blockingFirst();
        api.updateOrder(phone, o.getId(), new OrderRequest(new SelectNumber("7071234501", "DELIVERY_TYPE", "NEW"))).blockingFirst();
        api.updateOrder(phone, o.getId(), new OrderRequest("ACCOUNT_INFO", "HAS_SIM", "NEW")).blockingFirst();
        System.out.println("ORDER " + api.getOrder(phone, o.getId()).blockingGet().getUsername());
        app.launch(null);
        app.settle(30_000, 4_000);
        System.out.println("REACHED1 " + app.describe() + " prefs=" + prefs().getAll());
        app.screenshot(new File("/tmp/h13-shots/1.png"));
        app.current().findViewById(com.solvarel.dmvno.ViewIds.start).performClick();
        app.settle(20_000, 3_000);
        System.out.println("REACHED2 " + app.describe());
        app.screenshot(new File("/tmp/h13-shots/2.png"));
        androidx.fragment.app.Fragment qr = ((androidx.fragment.app.FragmentActivity) app.current()).getSupportFragmentManager().getFragments().get(0);
        System.out.println("QR " + qr);
        com.notbytes.barcode_reader.BarcodeReaderFragment reader = (com.notbytes.barcode_reader.BarcodeReaderFragment) qr.getChildFragmentManager().findFragmentById(com.solvarel.dmvno.ViewIds.barcode_fragment);
        Camera13.showQr(Camera13.openedBy(reader), "https://operator.example/sim/40177123456789");
        app.settle(20_000, 3_000);
        System.out.println("REACHED3 " + app.describe());
        app.screenshot(new File("/tmp/h13-shots/3.png"));
        app.current().findViewById(com.solvarel.dmvno.ViewIds.start).performClick();
        app.settle(20_000, 3_000);
        System.out.println("REACHED4 " + app.describe());
        app.screenshot(new File("/tmp/h13-shots/4.png"));
        app.current().findViewById(com.solvarel.dmvno.ViewIds.next).performClick();
        app.settle(30_000, 5_000);
        System.out.println("REACHED5 " + app.describe() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        app.screenshot(new File("/tmp/h13-shots/5.png"));
    }
}
