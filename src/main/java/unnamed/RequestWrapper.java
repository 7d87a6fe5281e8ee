package unnamed;

import io.reactivex.Observable;
import transformer.HttpTransformer;

/**
 * The thread switch of HttpTransformer, for the calls the repository hands out without it.
 */
public final class RequestWrapper {
    public static <T> Observable<T> applySchedulers(Observable<T> request) {
        // Gives the same schedulers as composing HttpTransformer directly.
        return request.compose(new HttpTransformer<>());
    }
}
