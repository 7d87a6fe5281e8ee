/*
 * Mutable holder for an entered reading value and upload path.
 */
package com.client.de.model

// /----> 自读相关逻辑

class SelfMeterReadingModel {
    var meterReading: String? = null // 输入的MR值
    var uploadMeterPhoto: String? = null // 上传的路径
}
