package com.lq.data.model

/**
 * 逆变器和chart页面合并数据接口
 */
data class ZipSolarAndChart(val model: SolarSystemModel, val chartModel: SolarChartData)
