/*
 * Turns touches on a view into four swipe callbacks using a GestureDetector. onTouch feeds each
 * event to the detector, whose listener classifies a fling by its dominant axis and calls
 * swipeRight, swipeLeft, swipeUp or swipeDown. Users subclass this listener and override the
 * callbacks they need.
 */
package com.solvarel.dmvno.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        private SwipeGestureListener() {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down makes the detector keep tracking the gesture, which fling
            // detection needs.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger displacement picks the axis: dx = 150, dy = 40 is horizontal.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Both distance and speed must exceed 100; dx = 150 with vx = 300 passes and,
                    // being positive, calls swipeRight.
                    if (!(Math.abs(diffX) > 100.0f) || !(Math.abs(velocityX) > 100.0f)) {
                        return false;
                    }
                    if (diffX > 0.0f) {
                        SwipeTouchListener.this.swipeRight();
                    } else {
                        SwipeTouchListener.this.swipeLeft();
                    }
                    result = true;
                } else if (Math.abs(diffY) > 100.0f && Math.abs(velocityY) > 100.0f) {
                    if (diffY > 0.0f) {
                        SwipeTouchListener.this.swipeDown();
                    } else {
                        SwipeTouchListener.this.swipeUp();
                    }
                    result = true;
                }
            } catch (Exception exception) {
                // Any exception during classification or a callback is printed, and the fling
                // reports false.
                exception.printStackTrace();
            }
            return result;
        }
    }

    public SwipeTouchListener(Context ctx) {
        this.gestureDetector = new GestureDetector(ctx, new SwipeGestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns whether the detector consumed the event, which includes every down event since
        // onDown returns true.
        return this.gestureDetector.onTouchEvent(event);
    }

    // The swipe callbacks are meant to be overridden; the defaults throw
    public void swipeRight() {
        throw null;
    }

    public void swipeLeft() {
        throw null;
    }

    public void swipeUp() {
        throw null;
    }

    public void swipeDown() {
        throw null;
    }
}
