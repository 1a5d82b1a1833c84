/*
 * Runtime exception built from a response; code 404 with message "Not Found" gives the text "HTTP
 * 404 Not Found".
 */
package unnamed;

import java.util.Objects;

public final class HttpException extends RuntimeException {

    public final String httpMessage;

    public HttpException(RetrofitResponse<?> retrofitResponse) {
        // A null response throws NullPointerException with "response == null" before anything else
        // is read.
        super("HTTP " + Objects.requireNonNull(retrofitResponse, "response == null").rawResponse.code() + " " + retrofitResponse.rawResponse.message());
        retrofitResponse.rawResponse.code();
        this.httpMessage = retrofitResponse.rawResponse.message();
    }
}
