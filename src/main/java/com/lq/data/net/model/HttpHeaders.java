package com.lq.data.net.model;

import java.util.LinkedHashMap;

/**
 * One header set of a client: name to value, in insertion order. A null value sends no header.
 */
public class HttpHeaders extends LinkedHashMap<String, String> {
}
