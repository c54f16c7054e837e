/*
 * Draws a camera viewfinder overlay: a frame stroke (a rounded rectangle or corner brackets), an
 * optional custom drawable and logo, and a translucent black dim over everything outside the
 * frame. Setters only store values or configure the paint, so they take effect on the next draw.
 * Each drawRect overload ends in the five-argument drawRect, which stores the inset frame geometry
 * and clipping rectangle and invalidates. The two-int and string overloads are posted to the view
 * so its measured size is known, and they compute the rectangle first. onDraw reads that shared
 * state on every pass, and with autoRemove a main-thread handler later makes the stroke
 * transparent.
 */
package com.ralnevio.documentreader.api.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.R;

public class DrawRectangleView extends View {

    private float cornerRadius;
    private int cameraFrameLineLength;
    private int shapeType; //0 - rectangle; 1 - custom corner frame
    private boolean showLogo;
    private int marginFromFrame;

    private Path mPath = new Path();
    private RectF mClippingRectF;
    private Rect mClippingRect;
    /**
     * Posted by drawRect when autoRemove is set. It only makes the stroke colour transparent,
     * while the dim overlay keeps drawing, and the colour stays transparent until setDrawingColor
     * is called again.
     */
    private Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            setDrawingColor(Color.TRANSPARENT);
            invalidate();
        }
    };

    private Paint mPaint;
    private Paint mTransparentPaint;
    private int drawingColor = Color.WHITE;
    private int fadeAfter;
    private int alpha;
    private int strokeWidth = 10;
    /**
     * Bound to the main looper, so clearRunnable runs on the UI thread, where invalidate may be
     * called.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * x, y, width and height hold the inset frame written by the five-argument drawRect and read
     * by onDraw. They stay zero until the first drawRect.
     */
    private int x;
    private int y;
    private int width;
    private int height;
    /**
     * Frame size from setFrameSize, used by the posted centring overloads. The "none" and "max"
     * crop modes overwrite these fields in place.
     */
    private int frameWidth;
    private int frameHeight;
    private int frameWidthOffset;
    private double cameraFrameLandscapeRatio;
    private double cameraFramePortraitRatio;
    private double docFrameRatio;
    private int rotation;
    private double framePositionMultiplier;
    /**
     * -1 means no drawable, because onDraw only draws when the id is positive.
     */
    private int customDrawable = -1;

    public DrawRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mTransparentPaint = new Paint();
        mTransparentPaint.setColor(Color.TRANSPARENT);

        shapeType = 0;
        cameraFrameLineLength = (int) context.getResources().getDimension(R.dimen.reg_frame_corner_length);
        marginFromFrame = (int) context.getResources().getDimension(R.dimen.reg_frame_powered_margin);
        // Starts empty so that onDraw and getClippingRect have a rectangle before the first
        // drawRect.
        this.mClippingRect = new Rect();
        this.mClippingRectF = new RectF(this.mClippingRect);


        setCornerRadius(10);
    }

    /**
     * Builds four separate L-shaped brackets. Each starts with moveTo, so no line joins them, and
     * each arm runs length pixels along an edge from its corner.
     */
    private Path createCornersPath(int left, int top, int right, int bottom, int length) {
        Path path = new Path();
        path.moveTo(left, top + length);
        path.lineTo(left, top);
        path.lineTo(left + length, top);
        path.moveTo(right - length, top);
        path.lineTo(right, top);
        path.lineTo(right, top + length);
        path.moveTo(left, bottom - length);
        path.lineTo(left, bottom);
        path.lineTo(left + length, bottom);
        path.moveTo(right - length, bottom);
        path.lineTo(right, bottom);
        path.lineTo(right, bottom - length);
        return path;
    }

    /**
     * Custom implementation of drawRect for virtual viewfinder
     *
     * @param x          top left corner
     * @param y          top left corner
     * @param width      frame width
     * @param height     frame height
     * @param autoRemove set false to draw view forever
     */

    public void drawRect(final int x, int y, final int width, final int height, final boolean autoRemove) {
        // Moves the stroke's centre line inward by half the stroke plus padding, so the whole
        // stroke sits inside the requested box. With x=0, width=1000, strokeWidth=10 and padding
        // 8, this gives this.x=13 and this.width=974.
        final float padding = getResources().getDimension(R.dimen.reg_frame_spacing);
        this.x = (int) (x + strokeWidth / 2 + padding);
        this.y = (int) (y + strokeWidth / 2 + padding);
        this.width = (int) (width - strokeWidth - (padding * 2));
        this.height = (int) (height - strokeWidth - (padding * 2));
        // Grows back out by half a stroke so it covers the stroke's outer edge. With the numbers
        // above, the left edge is 8 and the right edge is 13+974+5=992.
        this.mClippingRect = new Rect(this.x - strokeWidth / 2, this.y - strokeWidth / 2,
                this.x + this.width + strokeWidth / 2, this.y + this.height + strokeWidth / 2);
        this.mClippingRectF = new RectF(this.mClippingRect);
        if (autoRemove) {
            // Clears any pending fade first, so only the latest call's timer runs and a stale fade
            // cannot hide a newly drawn frame early.
            mHandler.removeCallbacks(clearRunnable);
            mHandler.postDelayed(clearRunnable, fadeAfter);
        }
        invalidate();
    }

    public Rect getClippingRect() {
        return mClippingRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(drawingColor);
        mPaint.setStrokeWidth(strokeWidth);


        if (canvas == null) return;

        if (customDrawable > 0) {
            try {
                // The drawable is loaded on every draw. Any exception here is logged and the rest
                // of the overlay still draws.
                Drawable drawable = getResources().getDrawable(customDrawable);
                double dw, dh;
                // At ±90 the canvas is rotated before drawing, so the frame's width and height
                // swap when the fit is judged.
                if (rotation == 90 || rotation == -90) {
                    dw = height;
                    dh = width;
                } else {
                    dw = width;
                    dh = height;
                }
                double ratio = dw / dh;
                double originRatio = drawable.getMinimumWidth() / (double) drawable.getMinimumHeight();
                int resultWidth;
                int resultHeight;
                // Fits the drawable inside the frame while keeping its aspect ratio. For a 400x800
                // unrotated frame (ratio 0.5) and a 100x100 drawable (ratio 1), the ratio is not
                // greater, so the result is 400 wide by 400 high. An 800x400 frame instead fits
                // the height, giving 400x400.
                if (!(ratio > originRatio)) {
                    if (rotation == 90 || rotation == -90) {
                        resultHeight = height;
                        resultWidth = (int) (height / originRatio);
                    } else {
                        resultWidth = width;
                        resultHeight = (int) (width / originRatio);
                    }
                } else {
                    if (rotation == 90 || rotation == -90) {
                        resultHeight = (int) (width * originRatio);
                        resultWidth = width;
                    } else {
                        resultHeight = height;
                        resultWidth = (int) (height * originRatio);
                    }
                }
                // Centres the fitted size in the frame. The rotated cases place the bounds in
                // pre-rotation coordinates, with x and y swapped and signed, so that the rotation
                // below lands the drawable over the frame.
                switch (rotation) {
                    case -90:
                        drawable.setBounds((width - resultHeight) / 2 - y, (height - resultWidth) / 2 + x, (width - resultHeight) / 2 - y + resultHeight, (height - resultWidth) / 2 + resultWidth + x);
                        break;
                    case 90:
                        drawable.setBounds((width - resultHeight) / 2 + y, (height - resultWidth) / 2 - x, (width - resultHeight) / 2 + y + resultHeight, (height - resultWidth) / 2 + resultWidth - x);
                        break;
                    default:
                        drawable.setBounds(x + (width - resultWidth) / 2, y + (height - resultHeight) / 2, x + (width - resultWidth) / 2 + resultWidth, y + (height - resultHeight) / 2 + resultHeight);
                        break;
                }
                canvas.save();
                // Rotates about the point (width/2, height/2), which uses the frame's size but not
                // its offset.
                canvas.rotate(rotation, width / 2, height / 2);
                drawable.draw(canvas);
                canvas.restore();
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        if (showLogo) {
            // The logo layout is inflated, measured and laid out again on every draw.
            final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.reg_powered, null);
            // Measured with UNSPECIFIED so the logo takes its natural size without constraints.
            inflate.measure(View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED));
            inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
            canvas.save();
            // Moves the origin so the logo sits just inside the frame's bottom-right corner for
            // rotation 0. The ±90 cases pick the corner that becomes bottom-right after the
            // rotation below, clearing the margin, half the corner radius and the stroke.
            switch (rotation) {

                case -90:
                    canvas.translate(x + width - inflate.getMeasuredHeight() - marginFromFrame - strokeWidth, y + inflate.getMeasuredWidth() + marginFromFrame + cornerRadius / 2 + strokeWidth);
                    break;
                case 90:
                    canvas.translate(x + inflate.getMeasuredHeight() + marginFromFrame + strokeWidth, y + height - inflate.getMeasuredWidth() - marginFromFrame - cornerRadius / 2 - strokeWidth);
                    break;
                default:
                    canvas.translate(x + width - inflate.getMeasuredWidth() - marginFromFrame - cornerRadius / 2 - strokeWidth, y + height - inflate.getMeasuredHeight() - marginFromFrame - strokeWidth);
                    break;
            }

            // Rotates about the translated origin, so the logo turns in place at its anchor.
            canvas.rotate(rotation);
            inflate.draw(canvas);
            canvas.restore();
        }


        mPath.reset();
        int left = x;
        int top = y;
        // Any shapeType other than 0 or 1 draws no stroke, but the dim overlay below is still
        // applied.
        switch (shapeType) {
            case 0:
                // The float-coordinate drawRoundRect overload exists only from API 21, so older
                // devices get square corners.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    canvas.drawRoundRect(left, top, left + width, top + height, cornerRadius, cornerRadius, mPaint);
                else
                    canvas.drawRect(left, top, left + width, top + height, mPaint);
                break;
            case 1:
                if (cameraFrameLineLength > 0) {
                    if (cornerRadius > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The straight arms run from where the arc ends to cameraFrameLineLength.
                        // When the length does not exceed the radius, only the arcs are drawn.
                        if (cameraFrameLineLength > cornerRadius) {
                            canvas.drawLine(left + cornerRadius, top, cameraFrameLineLength + left, top, mPaint);
                            canvas.drawLine(left, top + cornerRadius, left, cameraFrameLineLength + top, mPaint);
                            canvas.drawLine(left + cornerRadius, top + height, cameraFrameLineLength + left, height + top, mPaint);
                            canvas.drawLine(left, top + height - cornerRadius, left, height + top - cameraFrameLineLength, mPaint);
                            canvas.drawLine(left + width - cameraFrameLineLength, top, left + width - cornerRadius, top, mPaint);
                            canvas.drawLine(left + width, top + cornerRadius, width + left, cameraFrameLineLength + top, mPaint);
                            canvas.drawLine(left + width - cameraFrameLineLength, top + height, left + width - cornerRadius, top + height, mPaint);
                            canvas.drawLine(left + width, top + height - cameraFrameLineLength, width + left, height + top - cornerRadius, mPaint);
                        }
                        // Each arc spans 90 degrees inside a 2*cornerRadius square at its corner.
                        // Android measures angles clockwise from the positive x-axis, so 180
                        // starts on the left edge.
                        canvas.drawArc(left, top, left + (cornerRadius * 2), top + (cornerRadius * 2), 180, 90, false, mPaint); //TOP LEFT
                        canvas.drawArc(left, top + height - 2 * cornerRadius, left + (cornerRadius * 2), top + height, 90, 90, false, mPaint); //BOTTOM LEFT
                        canvas.drawArc(left + width - 2 * cornerRadius, top, left + width, top + (cornerRadius * 2), 270, 90, false, mPaint); //TOP RIGHT
                        canvas.drawArc(left + width - 2 * cornerRadius, top + height - 2 * cornerRadius, left + width, top + height, 0, 90, false, mPaint); //BOTTOM RIGHT
                    } else {
                        // Used when there is no radius or the API is below 21, giving sharp
                        // brackets from createCornersPath.
                        canvas.drawPath(createCornersPath(left, top, left + width, top + height, cameraFrameLineLength), mPaint);
                    }
                }
                break;
        }

        // The hole's corner radius follows the stroke's outer edge. A radius of 10 and a stroke of
        // 10 give 15. The next line keeps the radius no smaller than cornerRadius.
        float inversePathRectRadius = cornerRadius + ((float) strokeWidth / 2.f);
        if (inversePathRectRadius < cornerRadius) inversePathRectRadius = cornerRadius;
        mPath.addRoundRect(mClippingRectF, inversePathRectRadius, inversePathRectRadius, Path.Direction.CW);

        // Inverse fill makes the path cover everything outside the rounded clipping rectangle.
        mPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(mPath, mTransparentPaint);
        // The clip is applied last, after the frame and logo are drawn. drawColor then fills only
        // the area outside the frame, in black with the stored alpha.
        canvas.clipPath(mPath);
        canvas.drawColor(Color.argb(alpha, 0, 0, 0));
    }

    /**
     * Alpha from 0 to 255 for the dim overlay. It is only stored and shows on the next draw.
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setCameraFrameLineCap(Paint.Cap cap) {
        this.mPaint.setStrokeCap(cap);
    }

    public void setCameraFrameLineLength(int cameraFrameLineLength) {
        this.cameraFrameLineLength = cameraFrameLineLength;
    }

    public void setCameraFramePortraitRatio(double cameraFramePortraitRatio) {
        this.cameraFramePortraitRatio = cameraFramePortraitRatio;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setCustomDrawable(int customDrawable) {
        this.customDrawable = customDrawable;
    }

    public void setDocFrameRatio(double docFrameRatio) {
        this.docFrameRatio = docFrameRatio;
    }

    public void setDrawingColor(int drawingColor) {
        this.drawingColor = drawingColor;
    }

    public void setFadeAfter(int fadeAfter) {
        this.fadeAfter = fadeAfter;
    }

    public void setFramePositionMultiplier(double multiplier) {
        this.framePositionMultiplier = multiplier;
    }

    public void setFrameSize(int width, int height) {
        this.frameWidth = width;
        this.frameHeight = height;
    }

    public void setFrameWidthOffset(int frameWidthOffset) {
        this.frameWidthOffset = frameWidthOffset;
    }

    public void setGetCameraFrameLandscapeRatio(double cameraFrameLandscapeRatio) {
        this.cameraFrameLandscapeRatio = cameraFrameLandscapeRatio;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setShowLogo(boolean isShow) {
        this.showLogo = isShow;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Overrides View.setAlpha without calling super, so only the dim overlay changes, not the
     * view's own opacity. A value of 0.5 maps to 127 because the int cast truncates 127.5.
     */
    @Override
    public void setAlpha(float alpha) {
        this.alpha = (int)(alpha * 0xFF);
    }

    /**
     * Draw rect without automatic removal
     *
     * @param x      left position
     * @param y      top position
     * @param width  frame width
     * @param height frame height
     */
    public void drawRect(int x, int y, int width, int height) {
        drawRect(x, y, width, height, false);
    }

    /**
     * Posted so the measured size is available after layout. It centres the stored frame, shifts
     * it down by top and shortens it by top+bottom. For a 1080x1920 view, a 1000x600 frame, top
     * 100 and bottom 50, it draws at (40, 760) with size 1000x450.
     */
    public void drawRect(final int top, final int bottom) {
        post(new Runnable() {
            @Override
            public void run() {
                drawRect((getMeasuredWidth() - frameWidth) / 2, (getMeasuredHeight() - frameHeight) / 2 + top, frameWidth, frameHeight - top - bottom);
            }
        });
    }

    /**
     * Draw rect in the center of view
     *
     * @param cropFrame cropped image side, can be set as "max", "none", "id1", "document"
     * @param rotation  current activity rotation degrees to show correct frame
     * @param top       top redundant space
     * @param bottom    bottom redundant space
     */
    public void drawRect(final String cropFrame, final int rotation, final int top, final int bottom) {
        // Stored before posting, so onDraw uses the new rotation even before the posted sizing
        // runs.
        this.rotation = rotation;
        post(new Runnable() {
            @Override
            public void run() {
                // cropFrame must not be null, because a switch on a null String throws
                // NullPointerException.
                switch (cropFrame) {
                    case "none":
                    case "max":
                        // At 0 or 180 degrees the frame is narrowed by the offset on each side and
                        // takes the full view height. At ±90 only the height is reduced.
                        if (Math.abs(rotation) != 90) {
                            frameWidth = frameWidth - frameWidthOffset * 2;
                            frameHeight = getMeasuredHeight();
                        } else {
                            frameHeight = getMeasuredHeight() - frameWidthOffset * 2;
                        }
                        // With no camera ratios set, or no document ratio, "none" and "max" use the
                        // plain centred frame and skip the document sizing.
                        if ((cameraFrameLandscapeRatio == 0 && cameraFramePortraitRatio == 0) || docFrameRatio == 0) {
                            drawRect(top, bottom);
                            return;
                        }
                        // Posts another pass in "id1" mode, then falls through, so this pass also
                        // runs the document sizing below.
                        drawRect("id1", rotation, top, bottom);
                        // falls through to the document-sized frame
                    case "id1":
                    case "document":
                        break;
                    // Any other crop string draws nothing.
                    default:
                        return;
                }
                switch (rotation) {
                    case -90:
                    case 90: {
                        // In this branch rectW is the on-screen height of the rectangle and
                        // rectWidth is its width.
                        int rectW = frameHeight;
                        int rectH = (int) (getMeasuredWidth() * docFrameRatio);
                        int rectWidth = getMeasuredWidth();
                        int paddingTop = 0;

                        if (docFrameRatio == 0) {
                            frameHeight = getMeasuredHeight();
                            drawRect("max", rotation, top, bottom);
                            rectW = rectH;
                        } else if (frameHeight > 0 && rectH > frameHeight) {
                            rectW = frameHeight;
                            rectWidth = (int) (rectW / docFrameRatio);
                            paddingTop = (int) getY() / 2;
                        } else if (frameHeight > 0 && rectH > getMeasuredHeight()) {
                            rectW = getMeasuredHeight();
                            rectWidth = (int) (rectW / docFrameRatio);
                            if (rectWidth > frameWidth) {
                                int diff = rectWidth - frameWidth;
                                rectWidth = frameWidth;
                                rectH = (int) (rectW - (diff * docFrameRatio));
                                rectW = rectH;
                            }
                        } else {
                            // Otherwise the frame width is used and the height follows. With
                            // docFrameRatio 0.63, frameWidth 1000 and a 1080x1920 view, this draws
                            // 1000x630 at (40, 645).
                            rectW = (int) (frameWidth * docFrameRatio);
                            rectWidth = frameWidth;
                        }
                        int paddingLeft = (getMeasuredWidth() - rectWidth) / 2;
                        paddingTop = (getMeasuredHeight() - rectW) / 2 + paddingTop;
                        drawRect(paddingLeft, paddingTop, rectWidth, rectW);
                        break;
                    }
                    default: {
                        // Unrotated sizing fills the width minus the offsets and derives the
                        // height. With width 1080, offset 40 and ratio 1.58, this gives 1000x632.
                        int rectW = getMeasuredWidth() - frameWidthOffset * 2;
                        int rectH = (int) ((getMeasuredWidth() - frameWidthOffset * 2) / docFrameRatio);

                        if (docFrameRatio == 0) {
                            drawRect("max", rotation, top, bottom);
                        } else if (frameWidth > 0 && getMeasuredWidth() > frameWidth) {
                            rectW = frameWidth - frameWidthOffset * 2;
                            rectH = (int) (frameWidth / docFrameRatio);
                        }
                        int paddingTop = (getMeasuredHeight() - rectH) / 2;
                        if (framePositionMultiplier > 0) {
                            // Moves the frame vertically, and the compound assignment truncates
                            // back to int. With the example above, the padding goes from 644 to
                            // 322 at a multiplier of 0.5.
                            paddingTop *= framePositionMultiplier;
                        }
                        int paddingLeft = (getMeasuredWidth() - rectW) / 2;
                        drawRect(paddingLeft, paddingTop, rectW, rectH);
                        break;
                    }
                }
            }
        });
    }
}
