/*
 * Extends the chart library's X-axis renderer so that a label containing newline characters is
 * drawn as several stacked lines.
 */
package app.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class MultiLineXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    // Draws each line of the label one text height below the previous one
    override fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        val split = formattedLabel.split("\n")
        for (i in split.indices) {
            // Line i is offset by i times the label text size. For example, with a 12px paint the
            // third line (i = 2) is drawn 24px below y.
            val spacing = i * mAxisLabelPaint.textSize
            Utils.drawXAxisValue(c, split[i], x, y + spacing, mAxisLabelPaint, anchor, angleDegrees)
        }
    }
}
