/*
 * Screen callbacks for one request: waiting indicator, success, server error, failure.
 */
package garvidor.companyapp.training.Srtuctures;

public interface TView<T> {

    void showWait();

    void removeWait();

    void Response(T response);

    void onServerFailure(T response);

    void onFailure(String errorMessage);
}
