/*
 * Checked exception that ProtocolTask throws on bad input or bad replies. TaskThread catches it
 * per item and passes it to onError.
 */
package cn.eltavel.helper.message;

public class ExecuteException extends Exception {
    public ExecuteException() {
    }

    public ExecuteException(String detailMessage) {
        super(detailMessage);
    }

    public ExecuteException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
