/*
 * Wraps one page of a nullable item list with total and current counts.
 */
package com.lq.data.model

data class PageBean<T>(val list: List<T>?, val total: Int, val current: Int) {
  /**
   * True only when the two are exactly equal, e.g. total 3 and current 3; current 4 with total 3
   * gives false.
   */
  fun isLast(): Boolean {
    return total == current
  }
}
