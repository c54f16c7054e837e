package com.solvarel.dmvno.services;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import java.io.File;
import com.solvarel.izi.R;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreScratchTest extends ScreenTest {
    @Test
    public void explore() throws Exception {
        signIn("77015550123");
        app.launch(null);
        app.settle(20_000, 3_000);
        System.out.println("REACHED1 " + app.describe());
        app.screenshot(new File("/tmp/h1819-shots/empty.png"));
        tap(R.id.btnEnterPromoCode);
        System.out.println("REACHED2 " + app.describe());
        app.screenshot(new File("/tmp/h1819-shots/promo.png"));
    }
}
