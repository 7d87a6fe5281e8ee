// Stand-in for the Zendesk SDK's ZendeskCallback: the result of an SDK call.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
