// Stand-in for the Zendesk SDK's ErrorResponse: why an SDK call failed.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
