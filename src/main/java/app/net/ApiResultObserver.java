package app.net;

import com.lq.data.net.exception.ApiException;
import com.lq.data.net.exception.ApiExceptionHandler;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one API call. A result goes to onSuccess, onResult and onApiResult; any failure is
 * turned into an ApiException (an HTTP 401 keeps code 401) and goes to onError, onFailure and
 * onApiError. Screens override the pair they use.
 */
public abstract class ApiResultObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        // All three hooks run for each result in this order, so a screen overriding two of them
        // gets both calls.
        onSuccess(t);
        onResult(t);
        onApiResult(t);
    }

    @Override
    public void onError(Throwable e) {
        // The failure is converted once, so all three error hooks receive the same ApiException.
        ApiException exception = ApiExceptionHandler.handleException(e);
        onError(exception);
        onFailure(exception);
        onApiError(exception);
    }

    /**
     * Completion needs no handling, since each call yields its result through onNext.
     */
    @Override
    public void onComplete() {
    }

    public void onSuccess(T t) {
    }

    public void onResult(T t) {
    }

    public void onApiResult(T t) {
    }

    public void onError(ApiException e) {
    }

    public void onFailure(ApiException e) {
    }

    public void onApiError(ApiException e) {
    }
}
