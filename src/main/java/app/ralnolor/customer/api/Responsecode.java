/*
 * HTTP status codes named for comparison; ResponseHandler switches on ok, notfound, server_error.
 */
package app.ralnolor.customer.api;

public class Responsecode {
    public final static int ok=200;
    public final static int notfound=404;
    public final static int created=201;
    public final static int server_error=500;
    public final static int unauthorized=401;
}
