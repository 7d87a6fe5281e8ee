/*
 * Configures MPAndroidChart line, candle, combined and bar charts and fills them with data that
 * arrives as parallel lists. Setup methods start from the shared base style in styleBaseChart.
 * They then set axis ranges, markers, custom renderers and touch listeners. Each show method
 * checks its inputs and installs an x-axis label formatter that captures the caller's list. It
 * then builds one entry per index, often with a marker payload object attached, wraps the entries
 * in data sets, and finishes with setData followed by invalidate. All state lives on the chart
 * objects, and colours and strings are resolved through the BaseApplication singleton. The
 * LineChartHelper and CandleChartHelper show methods do not call their setup methods themselves,
 * so a chart must be set up before it is shown.
 */
package app.chart;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineDataSet;

import com.client.de.R;
import com.client.de.model.BillingUsageMarkerViewData;
import com.client.de.model.SolarDayChartMarkerModel;
import com.client.de.model.SolarOtherChartMarkerModel;
import com.client.de.widgets.XYMarkerView;
import com.client.de.widgets.chart.SolarConsumptionDayMarkerView;
import com.client.de.widgets.chart.SolarConsumptionWeekMarkerView;
import com.client.de.widgets.chart.SolarGenerationDayMarkerView;
import com.client.de.widgets.chart.SolarGenerationWeekMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.lq.data.model.BillingUsageNormalModel;
import com.lq.data.model.DisplayData;
import com.lq.data.model.ELoadPercentage;
import com.lq.data.model.FromGrid;
import com.lq.data.model.ToGrid;
import com.lq.data.model.WeekDisplayData;
import com.lq.data.model.WeekPriceData;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import app.chartrender.CustomBarRenderer;
import app.chartrender.GridBarTouchListener;
import app.chartrender.UnitYAxisRenderer;
import app.chartrender.UsageBarTouchListener;

import app.dialog.DateTextUtils;

import app.format.AmountFormatter;

import app.ext.CollectionExtKt;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ChartStyles {

    /**
     * Resolves a colour resource id to a packed ARGB int through getColor2. It needs
     * BaseApplication.getInstance() to return a live application.
     */
    public static int getColorValue(int colorId) {
        return getColor2(colorId);
    }

    /**
     * Resolves a string resource through getString2, so it has the same dependence on the
     * application singleton.
     */
    public static String getStringValue(int stringId) {
        return getString2(stringId);
    }

    /**
     * Every setup path in the nested helpers calls this first, so the settings they apply
     * afterwards override the base style.
     */
    public static void applyBaseStyle(BarLineChartBase<?> chart) {
        styleBaseChart(chart);
    }

    /**
     * Groups the setup and data filling for the solar day charts and for the generic line chart
     * built from DisplayData.
     */
    public static class LineChartHelper {

        /**
         * The x axis starts at 1, which fits showLineChart's formatter mapping x = v to labels[v -
         * 1]. A granularity of 4 keeps labels at least four x units apart.
         */
        public static void setupLineChart(LineChart lineChart) {
            applyBaseStyle(lineChart);
            MarkerView mv = new XYMarkerView(lineChart.getContext());
            lineChart.setMarker(mv);
            // The marker gets a reference back to its chart so it can position itself inside the
            // chart's bounds when drawn.
            mv.setChartView(lineChart);
            lineChart.getXAxis().setAxisMinimum(1.0f);
            lineChart.getXAxis().setGranularity(4.0F);
        }

        /**
         * A null chart is ignored. The marker class depends on the flag: generation when true,
         * consumption when false. Both axes start at 0 because toEntries uses each list index,
         * starting at 0, as the x value.
         */
        public static void setupDayChart(LineChart lineChart, boolean isDaySolarType) {
            if (lineChart == null) return;
            applyBaseStyle(lineChart);

            if (isDaySolarType) {
                MarkerView mv = new SolarGenerationDayMarkerView(lineChart.getContext());
                lineChart.setMarker(mv);
                mv.setChartView(lineChart);
            } else {
                MarkerView mv = new SolarConsumptionDayMarkerView(lineChart.getContext());
                lineChart.setMarker(mv);
                mv.setChartView(lineChart);
            }
            lineChart.getAxisLeft().setAxisMinimum(0.0f);
            lineChart.getXAxis().setAxisMinimum(0.0f);
            // A step of 1 keeps labels on whole indices. The day formatters cast the value to int,
            // so fractional steps would repeat the same time label.
            lineChart.getXAxis().setGranularity(1.0f);
        }

        /**
         * Fills the day consumption chart. It builds one SolarDayChartMarkerModel per time label,
         * shared by every series at that index, and adds a line data set for each enabled legend
         * whose list is non-null. The grid and battery lists go into the model's "from" fields
         * here.
         */
        public static void showSolarDayConsumption(LineChart lineChart,
                                                   List<String> timeLables,
                                                   List<String> soc,
                                                   List<String> consumption,
                                                   List<String> consumedDirectly,
                                                   List<String> powerToBattery,
                                                   List<String> powerToGrid,
                                                   boolean legendPowerGrid,
                                                   boolean legendPowerBattery,
                                                   boolean legendConsumedDirectly,
                                                   boolean legendConsumptionGeneration,
                                                   boolean legendSoc) {
            // A null chart or a null label list leaves the chart exactly as it was, old data
            // included.
            if (lineChart == null || timeLables == null) return;

            // An empty label list removes all data, so the chart falls back to the no-data text
            // set in styleBaseChart.
            if (CollectionExtKt.isEmpty(timeLables)) {
                lineChart.clear();
                lineChart.invalidate();
                return;
            }

            // highlightValues(null) is called before new data is set on the chart.
            lineChart.highlightValues(null);

            // The state-of-charge series is drawn against the right axis, fixed to 0–100 with a
            // "%" unit renderer. The axis is configured only when that legend is on.
            if (legendSoc) {
                YAxis rightAxis = lineChart.getAxisRight();
                rightAxis.setEnabled(true);
                rightAxis.setDrawLabels(true);
                rightAxis.setDrawAxisLine(false);
                rightAxis.setDrawGridLines(false);
                rightAxis.setTextColor(getColorValue(R.color.color_888E9B));
                rightAxis.setTextSize(10.0F);
                rightAxis.setDrawZeroLine(true);
                rightAxis.setAxisMinimum(0.0f);
                rightAxis.setAxisMaximum(100.0f);
                rightAxis.setGranularity(1.0f);


                rightAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return AmountFormatter.formatFloat(value);
                    }
                });

                rightAxis.setEnabled(true);
                // The right-axis renderer is replaced on every call with one that appends "%". It
                // takes the chart's current view port and right-axis transformer.
                lineChart.setRendererRightYAxis(new UnitYAxisRenderer(lineChart.getViewPortHandler(), lineChart.getAxisRight(), lineChart.getTransformer(YAxis.AxisDependency.RIGHT), "%"));
            } else {
                // This turns the right axis back off when an earlier call on the same chart had
                // enabled it for state of charge.
                lineChart.getAxisRight().setEnabled(false);
            }

            // The formatter captures timeLables by reference and casts the axis value to an index.
            // For example, 3.0 shows timeLables[3]. A negative or too-large index throws inside
            // the try and yields "".
            lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    try {
                        String time = timeLables.get(index);
                        return time;
                    } catch (Throwable throwable) {

                    }
                    return "";
                }
            });

            List<ILineDataSet> iLineDataSets = new ArrayList<>();
            int count = timeLables.size();
            ArrayList<SolarDayChartMarkerModel> entriesMaker = new ArrayList<>();
            // Each series value is copied into the model only while the index is inside that list.
            // With 24 labels and a 20-element consumption list, models 20–23 keep their default
            // consumption.
            for (int i = 0; i < count; i++) {
                // Type argument 1 here, while showSolarDayChart passes 0 for its models.
                SolarDayChartMarkerModel model = new SolarDayChartMarkerModel(1);
                model.setTimeX(timeLables.get(i));
                // In this method the powerToGrid list feeds setPowerFromGrid and powerToBattery
                // feeds setPowerFromBattery. showSolarDayChart sends the same parameters to the
                // "to" setters.
                if (powerToGrid != null && i < powerToGrid.size())
                    model.setPowerFromGrid(powerToGrid.get(i));
                if (powerToBattery != null && i < powerToBattery.size())
                    model.setPowerFromBattery(powerToBattery.get(i));
                if (consumedDirectly != null && i < consumedDirectly.size())
                    model.setConsumedDirectly(consumedDirectly.get(i));
                if (consumption != null && i < consumption.size())
                    model.setConsumption(consumption.get(i));
                if (soc != null && i < soc.size()) model.setSoc(soc.get(i));

                // Every model carries the same five legend flags, so each point's payload records
                // which series the call enabled.
                model.setLegendConsumedDirectly(legendConsumedDirectly);
                model.setLegendConsumptionGeneration(legendConsumptionGeneration);
                model.setLegendPowerBattery(legendPowerBattery);
                model.setLegendPowerGrid(legendPowerGrid);
                model.setLegendSoc(legendSoc);
                entriesMaker.add(model);
            }

            // A series is added only when its flag is true and its list is non-null. The order in
            // which sets are added is the order they are drawn, so later sets paint over earlier
            // ones.
            if (legendPowerGrid && powerToGrid != null) {
                // toEntries stops at the shorter of the series and the model list, so a series
                // longer than the labels is cut to the label count.
                iLineDataSets.add(createCubicLine(toEntries(powerToGrid, entriesMaker), getStringValue(R.string.view_solar_power_from_grid), lineChart.getContext().getResources().getColor(R.color.solar_color_874D05)));
            }

            if (legendPowerBattery && powerToBattery != null) {
                iLineDataSets.add(createCubicLine(toEntries(powerToBattery, entriesMaker), getStringValue(R.string.view_solar_battery), lineChart.getContext().getResources().getColor(R.color.solar_color_3C4855)));
            }

            if (legendConsumedDirectly && consumedDirectly != null) {
                iLineDataSets.add(createCubicLine(toEntries(consumedDirectly, entriesMaker), getStringValue(R.string.view_solar_consumption_consumed_directly), lineChart.getContext().getResources().getColor(R.color.solar_color_006657)));
            }

            if (legendConsumptionGeneration && consumption != null) {
                // Consumption uses createAxisLine: a straight two-pixel line with no fill, bound
                // to the left axis. The three power series above are filled cubic curves.
                iLineDataSets.add(createAxisLine(toEntries(consumption, entriesMaker), getStringValue(R.string.view_solar_consumption_consumtionGeneration), lineChart.getContext().getResources().getColor(R.color.solar_color_6495ED), YAxis.AxisDependency.LEFT));
            }

            if (legendSoc && soc != null) {
                // Binding this set to the right axis is what lets state-of-charge values use the
                // fixed 0–100 scale.
                iLineDataSets.add(createAxisLine(toEntries(soc, entriesMaker), getStringValue(R.string.view_solar_soc), lineChart.getContext().getResources().getColor(R.color.solar_color_874D05), YAxis.AxisDependency.RIGHT));
            }

            LineData data = new LineData(iLineDataSets);
            data.setDrawValues(false);

            // The left maximum is set only when all five legends are on. getYMax covers every
            // added set. For example, a data maximum of 4.2 gives an axis top of 5.2. The custom
            // maximum then stays on the axis for later calls on the same chart, because nothing
            // here resets it.
            if (legendPowerGrid && legendPowerBattery && legendConsumedDirectly && legendConsumptionGeneration && legendSoc) {
                lineChart.getAxisLeft().setAxisMaximum(data.getYMax() + 1f);
            }

            // Data is set before invalidate so the redraw uses the new sets and formatter.
            lineChart.setData(data);
            lineChart.invalidate();
        }

        /**
         * Fills the day generation chart with the same steps as showSolarDayConsumption. It uses
         * type 0 models, the "to grid" and "to battery" setters and fields, and different series
         * labels. It never adjusts the left-axis maximum.
         */
        public static void showSolarDayChart(LineChart lineChart,
                                             List<String> timeLables,
                                             List<String> soc,
                                             List<String> consumption,
                                             List<String> consumedDirectly,
                                             List<String> powerToBattery,
                                             List<String> powerToGrid,
                                             boolean legendPowerGrid,
                                             boolean legendPowerBattery,
                                             boolean legendConsumedDirectly,
                                             boolean legendConsumptionGeneration,
                                             boolean legendSoc) {
            // A null chart or a null label list leaves the chart unchanged.
            if (lineChart == null || timeLables == null) return;

            // With no labels the chart is cleared, so the no-data text shows.
            if (CollectionExtKt.isEmpty(timeLables)) {
                lineChart.clear();
                lineChart.invalidate();
                return;
            }

            // Any current highlight is cleared before the data is replaced, so no highlight is
            // left pointing at an old entry.
            lineChart.highlightValues(null);

            // The state-of-charge axis is set up exactly as in the consumption chart: 0–100, "%"
            // unit, right side.
            if (legendSoc) {
                YAxis rightAxis = lineChart.getAxisRight();
                rightAxis.setEnabled(true);
                rightAxis.setDrawLabels(true);
                rightAxis.setDrawAxisLine(false);
                rightAxis.setDrawGridLines(false);
                rightAxis.setTextColor(getColorValue(R.color.color_888E9B));
                rightAxis.setTextSize(10.0F);
                rightAxis.setDrawZeroLine(true);
                rightAxis.setAxisMinimum(0.0f);
                rightAxis.setAxisMaximum(100.0f);
                rightAxis.setGranularity(1.0f);


                rightAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return AmountFormatter.formatFloat(value);
                    }
                });

                rightAxis.setEnabled(true);
                lineChart.setRendererRightYAxis(new UnitYAxisRenderer(lineChart.getViewPortHandler(), lineChart.getAxisRight(), lineChart.getTransformer(YAxis.AxisDependency.RIGHT), "%"));
            } else {
                lineChart.getAxisRight().setEnabled(false);
            }

            // The same index-to-label formatter is used: out-of-range or negative values show "".
            lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    try {
                        String time = timeLables.get(index);
                        return time;
                    } catch (Throwable throwable) {

                    }
                    return "";
                }
            });

            List<ILineDataSet> iLineDataSets = new ArrayList<>();
            ArrayList<SolarDayChartMarkerModel> entriesMaker = new ArrayList<>();
            // One marker model is created per label. All series at index i share models.get(i) as
            // their entry data.
            int count = timeLables.size();
            for (int i = 0; i < count; i++) {
                SolarDayChartMarkerModel model = new SolarDayChartMarkerModel(0);
                model.setTimeX(timeLables.get(i));

                // Here the grid and battery lists go to setPowerToGrid and setPowerToBattery. The
                // consumption chart uses the "from" setters for the same parameters.
                if (powerToGrid != null && i < powerToGrid.size())
                    model.setPowerToGrid(powerToGrid.get(i));
                if (powerToBattery != null && i < powerToBattery.size())
                    model.setPowerToBattery(powerToBattery.get(i));
                if (consumedDirectly != null && i < consumedDirectly.size())
                    model.setConsumedDirectly(consumedDirectly.get(i));
                if (consumption != null && i < consumption.size())
                    model.setConsumption(consumption.get(i));
                if (soc != null && i < soc.size()) model.setSoc(soc.get(i));


                model.setLegendConsumedDirectly(legendConsumedDirectly);
                model.setLegendConsumptionGeneration(legendConsumptionGeneration);
                model.setLegendPowerBattery(legendPowerBattery);
                model.setLegendPowerGrid(legendPowerGrid);
                model.setLegendSoc(legendSoc);

                entriesMaker.add(model);
            }

            if (legendPowerGrid && powerToGrid != null) {
                // getString2 is what getStringValue calls, so both resolve strings the same way.
                iLineDataSets.add(createCubicLine(toEntries(powerToGrid, entriesMaker), getString2(R.string.view_solar_power_to_grid), lineChart.getContext().getResources().getColor(R.color.solar_color_ECC712)));
            }

            if (legendPowerBattery && powerToBattery != null) {
                iLineDataSets.add(createCubicLine(toEntries(powerToBattery, entriesMaker), getString2(R.string.view_solar_power_to_battery), lineChart.getContext().getResources().getColor(R.color.solar_color_3C4855)));
            }

            if (legendConsumedDirectly && consumedDirectly != null) {
                iLineDataSets.add(createCubicLine(toEntries(consumedDirectly, entriesMaker), getString2(R.string.view_solar_consumption_consumed_directly), lineChart.getContext().getResources().getColor(R.color.solar_color_006657)));
            }

            if (legendConsumptionGeneration && consumption != null) {
                // Consumption is a plain line on the left axis, like in the consumption chart, but
                // its label resource differs.
                iLineDataSets.add(createAxisLine(toEntries(consumption, entriesMaker), getString2(R.string.view_solar_consumption_consumtion), lineChart.getContext().getResources().getColor(R.color.solar_color_6495ED), YAxis.AxisDependency.LEFT));
            }

            if (legendSoc && soc != null) {
                // State of charge again uses the right axis with its 0–100 range.
                iLineDataSets.add(createAxisLine(toEntries(soc, entriesMaker), getString2(R.string.view_solar_soc), lineChart.getContext().getResources().getColor(R.color.solar_color_874D05), YAxis.AxisDependency.RIGHT));
            }

            LineData data = new LineData(iLineDataSets);
            data.setDrawValues(false);

            // The left-axis maximum is not touched, so a maximum set earlier by
            // showSolarDayConsumption on the same chart stays in effect.
            lineChart.setData(data);
            lineChart.invalidate();
        }

        /**
         * Draws one filled line from parallel x, y and DisplayData lists. If any argument is null,
         * the chart is left as it was.
         */
        public static void showLineChart(LineChart lineChart, List<Integer> labels, List<Integer> xData, List<Double> yData,
                                         List<DisplayData> displayDatas) {
            if (lineChart == null || labels == null || xData == null || yData == null || displayDatas == null) {
                return;
            }
            lineChart.highlightValues(null);
            // An empty x list drops existing values only when line data is present. The formatter
            // and any other settings stay.
            if (xData.size() == 0) {
                if (lineChart.getLineData() != null) {
                    lineChart.clearValues();
                }
                return;
            }
            // The formatter captures the labels list, so later changes to that list change the
            // drawn labels.
            lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The x values from xData are treated as starting at 1, so value v shows
                    // labels[v - 1], and 0 also shows labels[0]. Values past the last label fall
                    // through to the raw integer value.
                    int index = value == 0 ? 0 : (int) value - 1;
                    if (index < labels.size()) {
                        return "" + labels.get(index);
                    }
                    return "" + (int) value;
                }
            });
            List<Entry> values = new ArrayList<Entry>();
            // The entry count is the smallest of the three list sizes. For example, 7 x values, 6
            // y values and 8 display items give 6 entries.
            int count = xData.size() > yData.size() ? yData.size() : xData.size();
            count = count > displayDatas.size() ? displayDatas.size() : count;
            for (int i = 0; i < count; i++) {
                // Each entry carries its DisplayData object as entry data, where a highlighted
                // point's payload can be read back.
                Entry entry = new Entry(xData.get(i), yData.get(i).floatValue(), displayDatas.get(i));
                values.add(entry);
            }
            List<ILineDataSet> iLineDataSets = new ArrayList<ILineDataSet>();
            // The label is empty because styleBaseChart disables the legend.
            LineDataSet lineDataSet = new LineDataSet(values, "");
            lineDataSet.setLineWidth(2f);
            lineDataSet.setDrawCircles(true);
            lineDataSet.setDrawFilled(true);
            // All colours come from application resources through BaseApplication, not through the
            // chart's context.
            lineDataSet.setFillColor(BaseApplication.getInstance().getResources().getColor(R.color.color_B1D7E1));
            lineDataSet.setCircleColor(BaseApplication.getInstance().getResources().getColor(R.color.color_1444a1));
            lineDataSet.setColor(BaseApplication.getInstance().getResources().getColor(R.color.color_1444a1));
            lineDataSet.setHighLightColor(BaseApplication.getInstance().getResources().getColor(R.color.color_1444a1));
            lineDataSet.setDrawCircles(false);
            iLineDataSets.add(lineDataSet); // add the datasets
            LineData data = new LineData(iLineDataSets);
            data.setDrawValues(false);
            lineChart.setData(data);
            lineChart.invalidate();
        }

        /**
         * Builds a smoothed cubic Bezier series with intensity 0.2, bound to the left axis. One
         * colour is used for the line, highlight and fill. A fill alpha of 20 out of 255 leaves
         * the area under the curve faint, so overlapping filled series stay visible.
         */
        public static LineDataSet createCubicLine(List<Entry> entries, String label, int legendColor) {
            LineDataSet dataSet = new LineDataSet(entries, label);
            dataSet.setCircleColor(legendColor);
            dataSet.setColor(legendColor);
            dataSet.setHighLightColor(legendColor);
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            dataSet.setCubicIntensity(0.2F);
            dataSet.setDrawFilled(true);
            dataSet.setFillColor(legendColor);
            dataSet.setFillAlpha(20);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setDrawCircles(false);
            return dataSet;
        }

        /**
         * Starts from createBaseLine for the 2-pixel width, then replaces its fixed colours with
         * the caller's colour and binds the set to the given axis. Circles are turned off.
         */
        public static LineDataSet createAxisLine(List<Entry> entries, String label, int legendColor, YAxis.AxisDependency axis) {
            LineDataSet dataSet = createBaseLine(entries, label);
            dataSet.setCircleColor(legendColor);
            dataSet.setColor(legendColor);
            dataSet.setHighLightColor(legendColor);
            dataSet.setAxisDependency(axis);
            dataSet.setDrawCircles(false);
            return dataSet;
        }

        /**
         * Fixed-colour line with a 2-pixel width. The callers in this class overwrite these
         * colours right away.
         */
        public static LineDataSet createBaseLine(List<Entry> entries, String label) {
            LineDataSet dataSet = new LineDataSet(entries, label);
            dataSet.setLineWidth(2f);
            dataSet.setDrawCircles(true);

            dataSet.setCircleColor(Color.parseColor("#46C56F"));
            dataSet.setColor(Color.parseColor("#43BE6B"));
            dataSet.setHighLightColor(Color.parseColor("#43BE6B"));
            return dataSet;
        }

        /**
         * Converts string values to entries whose x is the list index and whose data is the marker
         * model at that index. Parsing uses Float.valueOf, which throws on a null element or a
         * non-numeric string. The count is the smaller size: 24 values and 20 models give 20
         * entries.
         */
        public static List<Entry> toEntries(List<String> gridValue, List<SolarDayChartMarkerModel> entriesMaker) {
            List<Entry> values = new ArrayList<>();
            int count = gridValue.size();
            if (count > entriesMaker.size()) {
                count = entriesMaker.size();
            }
            for (int i = 0; i < count; i++) {
                Entry entry = new Entry(i, Float.valueOf(gridValue.get(i)), entriesMaker.get(i));
                values.add(entry);
            }

            return values;
        }
    }


    /**
     * Groups the setup and data filling for the candlestick price chart.
     */
    public static class CandleChartHelper {
        /**
         * The chart parameter is a CandleStickChart despite its name. If any argument is null, the
         * chart is left as it was.
         */
        public static void showCandleChart(CandleStickChart lineChart, List<Integer> labels, List<Integer> xData, List<WeekPriceData> weekPriceDatas,
                                           List<WeekDisplayData> weekDisplayDatas) {
            if (lineChart == null || labels == null || xData == null || weekPriceDatas == null || weekDisplayDatas == null) {
                return;
            }
            lineChart.highlightValues(null);
            // With no x values, the old candles are removed and nothing else changes.
            if (xData.size() == 0) {
                clearCandleData(lineChart);
                return;
            }

            // Old candle data is dropped before the new formatter and data set are installed.
            clearCandleData(lineChart);

            lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Value 0 shows no label. Any other value v shows labels[v - 1], so value 2
                    // shows labels[1]. Values past the end show "".
                    if (value == 0) return "";
                    int index = value == 0 ? 0 : (int) value - 1;
                    if (index < labels.size()) {
                        return "" + labels.get(index);
                    }
                    return "";
                }
            });

            List<CandleEntry> values = new ArrayList<>();
            // The candle count is the smallest of the three list sizes, so any extra elements in
            // the longer lists are ignored.
            int count = xData.size() > weekPriceDatas.size() ? weekPriceDatas.size() : xData.size();
            count = count > weekDisplayDatas.size() ? weekDisplayDatas.size() : count;
            for (int i = 0; i < count; i++) {
                WeekPriceData price = weekPriceDatas.get(i);
                // The argument order is x, high, low, open, close, then the WeekDisplayData
                // payload. Each price getter must return a non-null number, because floatValue is
                // called on it.
                CandleEntry entry = new CandleEntry(xData.get(i), price.getHighest().floatValue(), price.getLowest().floatValue(), price.getOpen().floatValue(),
                        price.getClose().floatValue(), weekDisplayDatas.get(i));
                values.add(entry);
            }

            CandleDataSet dataSet = new CandleDataSet(values, "");
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setValueTextSize(14f);
            dataSet.setShadowColor(Color.DKGRAY);
            dataSet.setShadowWidth(0.5f);
            // With shadow colour tied to the candle, each wick is drawn in its candle's colour
            // instead of the dark gray set just above.
            dataSet.setShadowColorSameAsCandle(true);

            // Decreasing candles, where close is below open, and neutral candles share one colour.
            // Increasing candles get the other colour. Both kinds are filled.
            dataSet.setDecreasingColor(Color.parseColor("#FF6DD184"));
            dataSet.setDecreasingPaintStyle(android.graphics.Paint.Style.FILL);

            dataSet.setIncreasingColor(Color.parseColor("#FFEF6363"));
            dataSet.setIncreasingPaintStyle(android.graphics.Paint.Style.FILL);
            dataSet.setNeutralColor(Color.parseColor("#FF6DD184"));

            dataSet.setDrawValues(true);
            dataSet.setHighLightColor(Color.BLACK);
            dataSet.setHighlightLineWidth(0.5f);
            // This is the space left on each side of every candle, as a fraction of one x unit.
            dataSet.setBarSpace(0.15f);
            dataSet.setDrawIcons(false);
            // This resource colour replaces the black highlight colour set above, because the last
            // call wins.
            dataSet.setHighLightColor(BaseApplication.getInstance().getResources().getColor(R.color.color_428AC2));

            CandleData data = new CandleData(dataSet);
            lineChart.setData(data);
            lineChart.invalidate();
        }

        /**
         * A null chart is ignored. The x axis starts at 0 with a step of 1, and the formatter
         * shows no label at 0, so the first real label appears at x = 1.
         */
        public static void setupCandleChart(CandleStickChart candleChart) {
            if (candleChart == null) return;
            applyBaseStyle(candleChart);
            MarkerView mv = new XYMarkerView(candleChart.getContext());
            candleChart.setMarker(mv);
            mv.setChartView(candleChart);
            candleChart.getXAxis().setAxisMinimum(0.0f);
            candleChart.getXAxis().setGranularity(1.0f);
        }

        /**
         * Values are cleared only when candle data exists. The chart itself must be non-null.
         */
        public static void clearCandleData(CandleStickChart chart) {
            if (chart.getCandleData() != null) {
                chart.clearValues();
            }
        }
    }

    /**
     * Groups the week or period energy chart, which draws stacked bars with optional lines on one
     * CombinedChart.
     */
    public static class CombinedChartHelper {

        /**
         * An x minimum of -1 leaves room to the left of index 0, so the bar centred there is drawn
         * whole. solarChartType 0 selects the generation marker, and any other value selects the
         * consumption marker.
         */
        public static void applyWeekChartStyle(CombinedChart comBinedChart, int solarChartType) {

            if (comBinedChart == null) return;

            applyBaseStyle(comBinedChart);

            comBinedChart.getXAxis().setAxisMinimum(-1);
            comBinedChart.getXAxis().setGranularity(1.0F);

            if (solarChartType == 0) {
                MarkerView mv = new SolarGenerationWeekMarkerView(comBinedChart.getContext());
                comBinedChart.setMarker(mv);
                mv.setChartView(comBinedChart);
            } else {
                MarkerView mv = new SolarConsumptionWeekMarkerView(comBinedChart.getContext());
                comBinedChart.setMarker(mv);
                mv.setChartView(comBinedChart);
            }
        }

        /**
         * Re-applies the week style on every call, then builds one stacked bar per label from up
         * to three bar lists, plus up to two line series. The left-axis top is set one unit above
         * the highest bar or line value.
         */
        public static void showSolarEnergyChart(CombinedChart combinedChart,
                                                int solarChartType,
                                                int colorBarDataSet1,
                                                int colorBarDataSet2,
                                                int colorBarDataSet3,
                                                int colorLineDataSet1,
                                                int colorLineDataSet2,
                                                List<String> labels,
                                                List<String> barDataSet1,
                                                List<String> barDataSet2,
                                                List<String> barDataSet3,
                                                List<String> lineDataSet1,
                                                List<String> lineDataSet2,
                                                List<ELoadPercentage> peakDatas) {

            if (combinedChart == null) return;
            applyWeekChartStyle(combinedChart, solarChartType);

            // Empty labels clear the chart after styling, so the no-data text shows on a styled
            // chart.
            if (CollectionExtKt.isEmpty(labels)) {
                combinedChart.clear();
                combinedChart.invalidate();
                return;
            }

            combinedChart.highlightValues(null);

            // Negative or missing indices show "". A label containing "/" shows only its second
            // segment, so "A/B" is shown as "B". A label with no text after the slash is kept
            // whole.
            combinedChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    if (index < 0) return "";
                    String xValue = "";
                    if (labels.size() > index) {
                        xValue = xValue + labels.get(index);
                    }

                    if (xValue.contains("/")) {
                        String[] arrNeedSplit = xValue.split("/");
                        if (arrNeedSplit.length > 1) {
                            xValue = arrNeedSplit[1];
                        }
                    }
                    return xValue;
                }
            });

            CombinedData data = new CombinedData();

            int labelCount = labels.size();
            List<BarEntry> entries = new ArrayList<BarEntry>();

            for (int i = 0; i < labelCount; i++) {
                // The marker payload gets the label reformatted by DateTextUtils.formatSlashDate,
                // while the axis uses the raw split text.
                String labelText = DateTextUtils.formatSlashDate(labels.get(i));
                // A missing bar value becomes the string "0" in the marker, and the numeric copies
                // below also default to 0.
                String value1 = "0";
                if (barDataSet1 != null && i < barDataSet1.size()) value1 = barDataSet1.get(i);
                String value2 = "0";
                if (barDataSet2 != null && i < barDataSet2.size()) value2 = barDataSet2.get(i);
                String value3 = "0";
                if (barDataSet3 != null && i < barDataSet3.size()) value3 = barDataSet3.get(i);

                String peakValueTotal = "0";
                String peakValuePercent = "0";
                // The peak total and percent default to "0" when peakDatas is null or shorter than
                // the labels.
                if (peakDatas != null && i < peakDatas.size()) {
                    peakValueTotal = "" + peakDatas.get(i).getTotal();
                    peakValuePercent = "" + peakDatas.get(i).getPrecent();
                }


                // The argument positions differ by type. Type 0 passes set 3, set 1, the peak
                // total and percent, then set 2. Other types pass set 2 first and set 1 with the
                // peak pair later. The booleans record which bar lists are non-null. The last
                // argument is the line value at i, or null.
                SolarOtherChartMarkerModel markerModel;
                if (solarChartType == 0) {
                    markerModel = new SolarOtherChartMarkerModel(0,
                            labelText,
                            value3, value1, peakValueTotal, peakValuePercent,
                            value2, "", "", "",
                            barDataSet1 != null, barDataSet2 != null, barDataSet3 != null,
                            lineDataSet1 != null && i < lineDataSet1.size(), false,
                            lineDataSet1 != null && i < lineDataSet1.size() ? lineDataSet1.get(i) : null);
                } else {
                    markerModel = new SolarOtherChartMarkerModel(1,
                            labelText,
                            value2, "", "", "", "",
                            value1, peakValueTotal, peakValuePercent,
                            barDataSet1 != null, barDataSet2 != null, barDataSet3 != null, false, false,
                            lineDataSet2 != null && i < lineDataSet2.size() ? lineDataSet2.get(i) : null);
                }

                float mBarDataSet1 = 0;
                // Float.valueOf throws on a non-numeric string, so every element of the bar lists
                // must parse.
                if (barDataSet1 != null && i < barDataSet1.size()) mBarDataSet1 = Float.valueOf(barDataSet1.get(i));

                float mBarDataSet2 = 0;
                if (barDataSet2 != null && i < barDataSet2.size()) mBarDataSet2 = Float.valueOf(barDataSet2.get(i));

                float mBarDataSet3 = 0;
                if (barDataSet3 != null && i < barDataSet3.size()) mBarDataSet3 = Float.valueOf(barDataSet3.get(i));


                if (peakDatas!=null && i < peakDatas.size()) {
                    // A bar entry is added only when peakDatas has an element at this index. With
                    // a null or short peakDatas, later labels get no bar even if the bar lists
                    // have values. The stack is built in the order set 3, set 2, set 1, which
                    // matches the colour order given to setColors.
                    entries.add(new BarEntry(i, new float[]{mBarDataSet3, mBarDataSet2, mBarDataSet1}, markerModel));
                }

            }



            List<IBarDataSet> dataSets = new ArrayList<>();
            // All bars are one stacked data set. The three colours apply to the stack segments in
            // order, not to separate bars.
            BarDataSet set = new BarDataSet(entries, "");
            set.setColors(colorBarDataSet3, colorBarDataSet2, colorBarDataSet1);
            // The same highlight colour is used whatever the chart type.
            set.setHighLightColor(getColorValue(R.color.solar_color_E8E8E8));

            dataSets.add(set);
            BarData barData = new BarData(dataSets);
            barData.setDrawValues(false);

            // Bar data is always attached, even when no entries were added, because peakDatas is
            // null or empty.
            data.setData(barData);


            // An empty LineData reports a maximum of -Float.MAX_VALUE. With no line lists, maxY
            // therefore comes from the bars alone.
            LineData lineData = new LineData();

            if (lineDataSet1 != null || lineDataSet2 != null) {

                if (lineDataSet1 != null) {
                    List<Entry> values = new ArrayList<>();
                    // Line entries use the index as x and are not limited to the label count, so a
                    // longer line list draws past the last label.
                    for (int i = 0; i < lineDataSet1.size(); i++) {
                        values.add(new Entry(i, Float.valueOf(lineDataSet1.get(i))));
                    }
                    LineDataSet set2 = new LineDataSet(values, "");
                    set2.setDrawValues(false);

                    set2.setColor(colorLineDataSet1);
                    set2.setCircleColor(colorLineDataSet1);
                    set2.setLineWidth(1.5f);
                    set2.setDrawIcons(false);


                    lineData.addDataSet(set2);
                }

                if (lineDataSet2 != null) {
                    List<Entry> values = new ArrayList<>();
                    for (int i = 0; i < lineDataSet2.size(); i++) {
                        values.add(new Entry(i, Float.valueOf(lineDataSet2.get(i))));
                    }
                    LineDataSet set2 = new LineDataSet(values, "");
                    set2.setDrawValues(false);

                    set2.setColor(colorLineDataSet2);
                    set2.setCircleColor(colorLineDataSet2);
                    set2.setLineWidth(1.5f);
                    set2.setDrawIcons(false);

                    lineData.addDataSet(set2);
                }

                // Line data is attached only when at least one line list was given.
                data.setData(lineData);
            }

            float lineMaxValue = lineData.getYMax();
            float barMaxValue = barData.getYMax();

            // For stacked entries, the bar maximum is the largest positive stack sum. Stacks of 3,
            // 4 and 5 give 12, so with a line peak of 10 the left axis tops out at 13.
            float maxY = Math.max(lineMaxValue, barMaxValue);

            combinedChart.setData(data);
            combinedChart.getAxisLeft().setAxisMaximum(maxY + 1.0f);
            // With the minimum of -1 from applyWeekChartStyle, seven labels give an x range of -1
            // to 8, so there is a free slot at both ends.
            combinedChart.getXAxis().setAxisMaximum(labels.size() + 1);

            combinedChart.invalidate();
        }
    }

    /**
     * Groups the bar charts for billing cost and for grid import and export.
     */
    public static class BarChartHelper {

        /**
         * Shows one bar per usage period, valued by absolute total cost. setupBarChart runs first
         * and installs the usage touch listener. The left formatter is then replaced with a "$"
         * prefix version.
         */
        public static void showUsageChart(BarChart barChart, List<BillingUsageNormalModel.Usage> usages) {
            if (barChart == null) return;
            setupBarChart(barChart, true);
            barChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "$" + AmountFormatter.formatFloat(value);
                }
            });
            barChart.getXAxis().setGranularity(1f);
            // At most eight x labels are drawn, even when there are more periods.
            barChart.getXAxis().setLabelCount(8);

            // Removing the marker means highlighting a bar shows no popup.
            barChart.setMarker(null);

            // Null usages clear the data after styling, so the no-data text appears on a styled
            // chart.
            if (usages == null) {
                barChart.setData(null);
                return;
            }
            barChart.highlightValues(null);
            // Negative or out-of-range indices give an empty string to DateTextUtils.plainText,
            // and otherwise the period text is passed in.
            barChart.getXAxis().setValueFormatter(new ValueFormatter() {

                @Override
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    if (index < 0) return "";
                    String xValue = "";
                    if (index < usages.size()) {
                        xValue = xValue + usages.get(index).getPeriod();
                    }
                    return DateTextUtils.INSTANCE.plainText(xValue);
                }
            });

            ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
            for (int i = 0; i < usages.size(); i++) {
                // Commas are stripped before parsing, so "1,234.50" becomes 1234.5. A null cost
                // counts as 0. The absolute value is used, so -20 draws a bar of height 20.
                String peak = usages.get(i).getTotal_cost();
                if (peak != null) {
                    peak = peak.replaceAll(",", "");
                }
                if (peak == null) peak = "0";
                float peakf = Float.valueOf(peak);

                yVals1.add(new BarEntry(i, Math.abs(peakf)));
            }

            BarDataSet barDataSet = new BarDataSet(yVals1, "");
            barDataSet.setHighLightColor(Color.parseColor("#A9A9A9"));
            barDataSet.setDrawIcons(false);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setColors(Color.parseColor("#0A9CAE"));

            BarData data = new BarData(barDataSet);
            // A narrow width of 0.2 leaves wide gaps between the single-value bars.
            data.setBarWidth(0.2f);
            barChart.setData(data);
            barChart.invalidate();
        }

        /**
         * Applies the base style plus bar-specific pieces: an x minimum of -1 so bar 0 is not
         * clipped, the custom renderer, a touch listener chosen by the flag, full-stack
         * highlighting, and a left formatter.
         */
        public static void setupBarChart(BarChart barChart, boolean publicFun) {
            applyBaseStyle(barChart);
            barChart.getXAxis().setAxisMinimum(-1f);
            barChart.getXAxis().setGranularity(1f);

            barChart.setRenderer(new CustomBarRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));

            if (publicFun) {
                // Usage charts and grid charts get different touch listeners. Both use the
                // viewport value from getMatrixTouch() and the same 3f argument.
                barChart.setOnTouchListener(new UsageBarTouchListener(barChart, barChart.getViewPortHandler().getMatrixTouch(), 3f));
            } else {
                barChart.setOnTouchListener(new GridBarTouchListener(barChart, barChart.getViewPortHandler().getMatrixTouch(), 3f));
            }

            // Touching any segment of a stacked bar highlights the whole stack rather than one
            // segment.
            barChart.setHighlightFullBarEnabled(true);

            barChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The left labels use absolute values, so the negative side of a stacked grid
                    // chart reads as positive. For example, -5 is labelled as 5 after the padding.
                    return "        " + AmountFormatter.formatFloat(Math.abs(value));
                }
            });

        }

        /**
         * Draws stacked import and export bars per label. The extra 18-pixel bottom offset and the
         * multi-line x renderer make room for labels whose spaces the formatter turns into line
         * breaks.
         */
        public static void showGridBarChart(BarChart barChart, List<String> timeLables, List<FromGrid> fromGrid, List<ToGrid> toGrid) {
            if (barChart == null) {
                return;
            }
            setupBarChart(barChart, false);

            barChart.setExtraBottomOffset(18);
            barChart.setXAxisRenderer(new MultiLineXAxisRenderer(barChart.getViewPortHandler(),
                    barChart.getXAxis(), barChart.getTransformer(YAxis.AxisDependency.LEFT)));

            // Null labels clear the data after setup, so the chart keeps its styling and shows the
            // no-data text.
            if (timeLables == null) {
                barChart.setData(null);
                return;
            }

            // Null import or export lists become empty lists, so the count below drops to 0 and
            // the chart gets an empty data set.
            if (fromGrid == null) {
                fromGrid = new ArrayList<FromGrid>();
            }
            if (toGrid == null) {
                toGrid = new ArrayList<ToGrid>();
            }

            // The anonymous formatter and the loop need effectively final references. The
            // parameters cannot be captured directly because they may have been reassigned above.
            final List<FromGrid> mFromGrid = fromGrid;
            final List<ToGrid> mToGrid = toGrid;

            barChart.highlightValues(null);
            barChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    if (index < 0) return "";
                    String xValue = "";
                    if (index < timeLables.size()) {
                        xValue = xValue + timeLables.get(index);
                    }

                    // Labels containing "-" are converted by DateTextUtils.isoDateToDayMonth, and
                    // each space becomes a newline for the multi-line renderer. Other labels are
                    // shown as they are.
                    if (xValue.contains("-")) {
                        xValue.split("-");
                        xValue = DateTextUtils.isoDateToDayMonth(xValue).replaceAll(" ", "\n");
                    }
                    return xValue;
                }
            });
            ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

            int count = timeLables.size();
            int fromGridCount = mFromGrid.size();
            int toGridCount = mToGrid.size();

            // smallest of the three sizes
            if (count < fromGridCount) {
                // Only the export list still needs comparing. For example, with 5 labels, 7
                // imports and 6 exports, count stays 5.
                count = count >= toGridCount ? toGridCount : count;
            } else {
                // Here the labels are not shorter than the import list, so the result is the
                // smaller of imports and exports. For example, 7, 6 and 5 give 5.
                count = fromGridCount < toGridCount ? fromGridCount : toGridCount;
            }

            for (int i = 0; i < count; i++) {

                // Stack order is to-grid first, then from-grid, matching the two colours passed to
                // setColors below. The to-grid value goes in with its own sign, while its marker text
                // uses the absolute value.
                yVals1.add(new BarEntry(i, new float[]{mToGrid.get(i).getValue().floatValue(), mFromGrid.get(i).getValue().floatValue()},
                        new BillingUsageMarkerViewData(
                                DateTextUtils.INSTANCE.isoDateToDayMonth(timeLables.get(i)),
                                AmountFormatter.formatDouble(mFromGrid.get(i).getValue().doubleValue()) + "kWh",
                                AmountFormatter.formatDouble(Math.abs(mToGrid.get(i).getValue().doubleValue())) + "kWh")));
            }

            BarDataSet barDataSet = new BarDataSet(yVals1, "");
            barDataSet.setHighLightColor(Color.parseColor("#A9A9A9"));
            barDataSet.setDrawIcons(false);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            // The first colour goes to the first stack value, which is the to-grid value. The
            // second colour goes to the from-grid value.
            barDataSet.setColors(Color.parseColor("#0A9CAE"), Color.parseColor("#EFCD15"));

            BarData data = new BarData(barDataSet);
            // Bars take half of each x unit, which is wider than the usage chart's 0.2.
            data.setBarWidth(0.5f);


            barChart.setData(data);
            barChart.invalidate();
        }


        /**
         * Like showGridBarChart, but the period string selects the label formatting. Only "week"
         * and "month" install the multi-line renderer and extra offset, so other periods keep
         * whatever x-axis renderer the chart already had.
         */
        public static void showPeriodGridChart(BarChart barChart, List<String> timeLables, List<FromGrid> fromGrid, List<ToGrid> toGrid,
                                               String period) {
            if (barChart == null) {
                return;
            }
            setupBarChart(barChart, false);


            if (timeLables == null) {
                barChart.setData(null);
                return;
            }

            if (fromGrid == null) {
                fromGrid = new ArrayList<FromGrid>();
            }
            if (toGrid == null) {
                toGrid = new ArrayList<ToGrid>();
            }

            final List<FromGrid> mFromGrid = fromGrid;
            final List<ToGrid> mToGrid = toGrid;
            // A final alias of the labels list for capture in the formatter.
            final List<String> labels = timeLables;

            if (TextUtils.equals(period, "week")
                    || TextUtils.equals(period, "month")) {
                barChart.setExtraBottomOffset(18);
                barChart.setXAxisRenderer(new MultiLineXAxisRenderer(barChart.getViewPortHandler(),
                        barChart.getXAxis(), barChart.getTransformer(YAxis.AxisDependency.LEFT)));
            }


            barChart.highlightValues(null);
            barChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    if (index < 0) return "";
                    String xValue = "";
                    if (index < labels.size()) {
                        xValue = xValue + labels.get(index);
                    }

                    // period must not be null here, because switching on a null String throws
                    // NullPointerException when the axis labels are drawn.
                    switch (period) {
                        case "week":
                            // Week labels only have their spaces turned into line breaks. Month
                            // labels are converted first by DateTextUtils.dayMonthSlashToText.
                            // Other periods show the raw label.
                            xValue = xValue.replaceAll(" ", "\n");
                            break;
                        case "month":
                            xValue = DateTextUtils.dayMonthSlashToText(xValue).replaceAll(" ", "\n");
                            break;

                    }

                    return xValue;
                }

            });
            ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

            int count = timeLables.size();
            int fromGridCount = mFromGrid.size();
            int toGridCount = mToGrid.size();

            // smallest of the three sizes
            if (count < fromGridCount) {
                count = count >= toGridCount ? toGridCount : count;
            } else {
                count = fromGridCount < toGridCount ? fromGridCount : toGridCount;
            }

            for (int i = 0; i < count; i++) {
                // The marker text gets the same month conversion as the axis but no line breaks,
                // so it stays on one line.
                String label = timeLables.get(i);
                if (TextUtils.equals(period, "month")) {
                    label = DateTextUtils.dayMonthSlashToText(label);
                }
                // The stack order must stay to-grid, then from-grid, to line up with the colour
                // order in setColors. Reordering one without the other swaps the colours of the two
                // segments.
                yVals1.add(new BarEntry(i, new float[]{mToGrid.get(i).getValue().floatValue(), mFromGrid.get(i).getValue().floatValue()},
                        new BillingUsageMarkerViewData(
                                label,
                                AmountFormatter.formatDouble(mFromGrid.get(i).getValue().doubleValue()) + "kWh",
                                AmountFormatter.formatDouble(Math.abs(mToGrid.get(i).getValue().doubleValue())) + "kWh")));
            }

            BarDataSet barDataSet = new BarDataSet(yVals1, "");
            // This highlight gray differs slightly from the one used in showGridBarChart.
            barDataSet.setHighLightColor(Color.parseColor("#A3A3A3"));
            barDataSet.setDrawIcons(false);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setColors(Color.parseColor("#0A9CAE"), Color.parseColor("#EFCD15"));

            BarData data = new BarData(barDataSet);
            data.setBarWidth(0.5f);

            barChart.setData(data);
            barChart.invalidate();
        }
    }


    /**
     * Returns a packed colour int from the application's resources, so it does not depend on any
     * chart's context.
     */
    @ColorInt
    public static int getColor2(@ColorRes int mColor) {
        return BaseApplication.getInstance().getResources().getColor(mColor);
    }

    /**
     * Reads the string through the application context, so it works before any chart is attached
     * to a window.
     */
    public static String getString2(int mString) {
        return BaseApplication.getInstance().getString(mString);
    }

    /**
     * Replaces the left-axis renderer with one that appends the given unit to labels. The chart
     * must be non-null and should already have its left axis configured.
     */
    public static void setYAxisRenderer(BarLineChartBase<?> barLineChartBase, String unit) {
        barLineChartBase.setRendererLeftYAxis(new UnitYAxisRenderer(barLineChartBase.getViewPortHandler(), barLineChartBase.getAxisLeft(), barLineChartBase.getTransformer(YAxis.AxisDependency.LEFT), unit));
    }

    /**
     * Delegates to the combined chart as type 1 with two bar lists and no lines. Bar set 2 and bar
     * set 3 share one colour resource, and set 3 is passed as null.
     */
    public static void showConsumptionEnergyChart(CombinedChart combinedChart, List<String> labels, List<String> barDataSet1,
                                                  List<String> barDataSet2, List<ELoadPercentage> peakDatas) {
        if (peakDatas != null) {
            // the collected totals are not used further
            List<String> peakTotals = new ArrayList<>();
            for (ELoadPercentage percentage : peakDatas) {
                peakTotals.add(percentage.getTotal().toString());
            }
        }
        CombinedChartHelper.showSolarEnergyChart(combinedChart, 1, getColor2(R.color.chart_bar_consumption), getColor2(R.color.chart_consumption_bar2),
                getColor2(R.color.chart_consumption_bar2), getColor2(R.color.chart_line_consumption), getColor2(R.color.chart_line_secondary), labels, barDataSet1, barDataSet2,
                null, null, null, peakDatas);
    }

    /**
     * Delegates as type 0 with three bar lists and one line list. Both line colours use the same
     * resource, and the second line list is null.
     */
    public static void showGenerationEnergyChart(CombinedChart combinedChart, List<String> labels, List<String> barDataSet1,
                                                 List<String> barDataSet2, List<String> barDataSet3, List<String> lineDataSet1,
                                                 List<ELoadPercentage> peakDatas) {
        CombinedChartHelper.showSolarEnergyChart(combinedChart, 0, getColor2(R.color.chart_bar_generation), getColor2(R.color.chart_bar_generation_secondary),
                getColor2(R.color.chart_consumption_bar2), getColor2(R.color.chart_line_secondary), getColor2(R.color.chart_line_secondary), labels, barDataSet1, barDataSet2,
                barDataSet3, lineDataSet1, null, peakDatas);
    }

    /**
     * A null chart is ignored. It turns off the description, grid background, both scale gestures,
     * the legend and the right axis. The left axis gets dashed grid lines and padded labels, and
     * the x axis sits at the bottom.
     */
    public static void styleBaseChart(BarLineChartBase<?> chart) {
        if (chart == null) return;

        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(false);

        chart.getLegend().setEnabled(false);
        chart.clearAnimation();

        // The right axis is off by default. The solar day methods turn it back on only when state
        // of charge is shown.
        chart.getAxisRight().setEnabled(false);

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setEnabled(true);
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setTextColor(getColor2(R.color.color_888E9B));
        axisLeft.setGridColor(chart.getResources().getColor(R.color.color_1A000000));
        // The dash pattern is 10 pixels drawn and 10 skipped, repeated, starting at phase 0.
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10f, 10f, 10f, 10f}, 0f));
        axisLeft.setTextSize(10.0F);
        // setupBarChart and showUsageChart replace this formatter with their own.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "        " + AmountFormatter.formatFloat(value);
            }
        });
        axisLeft.setDrawZeroLine(true);

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Colour 0 is fully transparent ARGB, so the x grid and axis lines are not visible while
        // the labels still draw.
        xAxis.setGridColor(0);
        xAxis.setAxisLineColor(0);
        xAxis.setTextColor(getColor2(R.color.color_888E9B));
        xAxis.setTextSize(10.0F);
        // This text appears whenever the chart holds no data, which the show methods rely on after
        // clear() or setData(null).
        chart.setNoDataText(getString2(R.string.no_data));
    }


}
