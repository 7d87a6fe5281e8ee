/*
 * Checks each ApiResult in an Rx stream and lets it through unchanged only when it reports
 * success.
 */
package transformer;

import com.lq.data.net.exception.ApiException;
import com.lq.data.net.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Passes successful results on and turns a failed one into an ApiException error.
 */
public class ApiResultTransformer<D> implements ObservableTransformer<ApiResult<D>, ApiResult<D>> {
    @Override
    public ObservableSource<ApiResult<D>> apply(Observable<ApiResult<D>> upstream) {
        return upstream.map(result -> {
            if (!result.isSuccess()) {
                // Throwing inside map ends the stream with onError carrying the server's message
                // and code, and no later result is passed on.
                throw new ApiException(result.getMsg(), result.getCode());
            }
            return result;
        });
    }
}
