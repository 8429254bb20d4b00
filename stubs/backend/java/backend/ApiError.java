/* Part of the backend stand-in (see Backend): a reply with a code other than "200" and its message. */
package backend;

public class ApiError extends Exception {

    public final String code;

    public ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A refused request ("400"): a wrong field, code or password. */
    public ApiError(String msg) {
        this("400", msg);
    }
}
