/*
 * Draws an animated flow diagram: a central icon with rounded-rectangle label bubbles at the top
 * left, top right and bottom, each joined to the centre by a line with one rounded corner. The
 * bottom holds one centred bubble, or a lower-left and lower-right pair when dualLayout is set.
 * onDraw calls the bubble methods in a fixed order and then drawCenterIcon, all sharing one
 * mutable Paint, so each method sets colour, stroke width and style before using it. For every
 * connector whose status is non-zero, the draw step advances that side's progress and
 * drawConnector slides a bitmap along the line at that fraction. setData replaces labels, statuses
 * and layout and requests a redraw; while any status is non-zero, onDraw keeps rescheduling
 * itself.
 */
package com.client.de.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import com.client.de.R;

import app.dialog.StringUtils;

public class SolarHeaderView extends View {

    /**
     * Active colours for the left and lower sides (teal) and the right and upper sides (yellow);
     * grey marks a side whose status is 0.
     */
    public static final int TEAL_COLOR = Color.parseColor("#00B6BE");
    public static final int YELLOW_COLOR = Color.parseColor("#F2BE0C");
    public static final int GREY_COLOR = Color.parseColor("#A3A3A3");

    public Paint paint;
    public Paint bitmapPaint;
    public Context context;

    // constants
    public int padding = 10;
    public int headerHeight;
    /**
     * Pixel sizes computed in the constructor from dp with dpToPx; thinStroke outlines the bubbles
     * and thickStroke draws the connectors.
     */
    public int thinStroke; // 0.5dp
    public int thickStroke; // 1.5dp
    public int textSize; // 13dp
    public float margin;
    public int baseHeight;
    /**
     * Decoded once and reused every frame as the bitmap that travels along a connector: iconFull
     * for the left and lower connectors, iconHalf for the right, upper and single ones.
     */
    public Bitmap iconFull;
    public Bitmap iconHalf;
    public int minBubbleWidth;
    public int bubbleHeight;
    /**
     * Vertical space between a bubble and its icon; it is copied from padding during field
     * initialisation, so it is 10 raw pixels, not dp.
     */
    public int gap = padding;

    // dynamic variables
    public float offset = 0f;
    /**
     * Position of each moving icon as a fraction from 0 to 1 of its connector's length; its draw
     * method advances it on each frame while the matching status is non-zero and wraps it back to
     * 0 on reaching 1.
     */
    public float leftProgress = 0f;
    public float rightProgress = 0f;
    public float lowerProgress = 0f;
    public float upperProgress = 0f;

    /**
     * Text drawn inside each bubble; these must not be null because the draw methods call length()
     * on them.
     */
    public String leftLabel = "-";
    public String rightLabel = "-";
    public String lowerLabel = "-";
    public String upperLabel = "-";
    /**
     * Shown beside the lower bubble's icon when non-empty; the exact value "100%" also switches
     * the lower icon variant through isFullPercent.
     */
    public String percentLabel = "-";

    public int leftStatus = 0; //0 is grey (deactivated). 1 and -1 animate the connector in opposite directions.
    public int rightStatus = 0;
    public int lowerStatus = 0;
    public int upperStatus = 0;

    /**
     * When true, separate lower and upper bubbles are drawn and the centre sits at 62.5% of the
     * height; when false, one bottom bubble is drawn and the centre sits at half the height.
     */
    public boolean dualLayout = true;

    public SolarHeaderView(Context context) {
        this(context, null);
    }

    public SolarHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolarHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // context must be set before the dpToPx calls below, which read its display metrics.
        this.context = context;
        this.setBackgroundResource(R.drawable.solar_system_background);

        headerHeight = dpToPx(24);
        thickStroke = dpToPx(1.5f);
        textSize = dpToPx(13f);
        margin = dpToPx(10f);
        thinStroke = dpToPx(0.5f);
        minBubbleWidth = dpToPx(75);
        bubbleHeight = dpToPx(26);

        // Runs after the sizes are computed because initPaints reads thickStroke and textSize.
        initPaints();

        baseHeight = headerHeight;
        iconFull = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_power_production);
        iconHalf = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_power_production_half);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int x = getWidth();
        int y = getHeight();
        // The centre icon is horizontally centred and, in dual layout, lowered to leave room for
        // the top bubbles: a height of 400 gives startY 250, or 200 in single layout.
        int startX = x / 2;
        int startY;
        if (dualLayout) {
            startY = (int) (y * .625f);
        } else {
            startY = (int) (y * .5f);
        }

        drawLeftBubble(canvas, startX, startY);
        drawRightBubble(canvas, startX, startY);

        if (dualLayout) {
            drawLowerBubble(canvas, y, startX, startY);
            drawUpperBubble(canvas, y, startX, startY);
        } else {
            drawSingleBubble(canvas, y, startX, startY);
        }

        // Drawn last so it covers the start points of all connectors, which sit 5 dp either side
        // of the centre line.
        drawCenterIcon(canvas, startX, startY);

        // Every frame with an active side schedules another redraw 3 ms later, and each redraw
        // moves the icons by one progress step. Once every status is 0, no further frame is
        // scheduled.
        if (leftStatus != 0 || rightStatus != 0 || lowerStatus != 0 || upperStatus != 0) {
            postInvalidateDelayed(3);
        }
    }

    /**
     * Draws the single bubble centred below the middle icon, used when the dual layout is off.
     * Unlike #drawLowerBubble() there is no percent label here.
     * */
    public final void drawSingleBubble(Canvas canvas, int y, int startX, int startY){
        // Steps twice as fast as the other sides: 0.02 per frame, so one lap takes 50 frames
        // instead of 100. It shares upperStatus, upperLabel and upperProgress with
        // drawUpperBubble, which is not called in this layout.
        if (upperStatus != 0) {
            upperProgress += .02f;
            if (upperProgress >= 1) {
                upperProgress = 0f;
            }
        }
        paint.setColor(upperStatus != 0 ? YELLOW_COLOR : GREY_COLOR);
        paint.setStrokeWidth(thinStroke);

        // Decoded on each frame and recycled right after drawing; the pause variant is used while
        // the side is inactive.
        Bitmap icon = BitmapFactory.decodeResource(getResources(), upperStatus != 0 ? R.drawable.ic_village_fill_yellow : R.drawable.ic_village_fill_yellow_pause);
        int iconWidth = icon.getWidth();
        int iconHeight = icon.getHeight();
        Rect rect = new Rect();

        paint.getTextBounds(upperLabel, 0, upperLabel.length(), rect);
        // Bubble width is the largest of the label width plus 5 dp on each side, minBubbleWidth,
        // and the icon width, so a short label still gets a 75 dp bubble.
        int w = Math.max(
                Math.max(rect.right - rect.left + (dpToPx(5) * 2), minBubbleWidth),
                iconWidth
        );

        //draw bubble outlines
        paint.setStyle(Paint.Style.STROKE);
        // The bubble rests on the bottom edge, raised by half the thick stroke so its outline is
        // not cut off by the view bounds.
        RectF rectF = new RectF(startX - (w / 2), y - bubbleHeight, startX + (w / 2), y - thickStroke / 2);
        canvas.drawRoundRect(rectF, bubbleHeight / 2, bubbleHeight / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        // The paint's CENTER alignment centres the text on x; the baseline is lifted by the
        // label's descent (rect.bottom) plus 7 dp so the text sits inside the bubble.
        canvas.drawText(upperLabel, startX, y - rect.bottom - dpToPx(7f), paint);
        canvas.drawBitmap(icon, startX - (iconWidth / 2), y - bubbleHeight - gap - iconHeight, paint);
        icon.recycle();
        // The end point has x equal to width/2, so drawConnector takes its straight-line branch
        // and draws a vertical segment up to the icon's top.
        drawConnector(canvas, startX, startY, startX, y - bubbleHeight - gap - iconHeight, iconHalf, upperStatus, upperProgress);
    }

    //draw central icon
    public final void drawCenterIcon(Canvas canvas, int startX, int startY) {
        Bitmap iconCentral = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_power_production_centrale);
        int iconCentralWidth = iconCentral.getWidth();
        int iconCentralHeight = iconCentral.getHeight();
        // The bitmap is centred on (startX, startY), the point that every connector starts beside.
        canvas.drawBitmap(iconCentral, startX - (iconCentralWidth / 2), startY - (iconCentralHeight / 2), paint);
        iconCentral.recycle();
    }

    //draw left green components
    public final void drawLowerBubble(Canvas canvas, int y, int startX, int startY){
        if (lowerStatus != 0) {
            lowerProgress += .01f;
            if (lowerProgress >= 1) {
                lowerProgress = 0f;
            }
        }
        paint.setColor(lowerStatus != 0 ? TEAL_COLOR : GREY_COLOR);
        // The icon variant depends on both whether the side is active and whether percentLabel is
        // exactly "100%".
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                lowerStatus != 0 ?
                        (isFullPercent() ? R.drawable.ld_btn_depleting_bottom_xml : R.drawable.green_waterfree_ld_btn_depleting_bottom):
                        (isFullPercent() ? R.drawable.pv_btn_depleting_bottom_xml : R.drawable.pv_btn_depleting_bottom)
        );

        int iconWidth = icon.getWidth();
        int iconHeight = icon.getHeight();
        Rect rect = new Rect();

        paint.getTextBounds(lowerLabel, 0, lowerLabel.length(), rect);
        int w = Math.max(
                Math.max(rect.right - rect.left + (dpToPx(5) * 2), minBubbleWidth),
                iconWidth
        );

        //draw bubble outlines
        paint.setStrokeWidth(thinStroke);
        paint.setStyle(Paint.Style.STROKE);
        // The lower bubble rests on the bottom edge, centred at a quarter of the width (startX /
        // 2).
        RectF rectF = new RectF(startX / 2 - (w / 2), y - bubbleHeight, startX / 2 + (w / 2), y - thickStroke / 2);
        canvas.drawRoundRect(rectF, bubbleHeight / 2, bubbleHeight / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(lowerLabel, startX / 2, y - rect.bottom - dpToPx(7f), paint);
        canvas.drawBitmap(icon, startX / 2 - (iconWidth / 2), y - bubbleHeight - gap - iconHeight, paint);
        icon.recycle();

        // The percent text keeps the teal or grey bubble colour unless the side is active, in
        // which case it turns green. Colour and typeface are restored afterwards because
        // drawConnector below reuses the same paint.
        if(!StringUtils.isEmpty(percentLabel)){
            if(lowerStatus != 0)
            {
                paint.setColor(getResources().getColor(R.color.colorGreen)); //set percent label color
            }
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            Rect percentRect = new Rect();
            // With centre alignment, the x used below puts the text's right edge one gap left of
            // the icon: icon left edge minus half the text width minus gap.
            paint.getTextBounds(percentLabel, 0, percentLabel.length(), percentRect);
            // percent label sits left of the icon
            canvas.drawText(percentLabel, startX / 2 - (iconWidth / 2) - percentRect.width()/2 - gap, y - bubbleHeight - gap - iconHeight/2 + dpToPx(7), paint);
            //reset bubble line color
            paint.setColor(lowerStatus != 0 ? TEAL_COLOR : GREY_COLOR);
            paint.setTypeface(Typeface.DEFAULT);
        }

        // Vertical middle of the bubble. The connector ends on the bubble's right edge at this
        // height and starts 5 dp left of the centre line, so the left-side and right-side
        // connectors run side by side.
        int centerY = (int) (y - rectF.height()/2);
        paint.setStrokeWidth(thickStroke);
        drawConnector(canvas, startX - dpToPx(10f)/2, startY, startX / 2 + (w / 2), centerY, iconFull, lowerStatus, lowerProgress);
    }

    //draw left green components
    public final void drawLeftBubble(Canvas canvas, int startX, int startY){
        if (leftStatus != 0) {
            leftProgress += .01f;
            if (leftProgress >= 1) {
                leftProgress = 0f;
            }
        }

        // The left group is shifted 20 dp left of the quarter-width line, with its icon flush with
        // the top edge and its bubble one gap below the icon.
        int smallGap = dpToPx(20);
        paint.setColor(leftStatus != 0 ? TEAL_COLOR : GREY_COLOR);
        paint.setStrokeWidth(thinStroke);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), leftStatus != 0 ? R.drawable.ic_village_fill_green : R.drawable.ic_village_fill_green_pause);
        int iconWidth = icon.getWidth();
        int iconHeight = icon.getHeight();
        Rect rect = new Rect();

        paint.getTextBounds(leftLabel, 0, leftLabel.length(), rect);
        int w = Math.max(
                Math.max(rect.right - rect.left + (dpToPx(5) * 2), minBubbleWidth),
                iconWidth
        );
        canvas.drawBitmap(icon, startX / 2 - (iconWidth / 2) - smallGap, 0, paint);
        icon.recycle();

        //draw bubble outlines
        paint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF(startX / 2 - (w / 2) - smallGap, iconHeight + gap, startX / 2 + (w / 2) - smallGap, iconHeight + gap + bubbleHeight);
        canvas.drawRoundRect(rectF, bubbleHeight / 2, bubbleHeight / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(leftLabel, startX / 2 - smallGap, gap + iconHeight + bubbleHeight - dpToPx(9), paint);

        // The connector ends at the bubble's right edge, half a bubble height below the bubble's
        // top.
        int centerY = (int) (iconHeight + rectF.height()/2 + gap);
        drawConnector(canvas, startX - dpToPx(10f)/2, startY, startX / 2 + (w / 2) - smallGap, centerY, iconFull, leftStatus, leftProgress);
    }

    //draw right orange components
    public final void drawRightBubble(Canvas canvas, int startX, int startY){
        if (rightStatus != 0) {
            rightProgress += .01f;
            if (rightProgress >= 1) {
                rightProgress = 0f;
            }
        }
        // The right group is centred at three quarters of the width, with its icon 10 dp below the
        // top edge.
        int largerGap = dpToPx(10);
        paint.setColor(rightStatus != 0 ? YELLOW_COLOR : GREY_COLOR);
        paint.setStrokeWidth(thinStroke);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), rightStatus != 0 ? R.drawable.ic_house_fill_yellow : R.drawable.ic_house_fill_yellow_pause);
        int iconWidth = icon.getWidth();
        int iconHeight = icon.getHeight();
        Rect rect = new Rect();

        paint.getTextBounds(rightLabel, 0, rightLabel.length(), rect);
        int w = Math.max(
                Math.max(rect.right - rect.left + (dpToPx(5) * 2), minBubbleWidth),
                iconWidth
        );
        int centerX = centerCoord(startX);
        canvas.drawBitmap(icon, centerX - (iconWidth / 2), largerGap, paint);
        icon.recycle();

        paint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF(centerX - (w / 2), largerGap + iconHeight + gap, centerX + (w / 2), largerGap + iconHeight + gap + bubbleHeight);
        canvas.drawRoundRect(rectF, bubbleHeight / 2, bubbleHeight / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(rightLabel, centerX, gap + largerGap + iconHeight + bubbleHeight - dpToPx(9), paint);

        int centerY = (int) (largerGap + iconHeight + rectF.height()/2 + gap);
        // Starts 5 dp right of the centre line and ends on the bubble's left edge.
        drawConnector(canvas, startX + dpToPx(10f)/2, startY, centerX - (w / 2), centerY, iconHalf, rightStatus, rightProgress);
    }

    //draw upper orange components
    public final void drawUpperBubble(Canvas canvas, int y, int startX, int startY){
        if (upperStatus != 0) {
            upperProgress += .01f;
            if (upperProgress >= 1) {
                upperProgress = 0f;
            }
        }
        // The upper bubble is raised 20 dp above the bottom edge and shifted 20 dp right of the
        // three-quarter-width line.
        int firstGap = dpToPx(20);
        int secondGap = dpToPx(20);
        paint.setColor(upperStatus != 0 ? YELLOW_COLOR : GREY_COLOR);
        paint.setStrokeWidth(thinStroke);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), upperStatus != 0 ? R.drawable.ic_village_fill_yellow : R.drawable.ic_village_fill_yellow_pause);
        int iconWidth = icon.getWidth();
        int iconHeight = icon.getHeight();
        Rect rect = new Rect();

        paint.getTextBounds(upperLabel, 0, upperLabel.length(), rect);
        int w = Math.max(
                Math.max(rect.right - rect.left + (dpToPx(5) * 2), minBubbleWidth),
                iconWidth
        );
        int centerX =  centerCoord(startX);
        // pivotX is the bubble's left edge, where the connector ends.
        int pivotX = centerX - (w / 2) + secondGap;
        paint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF(
                pivotX,
                y - bubbleHeight - firstGap,
                centerX + (w / 2) + secondGap, y - thickStroke / 2 - firstGap
        );
        canvas.drawRoundRect(rectF, bubbleHeight / 2, bubbleHeight / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(upperLabel, centerX + secondGap, y - rect.bottom - dpToPx(7f) - firstGap, paint);
        canvas.drawBitmap(icon, centerX - (iconWidth / 2) + secondGap, y - bubbleHeight - gap - iconHeight - firstGap, paint);
        icon.recycle();

        // Vertical middle of the raised bubble, used as the connector's end height.
        int pivotY = (int) (y - rectF.height()/2) - firstGap;
        drawConnector(canvas, startX + dpToPx(10f)/2, startY, pivotX, pivotY, iconHalf, upperStatus, upperProgress);
    }

    /**
     * Returns one and a half times startX, which is three quarters of the view width: startX 540
     * (width 1080) gives 270 + 540 = 810.
     */
    private int centerCoord(int startX){
        int widthInFull = startX;
        int widthInHalf = startX/2;

        return widthInHalf + widthInFull;
    }

    public final boolean isFullPercent(){
        return TextUtils.equals("100%", percentLabel);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 1.5 dp gives 4.125 + 0.5 = 4.625, which
     * truncates to 4.
     */
    public int dpToPx(float dp){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int pixels = (int) (dp * displayMetrics.density + 0.5f);
        return pixels;
    }

    /**
     * Places the bitmap at the point that lies progress × length along the path, rotated to follow
     * the path's tangent there. preTranslate shifts it back by half its size so its centre, not
     * its top-left corner, lands on the path; for example, progress 0.5 on a 200 px path puts the
     * centre 100 px along.
     */
    public final void drawBitmapAlongPath(Canvas canvas, Bitmap bitmap, Path path, float progress){
        PathMeasure measure = new PathMeasure(path, false);

        float animPhase = measure.getLength() * progress;

        Matrix matrix = new Matrix();
        measure.getMatrix(animPhase, matrix, PathMeasure.POSITION_MATRIX_FLAG | PathMeasure.TANGENT_MATRIX_FLAG);

        matrix.preTranslate(-bitmap.getWidth() / 2, -bitmap.getHeight() / 2);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    /**
     * Builds an L-shaped route between the centre-side start point and the bubble's edge: a
     * vertical leg at startX, a quarter-circle corner of radius 5 dp, then a horizontal leg at
     * endY. The end point's quadrant relative to the view centre chooses the corner; if the end
     * lies on either centre line, the legs meet without an arc. Statuses 1 and 0 build the path
     * outward from the centre, while -1 builds it inward from the bubble, so the bitmap, measured
     * from the path start, travels the other way. Only statuses 1, 0 and -1 build a path.
     */
    public final void drawConnector(Canvas canvas, int startX, int startY, int endX, int endY, Bitmap bitmap, int status, float progress){
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thickStroke);
        int cornerSize = dpToPx(5);

        int w = getWidth();
        int h = getHeight();

        Path path = new Path();
        if (status == 1 || status == 0) {
            path.moveTo(startX, startY);
            // Upper-left end: the vertical leg stops one radius below endY, and the arc sweeps
            // from the right side of its box (0°) back 90° to the top, ending one radius left of
            // startX at endY.
            if (endX < w/2 && endY < h/2) {
                path.lineTo(startX, endY + cornerSize);
                path.arcTo(new RectF(startX - (cornerSize * 2), endY, startX, endY + (cornerSize * 2)), 0, -90);
            } else if (endX > w/2 && endY < h/2) {
                path.lineTo(startX, endY + cornerSize);
                path.arcTo(new RectF(startX, endY, startX + (cornerSize * 2), endY + (cornerSize * 2)), 180, 90);
            } else if (endX < w/2 && endY > h/2) {
                path.lineTo(startX, endY - cornerSize);
                path.arcTo(new RectF(startX - (cornerSize * 2), endY - (cornerSize * 2), startX, endY), 0, 90);
            } else if (endX > w/2 && endY > h/2) {
                path.lineTo(startX, endY - cornerSize);
                path.arcTo(new RectF(startX, endY - (cornerSize * 2), startX + (cornerSize * 2), endY), 180, -90);
            } else {//single line
                path.lineTo(startX, endY);
            }
            path.lineTo(endX, endY);
        } else if (status == -1) {
            // Reverse direction: the path starts at the bubble, runs horizontally to one radius
            // short of startX, turns through the arc, then goes vertically to the centre-side
            // point.
            path.moveTo(endX, endY);

            if (endX < w/2 && endY < h/2) {
                path.lineTo(startX - cornerSize, endY);
                path.arcTo(new RectF(startX - (cornerSize * 2), endY, startX, endY + (cornerSize * 2)), -90, 90);
            } else if (endX > w/2 && endY < h/2) {
                path.lineTo(startX + cornerSize, endY);
                path.arcTo(new RectF(startX, endY, startX + (cornerSize * 2), endY + (cornerSize * 2)), -90, -90);
            } else if (endX < w/2 && endY > h/2) {
                path.lineTo(startX - cornerSize, endY);
                path.arcTo(new RectF(startX - (cornerSize * 2), endY - (cornerSize * 2), startX, endY), 90, -90);
            } else if (endX > w/2 && endY > h/2) {
                path.lineTo(startX + cornerSize, endY);
                path.arcTo(new RectF(startX, endY - (cornerSize * 2), startX + (cornerSize * 2), endY), 90, 90);
            } else {
                path.lineTo(startX, endY);
            }
            path.lineTo(startX, startY);
        }
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // A side with status 0 shows only its grey line; the moving bitmap appears only for 1 and
        // -1.
        if (status == 1 || status == -1) {
            drawBitmapAlongPath(canvas, bitmap, path, progress);
        }
    }

    public final void initPaints() {
        // The text is centre-aligned, so every drawText x in this class is the horizontal centre
        // of its label.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(thickStroke);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Maps the arguments onto the four sides: livePowerCapacity and igwPowerActive go to the left
     * side, livePowerDemand and lwevPowerActive to the right, pv and pvActive to the lower side,
     * hp and hpActive to the upper side, and c2h to the percent label. The status values are the
     * -1, 0 and 1 that drawConnector handles.
     */
    public void setData(String livePowerCapacity,  int igwPowerActive, String livePowerDemand,  int lwevPowerActive, String pv,  int pvActive, String hp,  int hpActive, String c2h, boolean dualLayout) {
        this.leftLabel = livePowerCapacity;
        this.rightLabel = livePowerDemand;
        this.lowerLabel = pv;
        this.upperLabel = hp;
        this.leftStatus = igwPowerActive;
        this.rightStatus = lwevPowerActive;
        this.lowerStatus = pvActive;
        this.upperStatus = hpActive;
        this.percentLabel = c2h;
        this.dualLayout = dualLayout;

        // postInvalidate may be called off the UI thread; a single redraw restarts the animation
        // loop in onDraw if any status is non-zero.
        postInvalidate();
    }
}
