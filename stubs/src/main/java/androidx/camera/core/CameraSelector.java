// Stand-in for androidx.camera.core.CameraSelector (CameraX, replaced because the served one has no
// camera to open under Robolectric): which camera a capture comes from.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
