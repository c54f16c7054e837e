package com.solvarel.dmvno.fragment.sim;
public final class Camera13Access {
    public static android.hardware.Camera openedBy(Object o) throws Exception { return Camera13.openedBy(o); }
    public static void surfaces(android.view.View v) { Camera13.surfacesCreated(v); }
    public static byte[] blank(int w, int h, byte l) { return Camera13.blank(w, h, l); }
}
