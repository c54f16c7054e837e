/*
 * Stand-in for the frame processor interface of the camera library that the ID-document SDK
 * carries inside its own package: it receives each preview frame of a CameraView.
 */
package kz.galritro.veridoc.sdk.cameraview.frame;

public interface FrameProcessor {
    void process(Frame frame);
}
