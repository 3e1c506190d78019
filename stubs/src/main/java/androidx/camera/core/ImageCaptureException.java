// Stand-in for androidx.camera.core.ImageCaptureException (CameraX, replaced because the served one
// has no camera to open under Robolectric): why a capture failed.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
