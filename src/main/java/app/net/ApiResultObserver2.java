package app.net;

/**
 * The same observer, as used for the data API's ApiResultNew calls.
 */
public abstract class ApiResultObserver2<T> extends ApiResultObserver<T> {
}
