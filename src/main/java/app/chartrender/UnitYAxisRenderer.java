/*
 * Draws the y axis labels as the base renderer does, then writes one line of unit text in the same
 * label column, just above the top of the chart's content area.
 */
package app.chartrender;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y axis renderer that writes the axis unit ("kWh", "%", "c/kWh") above the axis labels.
 */
public class UnitYAxisRenderer extends YAxisRenderer {
    private final String unit;

    public UnitYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, String unit) {
        super(viewPortHandler, yAxis, trans);
        this.unit = unit;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        super.drawYLabels(c, fixedPosition, positions, offset);
        // Uses the label paint and the label column's x, but subtracts the offset from the content
        // top instead of adding it, so the unit sits above the highest label.
        c.drawText(unit, fixedPosition, mViewPortHandler.contentTop() - offset, mAxisLabelPaint);
    }
}
