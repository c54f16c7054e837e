/*
 * Draws a document-placement guide over a camera preview: a translucent white mask with a
 * rounded-rectangle hole, and a stroked frame around the hole. setUpOverlayBoundaries stores the
 * margin fractions, turns them into a pixel rectangle and rebuilds the mask bitmap. onDraw then
 * blits that bitmap and strokes the frame. One Paint is shared by mask building and drawing, and
 * the result effect makes the mask opaque.
 */
package kz.galritro.veridoc.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CameraCaptureOverlay extends View {

    /* ============================= Measurments ============================ */
    private final double roundCornerRadiusToDocWidthRatio = 0.037;
    private int strokeWidth = 4;
    private Rect boundaryRect;
    private RectF boundaryRectF = new RectF();
    private RectF margin;
    private int frameColor = Color.argb(255, 255, 255, 255);
    private int foregroundMaskColor = Color.argb(160, 255, 255, 255);
    private int cornerRadius;

    /* ===================================================================== */

    private Paint paint;
    private Bitmap foregroundMask;

    private boolean mIsShowingResult = false;

    public CameraCaptureOverlay(Context context, AttributeSet attrs) {

        super(context, attrs);
        margin = new RectF(0, 0, 0, 0);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth / 2);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null); // NEED FOR DRAWING WITH XFERMODE.CLEAR
    }

    private void updateForegroundMask() {

        // Requires a measured view, because a zero measured width or height makes
        // Bitmap.createBitmap throw. Each call allocates a new full-size bitmap.
        foregroundMask = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(foregroundMask);
        paint.setColor(foregroundMaskColor);
        paint.setStyle(Paint.Style.FILL);
        maskCanvas.drawPaint(paint);

        // CLEAR erases the rounded rectangle to full transparency, cutting the window. The
        // xfermode is reset right after because onDraw reuses the same paint and would otherwise
        // erase there too.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        maskCanvas.drawRoundRect(boundaryRectF, cornerRadius, cornerRadius, paint);
        paint.setXfermode(null);

        if (mIsShowingResult) {
            paint.setColor(Color.argb(100, 255, 255, 255));
            maskCanvas.drawRoundRect(boundaryRectF, cornerRadius, cornerRadius, paint);
        }
    }

    public Rect getMeasuredOverlayBoundaries(int canvasWidth, int canvasHeight) {
        return getMeasuredOverlayBoundaries(canvasWidth, canvasHeight, 0.f);
    }

    /**
     * Margins apply inside the centered part of the canvas that has the view's aspect ratio, and
     * coef is added to all four margins. Example: canvas 1080x1920, view 1080x2400, margins 0.1.
     * The scaled width is 864, so the else branch runs with gap 108, giving left 194, top 192,
     * right edge 886, bottom edge 1728 and corner radius 692*0.037→25. The method also sets
     * cornerRadius and redraws the mask.
     */
    public Rect getMeasuredOverlayBoundaries(int canvasWidth, int canvasHeight, float coef) {
        int scaledCanvasWidth = canvasWidth, scaledCanvasHeight = canvasHeight;
        // An unmeasured view skips scaling, so the else branch runs with a zero gap.
        if (getMeasuredHeight() != 0 && getMeasuredWidth() != 0) {
            scaledCanvasWidth = canvasHeight * getMeasuredWidth() / getMeasuredHeight(); // canvas sides scaled to the view's aspect ratio
            scaledCanvasHeight = canvasWidth * getMeasuredHeight() / getMeasuredWidth();
        }

        int left, top, right, bottom;

        if (scaledCanvasWidth > canvasWidth) {
            float gap = (canvasHeight - scaledCanvasHeight) / 2;
            left = (int) ((canvasWidth) * (margin.left + coef));
            top = (int) (gap + scaledCanvasHeight * (margin.top + coef));
            right = (int) ((canvasWidth) * (margin.right + coef));
            bottom = (int) (gap + scaledCanvasHeight * (margin.bottom + coef));
        } else {
            float gap = (canvasWidth - scaledCanvasWidth) / 2;
            left = (int) (gap + scaledCanvasWidth * (margin.left + coef));
            top = (int) (canvasHeight * (margin.top + coef));
            right = (int) (gap + scaledCanvasWidth * (margin.right + coef));
            bottom = (int) ((canvasHeight) * (margin.bottom + coef));
        }

        int rightAbsolute = canvasWidth - right;
        int bottomAbsolute = canvasHeight - bottom;
        cornerRadius = (int)((rightAbsolute - left) * roundCornerRadiusToDocWidthRatio);

        updateForegroundMask();

        return new Rect(left, top, rightAbsolute, bottomAbsolute);
    }

    public Rect getBoundaryRect() {
        return this.boundaryRect;
    }

    public boolean getIsShowingResult() {
        return this.mIsShowingResult;
    }

    public void setUpOverlayBoundaries(int width, int height, float leftMargin, float topMargin,
                                       float rightMargin, float bottomMargin) {
        setMarginTop(topMargin);
        setMarginLeft(leftMargin);
        setMarginBottom(bottomMargin);
        setMarginRight(rightMargin);

        boundaryRect = getMeasuredOverlayBoundaries(width, height);
        // The mask is rebuilt again here because the rebuild inside getMeasuredOverlayBoundaries
        // ran before boundaryRectF held the new rectangle.
        boundaryRectF.set(boundaryRect);
        updateForegroundMask();
    }

    public void startResultEffect() {
        foregroundMaskColor = Color.argb(255, 255, 255, 255);
        frameColor = Color.argb(255, 255, 255, 255);
        mIsShowingResult = true;
        updateForegroundMask();
    }

    public void stopResutlsEffect() {
        foregroundMaskColor = Color.argb(160, 255, 255, 255);
        mIsShowingResult = false;
        updateForegroundMask();
    }

    /**
     * Neither this nor the effect methods call invalidate, so changes appear on the next draw.
     */
    public void setStrokeColor(int color) {
        this.frameColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setUpOverlayBoundaries has run, which also ensures the mask
        // bitmap exists.
        if (boundaryRect == null) {
            return;
        }
        canvas.drawBitmap(foregroundMask, 0, 0, null);

        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(frameColor);
        canvas.drawRoundRect(boundaryRectF, cornerRadius, cornerRadius, paint);
    }

    /**
     * Ratios are fractions of the aspect-matched canvas region, and right and bottom are measured
     * inward from the far edges. The box only changes when setUpOverlayBoundaries runs again.
     */
    public void setMarginLeft(float ratio) {
        margin.left = ratio;
    }

    public void setMarginTop(float ratio) {
        margin.top = ratio;
    }

    public void setMarginRight(float ratio) {
        margin.right = ratio;
    }

    public void setMarginBottom(float ratio) {
        margin.bottom = ratio;
    }
}
